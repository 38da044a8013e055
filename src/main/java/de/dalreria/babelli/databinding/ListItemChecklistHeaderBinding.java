/*
 * Wraps the list_item_checklist_header layout, a ConstraintLayout with one text view for the
 * header text. inflate creates the view, optionally attaches it and passes the root to bind, while
 * bind alone fits a view already inflated elsewhere. Either path yields an instance with a
 * non-null text view or ends in an exception.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class ListItemChecklistHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checklistHeaderText;

  private ListItemChecklistHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checklistHeaderText) {
    this.rootView = rootView;
    this.checklistHeaderText = checklistHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChecklistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChecklistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_checklist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChecklistHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checklist_header_text;
      // Only descendants of the root are searched. A view of another class under this id fails
      // with ClassCastException.
      TextView checklistHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (checklistHeaderText == null) {
        break missingId;
      }

      return new ListItemChecklistHeaderBinding((ConstraintLayout) rootView, checklistHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
