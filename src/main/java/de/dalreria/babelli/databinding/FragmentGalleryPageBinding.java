/*
 * Binds a gallery page whose layout consists of a single PhotoView. The root view is itself the
 * photo view, so bind performs no child lookups and stores one object in both rootView and
 * galleryPhoto.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import de.dalreria.babelli.R;

public final class FragmentGalleryPageBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView galleryPhoto;

  private FragmentGalleryPageBinding(@NonNull PhotoView rootView, @NonNull PhotoView galleryPhoto) {
    this.rootView = rootView;
    this.galleryPhoto = galleryPhoto;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryPageBinding bind(@NonNull View rootView) {
    // With no lookup to fail, this explicit null check is the only guard on the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a PhotoView.
    PhotoView galleryPhoto = (PhotoView) rootView;

    return new FragmentGalleryPageBinding((PhotoView) rootView, galleryPhoto);
  }
}
