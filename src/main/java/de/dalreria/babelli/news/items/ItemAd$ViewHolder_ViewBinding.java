/*
 * Fills and clears the four view fields of an ad row holder, ItemAd.ViewHolder, from its row view.
 * The constructor must run before bind() uses these fields, and unbind() clears them exactly once.
 */
package de.dalreria.babelli.news.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class ItemAd$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which marks this binding as spent.
   */
  private ItemAd.ViewHolder target;

  public ItemAd$ViewHolder_ViewBinding(ItemAd.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has a different type. The
    // quoted field name appears in that message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ad_image, "field 'imageView'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'container'", ConstraintLayout.class);
    target.dateHeader = Utils.findRequiredViewAsType(source, R.id.ad_item_date, "field 'dateHeader'", TextView.class);
    target.dayHeader = Utils.findRequiredViewAsType(source, R.id.ad_item_day, "field 'dayHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemAd.ViewHolder target = this.target;
    // A repeated unbind() throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to its row views.
    target.imageView = null;
    target.container = null;
    target.dateHeader = null;
    target.dayHeader = null;
  }
}
