/*
 * Wraps the list_item_checklist_detail_checkbox layout, a ConstraintLayout holding one checkbox.
 * The checkbox is looked up under calendar_item_checkbox, the same id the calendar item layout
 * uses, and the field carries that name here too. inflate builds the view, optionally attaches it
 * and calls bind, which returns an instance only when the checkbox exists.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class ListItemChecklistDetailCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox calendarItemCheckbox;

  private ListItemChecklistDetailCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox calendarItemCheckbox) {
    this.rootView = rootView;
    this.calendarItemCheckbox = calendarItemCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChecklistDetailCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChecklistDetailCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_checklist_detail_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChecklistDetailCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only views below the root are searched. If the checkbox is absent, id still holds this
      // value and the error names calendar_item_checkbox.
      id = R.id.calendar_item_checkbox;
      AppCompatCheckBox calendarItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemCheckbox == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails on this cast with ClassCastException.
      return new ListItemChecklistDetailCheckboxBinding((ConstraintLayout) rootView,
          calendarItemCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
