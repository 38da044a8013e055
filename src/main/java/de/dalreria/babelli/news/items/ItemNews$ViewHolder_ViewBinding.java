/*
 * Links the six view fields of an ItemNews.ViewHolder to the views with common_item ids in a news
 * card, and sets them to null again on unbind. Each lookup throws if the id is missing or the view
 * has another type, so the layout must supply all six ids.
 */
package de.dalreria.babelli.news.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class ItemNews$ViewHolder_ViewBinding implements Unbinder {
  private ItemNews.ViewHolder target;

  public ItemNews$ViewHolder_ViewBinding(ItemNews.ViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.common_item_container, "field 'container'", CardView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.common_item_picture_container, "field 'image'", ImageView.class);
    target.genre = Utils.findRequiredViewAsType(source, R.id.common_item_genre, "field 'genre'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.common_item_header, "field 'header'", TextView.class);
    target.dateHeader = Utils.findRequiredViewAsType(source, R.id.common_item_date, "field 'dateHeader'", TextView.class);
    target.dayHeader = Utils.findRequiredViewAsType(source, R.id.common_item_day, "field 'dayHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemNews.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.image = null;
    target.genre = null;
    target.header = null;
    target.dateHeader = null;
    target.dayHeader = null;
  }
}
