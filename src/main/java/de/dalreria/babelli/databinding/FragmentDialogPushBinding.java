/*
 * Gives typed access to the views of the push dialog layout. inflate creates the tree and bind
 * resolves the cancel view, content text, headline and confirm button by id. On success all four
 * fields are non-null; if any is missing, bind throws a NullPointerException naming the first
 * absent id.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class FragmentDialogPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView headline;

  @NonNull
  public final Button pushConfirm;

  private FragmentDialogPushBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView contentText, @NonNull TextView headline, @NonNull Button pushConfirm) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contentText = contentText;
    this.headline = headline;
    this.pushConfirm = pushConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPushBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a free-standing root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root. Adding the root manually
    // keeps that return value, and needs parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.fragment_dialog_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPushBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path. id
    // still holds the value set just before the failed lookup.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.push_confirm;
      Button pushConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pushConfirm == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is the only place that type is checked.
      return new FragmentDialogPushBinding((ConstraintLayout) rootView, cancel, contentText,
          headline, pushConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
