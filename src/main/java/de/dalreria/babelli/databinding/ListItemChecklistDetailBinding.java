/*
 * Gives typed access to the three child views of the list_item_checklist_detail layout: a CardView
 * holding a header, an add image and a RecyclerView. inflate inflates the layout, optionally
 * attaches it and hands the root to bind. bind can also be called on a view inflated elsewhere,
 * and it either returns a fully populated instance or throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class ListItemChecklistDetailBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final ImageView checklistAddButton;

  @NonNull
  public final TextView checklistDetailHeader;

  @NonNull
  public final RecyclerView checklistTotoContainer;

  private ListItemChecklistDetailBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull ImageView checklistAddButton, @NonNull TextView checklistDetailHeader,
      @NonNull RecyclerView checklistTotoContainer) {
    this.rootView = rootView;
    this.checklistAddButton = checklistAddButton;
    this.checklistDetailHeader = checklistDetailHeader;
    this.checklistTotoContainer = checklistTotoContainer;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChecklistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChecklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout params suited to that parent without
    // being attached by the inflater. addView does the attaching, so a null parent with
    // attachToParent true fails.
    View root = inflater.inflate(R.layout.list_item_checklist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChecklistDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order with the current id kept in id, so the exception names the first
    // absent view. For example, it names checklist_add_button when none of the three is present.
    missingId: {
      id = R.id.checklist_add_button;
      ImageView checklistAddButton = ViewBindings.findChildViewById(rootView, id);
      if (checklistAddButton == null) {
        break missingId;
      }

      id = R.id.checklist_detail_header;
      TextView checklistDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (checklistDetailHeader == null) {
        break missingId;
      }

      id = R.id.checklist_toto_container;
      RecyclerView checklistTotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (checklistTotoContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a CardView. Any other root throws
      // ClassCastException instead of the missing-view error.
      return new ListItemChecklistDetailBinding((androidx.cardview.widget.CardView) rootView,
          checklistAddButton, checklistDetailHeader, checklistTotoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
