/*
 * Fills the overview entry holder's fields from its row layout: the constructor looks up thirteen
 * views by resource id and assigns each to its field, and unbind sets them all back to null.
 * ButterKnife.bind in the holder's constructor uses this class, so every id here must exist in the
 * inflated row.
 */
package de.dalreria.babelli.diary.itemsOverview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.EmojiTextView;
import de.dalreria.babelli.views.RoundedImageView;

public class ItemDiaryEntry$ViewHolder_ViewBinding implements Unbinder {
  private ItemDiaryEntry.ViewHolder target;

  @UiThread
  public ItemDiaryEntry$ViewHolder_ViewBinding(ItemDiaryEntry.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType raises an error naming the quoted field when the id is missing or the
    // view is not of the requested class; emojiTextView and avatar need the app's own view types.
    target.date = Utils.findRequiredViewAsType(source, R.id.diary_item_date, "field 'date'", TextView.class);
    target.dayOfPregnancy = Utils.findRequiredViewAsType(source, R.id.diary_item_day_of_pregnancy, "field 'dayOfPregnancy'", TextView.class);
    target.emojiTextView = Utils.findRequiredViewAsType(source, R.id.diary_item_emoji, "field 'emojiTextView'", EmojiTextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.diary_item_profile_picture, "field 'avatar'", RoundedImageView.class);
    target.picture = Utils.findRequiredViewAsType(source, R.id.diary_item_picture_container, "field 'picture'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.diary_item_header, "field 'header'", TextView.class);
    target.belly_girth = Utils.findRequiredViewAsType(source, R.id.diary_item_belly_circumference, "field 'belly_girth'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.diary_item_weight, "field 'weight'", TextView.class);
    target.belly_girthIcon = Utils.findRequiredViewAsType(source, R.id.diary_item_belly_icon, "field 'belly_girthIcon'", ImageView.class);
    target.weightIcon = Utils.findRequiredViewAsType(source, R.id.diary_item_libra_icon, "field 'weightIcon'", ImageView.class);
    target.weightContainer = Utils.findRequiredViewAsType(source, R.id.weight_container, "field 'weightContainer'", LinearLayout.class);
    target.bellyContainer = Utils.findRequiredViewAsType(source, R.id.belly_container, "field 'bellyContainer'", LinearLayout.class);
    // This id also appears in the detail header binding, which works because each lookup searches
    // only its own source row.
    target.numberOfPictures = Utils.findRequiredViewAsType(source, R.id.diary_item_number_of_pictures, "field 'numberOfPictures'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDiaryEntry.ViewHolder target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the guard above catches any repeat call, and
    // afterwards the holder keeps no view references.
    this.target = null;

    target.date = null;
    target.dayOfPregnancy = null;
    target.emojiTextView = null;
    target.avatar = null;
    target.picture = null;
    target.header = null;
    target.belly_girth = null;
    target.weight = null;
    target.belly_girthIcon = null;
    target.weightIcon = null;
    target.weightContainer = null;
    target.bellyContainer = null;
    target.numberOfPictures = null;
  }
}
