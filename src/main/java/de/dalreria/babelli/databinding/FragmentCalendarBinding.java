/*
 * Binds the fragment_calendar layout, whose CoordinatorLayout root holds a ViewPager, a
 * SwipeRefreshLayout and a Toolbar. inflate creates the tree and passes its root to bind, which
 * resolves the children by id and returns them together with the root, or throws naming the first
 * missing id. The root is exposed twice, through getRoot() and the coordinatorLayout field, and
 * both refer to the same object.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import de.dalreria.babelli.R;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager calendarPager;

  @NonNull
  public final SwipeRefreshLayout calenderSwipe;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager calendarPager, @NonNull SwipeRefreshLayout calenderSwipe,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.calendarPager = calendarPager;
    this.calenderSwipe = calenderSwipe;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; it is added to parent
    // afterwards only on request, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run calendar_pager, calender_swipe, toolbar; the first one absent is named in the
      // exception.
      id = R.id.calendar_pager;
      ViewPager calendarPager = ViewBindings.findChildViewById(rootView, id);
      if (calendarPager == null) {
        break missingId;
      }

      id = R.id.calender_swipe;
      SwipeRefreshLayout calenderSwipe = ViewBindings.findChildViewById(rootView, id);
      if (calenderSwipe == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is this view. If the root has another type,
      // ClassCastException is thrown here, before the toolbar is checked and before the missing-id
      // message could be built.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The same root object fills both the private rootView and the public coordinatorLayout.
      return new FragmentCalendarBinding((CoordinatorLayout) rootView, calendarPager, calenderSwipe,
          coordinatorLayout, toolbar);
    }
    // id still holds whichever lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
