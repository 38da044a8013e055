/*
 * Binds the login screen layout to typed fields. The inflate methods create the view tree, and
 * bind resolves fourteen child views by id, including the Facebook sign-in button, the mail and
 * password fields with their input layouts, the progress bar and the scroll container. One of
 * these, found by the include id, is not stored as a plain view; it is passed to
 * IncludeSignInBinding.bind, and that nested binding is stored instead. bind stops at the first
 * missing id and throws a NullPointerException naming it. All fields are final and set once in the
 * constructor.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoginButton facebookSignInButton;

  /**
   * Holds a nested binding for the included sign-in section rather than the raw view, so callers
   * reach its views through this object.
   */
  @NonNull
  public final IncludeSignInBinding include;

  @NonNull
  public final TextView loginAlternativeDescription;

  @NonNull
  public final RoundedImageView loginBabelliLogo;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView loginCloseButton;

  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final TextView loginForgotPassword;

  @NonNull
  public final TextInputLayout loginMail;

  @NonNull
  public final TextInputEditText loginMailEditText;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final TextInputLayout loginPw;

  @NonNull
  public final TextInputEditText loginPwEditText;

  @NonNull
  public final NestedScrollView loginScroll;

  @NonNull
  public final TextView loginWelcomeBack;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginButton facebookSignInButton, @NonNull IncludeSignInBinding include,
      @NonNull TextView loginAlternativeDescription, @NonNull RoundedImageView loginBabelliLogo,
      @NonNull Button loginButton, @NonNull ImageView loginCloseButton,
      @NonNull ConstraintLayout loginContainer, @NonNull TextView loginForgotPassword,
      @NonNull TextInputLayout loginMail, @NonNull TextInputEditText loginMailEditText,
      @NonNull ProgressBar loginProgressBar, @NonNull TextInputLayout loginPw,
      @NonNull TextInputEditText loginPwEditText, @NonNull NestedScrollView loginScroll,
      @NonNull TextView loginWelcomeBack) {
    this.rootView = rootView;
    this.facebookSignInButton = facebookSignInButton;
    this.include = include;
    this.loginAlternativeDescription = loginAlternativeDescription;
    this.loginBabelliLogo = loginBabelliLogo;
    this.loginButton = loginButton;
    this.loginCloseButton = loginCloseButton;
    this.loginContainer = loginContainer;
    this.loginForgotPassword = loginForgotPassword;
    this.loginMail = loginMail;
    this.loginMailEditText = loginMailEditText;
    this.loginProgressBar = loginProgressBar;
    this.loginPw = loginPw;
    this.loginPwEditText = loginPwEditText;
    this.loginScroll = loginScroll;
    this.loginWelcomeBack = loginWelcomeBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without a container and its XML layout parameters
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the call returns its root. When
    // attachToParent is true the root is added manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the fields, and id is updated before each one. A break therefore
    // leaves id naming the first missing view, even when later views are missing too.
    missingId: {
      id = R.id.facebook_sign_in_button;
      LoginButton facebookSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookSignInButton == null) {
        break missingId;
      }

      id = R.id.include;
      // The included view is fetched as a plain View because it is handed on to
      // IncludeSignInBinding.bind rather than being stored directly.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it has already happened even if a
      // later lookup fails and this binding is never built.
      IncludeSignInBinding binding_include = IncludeSignInBinding.bind(include);

      id = R.id.login_alternative_description;
      TextView loginAlternativeDescription = ViewBindings.findChildViewById(rootView, id);
      if (loginAlternativeDescription == null) {
        break missingId;
      }

      id = R.id.login_babelli_logo;
      RoundedImageView loginBabelliLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginBabelliLogo == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_close_button;
      ImageView loginCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (loginCloseButton == null) {
        break missingId;
      }

      id = R.id.login_container;
      ConstraintLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.login_forgot_password;
      TextView loginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPassword == null) {
        break missingId;
      }

      // The input layout and its edit text are looked up under separate ids, and both must exist
      // for bind to succeed.
      id = R.id.login_mail;
      TextInputLayout loginMail = ViewBindings.findChildViewById(rootView, id);
      if (loginMail == null) {
        break missingId;
      }

      id = R.id.login_mail_edit_text;
      TextInputEditText loginMailEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginMailEditText == null) {
        break missingId;
      }

      id = R.id.login_progress_bar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.login_pw;
      TextInputLayout loginPw = ViewBindings.findChildViewById(rootView, id);
      if (loginPw == null) {
        break missingId;
      }

      id = R.id.login_pw_edit_text;
      TextInputEditText loginPwEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginPwEditText == null) {
        break missingId;
      }

      id = R.id.login_scroll;
      NestedScrollView loginScroll = ViewBindings.findChildViewById(rootView, id);
      if (loginScroll == null) {
        break missingId;
      }

      id = R.id.login_welcome_back;
      TextView loginWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (loginWelcomeBack == null) {
        break missingId;
      }

      // The nested binding, not the included view, is passed on, which is how the include field
      // gets its type. The root is cast to ConstraintLayout only here, after every lookup has
      // succeeded.
      return new FragmentLoginBinding((ConstraintLayout) rootView, facebookSignInButton,
          binding_include, loginAlternativeDescription, loginBabelliLogo, loginButton,
          loginCloseButton, loginContainer, loginForgotPassword, loginMail, loginMailEditText,
          loginProgressBar, loginPw, loginPwEditText, loginScroll, loginWelcomeBack);
    }
    // Runs only after a break; getResourceName turns the failing id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
