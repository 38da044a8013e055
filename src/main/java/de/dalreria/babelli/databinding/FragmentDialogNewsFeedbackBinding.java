/*
 * Wraps the news feedback dialog layout in typed fields. The inflate methods build the view tree
 * from the layout resource and pass its root to bind. bind looks up the cancel and send views, the
 * buttons container and the text field by id and stores them in final fields; it keeps no other
 * state. A layout missing any of these four ids makes bind throw a NullPointerException, so no
 * partly filled binding is ever returned.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalreria.babelli.R;

public final class FragmentDialogNewsFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout feedbackButtonsContainer;

  @NonNull
  public final EditText newsFeedbackContent;

  @NonNull
  public final TextView send;

  private FragmentDialogNewsFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull LinearLayout feedbackButtonsContainer,
      @NonNull EditText newsFeedbackContent, @NonNull TextView send) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.feedbackButtonsContainer = feedbackButtonsContainer;
    this.newsFeedbackContent = newsFeedbackContent;
    this.send = send;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNewsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNewsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent. Attaching is then done by hand, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_news_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNewsFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result that breaks out of this block leaves
    // id naming the view that was not found. If several views are missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.feedback_buttons_container;
      LinearLayout feedbackButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButtonsContainer == null) {
        break missingId;
      }

      id = R.id.news_feedback_content;
      EditText newsFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedbackContent == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      return new FragmentDialogNewsFeedbackBinding((ConstraintLayout) rootView, cancel,
          feedbackButtonsContainer, newsFeedbackContent, send);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message carries a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
