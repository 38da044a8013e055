/*
 * Final welcome step. The user can register with email and password, sign in through Facebook or
 * the sign-ins set up by ServiceHandler, open the login overlay, or skip. Both the email and the
 * Facebook paths first check vm.validatePublicData and then save name, due date and parent type
 * from the shared VmWelcome through UserRepository before asking the view model to register.
 * Sign-in results return through onActivityResult, which feeds Facebook's CallbackManager and
 * passes the two provider request codes to ServiceHandler. Between onStart and onStop the fragment
 * also receives EventLogin messages from EventBus and reacts to failures.
 */
package de.dalreria.babelli.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.bus.EventLogin;
import de.dalreria.babelli.repositories.UserRepository;
import de.dalreria.babelli.store.ServiceHandler;
import de.dalreria.babelli.viewmodels.VmWelcome;
import de.dalreria.babelli.web.ActivitySimpleWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentWelcomeThird extends Fragment {

    @BindView(R.id.welcome_header_3)
    TextView header;

    @BindView(R.id.welcome_subheader_2)
    TextView subHeader;

    @BindView(R.id.welcome_policies)
    TextView policiesView;

    @BindView(R.id.login_alternative_description)
    TextView alternativeToRegister;

    @BindView(R.id.welcome_mail_input)
    TextInputLayout mailInputLayout;

    @BindView(R.id.welcome_mail_edit_text)
    TextInputEditText mailInput;

    @BindView(R.id.welcome_pw_input)
    TextInputLayout pwInputLayout;

    @BindView(R.id.pw_input_edit)
    TextInputEditText pwInput;

    @BindView(R.id.welcome_pw_input_confirm)
    TextInputLayout confirmInputLayout;

    @BindView(R.id.pw_confirm_input_edit)
    TextInputEditText confirmInput;

    @BindView(R.id.welcome_register_button)
    Button registerButton;

    @BindView(R.id.facebook_sign_in_button)
    LoginButton facebookLogin;

    @BindView(R.id.welcome_skip_registration_button)
    TextView skipRegistrationButton;

    /**
     * Activity-scoped, so it holds the publicData entered on the earlier welcome screen.
     */
    private VmWelcome vm = null;

    /**
     * Request codes for login result
     */
    public static final int GOOGLE_SIGN_IN = 1010;
    public static final int HUAWEI_SIGN_IN = 1011;

    /**
     * Created in onCreateView and fed every activity result; this is how the Facebook button's
     * callback gets invoked.
     */
    private CallbackManager callbackManager;

    /**
     * Kept so onDestroyView can release the bound views.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome_3, container, false);
        unbinder = ButterKnife.bind(this, view);

        ServiceHandler.createSignIn(view, this);

        vm = new ViewModelProvider(requireActivity()).get(VmWelcome.class);

        setUpClickableSpans();

        registerButton.setOnClickListener(view1 -> registerClicked());

        if (vm.isDoNotGetUserInfo()) {
            skipRegistrationButton.setText(getString(R.string.welcome_skip_button_text_alternative));
            header.setText(getString(R.string.welcome_second_chance_to_register_header));
        }

        skipRegistrationButton.setOnClickListener((view1 -> {
            // Skipping still requires valid public data; only then does the confirmation overlay
            // open.
            if (vm.validatePublicData()) {
                openSkipConfirmationDialog();
            }
        }));

        callbackManager = CallbackManager.Factory.create();
        // Only the email permission is requested, matching the single field that getData asks the
        // Graph API for.
        facebookLogin.setPermissions("email");
        // Tying the button to this fragment makes its login result come back through this
        // fragment's onActivityResult, which forwards it to callbackManager.
        facebookLogin.setFragment(this);
        facebookLogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                getData(loginResult.getAccessToken());
            }

            // A cancelled login sets no error and changes no state.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                // send to vm
                vm.setError(getString(R.string.fb_login_error));
            }

            private void getData(AccessToken accessToken) {
                // Runs asynchronously after executeAsync below. If the public data is invalid,
                // nothing is saved or registered. Otherwise registration waits until the public
                // info has been saved, and it uses the current access token.
                com.facebook.GraphRequest request = com.facebook.GraphRequest.newMeRequest(accessToken, (object, response) -> {
                    String id = object.optString("email");
                    if (!vm.validatePublicData()) return;
                    UserRepository.get().setPublicUserInfo(vm.publicData.name, vm.publicData.expectedDateOfBirth, vm.publicData.parentType, success -> {
                        if (success) vm.registerWithFB(id, AccessToken.getCurrentAccessToken().getToken());
                        else vm.setError(getResources().getString(R.string.error_something_went_wrong));
                    });
                });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "email");
                request.setParameters(parameters);
                request.executeAsync();
            }
        });

        return view;
    }

    /**
     * Does nothing unless the host is an ActivityWelcome; loginClicked below follows the same
     * rule.
     */
    public void openSkipConfirmationDialog() {
        if (getActivity() instanceof ActivityWelcome) {
            ((ActivityWelcome) getActivity()).openSkipConfirmationOverlay();
        }
    }

    private void loginClicked() {
        if (getActivity() instanceof ActivityWelcome) {
            ((ActivityWelcome) getActivity()).openLoginOverlay();
        }
    }

    /**
     * Checks the fields in a fixed order (email, password, confirmation, match) and stops at the
     * first failure. For example, an empty email with both passwords filled shows only the email
     * error.
     */
    private void registerClicked() {
        Editable mail = mailInput.getText();
        Editable pw = pwInput.getText();
        Editable confirm = confirmInput.getText();
        // Clears errors left from a previous attempt before validating again.
        mailInputLayout.setErrorEnabled(false);
        pwInputLayout.setErrorEnabled(false);
        confirmInputLayout.setErrorEnabled(false);

        if (mail == null || mail.length() == 0) {
            mailInputLayout.setError(getText(R.string.error_please_enter_email));
            pwInputLayout.setError(null);
            confirmInputLayout.setError(null);
            return;
        }

        if (pw == null || pw.length() == 0) {
            pwInputLayout.setError(getText(R.string.error_please_enter_password));
            mailInputLayout.setError(null);
            confirmInputLayout.setError(null);
            return;
        }

        if (confirm == null || confirm.length() == 0) {
            confirmInputLayout.setError(getText(R.string.error_please_confirm_password));
            mailInputLayout.setError(null);
            pwInputLayout.setError(null);
            return;
        }

        // compareTo returns 0 only for identical strings, so any difference, including letter
        // case, counts as a mismatch.
        if (confirm.toString().compareTo(pw.toString()) != 0) {
            confirmInputLayout.setError(getText(R.string.error_passwords_do_not_match));
            mailInputLayout.setError(null);
            return;
        }

        if (!vm.validatePublicData()) return;

        // Registration waits for the public profile save. If the save fails, a generic error goes
        // to the view model and register is not called.
        UserRepository.get().setPublicUserInfo(vm.publicData.name, vm.publicData.expectedDateOfBirth, vm.publicData.parentType, success -> {
            if (success) vm.register(mail.toString(), pw.toString());
            else vm.setError(getResources().getString(R.string.error_something_went_wrong));
        });
    }

    /**
     * Makes one phrase inside each of two texts tappable.
     */
    private void setUpClickableSpans() {

        // Policies
        String policies = getString(R.string.welcome_policies);
        SpannableString policiesSpannable = new SpannableString(policies);

        ClickableSpan llNoticeSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivitySimpleWebView.startActivity(getContext(), getResources().getString(R.string.policies_url));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.orange));
                ds.setUnderlineText(false);
            }
        };

        // The span covers the first occurrence of the link string in the full text: start =
        // indexOf(link), end = start + link.length(). For text "Read the terms" and link "terms",
        // that gives 9 to 14.
        policiesSpannable.setSpan(llNoticeSpan, policies.indexOf(getString(R.string.welcome_policies_link_one)), policies.indexOf(getString(R.string.welcome_policies_link_one)) + getString(R.string.welcome_policies_link_one).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        policiesView.setText(policiesSpannable);
        // A LinkMovementMethod is needed for the TextView to pass taps to its ClickableSpans; the
        // login text below is set up the same way.
        policiesView.setMovementMethod(new LinkMovementMethod());

        // Alternative login option
        String loginAlternative = getString(R.string.welcome_login_instead);
        SpannableString loginAlternativeLink = new SpannableString(loginAlternative);

        ClickableSpan login = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                loginClicked();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.orange));
                ds.setUnderlineText(true);
            }
        };
        loginAlternativeLink.setSpan(login, loginAlternative.indexOf(getString(R.string.welcome_login_link)), loginAlternative.indexOf(getString(R.string.welcome_login_link)) + getString(R.string.welcome_login_link).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        alternativeToRegister.setText(loginAlternativeLink);
        alternativeToRegister.setMovementMethod(new LinkMovementMethod());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded for every request code so Facebook can pick out its own results; the provider
        // codes are checked afterwards.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == GOOGLE_SIGN_IN || requestCode == HUAWEI_SIGN_IN) && resultCode == Activity.RESULT_OK) {
            ServiceHandler.handleRegisterResult(data, vm, getContext());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep a repeated onDestroyView from unbinding twice, which would
        // throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /////////////////////////
    /// Event Bus
    /////////////////////////

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so EventLogin events posted while the fragment is stopped
        // are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. A login event carrying a throwable sends its message to the
     * view model as an error and logs the user out; events without a throwable are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogin event) {
        if (event.throwable != null) {
            vm.setError(event.throwable.getMessage());
            UserRepository.get().logoutUser();
        }
    }
}
