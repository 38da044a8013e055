/*
 * Binds the views of the activity_checklist_detail layout to typed fields. inflate() creates the
 * layout and hands its root to bind(). bind() looks up each required child by id, casts the root
 * itself to CoordinatorLayout, and only then builds the binding, whose fields are final. If any
 * lookup fails, the id of the first missing view is turned into its resource name and reported in
 * a NullPointerException.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public final class ActivityChecklistDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RoundedImageView checklistAppbarImage;

  /**
   * This refers to the same object as rootView; bind() fills it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout checklistDetailRoot;

  @NonNull
  public final RecyclerView checklistRecyclerDetail;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChecklistDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RoundedImageView checklistAppbarImage,
      @NonNull CoordinatorLayout checklistDetailRoot, @NonNull RecyclerView checklistRecyclerDetail,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.checklistAppbarImage = checklistAppbarImage;
    this.checklistDetailRoot = checklistDetailRoot;
    this.checklistRecyclerDetail = checklistRecyclerDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChecklistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChecklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent can still supply layout parameters
    // while the attach step below is done explicitly.
    View root = inflater.inflate(R.layout.activity_checklist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChecklistDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path below while id still holds
    // the id that was being searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.checklist_appbar_image;
      RoundedImageView checklistAppbarImage = ViewBindings.findChildViewById(rootView, id);
      if (checklistAppbarImage == null) {
        break missingId;
      }

      // This is taken from the root directly. If the root is not a CoordinatorLayout, the cast
      // throws ClassCastException before the recycler and toolbar are checked.
      CoordinatorLayout checklistDetailRoot = (CoordinatorLayout) rootView;

      id = R.id.checklist_recycler_detail;
      RecyclerView checklistRecyclerDetail = ViewBindings.findChildViewById(rootView, id);
      if (checklistRecyclerDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityChecklistDetailBinding((CoordinatorLayout) rootView, appbar,
          checklistAppbarImage, checklistDetailRoot, checklistRecyclerDetail, toolbar);
    }
    // This is reached only through break. Checks run in field order, so if appbar and toolbar are
    // both absent, appbar is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
