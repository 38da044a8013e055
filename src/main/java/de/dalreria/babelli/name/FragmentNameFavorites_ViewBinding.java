/*
 * Connects FragmentNameFavorites to its layout. The constructor looks up the RecyclerView and the
 * SwipeRefreshLayout by id in the given root and assigns them to the fragment's fields. unbind
 * nulls both fields and the target, and throws IllegalStateException if called again.
 */
package de.dalreria.babelli.name;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class FragmentNameFavorites_ViewBinding implements Unbinder {
  private FragmentNameFavorites target;

  public FragmentNameFavorites_ViewBinding(FragmentNameFavorites target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.names_fav_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentNameFavorites target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
