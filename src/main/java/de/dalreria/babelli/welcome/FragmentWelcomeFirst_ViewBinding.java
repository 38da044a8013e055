/*
 * Binds the intro image, the continue button and the login-link text of the first welcome screen
 * into FragmentWelcomeFirst, and nulls them on unbind.
 */
package de.dalreria.babelli.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.dalreria.babelli.R;

public class FragmentWelcomeFirst_ViewBinding implements Unbinder {
  private FragmentWelcomeFirst target;

  @UiThread
  public FragmentWelcomeFirst_ViewBinding(FragmentWelcomeFirst target, View source) {
    this.target = target;

    // Lookups throw when an id is missing or its view is of another type, so a layout mismatch
    // shows up as soon as binding runs.
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.welcome_center_image, "field 'imageLogo'", ImageView.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.welcome_continue_button, "field 'continueButton'", Button.class);
    target.loginShort = Utils.findRequiredViewAsType(source, R.id.welcome_login_short, "field 'loginShort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWelcomeFirst target = this.target;
    // Rejects a second unbind once the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLogo = null;
    target.continueButton = null;
    target.loginShort = null;
  }
}
