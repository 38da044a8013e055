/*
 * Binds the footer row's single button into its view holder's field by id, failing if it is
 * missing, and nulls it on unbind.
 */
package de.dalreria.babelli.checklist.items;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class ItemChecklistFooter$ViewHolder_ViewBinding implements Unbinder {
  private ItemChecklistFooter.ViewHolder target;

  public ItemChecklistFooter$ViewHolder_ViewBinding(ItemChecklistFooter.ViewHolder target,
      View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.checklist_download_button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    ItemChecklistFooter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
  }
}
