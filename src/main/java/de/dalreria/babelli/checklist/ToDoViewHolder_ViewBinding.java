/*
 * Finds the checkbox by id on the row view and assigns it to the holder's field, then sets it back
 * to null on unbind. A missing view, or one that is not a CheckBox, fails the lookup with the
 * field name. A second unbind throws.
 */
package de.dalreria.babelli.checklist;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class ToDoViewHolder_ViewBinding implements Unbinder {
  private ToDoViewHolder target;

  public ToDoViewHolder_ViewBinding(ToDoViewHolder target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.calendar_item_checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ToDoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}
