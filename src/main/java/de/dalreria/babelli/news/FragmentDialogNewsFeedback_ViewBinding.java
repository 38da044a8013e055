/*
 * Assigns the feedback dialog's cancel, send and text-entry fields from its layout, and sets them
 * to null on unbind.
 */
package de.dalreria.babelli.news;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class FragmentDialogNewsFeedback_ViewBinding implements Unbinder {
  private FragmentDialogNewsFeedback target;

  public FragmentDialogNewsFeedback_ViewBinding(FragmentDialogNewsFeedback target,
      View source) {
    this.target = target;

    // Each lookup throws if its view is missing or is of another type.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
    target.feedbackText = Utils.findRequiredViewAsType(source, R.id.news_feedback_content, "field 'feedbackText'", EditText.class);
  }

  @Override
  public void unbind() {
    FragmentDialogNewsFeedback target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.send = null;
    target.feedbackText = null;
  }
}
