/*
 * Looks up the header row's text view by id and assigns it to the view holder, failing if it is
 * absent. Unbind clears that field and the stored target.
 */
package de.dalreria.babelli.checklist.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class ItemChecklistHeader$ViewHolder_ViewBinding implements Unbinder {
  private ItemChecklistHeader.ViewHolder target;

  public ItemChecklistHeader$ViewHolder_ViewBinding(ItemChecklistHeader.ViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.checklist_header_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemChecklistHeader.ViewHolder target = this.target;
    // A repeated unbind throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
