/*
 * Binds FragmentGalleryPage's image field to the PhotoView with the gallery_photo id, throwing if
 * it is missing or of another type, and clears the field on unbind; a second unbind throws because
 * the target is already null.
 */
package de.dalreria.babelli.diary;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;

import de.dalreria.babelli.R;

public class FragmentGalleryPage_ViewBinding implements Unbinder {
  private FragmentGalleryPage target;

  @UiThread
  public FragmentGalleryPage_ViewBinding(FragmentGalleryPage target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.gallery_photo, "field 'image'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGalleryPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
