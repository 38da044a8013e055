/*
 * Connects the five view fields of an ItemEvent.ViewHolder to views inside an event row, and
 * clears them again on unbind. The constructor finds each view by its id under source and casts it
 * to the field's type. Utils.findRequiredViewAsType throws if an id is missing or the view has
 * another type, so the row layout must contain all five ids.
 */
package de.dalreria.babelli.news.items;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public class ItemEvent$ViewHolder_ViewBinding implements Unbinder {
  private ItemEvent.ViewHolder target;

  public ItemEvent$ViewHolder_ViewBinding(ItemEvent.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.event_item_picture_container, "field 'image'", RoundedImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.event_item_text, "field 'text'", TextView.class);
    target.dateHeader = Utils.findRequiredViewAsType(source, R.id.event_item_date, "field 'dateHeader'", TextView.class);
    target.dayHeader = Utils.findRequiredViewAsType(source, R.id.event_item_day, "field 'dayHeader'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.event_item_background, "field 'container'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ItemEvent.ViewHolder target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.text = null;
    target.dateHeader = null;
    target.dayHeader = null;
    target.container = null;
  }
}
