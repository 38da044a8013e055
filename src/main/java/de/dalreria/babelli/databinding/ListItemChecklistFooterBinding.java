/*
 * Wraps the list_item_checklist_footer layout, a ConstraintLayout holding a single download
 * button. Callers either use inflate, which inflates, optionally adds the root to a parent and
 * then binds it, or call bind on an existing view. bind either returns an instance with a non-null
 * button or throws.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class ListItemChecklistFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button checklistDownloadButton;

  private ListItemChecklistFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button checklistDownloadButton) {
    this.rootView = rootView;
    this.checklistDownloadButton = checklistDownloadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChecklistFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChecklistFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only shapes the root's layout
    // params, and addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_checklist_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChecklistFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checklist_download_button;
      Button checklistDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (checklistDownloadButton == null) {
        break missingId;
      }

      return new ListItemChecklistFooterBinding((ConstraintLayout) rootView,
          checklistDownloadButton);
    }
    // Reached only by a break, with id holding checklist_download_button. getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
