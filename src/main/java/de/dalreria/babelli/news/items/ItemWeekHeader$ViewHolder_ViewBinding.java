/*
 * Connects an ItemWeekHeader.ViewHolder to its row layout by looking up eight views by id under
 * the given source view and storing each in the holder's matching field. unbind later sets those
 * fields back to null. The constructor must receive the inflated row, because every lookup is
 * required. unbind works once: the first call clears the target, and any later call throws.
 */
package de.dalreria.babelli.news.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.EmojiTextView;
import de.dalreria.babelli.views.RoundedImageView;

public class ItemWeekHeader$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null in unbind, and that null is how a repeated unbind is
   * detected.
   */
  private ItemWeekHeader.ViewHolder target;

  @UiThread
  public ItemWeekHeader$ViewHolder_ViewBinding(ItemWeekHeader.ViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent under source or
    // the view found there is of another type.
    target.header = Utils.findRequiredViewAsType(source, R.id.week_header_item_header, "field 'header'", TextView.class);
    target.sizeDescription = Utils.findRequiredViewAsType(source, R.id.size_description, "field 'sizeDescription'", TextView.class);
    // size_image is looked up as an EmojiTextView, so the layout must declare that view class
    // under this id or the cast check fails.
    target.sizeImage = Utils.findRequiredViewAsType(source, R.id.size_image, "field 'sizeImage'", EmojiTextView.class);
    target.weightDescription = Utils.findRequiredViewAsType(source, R.id.weight_description, "field 'weightDescription'", TextView.class);
    target.weightImage = Utils.findRequiredViewAsType(source, R.id.weight_image, "field 'weightImage'", RoundedImageView.class);
    target.fruitImage = Utils.findRequiredViewAsType(source, R.id.fruit_image, "field 'fruitImage'", RoundedImageView.class);
    target.sizeContainer = Utils.findRequiredViewAsType(source, R.id.size_image_container, "field 'sizeContainer'", ConstraintLayout.class);
    target.weightContainer = Utils.findRequiredViewAsType(source, R.id.weight_image_container, "field 'weightContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemWeekHeader.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind stops at the check above.
    this.target = null;

    target.header = null;
    target.sizeDescription = null;
    target.sizeImage = null;
    target.weightDescription = null;
    target.weightImage = null;
    target.fruitImage = null;
    target.sizeContainer = null;
    target.weightContainer = null;
  }
}
