/*
 * Binds the fragment_calendar_page layout, which has a description TextView and a RecyclerView
 * under a ConstraintLayout root. inflate builds the tree from the layout and passes its root to
 * bind, which finds both children by id and wraps them. If either child is absent, bind throws
 * NullPointerException carrying the resource name of that id instead of returning.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class FragmentCalendarPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarPageDescription;

  @NonNull
  public final RecyclerView recyclerCalendarPage;

  private FragmentCalendarPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calendarPageDescription, @NonNull RecyclerView recyclerCalendarPage) {
    this.rootView = rootView;
    this.calendarPageDescription = calendarPageDescription;
    this.recyclerCalendarPage = recyclerCalendarPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params come from the layout alone and the caller must
   * attach it.
   */
  @NonNull
  public static FragmentCalendarPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_calendar_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarPageBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, calendar_page_description is the one reported, since it is
    // checked first and the block exits at the first failure.
    missingId: {
      id = R.id.calendar_page_description;
      TextView calendarPageDescription = ViewBindings.findChildViewById(rootView, id);
      if (calendarPageDescription == null) {
        break missingId;
      }

      id = R.id.recycler_calendar_page;
      RecyclerView recyclerCalendarPage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCalendarPage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed; another root type
      // throws ClassCastException here.
      return new FragmentCalendarPageBinding((ConstraintLayout) rootView, calendarPageDescription,
          recyclerCalendarPage);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
