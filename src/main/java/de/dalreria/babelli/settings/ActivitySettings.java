/*
 * Shows the account settings screen: a profile summary in a collapsing app bar, push-notification
 * switches, links to web pages, and actions for invite, reset, pause, logout and account deletion.
 * onCreate opens a Realm instance that lives until onDestroy, loads the user and the local push
 * settings from it, and attaches change listeners so that updateUI and updateSettings redraw
 * whenever those records change. User actions call repository methods, and their outcomes arrive
 * as EventBus events, received only between onStart and onStop. Those events reopen the welcome
 * screen or show error snackbars. Guests see logout and deletion disabled and a login prompt in
 * place of the mail address.
 */
package de.dalreria.babelli.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ShareCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.material.appbar.AppBarLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.bus.EventApp;
import de.dalreria.babelli.bus.EventClearing;
import de.dalreria.babelli.bus.EventDeleteAccount;
import de.dalreria.babelli.bus.EventLogout;
import de.dalreria.babelli.bus.EventSuccess;
import de.dalreria.babelli.models.PushSettings;
import de.dalreria.babelli.models.User;
import de.dalreria.babelli.repositories.AppRepository;
import de.dalreria.babelli.repositories.UserRepository;
import de.dalreria.babelli.repositories.UtilsRepository;
import de.dalreria.babelli.views.RoundedImageView;
import de.dalreria.babelli.web.ActivitySimpleWebView;
import de.dalreria.babelli.welcome.ActivityWelcome;
import de.dalreria.babelli.welcome.StartOption;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the logout and delete-account dialog callbacks, so the dialogs opened by
 * showLogoutDialog and showDeleteAccountDialog report a confirmation back to onLogout and
 * onDeleteAccount.
 */
