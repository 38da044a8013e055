/*
 * Connects FragmentQuizQuestion's breadcrumb, header and four answer buttons to its inflated view
 * by required id lookups, then nulls them on unbind. Lookups fail with an error naming the field
 * when an id is missing or has another type, and unbind throws if it is called a second time.
 */
package de.dalreria.babelli.quiz;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class FragmentQuizQuestion_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which makes later calls fail at the check below.
   */
  private FragmentQuizQuestion target;

  @UiThread
  public FragmentQuizQuestion_ViewBinding(FragmentQuizQuestion target, View source) {
    this.target = target;

    target.breadcrumb = Utils.findRequiredViewAsType(source, R.id.quiz_breadcrumb, "field 'breadcrumb'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.quiz_header, "field 'header'", TextView.class);
    target.answer1 = Utils.findRequiredViewAsType(source, R.id.quiz_answer1, "field 'answer1'", Button.class);
    target.answer2 = Utils.findRequiredViewAsType(source, R.id.quiz_answer2, "field 'answer2'", Button.class);
    target.answer3 = Utils.findRequiredViewAsType(source, R.id.quiz_answer3, "field 'answer3'", Button.class);
    target.answer4 = Utils.findRequiredViewAsType(source, R.id.quiz_answer4, "field 'answer4'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentQuizQuestion target = this.target;
    // Guards against a second unbind after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.breadcrumb = null;
    target.header = null;
    target.answer1 = null;
    target.answer2 = null;
    target.answer3 = null;
    target.answer4 = null;
  }
}
