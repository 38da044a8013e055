/*
 * Finds the picture holder's single image view by id when bound and releases it on unbind, which
 * may run only once; a missing id or a wrong view type makes binding fail.
 */
package de.dalreria.babelli.diary.itemsDetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public class ItemDiaryDetailPicture$ViewHolder_ViewBinding implements Unbinder {
  private ItemDiaryDetailPicture.ViewHolder target;

  @UiThread
  public ItemDiaryDetailPicture$ViewHolder_ViewBinding(ItemDiaryDetailPicture.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.diary_detail_image, "field 'imageView'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDiaryDetailPicture.ViewHolder target = this.target;
    // A repeated unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
