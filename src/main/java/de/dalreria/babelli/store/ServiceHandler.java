/*
 * Static helpers for the welcome flow: checking Google Play services, sending the FCM token to the
 * server, wiring the Google sign-in button, turning the returned sign-in Intent into login or
 * registration through VmWelcome, wiping local data on logout, reporting exceptions to Crashlytics
 * and opening the store listing. createSignIn launches Google sign-in from a fragment, and
 * handleLoginResult and handleRegisterResult take the Intent such a sign-in returns. The class
 * keeps no state of its own.
 */
package de.dalreria.babelli.store;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import de.dalreria.babelli.R;
import de.dalreria.babelli.repositories.UserRepository;
import de.dalreria.babelli.repositories.UtilsRepository;
import de.dalreria.babelli.viewmodels.VmWelcome;
import de.dalreria.babelli.welcome.ActivityWelcome;
import de.dalreria.babelli.welcome.FragmentWelcomeLogin;
import de.dalreria.babelli.welcome.FragmentWelcomeThird;

import io.realm.Realm;

public class ServiceHandler {

    /**
     * Any status other than SUCCESS, such as missing or outdated services, shows an error dialog
     * and returns false; createSignIn uses that false to skip launching sign-in.
     */
    public static boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);

        if (status != ConnectionResult.SUCCESS) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.google_play_error)
                    .setMessage(R.string.google_play_error_message)
                    .setNeutralButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();

            return false;
        }
        return true;
    }

    public static void initHuaweiOrGoogle(Context context) {
        // Fetches the token asynchronously. getResult throws when the task failed, and the catch
        // handles it, so a failed fetch posts nothing and only logs.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            try {
                String pushToken = task.getResult();
                UtilsRepository.get().postPushToken(pushToken);
            } catch (Exception ex) {
                Log.e("Babelli", "Failed to send push token to server!");
            }
        });
    }

    /**
     * Deletes every object in the default Realm in one transaction and closes that instance, then
     * signs out of Facebook and Google. The Google signOut runs asynchronously and this method
     * does not wait for it.
     */
    public static void clearUserData(Context c) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();

        realm.close();

        LoginManager.getInstance().logOut();

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(c, gso);

        mGoogleSignInClient.signOut();
    }

    public static void createSignIn(View signInView, Fragment fragment) {
        // Without an ActivityWelcome context or a fragment, no click listener is set and the
        // button does nothing.
        if (signInView.getContext() instanceof ActivityWelcome && fragment != null) {

            // requestIdToken with the web client id makes the returned account carry the ID token
            // that loginGoogle and registerWithGoogle pass on.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken(signInView.getContext().getString(R.string.default_web_client_id))
                    .build();

            final GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(signInView.getContext(), gso);

            signInView.findViewById(R.id.sign_in_button_h_g).setOnClickListener(v -> {
                // The cast cannot fail because the outer check already required an ActivityWelcome
                // context.
                if (isGooglePlayServicesAvailable((ActivityWelcome) signInView.getContext())) {
                    // Signing out first clears the cached account, so the account chooser appears
                    // again instead of reusing the previous account.
                    mGoogleSignInClient.signOut();

                    Intent signInIntent = mGoogleSignInClient.getSignInIntent();

                    // GOOGLE_SIGN_IN_LOGIN returns to the login fragment, GOOGLE_SIGN_IN to the
                    // registration fragment; any other fragment throws.
                    if (fragment instanceof FragmentWelcomeLogin) {
                        fragment.startActivityForResult(signInIntent, FragmentWelcomeLogin.GOOGLE_SIGN_IN_LOGIN);
                    } else if (fragment instanceof FragmentWelcomeThird) {
                        fragment.startActivityForResult(signInIntent, FragmentWelcomeThird.GOOGLE_SIGN_IN);
                    } else {
                        throw new IllegalArgumentException("This fragment is not supported");
                    }
                }
            });
        }
    }

    /**
     * @param data intent returned from Google Auth
     */
    public static void handleRegisterResult(@NonNull Intent data, @NonNull VmWelcome model, @NonNull Context c) {

        // getResult throws if the task did not succeed, so a cancelled or failed sign-in leaves
        // this method by exception instead of setting a model error.
        Task<GoogleSignInAccount> completedTask = GoogleSignIn.getSignedInAccountFromIntent(data);

        GoogleSignInAccount account = completedTask.getResult();

        if (account != null) {

            if (!model.validatePublicData()) {
                return;
            }

            // Public info is saved first, and registration starts only inside its success
            // callback; a failed save never reaches registerWithGoogle and sets the generic error
            // instead.
            UserRepository.get().setPublicUserInfo(model.publicData.name, model.publicData.expectedDateOfBirth, model.publicData.parentType, success -> {
                if (success) {
                    model.registerWithGoogle(account.getEmail(), account.getIdToken());
                } else {
                    model.setError(c.getResources().getString(R.string.error_something_went_wrong));
                }
            });
        }
    }

    /**
     * @param data intent returned from Google Auth
     */
    public static void handleLoginResult(@NonNull Intent data, @NonNull VmWelcome model, Context c) {

        Task<GoogleSignInAccount> completedTask = GoogleSignIn.getSignedInAccountFromIntent(data);

        // Checking isSuccessful first keeps getResult from throwing. A failure sets the login
        // error only when a Context is there to load the text.
        if (completedTask.isSuccessful() && completedTask.getResult() != null) {
            GoogleSignInAccount account = completedTask.getResult();
            model.loginGoogle(account.getIdToken());
        } else {
            if (c != null)
                model.setError(c.getString(R.string.google_login_error));
        }
    }

    /**
     * Null is ignored; any other throwable is recorded in Crashlytics as non-fatal.
     */
    public static void logException(Throwable t) {
        if (t != null) {
            FirebaseCrashlytics.getInstance().recordException(t);
        }
    }

    public static void startStore(FragmentActivity activity) {
        if( activity == null ) return;

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ activity.getPackageName()));

        // Prefer the Play Store app, otherwise fall back to the web page
        PackageManager pm = activity.getPackageManager();
        boolean foundOne = false;
        // Only the handler from com.android.vending, the Play Store package, is used. Setting its
        // component explicitly skips any chooser between market apps, and the first match starts
        // the activity and ends the loop.
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            if ( info.activityInfo.applicationInfo.packageName.equals( "com.android.vending" )) {
                ComponentName name = new ComponentName( info.activityInfo.applicationInfo.packageName, info.activityInfo.name );
                intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.setComponent( name );

                activity.startActivity( intent );
                foundOne = true;
                break;
            }
        }

        // Without the Play Store, the listing opens in whatever handles https links.
        if ( !foundOne ) {
            activity.startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+ activity.getPackageName())));
        }
    }
}
