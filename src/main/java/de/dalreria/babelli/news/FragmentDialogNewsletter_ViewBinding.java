/*
 * Connects the newsletter dialog's register and close fields to their layout views, and releases
 * them on unbind.
 */
package de.dalreria.babelli.news;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class FragmentDialogNewsletter_ViewBinding implements Unbinder {
  private FragmentDialogNewsletter target;

  public FragmentDialogNewsletter_ViewBinding(FragmentDialogNewsletter target, View source) {
    this.target = target;

    // Throws if either ID is missing or refers to a view of an unexpected type.
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.newsletter_register, "field 'registerButton'", Button.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.newsletter_close, "field 'closeButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    FragmentDialogNewsletter target = this.target;
    // A repeated unbind throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerButton = null;
    target.closeButton = null;
  }
}
