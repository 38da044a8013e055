/*
 * Fills the fields of an ItemQuote.ViewHolder from a quote row's views: two ConstraintLayout
 * containers, the background ImageView and the two date TextViews plus the quote TextView. unbind
 * sets them all back to null.
 */
package de.dalreria.babelli.news.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class ItemQuote$ViewHolder_ViewBinding implements Unbinder {
  private ItemQuote.ViewHolder target;

  public ItemQuote$ViewHolder_ViewBinding(ItemQuote.ViewHolder target, View source) {
    this.target = target;

    // Every id looked up here is required, including quote_dates_container. A layout without any
    // one of them throws during binding.
    target.datesContainer = Utils.findRequiredViewAsType(source, R.id.quote_dates_container, "field 'datesContainer'", ConstraintLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.quote_container, "field 'container'", ConstraintLayout.class);
    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.quote_background_image, "field 'imageBackground'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.quote_text, "field 'text'", TextView.class);
    target.dateHeader = Utils.findRequiredViewAsType(source, R.id.quote_item_date, "field 'dateHeader'", TextView.class);
    target.dayHeader = Utils.findRequiredViewAsType(source, R.id.quote_item_day, "field 'dayHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemQuote.ViewHolder target = this.target;
    // Repeating unbind throws here, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datesContainer = null;
    target.container = null;
    target.imageBackground = null;
    target.text = null;
    target.dateHeader = null;
    target.dayHeader = null;
  }
}
