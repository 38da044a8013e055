/*
 * Looks up the download row's button by id and stores it in the holder, and clears it on unbind;
 * the layout must contain that button or binding fails.
 */
package de.dalreria.babelli.diary.itemsOverview;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class ItemDiaryDownload$ViewHolder_ViewBinding implements Unbinder {
  private ItemDiaryDownload.ViewHolder target;

  @UiThread
  public ItemDiaryDownload$ViewHolder_ViewBinding(ItemDiaryDownload.ViewHolder target,
      View source) {
    this.target = target;

    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.diary_download_button, "field 'downloadButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDiaryDownload.ViewHolder target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadButton = null;
  }
}
