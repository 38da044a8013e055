/*
 * Wires the three views of a category row into its view holder's fields and clears them on unbind.
 * The constructor looks each view up by id in the row's view and fails if one is missing or of the
 * wrong type. Unbind may run only once.
 */
package de.dalreria.babelli.checklist.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class ItemChecklistCategory$ViewHolder_ViewBinding implements Unbinder {
  private ItemChecklistCategory.ViewHolder target;

  public ItemChecklistCategory$ViewHolder_ViewBinding(ItemChecklistCategory.ViewHolder target,
      View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.checklist_detail_header, "field 'header'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.checklist_toto_container, "field 'recyclerView'", RecyclerView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.checklist_add_button, "field 'addBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemChecklistCategory.ViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.recyclerView = null;
    target.addBtn = null;
  }
}
