/*
 * Gives typed access to the views of the fragment_name_favorites layout, whose root is a
 * SwipeRefreshLayout holding a RecyclerView. inflate builds the tree and hands it to bind. bind
 * requires the RecyclerView to be found by id and throws with its resource name if it is absent.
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

public final class FragmentNameFavoritesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView namesFavRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentNameFavoritesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView namesFavRecyclerview, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.namesFavRecyclerview = namesFavRecyclerview;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the null parent from the one-argument overload, the layout attributes on the layout's
    // root element have no parent to resolve against and are not applied.
    View root = inflater.inflate(R.layout.fragment_name_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameFavoritesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.names_fav_recyclerview;
      RecyclerView namesFavRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (namesFavRecyclerview == null) {
        break missingId;
      }

      // The swipe layout is the root view itself, so rootView and swipeLayout are the same object.
      // A root of another type throws ClassCastException.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new FragmentNameFavoritesBinding((SwipeRefreshLayout) rootView, namesFavRecyclerview,
          swipeLayout);
    }
    // getResourceName yields text of the form package:id/names_fav_recyclerview, so the exception
    // message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
