/*
 * Takes the app from the welcome screen to the main screen along each entry path: stored and reset
 * users at launch, continuing as a guest, the due date calculator, registration, login, password
 * reset, the second chance from settings and before a course payment, and the Facebook and Google
 * error paths. Tests fill in the welcome pages and the login overlay through the statically
 * imported step helpers, then check the pager page, started activities, popup errors, the local
 * user and the server's copy. toRegisterPage and loginOverlay are the shared routes into the
 * registration page and through the login form.
 */
package de.dalreria.babelli.welcome;

import static de.dalreria.babelli.welcome.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import de.dalreria.babelli.ActivityMain;
import de.dalreria.babelli.BackendTest;
import de.dalreria.babelli.R;
import de.dalreria.babelli.Ui;
import de.dalreria.babelli.models.User;
import de.dalreria.babelli.repositories.UserRepository;
import de.dalreria.babelli.settings.ActivityProfile;
import de.dalreria.babelli.settings.ActivitySettings;

/** From the launcher through the welcome pages, login and registration to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest extends BackendTest {
    private static ActivityWelcome launch() {
        ActivityWelcome welcome = Robolectric.buildActivity(ActivityWelcome.class).setup().get();
        // The 1600 ms wait lets the welcome screen finish starting up before its page or a started
        // activity is checked.
        Ui.idle(1600);
        return welcome;
    }

    private static int pageShown(Activity welcome) {
        // Index 2 is the data page and index 3 the registration page, as the tests assert.
        return ((ViewPager) welcome.findViewById(R.id.welcome_viewpager_container)).getCurrentItem();
    }

    private static String error(Activity welcome) {
        // Errors appear in a popup, so it must be visible before its text is read.
        Ui.until(() -> welcome.findViewById(R.id.welcome_error_popup).getVisibility() == View.VISIBLE);
        return text(welcome, R.id.welcome_error_popup);
    }

    /** Intro → page 2 filled in → page 3. */
    private static View toRegisterPage(ActivityWelcome welcome, String name) {
        click(page(welcome, FragmentWelcomeFirst.class), R.id.welcome_continue_button);
        View second = page(welcome, FragmentWelcomeSecond.class);
        type(second, R.id.welcome_name_edit_text, name);
        // This choice is stored as "Anderer Elternteil", as the guest test checks.
        click(second, R.id.other_button);
        pick(second, R.id.welcome_date_picker, inDays(100));
        click(second, R.id.continue_button);
        // Continuing from a filled-in data page must land on the registration page.
        assertEquals(3, pageShown(welcome));
        return page(welcome, FragmentWelcomeThird.class);
    }

    private static View loginOverlay(ActivityWelcome welcome, String email, String password) {
        View overlay = welcome.findViewById(R.id.welcome_login_overlay_frame);
        type(overlay, R.id.login_mail_edit_text, email);
        type(overlay, R.id.login_pw_edit_text, password);
        click(overlay, R.id.login_button);
        return overlay;
    }

    @Test
    public void launchOpensMainForAStoredUserAndTheDataPageForAResetOne() {
        guest("Mia", 60);
        // A stored guest skips the welcome pages, and the main screen is started.
        launch();
        assertEquals(ActivityMain.class.getName(), startedClass());

        // After a reset the next launch opens the data page with the stored name.
        UserRepository.get().resetAccount();
        Ui.until(() -> user().isResetted());
        ActivityWelcome again = launch();
        assertEquals(2, pageShown(again));
        assertEquals("Mia", text(page(again, FragmentWelcomeSecond.class), R.id.welcome_name_edit_text));
    }

    @Test
    public void guestContinuesWithoutLoginToTheMainScreen() throws Exception {
        ActivityWelcome welcome = launch();
        click(toRegisterPage(welcome, "Lena"), R.id.welcome_skip_registration_button);
        click(welcome.findViewById(R.id.welcome_login_overlay_frame), R.id.continue_without_login);
        assertTrue(opened() instanceof ActivityMain);

        User user = user();
        assertEquals("Lena", user.getName());
        assertEquals("Anderer Elternteil", user.getParentPart());
        // Due in 100 days gives day 180 of 280, that is week 25 and day 5 (25 × 7 + 5).
        assertEquals(25, user.getSsw());
        assertEquals(5, user.getDayInSsw());
        assertEquals(100, user.getRemainingDays());
        // The guest's name also reaches the server.
        assertEquals("Lena", server().getName());
    }

    @Test
    public void calculatorCarriesTheDueDateIntoWelcomeAndProfile() {
        ActivityWelcome welcome = launch();
        click(page(welcome, FragmentWelcomeFirst.class), R.id.welcome_continue_button);
        View second = page(welcome, FragmentWelcomeSecond.class);
        calculate(welcome, second, R.id.welcome_calculate_birthdate);
        // A period 30 days ago with a 28-day cycle gives a due date 250 days away (280 − 30).
        assertPicked(second.findViewById(R.id.welcome_date_picker), 250);

        // A guest due in 10 days, so that 250 in the profile's picker can only come from the
        // calculator.
        guest("Ida", 10);
        ActivityProfile profile = Robolectric.buildActivity(ActivityProfile.class).setup().get();
        View root = profile.findViewById(R.id.profile_root_view);
        calculate(profile, root, R.id.profile_launch_calculator);
        assertPicked(root.findViewById(R.id.profile_birthdate_picker), 250);
    }

    /** Last period 30 days ago with a 28-day cycle: due in 250 days. */
    private static void calculate(FragmentActivity host, View screen, int launcher) {
        click(screen, launcher);
        View dialog = ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("Dialog Calculator")).requireView();
        // A length too long for a number is refused, also when the date changes, and the real one then counts.
        type(dialog, R.id.length_of_cycle_input, "99999999999");
        pick(dialog, R.id.welcome_date_picker, inDays(-30));
        // 99999999999 is above the int maximum of 2,147,483,647, so the length is refused even
        // after the date is changed.
        assertEquals("Bitte gib eine gültige Zykluslänge ein", String.valueOf(((TextInputLayout) dialog.findViewById(R.id.length_of_cycle)).getError()));
        type(dialog, R.id.length_of_cycle_input, "28");
        // The wait lets the result be recalculated with 28 before it is carried over.
        Ui.idle(300);
        click(dialog, R.id._calculator_carry_over_result);
    }

    private static void assertPicked(DatePicker picker, int days) {
        Date due = inDays(days);
        // Date counts years from 1900 and months from 0, and DatePicker also counts months from 0,
        // so only the year needs 1900 added.
        assertEquals(due.getYear() + 1900, picker.getYear());
        assertEquals(due.getMonth(), picker.getMonth());
        assertEquals(due.getDate(), picker.getDayOfMonth());
    }

    @Test
    public void registerWithEmailOpensMainAndShowsThePagesErrors() {
        ActivityWelcome welcome = launch();
        View third = toRegisterPage(welcome, "Berta");
        type(third, R.id.welcome_mail_edit_text, "berta@example.com");
        type(third, R.id.pw_input_edit, "geheim1");
        type(third, R.id.pw_confirm_input_edit, "geheim2");
        click(third, R.id.welcome_register_button);
        // Passwords that differ are caught on the page itself, on the confirm field.
        assertEquals("Die Passwörter stimmen nicht überein", ((TextInputLayout) third.findViewById(R.id.welcome_pw_input_confirm)).getError().toString());

        type(third, R.id.welcome_mail_edit_text, "berta");
        type(third, R.id.pw_confirm_input_edit, "geheim1");
        click(third, R.id.welcome_register_button);
        // An address without a domain is refused, and the error is shown in the popup.
        assertEquals("Bitte gib eine gültige E-Mail-Adresse an.", error(welcome));

        type(third, R.id.welcome_mail_edit_text, "berta@example.com");
        click(third, R.id.welcome_register_button);
        assertEquals(ActivityMain.class.getName(), startedClass());
        assertEquals("berta@example.com", server().getEmail());
        assertEquals("Berta", server().getName());
        // The password must not appear in any backend log line.
        assertFalse(String.join("\n", backend.log()).contains("geheim1"));
    }

    @Test
    public void loginWithEmailOpensMainAndShowsTheServersError() {
        ActivityWelcome welcome = launch();
        tapLink(page(welcome, FragmentWelcomeFirst.class), R.id.welcome_login_short);
        loginOverlay(welcome, "demo@example.com", "falsch");
        // A wrong password shows the server's error in the popup.
        assertEquals("E-Mail-Adresse oder Passwort ist falsch.", error(welcome));

        loginOverlay(welcome, "demo@example.com", "demo1234");
        assertEquals(ActivityMain.class.getName(), startedClass());
        // The correct password opens the main screen and leaves the user logged in.
        assertTrue(UserRepository.get().isLoggedIn());
    }

    @Test
    public void resetPasswordConfirmsOrShowsTheErrorDialog() {
        ActivityWelcome welcome = launch();
        tapLink(page(welcome, FragmentWelcomeFirst.class), R.id.welcome_login_short);
        assertEquals("Wir haben dir eine E-Mail geschickt.", resetPassword(welcome, "demo@example.com"));
        // The backend logs the reset mail it would send.
        assertTrue(backend.log().contains("mail demo@example.com: Passwort zurücksetzen"));
        assertEquals("Das Zurücksetzen hat nicht geklappt.", resetPassword(welcome, "niemand@example.com"));
    }

    private static String resetPassword(ActivityWelcome welcome, String email) {
        click(welcome.findViewById(R.id.welcome_login_overlay_frame), R.id.login_forgot_password);
        // Forgot password opens a dialog that asks for the address.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        type(ask.getWindow().getDecorView(), R.id.dialog_input, email);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The reply dialog replaces the question as the latest dialog, and its message is the
        // result.
        Ui.until(() -> ShadowDialog.getLatestDialog() != ask);
        Dialog answer = ShadowDialog.getLatestDialog();
        return text(answer.getWindow().getDecorView(), android.R.id.message);
    }

    @Test
    public void secondChanceFromSettingsAndBeforeACoursePayment() throws Exception {
        guest("Clara", 90);
        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        // For a guest, tapping the profile mail in settings opens the welcome screen on the
        // registration page.
        click(settings.getWindow().getDecorView(), R.id.profile_mail);
        ActivityWelcome welcome = opened();
        Ui.idle(1600);
        assertEquals(3, pageShown(welcome));
        View third = page(welcome, FragmentWelcomeThird.class);
        assertEquals("Sichere deine Daten mit einem Konto", text(third, R.id.welcome_header_3));
        click(third, R.id.welcome_skip_registration_button);
        click(welcome.findViewById(R.id.welcome_login_overlay_frame), R.id.continue_without_login);
        assertEquals(ActivityMain.class.getName(), startedClass());

        // A course payment needs an account; after logging in, the courses screen opens on course
        // 2.
        ActivityWelcome.startForCoursePayment(RuntimeEnvironment.getApplication(), 2);
        ActivityWelcome forCourse = opened();
        tapLink(page(forCourse, FragmentWelcomeThird.class), R.id.login_alternative_description);
        loginOverlay(forCourse, "demo@example.com", "demo1234");
        Intent courses = started();
        assertEquals("de.dalreria.babelli.courses.ActivityCourses", courses.getComponent().getClassName());
        // The course id travels under this extra key.
        assertEquals(2, courses.getIntExtra("com.babelli.Courses.CourseIdToNavigateTo", -1));
    }

    @Test
    public void facebookAndGoogleSignInEndOnTheirErrorPaths() {
        ActivityWelcome welcome = launch();
        View third = toRegisterPage(welcome, "Hanna");
        click(third, R.id.facebook_sign_in_button);
        Intent facebook = shadowOf(welcome).getNextStartedActivityForResult().intent;
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());
        // A Facebook result without data ends in the Facebook error.
        shadowOf(welcome).receiveResult(facebook, Activity.RESULT_OK, null);
        assertEquals("Anmeldung mit Facebook fehlgeschlagen", error(welcome));

        ((ViewGroup) third.findViewById(R.id.sign_in_button_h_g)).getChildAt(0).performClick();
        // The Google button shows a dialog because Google Play services are missing in this
        // environment.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Google Play-Dienste fehlen"));
        tapLink(third, R.id.login_alternative_description);
        // The login fragment gets the Google result directly with an empty intent, which holds no
        // account and so ends in the Google error.
        welcome.getSupportFragmentManager().findFragmentByTag("LOGIN_LAYOUT_TAG")
                .onActivityResult(FragmentWelcomeLogin.GOOGLE_SIGN_IN_LOGIN, Activity.RESULT_OK, new Intent());
        assertEquals("Anmeldung mit Google fehlgeschlagen", error(welcome));
    }
}
