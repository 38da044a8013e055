/*
 * ButterKnife binder for FragmentWelcomeThird. The constructor fills each of the thirteen
 * annotated view fields from the inflated layout, and unbind nulls the same thirteen fields
 * together with its own target, after which another unbind call throws.
 */
package de.dalreria.babelli.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dalreria.babelli.R;

public class FragmentWelcomeThird_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null value is what marks the bindings
   * as already cleared.
   */
  private FragmentWelcomeThird target;

  /**
   * Annotated for the main thread because it reads from the view hierarchy.
   */
  @UiThread
  public FragmentWelcomeThird_ViewBinding(FragmentWelcomeThird target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class, and the
    // quoted field name appears in that error. The lookups are independent, so their order does
    // not matter.
    target.policiesView = Utils.findRequiredViewAsType(source, R.id.welcome_policies, "field 'policiesView'", TextView.class);
    target.alternativeToRegister = Utils.findRequiredViewAsType(source, R.id.login_alternative_description, "field 'alternativeToRegister'", TextView.class);
    target.mailInputLayout = Utils.findRequiredViewAsType(source, R.id.welcome_mail_input, "field 'mailInputLayout'", TextInputLayout.class);
    target.mailInput = Utils.findRequiredViewAsType(source, R.id.welcome_mail_edit_text, "field 'mailInput'", TextInputEditText.class);
    target.pwInputLayout = Utils.findRequiredViewAsType(source, R.id.welcome_pw_input, "field 'pwInputLayout'", TextInputLayout.class);
    target.pwInput = Utils.findRequiredViewAsType(source, R.id.pw_input_edit, "field 'pwInput'", TextInputEditText.class);
    target.confirmInputLayout = Utils.findRequiredViewAsType(source, R.id.welcome_pw_input_confirm, "field 'confirmInputLayout'", TextInputLayout.class);
    target.confirmInput = Utils.findRequiredViewAsType(source, R.id.pw_confirm_input_edit, "field 'confirmInput'", TextInputEditText.class);
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.welcome_register_button, "field 'registerButton'", Button.class);
    // The view under this id must be the Facebook SDK's LoginButton for the type check to pass.
    target.facebookLogin = Utils.findRequiredViewAsType(source, R.id.facebook_sign_in_button, "field 'facebookLogin'", LoginButton.class);
    target.skipRegistrationButton = Utils.findRequiredViewAsType(source, R.id.welcome_skip_registration_button, "field 'skipRegistrationButton'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.welcome_header_3, "field 'header'", TextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.welcome_subheader_2, "field 'subHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentWelcomeThird target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the check above rejects any later call.
    this.target = null;

    // After this the fragment no longer holds any of the bound views.
    target.policiesView = null;
    target.alternativeToRegister = null;
    target.mailInputLayout = null;
    target.mailInput = null;
    target.pwInputLayout = null;
    target.pwInput = null;
    target.confirmInputLayout = null;
    target.confirmInput = null;
    target.registerButton = null;
    target.facebookLogin = null;
    target.skipRegistrationButton = null;
    target.header = null;
    target.subHeader = null;
  }
}
