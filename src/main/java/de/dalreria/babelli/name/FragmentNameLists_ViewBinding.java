/*
 * Binds FragmentNameLists' recyclerView and swipeRefreshLayout fields from its inflated view for
 * ButterKnife, and unbind nulls both. A missing or mistyped id throws at bind time, and a second
 * unbind throws because target is already null.
 */
package de.dalreria.babelli.name;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class FragmentNameLists_ViewBinding implements Unbinder {
  private FragmentNameLists target;

  public FragmentNameLists_ViewBinding(FragmentNameLists target, View source) {
    this.target = target;

    // Both fields are written directly, so they must not be private in FragmentNameLists.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.names_list_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentNameLists target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