public class ActivitySettings extends AppCompatActivity implements FragmentLogout.LogoutListener, FragmentDeleteAccount.DeleteAccountListener {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.appbar) AppBarLayout appBarLayout;
    @BindView(R.id.settings_invite_partner) Button invite;
    @BindView(R.id.settings_delete_account) Button deleteAccount;
    @BindView(R.id.settings_logout) Button logout;
    @BindView(R.id.profile_mail) TextView userMailText;
    @BindView(R.id.profile_name) TextView username;
    @BindView(R.id.profile_picture) RoundedImageView avatar;
    @BindView(R.id.profile_appbar_container) ConstraintLayout appbarContainer;
    @BindView(R.id.settings_edit_profile) Button editProfile;
    @BindView(R.id.settings_about_babelli) Button showAbout;
    @BindView(R.id.settings_faq) Button faq;
    @BindView(R.id.settings_ads) Button ads;
    @BindView(R.id.settings_recommend) Button recommend;
    @BindView(R.id.settings_privacy) Button policiesButton;
    @BindView(R.id.settings_imprint) Button imprintButton;
    @BindView(R.id.switch_push_updates) Switch updatesSwitch;
    @BindView(R.id.switch_push_appointments) Switch appointmentSwitch;
    @BindView(R.id.settings_push_updates) Button buttonUpdatesPush;
    @BindView(R.id.settings_push_appointments) Button buttonAppointmentsPush;
    @BindView(R.id.settings_reset) Button resetButton;
    @BindView(R.id.settings_pause) Button pauseButton;
    @BindView(R.id.coordinatorLayout) CoordinatorLayout root;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;

    /**
     * Managed records read through realm stay usable only while that instance is open; this is why
     * onDestroy removes their listeners before closing it.
     */
    private User user;
    private RealmResults<PushSettings> pushSettings;
    private Realm realm;

    /**
     * The intent carries no extras, so everything the screen shows is read from local storage in
     * onCreate.
     */
    public static void startSettings(Context ctx) {
        ctx.startActivity(new Intent(ctx, ActivitySettings.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);

        // Kept open for the whole activity lifetime, because the user and push-settings records
        // and the guest pause handling use this instance.
        realm = Realm.getDefaultInstance();
        user = UserRepository.get().getUser(realm);
        pushSettings = UtilsRepository.get().getLocalPushSettings(realm, true);


        // isValid guards against the user record having been deleted from the Realm, since reading
        // fields of an invalid managed object throws.
        user.addChangeListener((user, changeSet) -> {
            if (this.user.isValid()) {
                updateUI();
            }
        });


        // updateSettings reads element 0, so an empty result set is skipped here rather than
        // causing an index error.
        pushSettings.addChangeListener((pushSettings, changeSet) -> {
            if (this.pushSettings.isValid() && this.pushSettings.size() > 0) {
                updateSettings();
            }
        });

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // A transparent toolbar lets the expanded app bar content show behind it.
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));


        editProfile.setOnClickListener(view -> {
            showProfile();
        });

        showAbout.setOnClickListener(view -> {
            openUrlInWebview(getString(R.string.about_us_url));
        });

        faq.setOnClickListener(view -> {
            openUrlInWebview(getString(R.string.faq_url));
        });

        ads.setOnClickListener(view -> {
            openUrlInWebview(getString(R.string.ads_url));
        });

        // Shares the recommendation text through the system chooser, so the user picks the target
        // app.
        recommend.setOnClickListener(view -> new ShareCompat.IntentBuilder(ActivitySettings.this)
                .setType("text/plain")
                .setChooserTitle(R.string.settings_recommend)
                .setText(getString(R.string.recommend_url))
                .startChooser());

        policiesButton.setOnClickListener(view -> {
            openUrlInWebview(getString(R.string.policies_url));
        });

        imprintButton.setOnClickListener(view -> {
            openUrlInWebview(getString(R.string.imprint_url));
        });

        // callOnClick runs only the switch's click listener and does not toggle the switch, so the
        // visible state comes from updateSettings reading the stored settings.
        buttonUpdatesPush.setOnClickListener(view -> updatesSwitch.callOnClick());

        buttonAppointmentsPush.setOnClickListener(view -> appointmentSwitch.callOnClick());

        // A tap on the switch itself toggles it at once and asks the repository to flip the push
        // type named by the string resource.
        updatesSwitch.setOnClickListener(view -> UtilsRepository.get().togglePushSetting(getString(R.string.push_type_general)));

        appointmentSwitch.setOnClickListener(view -> UtilsRepository.get().togglePushSetting(getString(R.string.push_type_event)));

        resetButton.setOnClickListener(view -> {
            showConfirmReset();
        });

        pauseButton.setOnClickListener(view -> {
            showPauseApp();
        });

        invite.setOnClickListener(view -> {
            showInviteOrRegister();
        });

        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // A result of zero means the bar is fully collapsed. With a scroll range of 300 px, an
            // offset of -300 gives 300 - 300 = 0, so the user's name moves into the toolbar title
            // and the header is hidden. Any other offset clears the title and shows the header.
            if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                if (user.isValid()) {
                    toolbarTitle.setText(user.getName());
                }
                appbarContainer.setVisibility(View.INVISIBLE);
            } else {
                toolbarTitle.setText("");
                appbarContainer.setVisibility(View.VISIBLE);
            }
        });

        // First draw from the locally stored user; later redraws come from the user change
        // listener.
        updateUI();

        // In the guest branch, logout and deletion are dimmed and get no click listeners, and the
        // mail line becomes an orange login prompt.
        if (UserRepository.get().isLoggedIn()) {
            logout.setOnClickListener(view -> {
                showLogoutDialog();
            });

            deleteAccount.setOnClickListener(view -> {
                showDeleteAccountDialog();
            });
        } else {
            logout.setEnabled(false);
            logout.setAlpha(0.5f);
            deleteAccount.setEnabled(false);
            deleteAccount.setAlpha(0.5f);
            userMailText.setText(R.string.settings_login_text);
            userMailText.setTextColor(getResources().getColor(R.color.orange));
            userMailText.setOnClickListener(view -> {
                // Clears this activity's view models and any Facebook session before the welcome
                // flow starts login or registration.
                this.getViewModelStore().clear();
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut();
                }
                ActivityWelcome.start(this, StartOption.LOGIN_OR_REGISTER);
            });
            // Guests get the bundled guest icon, since updateUI loads a picture only for logged-in
            // users.
            Glide.with(this).load(R.drawable.guest_icon).into(avatar);
        }

        // Runs after both change listeners are attached, so any later change to the local push
        // settings is reflected in the switches.
        UtilsRepository.get().getPushSettings();
    }

    /**
     * Shows a cancellable dialog without a title that holds one switch, which pauses or restarts
     * the app for this account; the outcome arrives later as an EventApp.
     */
    private void showPauseApp() {
        final Dialog dialog = new Dialog(ActivitySettings.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_app_pause);
        final Switch s = dialog.findViewById(R.id.settings_pause_switch);
        // The initial state is set before the listener is attached, so checking the switch for a
        // paused value of 1 does not itself send a pause request.
        if(user.getPaused() == 1){
            s.setChecked(true);
        }
        s.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if(checked){
                    AppRepository.get().pauseApp();
                }else{
                    AppRepository.get().restartApp();
                }

                // For guests, the pause state is also passed on together with the activity's open
                // realm.
                if(!UserRepository.get().isLoggedIn() ){
                    AppRepository.get().pauseOrRestartGuestAccountApp(realm, checked);
                }

                // Each change closes the dialog, so one opening sends at most one pause or restart
                // request.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Asks for confirmation before resetting the account; the result comes back as an
     * EventClearing.
     */
    private void showConfirmReset() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.settings_reset_title)
                .setMessage(R.string.settings_reset_message)

                // Specifying a listener allows you to take an action before dismissing the dialog.
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.settings_confirm_reset, (dialog, which) -> {
                    UserRepository.get().resetAccount();
                })
                .create()
                .show();
    }

    /**
     * Shown to guests who tap invite; confirming opens the welcome flow at login or registration.
     */
    private void showRegisterOrLoginOption() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.settings_invite_as_guest_title)
                .setMessage(R.string.settings_invite_as_guest_message)

                // Specifying a listener allows you to take an action before dismissing the dialog.
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.settings_confirm_invite_as_guest, (dialog, which) -> {
                    ActivityWelcome.start(this, StartOption.LOGIN_OR_REGISTER);
                })
                .create()
                .show();
    }

    /**
     * Any non-zero flag checks its switch. For example, general 1 and event 0 turn updates on and
     * appointments off. The only caller, the push-settings listener, makes sure the results hold
     * at least one entry.
     */
    private void updateSettings() {
        updatesSwitch.setChecked(pushSettings.get(0).getGeneral() != 0);
        appointmentSwitch.setChecked(pushSettings.get(0).getEvent() != 0);

    }

    /**
     * Logged-in users open the QR screen with their own code URL; guests get the register-or-login
     * prompt instead.
     */
    private void showInviteOrRegister() {
        if (UserRepository.get().isLoggedIn()) {
            ActivityQR.startActivity(this, user.getQrCodeUrl());
        } else {
            showRegisterOrLoginOption();
        }
    }


    /**
     * The name is always set. Mail, picture and invite state change only for logged-in users, and
     * this method never re-enables the invite button once it is disabled.
     */
    private void updateUI() {
        username.setText(user.getName());
        if (UserRepository.get().isLoggedIn()) {
            userMailText.setText(user.getEmail());
            // An empty image string shows the guest icon; any other value goes to Glide with a
            // placeholder that shows while the image loads.
            if (user.getImage() != null && user.getImage().isEmpty()) {
                Glide.with(this).load(R.drawable.guest_icon).into(avatar);
            } else {
                Glide.with(this)
                        .load(user.getImage())
                        .placeholder(R.drawable.placeholder)
                        .into(avatar);
            }
            // A connected account disables inviting and labels the button with the connection
            // value, cut down when long.
            if (user.getConnected()) {
                invite.setEnabled(false);
                invite.setAlpha(0.5f);
                // Values of 8 or more characters are cut to their first seven: "abcdefghi" shows
                // as "abcdefg". Shorter values show in full.
                if (user.getConnectedWith().length() >= 8) {
                    invite.setText(getString(R.string.settings_connected_with_placeholder, user.getConnectedWith().substring(0, 7)));
                } else {
                    invite.setText(getString(R.string.settings_connected_with_placeholder, user.getConnectedWith()));
                }
            }
        }
    }

    public void showProfile() {
        final Intent intentProfile = new Intent(this, ActivityProfile.class);
        // SINGLE_TOP reuses the profile screen if it is already on top instead of stacking a
        // second copy.
        intentProfile.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intentProfile);
    }

    public void showLogoutDialog() {
        FragmentLogout.newInstance().show(getSupportFragmentManager(),"Logout Dialog");
    }

    public void showDeleteAccountDialog() {
        FragmentDeleteAccount.newInstance().show(getSupportFragmentManager(),"Delete account Dialog");
    }

    public void openUrlInWebview(String url) {
        ActivitySimpleWebView.startActivity(this, url);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts as back; every item, whether handled or not, is reported as
        // consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called on every start; together with the registration below, this means bus events are
        // handled only while the screen is started.
        UserRepository.get().fetchUserInfo();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so events posted while the screen is stopped are
        // not delivered here.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Listeners are removed before realm.close() because managed objects become unusable once
        // their Realm is closed.
        user.removeAllChangeListeners();
        pushSettings.removeAllChangeListeners();
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onLogout() {
        // Stays disabled until the matching EventLogout re-enables it, which blocks repeated
        // logout requests.
        logout.setEnabled(false);
        UserRepository.get().logoutUser();
    }

    @Override
    public void onDeleteAccount() {
        // Stays disabled until the matching EventDeleteAccount re-enables it, which blocks
        // repeated deletion requests.
        deleteAccount.setEnabled(false);
        UserRepository.get().deleteAccount();

    }

    /**
     * With the default thread mode, delivery happens on the thread that posts the event. Success
     * opens the welcome flow for entering data again after the reset, a connection error goes to
     * the shared handler, and anything else shows the generic reset error.
     */
    @Subscribe
    public void onMessageEvent(EventClearing e) {
        if (e.isSuccess()) {
            ActivityWelcome.start(this, StartOption.CHANGE_DATA_AFTER_RESET);
        } else if (e.getErrorType() != null && e.getErrorType() == EventSuccess.ErrorType.CONNECTION) {
            Utils.handleErrorAndDisplay(root, EventSuccess.ErrorType.CONNECTION);
        } else {
            Utils.getErrorSnackBarShort(root, getString(R.string.settings_reset_error_generic)).show();
        }
    }

    @Subscribe
    public void onMessageEvent(EventApp e) {
        // Success requests fresh user info. Among failures other than connection errors, isPause
        // selects the message, which tells a failed pause apart from a failed restart.
        if (e.isSuccess()) {
            UserRepository.get().fetchUserInfo();
        } else if (e.getErrorType() != null && e.getErrorType() == EventSuccess.ErrorType.CONNECTION) {
            Utils.handleErrorAndDisplay(root, EventSuccess.ErrorType.CONNECTION);
        } else if (e.isPause()) {
            Utils.getErrorSnackBarShort(root, getString(R.string.settings_pause_app_error)).show();
        } else {
            Utils.getErrorSnackBarShort(root, getString(R.string.settings_restart_app_error)).show();
        }
    }


    /**
     * Runs on the main thread and re-enables the button on every event. A success (also that of a
     * deletion: API posts it once the local data is cleared) opens the welcome screen. A connection
     * failure uses the shared handler; any other failure shows the logout-failed message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventLogout e) {
        logout.setEnabled(true);
        if (e.isSuccess()) {
            ActivityWelcome.start(this, StartOption.SKIP_SCREEN);
        } else if (e.getErrorType() != null && e.getErrorType() == EventSuccess.ErrorType.CONNECTION) {
            Utils.handleErrorAndDisplay(root, EventSuccess.ErrorType.CONNECTION);
        } else {
            Utils.getErrorSnackBarShort(root, getString(R.string.logout_failed)).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDeleteAccount e) {
        // Re-enabled for each event, whatever its result.
        deleteAccount.setEnabled(true);
        // Only a failed event with a connection error type reaches the shared handler; every other
        // event reaches the delete-account-failed snackbar.
        if (!e.isSuccess() && e.getErrorType() != null && e.getErrorType() == EventSuccess.ErrorType.CONNECTION) {
            Utils.handleErrorAndDisplay(root, EventSuccess.ErrorType.CONNECTION);
        } else {
            Utils.getErrorSnackBarShort(root, getString(R.string.delete_account_failed)).show();
        }
    }
}
