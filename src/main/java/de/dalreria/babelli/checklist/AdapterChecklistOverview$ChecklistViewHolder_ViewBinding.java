/*
 * Finds the three views of an overview row by id and assigns them to the ChecklistViewHolder
 * fields, then clears them on unbind. A missing view, or one of another type, fails the lookup and
 * the error names the quoted field. unbind works once; a second call throws because target is
 * already null.
 */
package de.dalreria.babelli.checklist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class AdapterChecklistOverview$ChecklistViewHolder_ViewBinding implements Unbinder {
  private AdapterChecklistOverview.ChecklistViewHolder target;

  public AdapterChecklistOverview$ChecklistViewHolder_ViewBinding(
      AdapterChecklistOverview.ChecklistViewHolder target, View source) {
    this.target = target;

    target.genre = Utils.findRequiredViewAsType(source, R.id.common_item_genre, "field 'genre'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.common_item_header, "field 'header'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.common_item_picture_container, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterChecklistOverview.ChecklistViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genre = null;
    target.header = null;
    target.imageView = null;
  }
}
