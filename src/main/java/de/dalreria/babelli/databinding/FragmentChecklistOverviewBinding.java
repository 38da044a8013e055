/*
 * Binds the fragment_checklist_overview layout: a RecyclerView, a SwipeRefreshLayout, a Toolbar
 * and an inner ConstraintLayout inside a ConstraintLayout root. inflate creates the tree from that
 * layout, and bind collects the children by id, stopping at the first missing one with an
 * exception. The root is stored both in the private rootView returned by getRoot() and in the
 * public root field.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class FragmentChecklistOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView checklistRecyclerOverview;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Same object as rootView; bind fills both from the one view it is given.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChecklistOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView checklistRecyclerOverview,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout root,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checklistRecyclerOverview = checklistRecyclerOverview;
    this.constraintLayout4 = constraintLayout4;
    this.root = root;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChecklistOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecklistOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the freshly inflated view, distinct from the field of the same name,
    // which bind fills later.
    View root = inflater.inflate(R.layout.fragment_checklist_overview, parent, false);
    // Adding is done by hand after an unattached inflate, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecklistOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checklist_recycler_overview;
      RecyclerView checklistRecyclerOverview = ViewBindings.findChildViewById(rootView, id);
      if (checklistRecyclerOverview == null) {
        break missingId;
      }

      // The inner layout is found by its constraintLayout4 id; if it is missing, the root cast
      // below is never reached.
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      // Cast rather than looked up, so it can never be reported missing; a root of another type
      // throws ClassCastException before swipe_layout and toolbar are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and root receive the same cast root view.
      return new FragmentChecklistOverviewBinding((ConstraintLayout) rootView,
          checklistRecyclerOverview, constraintLayout4, root, swipeLayout, toolbar);
    }
    // id names the failed lookup: checklist_recycler_overview, constraintLayout4, swipe_layout or
    // toolbar, whichever was reached first and returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
