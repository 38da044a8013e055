/*
 * Links an ItemSurvey.ViewHolder's question TextView, answers RecyclerView and action Button to
 * the views with poll_ ids, and sets them to null on unbind. A missing or mismatched view throws
 * during construction.
 */
package de.dalreria.babelli.news.items;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class ItemSurvey$ViewHolder_ViewBinding implements Unbinder {
  private ItemSurvey.ViewHolder target;

  public ItemSurvey$ViewHolder_ViewBinding(ItemSurvey.ViewHolder target, View source) {
    this.target = target;

    target.subHeader = Utils.findRequiredViewAsType(source, R.id.poll_subheader, "field 'subHeader'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.poll_item_recycler, "field 'recyclerView'", RecyclerView.class);
    target.actionPollButton = Utils.findRequiredViewAsType(source, R.id.poll_action, "field 'actionPollButton'", Button.class);
  }

  @Override
  public void unbind() {
    ItemSurvey.ViewHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subHeader = null;
    target.recyclerView = null;
    target.actionPollButton = null;
  }
}
