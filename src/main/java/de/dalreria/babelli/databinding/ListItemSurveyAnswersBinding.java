/*
 * Binds the list_item_survey_answers layout, whose root doubles as the container of a single
 * choice TextView. inflate creates the layout, and bind finds that text view and then wraps both;
 * a missing text view makes bind throw a NullPointerException naming its id.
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

public final class ListItemSurveyAnswersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pollChoice;

  @NonNull
  public final ConstraintLayout pollChoiceContainer;

  /**
   * Private; bind passes the same root object for both rootView and pollChoiceContainer.
   */
  private ListItemSurveyAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pollChoice, @NonNull ConstraintLayout pollChoiceContainer) {
    this.rootView = rootView;
    this.pollChoice = pollChoice;
    this.pollChoiceContainer = pollChoiceContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSurveyAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSurveyAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand keeps the returned root the layout root;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_survey_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSurveyAnswersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.poll_choice;
      TextView pollChoice = ViewBindings.findChildViewById(rootView, id);
      if (pollChoice == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself; this cast fails only for a
      // root that is not a ConstraintLayout, and only after pollChoice was found.
      ConstraintLayout pollChoiceContainer = (ConstraintLayout) rootView;

      return new ListItemSurveyAnswersBinding((ConstraintLayout) rootView, pollChoice,
          pollChoiceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
