/*
 * Runs the settings screens end to end against the local backend: the push toggle, web and share
 * links, profile edits for registered and guest users, QR pairing, logout with and without a
 * server, account deletion, data reset and pause. Users come from the statically imported welcome
 * step helpers, and the checks compare the screen, the local user record and the server's copy.
 * open builds an activity through the full Robolectric lifecycle, root gives its whole window for
 * view searches, and dialog returns the view of a dialog fragment found by tag.
 */
package de.dalreria.babelli.settings;

import static de.dalreria.babelli.welcome.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.otaliastudios.cameraview.Snapshots;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import de.dalreria.babelli.ActivityMain;
import de.dalreria.babelli.BackendTest;
import de.dalreria.babelli.R;
import de.dalreria.babelli.Ui;
import de.dalreria.babelli.api.API;
import de.dalreria.babelli.api.APIInterfacePush;
import de.dalreria.babelli.repositories.UserRepository;
import de.dalreria.babelli.web.ActivitySimpleWebView;
import de.dalreria.babelli.welcome.ActivityWelcome;
import de.dalreria.babelli.welcome.FragmentWelcomeSecond;
import de.galdabex.oauth.AuthResult;
import kotlin.Unit;

/** Settings, profile, pairing, logout, account deletion, reset and pause, against the local backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest extends BackendTest {
    private static <T extends Activity> T open(Class<T> type) {
        // setup takes the activity through create, start and resume and makes it visible before it
        // is returned.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static View root(Activity activity) {
        // The decor view is the whole window, so searches from it also reach views outside the
        // content layout.
        return activity.getWindow().getDecorView();
    }

    private static View dialog(FragmentActivity activity, String tag) {
        // Fails with a cast or null error when no fragment has this tag, and requireView throws
        // when the fragment has no view yet.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    @Test
    public void settingsShowTheUserTogglePushAndOpenLinks() throws Exception {
        login("demo@example.com", "demo1234");
        ActivitySettings settings = open(ActivitySettings.class);
        Switch updates = settings.findViewById(R.id.switch_push_updates);
        // Waits for both the account's email and the loaded push setting before anything is
        // clicked.
        Ui.until(() -> shows(root(settings), "demo@example.com") && updates.isChecked());
        assertTrue(shows(root(settings), "Anna"));

        click(root(settings), R.id.settings_push_updates);
        Ui.until(() -> !updates.isChecked());
        // The server's push setting is read directly through the API, and 0 for the general flag
        // means updates are off.
        assertEquals(0, API.getRetrofitClient().create(APIInterfacePush.class).getPushSettings().execute().body().getGeneral());
        click(root(settings), R.id.settings_push_updates);
        Ui.until(updates::isChecked);

        click(root(settings), R.id.settings_faq);
        Intent web = started();
        assertEquals(ActivitySimpleWebView.class.getName(), web.getComponent().getClassName());
        // The FAQ opens in the in-app web view with its address as the intent's data.
        assertEquals("https://example.org/faq", web.getDataString());
        click(root(settings), R.id.settings_recommend);
        Intent share = started();
        // The recommendation is wrapped in a chooser, whose inner intent carries the app link as
        // its text.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("https://example.org/app", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void profileChangesDueDateAccountAndPicture() throws Exception {
        // A newly registered account, so that its due date, name, password and picture can be
        // changed.
        register("Doris", "doris@example.com");
        ActivitySettings settings = open(ActivitySettings.class);
        Ui.until(() -> "doris@example.com".equals(user().getEmail()));
        click(root(settings), R.id.settings_edit_profile);
        ActivityProfile profile = opened();
        // A due date 300 days away lies outside a pregnancy and is refused with a message.
        pick(root(profile), R.id.profile_birthdate_picker, inDays(300));
        click(root(profile), R.id.profile_refresh_birthdate);
        assertTrue(shows(root(profile), "Das Datum liegt außerhalb der Schwangerschaft"));
        pick(root(profile), R.id.profile_birthdate_picker, inDays(50));
        click(root(profile), R.id.profile_refresh_birthdate);
        Ui.until(() -> inDays(50).equals(user().getExpectedChildBirth()));
        // Due in 50 days is day 230 of 280, for example 32 weeks × 7 + 6 days.
        assertEquals(230, user().getSsw() * 7 + user().getDayInSsw());
        // The server must hold the same due date as the local record.
        assertEquals(inDays(50), server().getExpectedChildBirth());

        type(root(profile), R.id.profile_input_name, "Dora");
        type(root(profile), R.id.profile_input_pw, "anders1");
        type(root(profile), R.id.profile_input_pw_confirm, "anders1");
        click(root(profile), R.id.profile_refresh_profile);
        Ui.until(() -> shows(root(profile), "Änderung gespeichert"));
        assertEquals("Dora", server().getName());
        // The new password must not appear in any backend log line.
        assertFalse(String.join("\n", backend.log()).contains("anders1"));

        // An 8 × 8 PNG in the cache directory stands as the picture to be picked.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With read access to images granted, the choose button goes straight to the picker
        // checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(root(profile), R.id.profile_choose_picture);
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The picked file is handed back to the profile as the picker's result.
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The upload is done once the user's image points to a file on the backend.
        Ui.until(() -> user().getImage().startsWith(backend.baseUrl() + "files/"));
        AuthResult[] again = {null};
        // Logging in with the new password proves that the password change reached the server.
        API.getOAuthClient().loginAsync("doris@example.com", "anders1", r -> { again[0] = r; return Unit.INSTANCE; });
        Ui.until(() -> again[0] != null);
        assertTrue(again[0] instanceof AuthResult.Success);
    }

    @Test
    public void guestProfileChangesOnlyTheName() {
        // A guest, who has no account on the server.
        guest("Erna", 100);
        ActivityProfile profile = open(ActivityProfile.class);
        // Mail editing is hidden for a guest.
        assertEquals(View.GONE, profile.findViewById(R.id.profile_edit_mail).getVisibility());
        type(root(profile), R.id.profile_input_name, "Erna Maria");
        click(root(profile), R.id.profile_refresh_profile);
        // The name with a space is not stored; the earlier name stays.
        assertEquals("Erna", user().getName());
        type(root(profile), R.id.profile_input_name, "Erna2");
        click(root(profile), R.id.profile_refresh_profile);
        assertEquals("Erna2", user().getName());
        // A guest's name change stays local, so the profile update endpoint is never called.
        assertFalse(String.join("\n", backend.log()).contains("/user/infos/update/"));
    }

    @Test
    public void pairingShowsTheOwnCodeAndPairsWithAScannedOne() throws Exception {
        // The partner logs in first so that the partner's QR code image can be downloaded from its
        // URL.
        login("partner@example.com", "demo1234");
        byte[] partnerCode;
        try (InputStream in = new URL(user().getQrCodeUrl()).openStream()) {
            partnerCode = in.readAllBytes();
        }
        // Drops the partner's authorisation so that the next login starts fresh.
        API.getOAuthClient().dropAuthorization();
        login("demo@example.com", "demo1234");

        ActivitySettings settings = open(ActivitySettings.class);
        click(root(settings), R.id.settings_invite_partner);
        ActivityQR qr = opened();
        ImageView own = qr.findViewById(R.id.qr_code);
        Ui.until(() -> own.getDrawable() != null);

        ((ViewPager) qr.findViewById(R.id.qr_viewpager)).setCurrentItem(1);
        // The wait lets the pager finish moving to the scanner page.
        Ui.idle(300);
        // The partner's code bytes are handed to the camera view as a 256 × 256 snapshot, as if
        // the camera had captured the code.
        Snapshots.take(qr.findViewById(R.id.cameraView), partnerCode, 256, 256);
        Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ihr seid jetzt miteinander verbunden."));
        assertTrue(server().getConnected());
        // Jonas is the partner account's name on the server.
        assertEquals("Jonas", server().getConnectedWith());
    }

    @Test
    public void logoutClearsTheDataAndShowsWelcomeAndAFailureShowsTheError() throws Exception {
        login("demo@example.com", "demo1234");
        ActivitySettings settings = open(ActivitySettings.class);
        click(root(settings), R.id.settings_logout);
        // The logout only runs after it is confirmed in the tagged dialog.
        click(dialog(settings, "Logout Dialog"), R.id.button_logout);
        assertEquals(ActivityWelcome.class.getName(), startedClass());
        assertFalse(UserRepository.get().isLoggedIn());
        // After logout the local user holds no email.
        assertEquals(null, user().getEmail());

        login("demo@example.com", "demo1234");
        ActivitySettings offline = open(ActivitySettings.class);
        // With the backend stopped, the logout request fails: the error is shown and the user
        // stays logged in.
        backend.stop();
        try {
            click(root(offline), R.id.settings_logout);
            click(dialog(offline, "Logout Dialog"), R.id.button_logout);
            Ui.until(() -> shows(root(offline), "Abmelden fehlgeschlagen"));
            assertTrue(UserRepository.get().isLoggedIn());
        } finally {
            // Runs even when an assertion fails, so that later code again has a running backend.
            backend = Ui.backend();
        }
    }

    @Test
    public void deleteAccountRemovesItOnTheServerAndShowsWelcome() throws Exception {
        register("Frida", "frida@example.com");
        ActivitySettings settings = open(ActivitySettings.class);
        click(root(settings), R.id.settings_delete_account);
        // Deletion, like logout, runs only after confirmation in its tagged dialog.
        click(dialog(settings, "Delete account Dialog"), R.id.button_delete_account);
        assertEquals(ActivityWelcome.class.getName(), startedClass());
        assertFalse(UserRepository.get().isLoggedIn());
        assertEquals(null, user().getEmail());
        AuthResult[] again = {null};
        API.getOAuthClient().loginAsync("frida@example.com", "geheim1", r -> { again[0] = r; return Unit.INSTANCE; });
        Ui.until(() -> again[0] != null);
        // Logging in to the deleted account is refused by the server with an auth error.
        assertTrue(again[0] instanceof AuthResult.AuthError);
    }

    @Test
    public void resetDataLeadsToTheDataPageAndBackToMain() throws Exception {
        guest("Greta", 70);
        ActivitySettings settings = open(ActivitySettings.class);
        click(root(settings), R.id.settings_reset);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Confirming the reset opens the welcome screen.
        ActivityWelcome welcome = opened();
        assertTrue(backend.log().stream().anyMatch(l -> l.startsWith("POST /api/v2/user/data/reset/ 200")));
        // The local user is flagged as reset after the server call.
        assertTrue(user().isResetted());
        View second = page(welcome, FragmentWelcomeSecond.class);
        // The data page keeps the earlier name and labels its button "Fertig".
        assertEquals("Greta", text(second, R.id.welcome_name_edit_text));
        assertEquals("Fertig", text(second, R.id.continue_button));
        click(second, R.id.continue_button);
        assertTrue(opened() instanceof ActivityMain);
        // Finishing the data page clears the reset flag and opens the main screen.
        assertFalse(user().isResetted());
    }

    @Test
    public void pauseAndRestartTheAppContent() {
        guest("Hanna", 80);
        ActivitySettings settings = open(ActivitySettings.class);
        // Two passes, pause and then resume; each reopens the dialog and expects the switch to
        // show the opposite of the state about to be set.
        for (boolean pause : new boolean[]{true, false}) {
            click(root(settings), R.id.settings_pause);
            Dialog dialog = ShadowDialog.getLatestDialog();
            Switch toggle = dialog.findViewById(R.id.settings_pause_switch);
            assertEquals(!pause, toggle.isChecked());
            toggle.performClick();
            // Both the local record and the server must hold 1 while paused and 0 after resuming.
            Ui.until(() -> user().getPaused() == (pause ? 1 : 0) && server().getPaused() == (pause ? 1 : 0));
        }
    }
}
