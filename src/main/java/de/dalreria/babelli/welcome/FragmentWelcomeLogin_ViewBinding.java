/*
 * Binds the ten views of the login overlay into FragmentWelcomeLogin: logo, close button, e-mail
 * and password fields with their layouts, forgot-password text, login button, progress bar and
 * Facebook button. unbind releases them in the same order.
 */
package de.dalreria.babelli.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dalreria.babelli.R;

public class FragmentWelcomeLogin_ViewBinding implements Unbinder {
  private FragmentWelcomeLogin target;

  @UiThread
  public FragmentWelcomeLogin_ViewBinding(FragmentWelcomeLogin target, View source) {
    this.target = target;

    // Every view is required. A missing id or a view of another class makes findRequiredViewAsType
    // throw, so the layout ids must match those in the fragment's BindView annotations.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.login_babelli_logo, "field 'headerView'", ImageView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.login_close_button, "field 'closeButton'", ImageView.class);
    // Each TextInputLayout and its TextInputEditText are bound separately, because the fragment
    // sets error messages on the layout but reads text from the edit field.
    target.mailInputLayout = Utils.findRequiredViewAsType(source, R.id.login_mail, "field 'mailInputLayout'", TextInputLayout.class);
    target.mailInput = Utils.findRequiredViewAsType(source, R.id.login_mail_edit_text, "field 'mailInput'", TextInputEditText.class);
    target.pwInputLayout = Utils.findRequiredViewAsType(source, R.id.login_pw, "field 'pwInputLayout'", TextInputLayout.class);
    target.pwInput = Utils.findRequiredViewAsType(source, R.id.login_pw_edit_text, "field 'pwInput'", TextInputEditText.class);
    target.forgotPasswordView = Utils.findRequiredViewAsType(source, R.id.login_forgot_password, "field 'forgotPasswordView'", TextView.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.login_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.facebookLogin = Utils.findRequiredViewAsType(source, R.id.facebook_sign_in_button, "field 'facebookLogin'", LoginButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWelcomeLogin target = this.target;
    // Fails if unbind has already run, since the target was set to null at that point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's view fields are null, so code that touches them after unbind
    // gets a NullPointerException.
    target.headerView = null;
    target.closeButton = null;
    target.mailInputLayout = null;
    target.mailInput = null;
    target.pwInputLayout = null;
    target.pwInput = null;
    target.forgotPasswordView = null;
    target.loginButton = null;
    target.progressBar = null;
    target.facebookLogin = null;
  }
}
