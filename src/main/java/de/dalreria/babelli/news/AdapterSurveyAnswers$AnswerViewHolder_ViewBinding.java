/*
 * Connects AnswerViewHolder's poll and constraintLayout fields to the views with the ids
 * poll_choice and poll_choice_container inside source. Lookup fails when either view is missing,
 * and unbind() sets both fields back to null.
 */
package de.dalreria.babelli.news;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class AdapterSurveyAnswers$AnswerViewHolder_ViewBinding implements Unbinder {
  private AdapterSurveyAnswers.AnswerViewHolder target;

  public AdapterSurveyAnswers$AnswerViewHolder_ViewBinding(AdapterSurveyAnswers.AnswerViewHolder target,
      View source) {
    this.target = target;

    target.poll = Utils.findRequiredViewAsType(source, R.id.poll_choice, "field 'poll'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.poll_choice_container, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AdapterSurveyAnswers.AnswerViewHolder target = this.target;
    // A second unbind() call throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.poll = null;
    target.constraintLayout = null;
  }
}
