/*
 * Holds typed references to the views of the fragment_welcome_3 layout: a ConstraintLayout root
 * with mail, password and password-confirmation inputs, a register button, a LoginButton, a skip
 * text, header and policy texts, and a nested sign-in layout. Either inflate overload creates the
 * layout and hands its root to bind. bind looks up each view by id in a fixed order and throws on
 * the first one not found. The nested layout is found as a plain View under R.id.include and
 * wrapped in an IncludeSignInBinding, so its button is reached through the include field. Every
 * field is final and set once by the private constructor.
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

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dalreria.babelli.R;

public final class FragmentWelcome3Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose override narrows the ViewBinding return type
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoginButton facebookSignInButton;

  /**
   * Holds a binding rather than a view; its root is the view found under R.id.include inside this
   * layout, and the sign-in button is reached through it.
   */
  @NonNull
  public final IncludeSignInBinding include;

  @NonNull
  public final TextView loginAlternativeDescription;

  @NonNull
  public final TextInputEditText pwConfirmInputEdit;

  @NonNull
  public final TextInputEditText pwInputEdit;

  @NonNull
  public final TextView welcomeHeader3;

  @NonNull
  public final TextInputEditText welcomeMailEditText;

  @NonNull
  public final TextInputLayout welcomeMailInput;

  @NonNull
  public final TextView welcomePolicies;

  @NonNull
  public final TextInputLayout welcomePwInput;

  @NonNull
  public final TextInputLayout welcomePwInputConfirm;

  @NonNull
  public final Button welcomeRegisterButton;

  @NonNull
  public final TextView welcomeSkipRegistrationButton;

  @NonNull
  public final TextView welcomeSubheader2;

  /**
   * Called only from bind, after every lookup has returned non-null, so none of the public fields
   * can hold null.
   */
  private FragmentWelcome3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LoginButton facebookSignInButton, @NonNull IncludeSignInBinding include,
      @NonNull TextView loginAlternativeDescription, @NonNull TextInputEditText pwConfirmInputEdit,
      @NonNull TextInputEditText pwInputEdit, @NonNull TextView welcomeHeader3,
      @NonNull TextInputEditText welcomeMailEditText, @NonNull TextInputLayout welcomeMailInput,
      @NonNull TextView welcomePolicies, @NonNull TextInputLayout welcomePwInput,
      @NonNull TextInputLayout welcomePwInputConfirm, @NonNull Button welcomeRegisterButton,
      @NonNull TextView welcomeSkipRegistrationButton, @NonNull TextView welcomeSubheader2) {
    this.rootView = rootView;
    this.facebookSignInButton = facebookSignInButton;
    this.include = include;
    this.loginAlternativeDescription = loginAlternativeDescription;
    this.pwConfirmInputEdit = pwConfirmInputEdit;
    this.pwInputEdit = pwInputEdit;
    this.welcomeHeader3 = welcomeHeader3;
    this.welcomeMailEditText = welcomeMailEditText;
    this.welcomeMailInput = welcomeMailInput;
    this.welcomePolicies = welcomePolicies;
    this.welcomePwInput = welcomePwInput;
    this.welcomePwInputConfirm = welcomePwInputConfirm;
    this.welcomeRegisterButton = welcomeRegisterButton;
    this.welcomeSkipRegistrationButton = welcomeSkipRegistrationButton;
    this.welcomeSubheader2 = welcomeSubheader2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater ignores the root's layout_ attributes and attaches nothing; the
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentWelcome3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning the layout's own root, which is what bind and the ConstraintLayout cast
    // expect.
    View root = inflater.inflate(R.layout.fragment_welcome_3, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries the expected ids, but the root itself must be a
   * ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentWelcome3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.facebook_sign_in_button;
      // findChildViewById searches the subtree below rootView, not rootView itself, so the lookup
      // stays inside this layout.
      LoginButton facebookSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookSignInButton == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binding the nested layout at this point means a sign-in button absent inside it throws
      // from IncludeSignInBinding.bind before the later lookups run.
      IncludeSignInBinding binding_include = IncludeSignInBinding.bind(include);

      id = R.id.login_alternative_description;
      TextView loginAlternativeDescription = ViewBindings.findChildViewById(rootView, id);
      if (loginAlternativeDescription == null) {
        break missingId;
      }

      id = R.id.pw_confirm_input_edit;
      TextInputEditText pwConfirmInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwConfirmInputEdit == null) {
        break missingId;
      }

      id = R.id.pw_input_edit;
      TextInputEditText pwInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwInputEdit == null) {
        break missingId;
      }

      id = R.id.welcome_header_3;
      TextView welcomeHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (welcomeHeader3 == null) {
        break missingId;
      }

      id = R.id.welcome_mail_edit_text;
      TextInputEditText welcomeMailEditText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMailEditText == null) {
        break missingId;
      }

      id = R.id.welcome_mail_input;
      TextInputLayout welcomeMailInput = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMailInput == null) {
        break missingId;
      }

      id = R.id.welcome_policies;
      TextView welcomePolicies = ViewBindings.findChildViewById(rootView, id);
      if (welcomePolicies == null) {
        break missingId;
      }

      id = R.id.welcome_pw_input;
      TextInputLayout welcomePwInput = ViewBindings.findChildViewById(rootView, id);
      if (welcomePwInput == null) {
        break missingId;
      }

      id = R.id.welcome_pw_input_confirm;
      TextInputLayout welcomePwInputConfirm = ViewBindings.findChildViewById(rootView, id);
      if (welcomePwInputConfirm == null) {
        break missingId;
      }

      id = R.id.welcome_register_button;
      Button welcomeRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeRegisterButton == null) {
        break missingId;
      }

      id = R.id.welcome_skip_registration_button;
      TextView welcomeSkipRegistrationButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSkipRegistrationButton == null) {
        break missingId;
      }

      id = R.id.welcome_subheader_2;
      TextView welcomeSubheader2 = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSubheader2 == null) {
        break missingId;
      }

      return new FragmentWelcome3Binding((ConstraintLayout) rootView, facebookSignInButton,
          binding_include, loginAlternativeDescription, pwConfirmInputEdit, pwInputEdit,
          welcomeHeader3, welcomeMailEditText, welcomeMailInput, welcomePolicies, welcomePwInput,
          welcomePwInputConfirm, welcomeRegisterButton, welcomeSkipRegistrationButton,
          welcomeSubheader2);
    }
    // id still holds the lookup that failed first; for example, with welcome_policies absent, id
    // was last set at that lookup, so the message names welcome_policies even if later views are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:id/name form, which is appended to the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
