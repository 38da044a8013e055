/*
 * Binds the quiz question layout: inflate turns the layout into a view tree. bind collects four
 * answer buttons, the answers container and two text views by id, each looked up from the root,
 * into one holder of final references. If any is missing, bind stops at the first in its lookup
 * order and throws with that id's resource name. The caller gets either a complete holder or none.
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

public final class FragmentQuizQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button quizAnswer1;

  @NonNull
  public final Button quizAnswer2;

  @NonNull
  public final Button quizAnswer3;

  @NonNull
  public final Button quizAnswer4;

  /**
   * A ConstraintLayout found by its own id; the answer buttons are looked up separately from the
   * root, not read out of this container.
   */
  @NonNull
  public final ConstraintLayout quizAnswers;

  @NonNull
  public final TextView quizBreadcrumb;

  @NonNull
  public final TextView quizHeader;

  private FragmentQuizQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull Button quizAnswer1,
      @NonNull Button quizAnswer2, @NonNull Button quizAnswer3, @NonNull Button quizAnswer4,
      @NonNull ConstraintLayout quizAnswers, @NonNull TextView quizBreadcrumb,
      @NonNull TextView quizHeader) {
    this.rootView = rootView;
    this.quizAnswer1 = quizAnswer1;
    this.quizAnswer2 = quizAnswer2;
    this.quizAnswer3 = quizAnswer3;
    this.quizAnswer4 = quizAnswer4;
    this.quizAnswers = quizAnswers;
    this.quizBreadcrumb = quizBreadcrumb;
    this.quizHeader = quizHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout root, since LayoutInflater returns the
    // parent when it attaches. The addView below then attaches by hand and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quiz_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Buttons are checked first, one to four, then the container, breadcrumb and header. If
      // quiz_answer3 and quiz_header are both absent, only quiz_answer3 is reported, because the
      // break leaves id at that value.
      id = R.id.quiz_answer1;
      Button quizAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (quizAnswer1 == null) {
        break missingId;
      }

      id = R.id.quiz_answer2;
      Button quizAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (quizAnswer2 == null) {
        break missingId;
      }

      id = R.id.quiz_answer3;
      Button quizAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (quizAnswer3 == null) {
        break missingId;
      }

      id = R.id.quiz_answer4;
      Button quizAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (quizAnswer4 == null) {
        break missingId;
      }

      id = R.id.quiz_answers;
      ConstraintLayout quizAnswers = ViewBindings.findChildViewById(rootView, id);
      if (quizAnswers == null) {
        break missingId;
      }

      id = R.id.quiz_breadcrumb;
      TextView quizBreadcrumb = ViewBindings.findChildViewById(rootView, id);
      if (quizBreadcrumb == null) {
        break missingId;
      }

      id = R.id.quiz_header;
      TextView quizHeader = ViewBindings.findChildViewById(rootView, id);
      if (quizHeader == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the root cast throws ClassCastException if
      // it is not a ConstraintLayout.
      return new FragmentQuizQuestionBinding((ConstraintLayout) rootView, quizAnswer1, quizAnswer2,
          quizAnswer3, quizAnswer4, quizAnswers, quizBreadcrumb, quizHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
