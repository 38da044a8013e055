/*
 * Gives typed access to the views of the fragment_name_container layout: its CoordinatorLayout
 * root, a ViewPager and a Toolbar. Both inflate overloads build the tree and pass it to bind,
 * which can also be called on a tree inflated elsewhere. bind looks each required child up by id
 * and builds an instance only when every lookup succeeds; otherwise it throws, naming the missing
 * id.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import de.dalreria.babelli.R;

public final class FragmentNameContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewPager namesViewPager;

  @NonNull
  public final Toolbar toolbar;

  private FragmentNameContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ViewPager namesViewPager,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.namesViewPager = namesViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while still returning the layout's own root, which bind needs. Attaching is then done
    // by hand, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_name_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills the coordinatorLayout role, so it is taken by a cast instead of a
      // lookup. A root of any other type throws ClassCastException here, before any child is
      // searched.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.names_view_pager;
      ViewPager namesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (namesViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentNameContainerBinding((CoordinatorLayout) rootView, coordinatorLayout,
          namesViewPager, toolbar);
    }
    // Each lookup stores its id before searching, so id here is the first missing view in lookup
    // order: toolbar when the view pager was found, names_view_pager when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
