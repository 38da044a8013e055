/*
 * Gives typed access to the views of the fragment_name_lists layout: a SwipeRefreshLayout root
 * wrapping a RecyclerView. The inflate overloads create the tree and delegate to bind. bind
 * requires the RecyclerView to be present and otherwise throws a NullPointerException naming its
 * id.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class FragmentNameListsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Set once in the constructor from bind's lookup, so it is never null on a built instance.
   * Holding the binding keeps this view and the rest of the tree reachable.
   */
  @NonNull
  public final RecyclerView namesListRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentNameListsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView namesListRecyclerview, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.namesListRecyclerview = namesListRecyclerview;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_name_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameListsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.names_list_recyclerview;
      // findChildViewById searches below rootView and casts to the declared type. A view with this
      // id but of another class throws ClassCastException instead of returning null.
      RecyclerView namesListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (namesListRecyclerview == null) {
        break missingId;
      }

      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new FragmentNameListsBinding((SwipeRefreshLayout) rootView, namesListRecyclerview,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
