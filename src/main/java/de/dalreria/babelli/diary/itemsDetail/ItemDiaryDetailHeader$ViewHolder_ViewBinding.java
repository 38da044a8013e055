/*
 * Connects the header ViewHolder's fields to views in its row layout: the constructor looks up
 * each view by resource id and stores it in the matching field, and unbind releases them again.
 * ButterKnife.bind in the holder's constructor reaches this class, so the inflated layout must
 * contain every id listed here or binding fails. unbind may be called only once.
 */
package de.dalreria.babelli.diary.itemsDetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public class ItemDiaryDetailHeader$ViewHolder_ViewBinding implements Unbinder {
  private ItemDiaryDetailHeader.ViewHolder target;

  @UiThread
  public ItemDiaryDetailHeader$ViewHolder_ViewBinding(ItemDiaryDetailHeader.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType raises an error if the id is absent or the view has another type; the
    // quoted string names the field in that error message.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.diary_entry_profile_pic, "field 'avatar'", RoundedImageView.class);
    target.numberOfPictures = Utils.findRequiredViewAsType(source, R.id.diary_item_number_of_pictures, "field 'numberOfPictures'", TextView.class);
    target.weightContainer = Utils.findRequiredViewAsType(source, R.id.diary_entry_weight_container, "field 'weightContainer'", LinearLayout.class);
    target.bellyContainer = Utils.findRequiredViewAsType(source, R.id.diary_entry_belly_container, "field 'bellyContainer'", LinearLayout.class);
    target.weightText = Utils.findRequiredViewAsType(source, R.id.diary_item_weight, "field 'weightText'", TextView.class);
    target.bellyGirthText = Utils.findRequiredViewAsType(source, R.id.diary_item_belly_circumference, "field 'bellyGirthText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.diary_entry_date, "field 'dateText'", TextView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.diary_entry_header, "field 'headerText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.diary_entry_description, "field 'descriptionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDiaryDetailHeader.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any repeated call is caught by the check above.
    this.target = null;

    target.avatar = null;
    target.numberOfPictures = null;
    target.weightContainer = null;
    target.bellyContainer = null;
    target.weightText = null;
    target.bellyGirthText = null;
    target.dateText = null;
    target.headerText = null;
    target.descriptionText = null;
  }
}
