/*
 * Fills and clears the nine view fields of a checklist row holder, ItemChecklist.ViewHolder, from
 * its row view. The constructor must run before bind() or redraw() reads these fields, and
 * unbind() clears them exactly once.
 */
package de.dalreria.babelli.news.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class ItemChecklist$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). A null here marks this binding as already cleared.
   */
  private ItemChecklist.ViewHolder target;

  public ItemChecklist$ViewHolder_ViewBinding(ItemChecklist.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of the wrong type throws, and the quoted
    // field name is part of the error.
    target.container = Utils.findRequiredViewAsType(source, R.id.checklist_item_container, "field 'container'", CardView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.checklist_item_picture_container, "field 'image'", ImageView.class);
    // The count field is bound to the view with id checklist_item_genre. The id, not the field
    // name, decides which view it gets.
    target.count = Utils.findRequiredViewAsType(source, R.id.checklist_item_genre, "field 'count'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.checklist_item_recycler, "field 'recyclerView'", RecyclerView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.checklist_item_more, "field 'more'", TextView.class);
    target.dateHeader = Utils.findRequiredViewAsType(source, R.id.checklist_item_date, "field 'dateHeader'", TextView.class);
    target.dayHeader = Utils.findRequiredViewAsType(source, R.id.checklist_item_day, "field 'dayHeader'", TextView.class);
    // The background field receives a ConstraintLayout. Its drawable is tinted later in bind().
    target.background = Utils.findRequiredViewAsType(source, R.id.checklist_item_background, "field 'background'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.checklist_item_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemChecklist.ViewHolder target = this.target;
    // Calling unbind() a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the holder no longer references its row views.
    target.container = null;
    target.image = null;
    target.count = null;
    target.recyclerView = null;
    target.more = null;
    target.dateHeader = null;
    target.dayHeader = null;
    target.background = null;
    target.title = null;
  }
}
