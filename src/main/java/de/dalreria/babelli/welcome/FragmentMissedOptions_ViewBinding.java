/*
 * Binds the register button, the continue-without-account text and the image of the missed-options
 * dialog to the FragmentMissedOptions fields its listeners use. unbind clears those fields again.
 */
package de.dalreria.babelli.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public class FragmentMissedOptions_ViewBinding implements Unbinder {
  private FragmentMissedOptions target;

  @UiThread
  public FragmentMissedOptions_ViewBinding(FragmentMissedOptions target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the inflated layout or holds a different view
    // type.
    target.register = Utils.findRequiredViewAsType(source, R.id.register_instead, "field 'register'", Button.class);
    target.continue_without_account = Utils.findRequiredViewAsType(source, R.id.continue_without_login, "field 'continue_without_account'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.baby_image, "field 'imageView'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMissedOptions target = this.target;
    // Only one unbind per binding is allowed. The target reference is dropped first, so a second
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.register = null;
    target.continue_without_account = null;
    target.imageView = null;
  }
}
