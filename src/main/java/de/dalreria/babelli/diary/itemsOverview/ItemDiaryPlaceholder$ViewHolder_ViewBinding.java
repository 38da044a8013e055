/*
 * Assigns the placeholder holder's image, start button and background container from its row
 * layout by resource id, and clears all three on unbind, which may run only once. ButterKnife.bind
 * in the holder's constructor uses this class; a missing id or a mismatched view type makes
 * binding fail with a message naming the field.
 */
package de.dalreria.babelli.diary.itemsOverview;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class ItemDiaryPlaceholder$ViewHolder_ViewBinding implements Unbinder {
  private ItemDiaryPlaceholder.ViewHolder target;

  @UiThread
  public ItemDiaryPlaceholder$ViewHolder_ViewBinding(ItemDiaryPlaceholder.ViewHolder target,
      View source) {
    this.target = target;

    target.placeholderImage = Utils.findRequiredViewAsType(source, R.id.babelli_placeholder_diary_init, "field 'placeholderImage'", ImageView.class);
    target.startDiaryButton = Utils.findRequiredViewAsType(source, R.id.diary_start_now, "field 'startDiaryButton'", Button.class);
    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.diary_init_container, "field 'imageBackground'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDiaryPlaceholder.ViewHolder target = this.target;
    // A null target marks a completed unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholderImage = null;
    target.startDiaryButton = null;
    target.imageBackground = null;
  }
}
