/*
 * Runs the login overlay of the welcome flow: e-mail and password sign-in, a forgot-password
 * dialog, a Facebook button, and sign-in through ServiceHandler. Every path reports to the
 * activity-scoped VmWelcome, whose attemptingLogin value disables the inputs while a login runs.
 * Activity results go first to the CallbackManager created in onCreateView, and ServiceHandler
 * then handles the two sign-in request codes. The fragment listens on the EventBus only between
 * onStart and onStop, for the outcome of a password reset requested from the dialog.
 */
package de.dalreria.babelli.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.galdabex.utils.extensions.FragmentKt;
import de.dalreria.babelli.R;
import de.dalreria.babelli.bus.EventPasswordReset;
import de.dalreria.babelli.repositories.UserRepository;
import de.dalreria.babelli.store.ServiceHandler;
import de.dalreria.babelli.viewmodels.VmWelcome;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentWelcomeLogin extends Fragment {

    /**
     * onActivityResult handles a result only if it arrives with one of these two request codes.
     */
    public static final int HUAWEI_SIGN_IN_LOGIN = 1008;
    public static final int GOOGLE_SIGN_IN_LOGIN = 1009;
    private VmWelcome vm = null;

    @BindView(R.id.login_babelli_logo) ImageView headerView;
    @BindView(R.id.login_close_button) ImageView closeButton;
    @BindView(R.id.login_mail) TextInputLayout mailInputLayout;
    @BindView(R.id.login_mail_edit_text) TextInputEditText mailInput;
    @BindView(R.id.login_pw) TextInputLayout pwInputLayout;
    @BindView(R.id.login_pw_edit_text) TextInputEditText pwInput;
    @BindView(R.id.login_forgot_password) TextView forgotPasswordView;
    @BindView(R.id.login_button) Button loginButton;
    @BindView(R.id.login_progress_bar) ProgressBar progressBar;
    @BindView(R.id.facebook_sign_in_button)
    LoginButton facebookLogin;

    /**
     * Created in onCreateView. onActivityResult relies on it already being set.
     */
    private CallbackManager callbackManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);
        ServiceHandler.createSignIn(view, this);
        vm = new ViewModelProvider(requireActivity()).get(VmWelcome.class);

        setupSpans();
        Glide.with(this)
                .load(R.drawable.babelilogopurple)
                .into(headerView);

        // The flag is inverted: while attemptingLogin is true, the inputs are disabled. Observing
        // with the view lifecycle owner stops updates once the view is destroyed.
        vm.attemptingLogin.observe(getViewLifecycleOwner(), (loading) -> setViewsEnabled(!loading));

        closeButton.setOnClickListener((click) -> {
            if (getActivity() instanceof ActivityWelcome){
                ((ActivityWelcome)getActivity()).closeOverlay();
            }
        });

        loginButton.setOnClickListener((click) ->  loginClicked());

        forgotPasswordView.setOnClickListener((click) -> forgotPasswordClicked());

        // Any editor action on the password field, not only Done, hides the keyboard and tries to
        // log in. Returning true consumes the action.
        pwInput.setOnEditorActionListener((textView, i, keyEvent) -> {
            FragmentKt.hideKeyboard(this);
            loginClicked();
            return true;
        });

        callbackManager = CallbackManager.Factory.create();
        facebookLogin.setPermissions("email","public_profile");
        facebookLogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                vm.loginFB();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                vm.setError(error.getLocalizedMessage());
            }
        });
        // Sends the Facebook login result to this fragment's onActivityResult, where the
        // CallbackManager receives it.
        facebookLogin.setFragment(this);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so password-reset events are handled only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches the Facebook callback manager first. The switch then passes only
        // the two sign-in codes to ServiceHandler, and only when the result is RESULT_OK.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case GOOGLE_SIGN_IN_LOGIN:
            case HUAWEI_SIGN_IN_LOGIN:
                if (resultCode == Activity.RESULT_OK)
                    ServiceHandler.handleLoginResult(data, vm, getContext());
                break;
        }

    }

    private void setupSpans() {
        String completeSpan = getString(R.string.login_forgot_password);
        SpannableString forgotPasswordLink = new SpannableString(completeSpan);
        // The link text must occur in the full string, or linkStart is -1. Example: for "Forgot
        // password?" with link "password", linkStart is 7 and the colour covers positions 7 to 15.
        int linkStart = completeSpan.indexOf(getString(R.string.login_forgot_password_link));

        forgotPasswordLink.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)),
                linkStart,
                linkStart + getString(R.string.login_forgot_password_link).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        forgotPasswordView.setText(forgotPasswordLink);
    }

    /**
     * Only the root view, both input fields and the login button follow the flag.
     */
    private void setViewsEnabled(boolean enabled) {
        getView().setEnabled(enabled);
        mailInput.setEnabled(enabled);
        pwInput.setEnabled(enabled);
        loginButton.setEnabled(enabled);
    }

    private void forgotPasswordClicked() {
        // Without a context no dialog can be built, so the click is ignored.
        if (getContext() == null)
            return;

        new androidx.appcompat.app.AlertDialog.Builder(getContext())
                .setTitle(R.string.forgot_password_header)
                .setMessage(R.string.forgot_password_message)
                .setView(R.layout.dialog_simple_input)
                .setPositiveButton(R.string.forgot_password_positive_button, (dialog, id) -> {
                    // The input field belongs to the dialog's own layout, so it can only be found
                    // once the dialog is shown. That is the case inside this button callback.
                    AlertDialog d = (AlertDialog)dialog;
                    EditText input = d.findViewById(R.id.dialog_input);
                    // An empty address sends no reset request.
                    if (!input.getText().toString().isEmpty()){
                        UserRepository.get().resetPassword(input.getText().toString());
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, id) -> dialog.dismiss())
                .create().show();
    }

    /**
     * Checks stop at the first empty field, so at most one error is set per click. A non-empty
     * e-mail and password are handed to VmWelcome as plain strings.
     */
    private void loginClicked() {
        Editable email = mailInput.getText();
        Editable password = pwInput.getText();
        if (email == null || email.length() == 0){
            mailInputLayout.setError(getText(R.string.error_please_enter_email));
        } else if (password == null || password.length() == 0){
            pwInputLayout.setError(getText(R.string.error_please_enter_password));
        } else {
            vm.login(email.toString(), password.toString());
        }
    }

    /**
     * Delivered on the main thread, so dialogs can be shown directly. A success, or an error with
     * no type, shows a dialog. An error with a type is reported through VmWelcome as a missing
     * connection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPasswordReset event){
        Context context = getContext();
        // Skipped while the fragment has no context, since no dialog can be built then.
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setNeutralButton(R.string.checklist_confirm_add, (dialog, i) -> dialog.dismiss());

            if (event.isSuccess()) {
                builder.setMessage(R.string.password_reset_confirmed_message).create().show();
            } else if (event.getErrorType() == null) {
                builder.setMessage(R.string.password_reset_error_message).create().show();
            } else {
                vm.setError(getResources().getString(R.string.error_no_connection));
            }
        }
    }

}
