/*
 * Binds the extended_appbar_name layout, whose root is itself a TabLayout with three TabItem
 * children. inflate creates the tree and calls bind. bind reuses the root as namesTablayout, then
 * looks up each TabItem by id and builds the binding only if all three are found.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import de.dalreria.babelli.R;

public final class ExtendedAppbarNameBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final TabLayout namesTablayout;

  @NonNull
  public final TabItem tabItemFavorites;

  @NonNull
  public final TabItem tabItemGenerator;

  @NonNull
  public final TabItem tabItemLists;

  private ExtendedAppbarNameBinding(@NonNull TabLayout rootView,
      @NonNull TabLayout namesTablayout, @NonNull TabItem tabItemFavorites,
      @NonNull TabItem tabItemGenerator, @NonNull TabItem tabItemLists) {
    this.rootView = rootView;
    this.namesTablayout = namesTablayout;
    this.tabItemFavorites = tabItemFavorites;
    this.tabItemGenerator = tabItemGenerator;
    this.tabItemLists = tabItemLists;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendedAppbarNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendedAppbarNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.extended_appbar_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendedAppbarNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No lookup is needed for this TabLayout because it is the root. The cast throws
      // ClassCastException if the layout's top element is another type, and the missing-view path
      // is never reached.
      TabLayout namesTablayout = (TabLayout) rootView;

      // Lookups go favorites, generator, then lists. If the first two resolve and tabItem_lists
      // does not, id ends as R.id.tabItem_lists and that name is reported.
      id = R.id.tabItem_favorites;
      TabItem tabItemFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tabItemFavorites == null) {
        break missingId;
      }

      id = R.id.tabItem_generator;
      TabItem tabItemGenerator = ViewBindings.findChildViewById(rootView, id);
      if (tabItemGenerator == null) {
        break missingId;
      }

      id = R.id.tabItem_lists;
      TabItem tabItemLists = ViewBindings.findChildViewById(rootView, id);
      if (tabItemLists == null) {
        break missingId;
      }

      return new ExtendedAppbarNameBinding((TabLayout) rootView, namesTablayout, tabItemFavorites,
          tabItemGenerator, tabItemLists);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
