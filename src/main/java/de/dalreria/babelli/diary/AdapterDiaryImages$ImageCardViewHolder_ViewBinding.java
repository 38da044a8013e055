/*
 * Binds the image, close button and edit card of an image card holder to the views with matching
 * ids inside the given item view, and sets those fields back to null on unbind.
 */
package de.dalreria.babelli.diary;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public class AdapterDiaryImages$ImageCardViewHolder_ViewBinding implements Unbinder {
  private AdapterDiaryImages.ImageCardViewHolder target;

  @UiThread
  public AdapterDiaryImages$ImageCardViewHolder_ViewBinding(AdapterDiaryImages.ImageCardViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from the source view or
    // the view found is not of the requested type.
    target.view = Utils.findRequiredViewAsType(source, R.id.card_view_image, "field 'view'", ImageView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.card_close_button, "field 'button'", RoundedImageView.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.image_edit_button, "field 'editButton'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterDiaryImages.ImageCardViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.button = null;
    target.editButton = null;
  }
}
