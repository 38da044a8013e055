/*
 * Wraps the inflated list_item_news_checklist layout and holds typed references to its nine named
 * child views, so callers can fill a checklist card without repeated id lookups. Both inflate
 * overloads end in bind, which a view inflated elsewhere can also use directly. bind resolves
 * every child by id, stops at the first one that is absent, and constructs the object only once
 * all of them are found. Every reference is public, final and set once, so a binding stays tied to
 * the view tree it was built from.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class ListItemNewsChecklistBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checklistItemBackground;

  @NonNull
  public final CardView checklistItemContainer;

  @NonNull
  public final TextView checklistItemDate;

  @NonNull
  public final TextView checklistItemDay;

  @NonNull
  public final TextView checklistItemGenre;

  @NonNull
  public final TextView checklistItemMore;

  @NonNull
  public final ImageView checklistItemPictureContainer;

  /**
   * Nested list inside the card; no adapter or layout manager is set here, so the caller must
   * supply both before it can show rows.
   */
  @NonNull
  public final RecyclerView checklistItemRecycler;

  @NonNull
  public final TextView checklistItemTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this call only after
   * every argument has been found non-null.
   */
  private ListItemNewsChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checklistItemBackground,
      @NonNull CardView checklistItemContainer, @NonNull TextView checklistItemDate,
      @NonNull TextView checklistItemDay, @NonNull TextView checklistItemGenre,
      @NonNull TextView checklistItemMore, @NonNull ImageView checklistItemPictureContainer,
      @NonNull RecyclerView checklistItemRecycler, @NonNull TextView checklistItemTitle) {
    this.rootView = rootView;
    this.checklistItemBackground = checklistItemBackground;
    this.checklistItemContainer = checklistItemContainer;
    this.checklistItemDate = checklistItemDate;
    this.checklistItemDay = checklistItemDay;
    this.checklistItemGenre = checklistItemGenre;
    this.checklistItemMore = checklistItemMore;
    this.checklistItemPictureContainer = checklistItemPictureContainer;
    this.checklistItemRecycler = checklistItemRecycler;
    this.checklistItemTitle = checklistItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams until the view is added to some container.
   */
  @NonNull
  public static ListItemNewsChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that match it; attaching is done
    // separately below with false here, so inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_news_checklist, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it; an adapter that hands the view to a RecyclerView must pass false, since the
      // RecyclerView adds item views itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsChecklistBinding bind(@NonNull View rootView) {
    // Declared outside the block, so after a break it still holds the id of the last lookup, which
    // is the one that failed.
    int id;
    // Lookups run in field order, and the first null jumps past the return straight to the throw,
    // so later views are never searched.
    missingId: {
      id = R.id.checklist_item_background;
      // findChildViewById searches below rootView, not rootView itself, so this background has to
      // be a descendant of the root.
      ConstraintLayout checklistItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemBackground == null) {
        break missingId;
      }

      id = R.id.checklist_item_container;
      CardView checklistItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemContainer == null) {
        break missingId;
      }

      id = R.id.checklist_item_date;
      TextView checklistItemDate = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemDate == null) {
        break missingId;
      }

      id = R.id.checklist_item_day;
      TextView checklistItemDay = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemDay == null) {
        break missingId;
      }

      id = R.id.checklist_item_genre;
      TextView checklistItemGenre = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemGenre == null) {
        break missingId;
      }

      id = R.id.checklist_item_more;
      TextView checklistItemMore = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemMore == null) {
        break missingId;
      }

      id = R.id.checklist_item_picture_container;
      ImageView checklistItemPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemPictureContainer == null) {
        break missingId;
      }

      id = R.id.checklist_item_recycler;
      RecyclerView checklistItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemRecycler == null) {
        break missingId;
      }

      id = R.id.checklist_item_title;
      TextView checklistItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (checklistItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, for
      // example when bind is handed the root of a different layout.
      return new ListItemNewsChecklistBinding((ConstraintLayout) rootView,
          checklistItemBackground, checklistItemContainer, checklistItemDate, checklistItemDay,
          checklistItemGenre, checklistItemMore, checklistItemPictureContainer,
          checklistItemRecycler, checklistItemTitle);
    }
    // If checklist_item_date is absent, id equals R.id.checklist_item_date and getResourceName
    // gives a name ending in :id/checklist_item_date, which becomes the exception message. The
    // local variable may share the label's name because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
