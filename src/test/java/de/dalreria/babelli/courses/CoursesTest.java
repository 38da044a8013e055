package de.dalreria.babelli.courses;

import static de.dalreria.babelli.courses.Compose.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;

import com.android.billingclient.api.BillingClient;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

import backend.LocalBackend;
import de.dalreria.babelli.BackendTest;
import de.dalreria.babelli.R;
import de.dalreria.babelli.Ui;
import de.dalreria.babelli.api.API;
import de.dalreria.babelli.core.inject.NetworkModule;
import de.dalreria.babelli.data.repositories.CoursePlaybackRepository;
import de.dalreria.babelli.data.repositories.CoursePurchaseRepository;
import de.dalreria.babelli.repositories.UserRepository;
import de.dalreria.babelli.welcome.ActivityWelcome;
import retrofit2.Retrofit;

/** The courses screens from ActivityCourses against the local backend. */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest extends BackendTest {
    /** Each test starts with the sample state (same port: the app's base URL is set at its start). */
    @Before
    public void freshBackend() throws Exception {
        int port = backend.port();
        backend.stop();
        backend = LocalBackend.start(port);
        BillingClient.testPurchasesSucceed = false;
    }

    /** ActivityCourses as the drawer opens it, or as the login for a payment does with a course. */
    static ActivityCourses open(boolean toCourse, int courseId) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityCourses.start(from, toCourse, toCourse, courseId);
        return Ui.next();
    }

    /** The course's detail for the logged-in demo user. */
    static ActivityCourses detail(int courseId) throws Exception {
        login("demo@example.com");
        ActivityCourses courses = open(true, courseId);
        see(courses, "Kursinhalte");
        return courses;
    }

    static boolean logged(String request) {
        return backend.log().stream().anyMatch(l -> l.startsWith(request));
    }

    /** A request as the logged-in user, answered by the server (body as text). */
    static String server(String method, String path) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("Authorization", "Bearer " + API.getOAuthClient().getCurrentAuth().getAccessToken());
        assertEquals(200, http.getResponseCode());
        return new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    static Player player(Activity a) {
        return find(a.getWindow().getDecorView(), PlayerView.class).getPlayer();
    }

    static String item(Player p, int i) {
        return p.getMediaItemAt(i).localConfiguration.uri.toString();
    }

    /** Course 1's player at 90 s into video 3, until the app has saved that position on the server. */
    static void savePositionAt90s(Player p) {
        p.seekTo(2, 90_000);
        Ui.until(() -> { try { return server("GET", "api/v2/courses/1/").contains("\"video_id\":3,\"position\":90"); } catch (Exception e) { throw new AssertionError(e); } });
    }

    /** The purchase as Play Billing would complete it. */
    static void buy(Activity a) {
        BillingClient.testPurchasesSucceed = true;
        click(a, "Kaufen");
        Ui.until(() -> logged("POST /api/v2/purchase/succeeded/ 200") && !shows(a, "Kaufen"));
    }

    /** The list, and the "my courses" tab that stays chosen when the screen opens again. */
    @Test
    public void overviewListsCoursesAndKeepsThePurchasedTab() throws Exception {
        login("demo@example.com");
        ActivityCourses a = open(false, -1);
        see(a, "Geburtsvorbereitung kompakt");
        see(a, "Das erste Jahr mit Baby");
        click(a, "Meine Kurse");
        Ui.until(() -> selected(a, "Meine Kurse") && !shows(a, "Geburtsvorbereitung kompakt"));
        ActivityCourses again = open(false, -1);
        Ui.until(() -> selected(again, "Meine Kurse"));
        Ui.idle(1000);
        assertFalse(shows(again, "Das erste Jahr mit Baby"));
    }

    /** Sections and the description in the HTML template. */
    @Test
    public void detailShowsTheCourseAndItsDescription() throws Exception {
        ActivityCourses a = detail(1);
        see(a, "Mehr anzeigen");
        WebView description = find(a.getWindow().getDecorView(), WebView.class);
        assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("Atmung, Gebärpositionen und Ablauf der Geburt"));
        see(a, "Die Geburt verstehen");
        see(a, "Wie die Geburt abläuft");
        see(a, "Schwangere");
    }

    /** Teaser, then chapter videos; a chapter row, SD, full screen; the position saved and resumed. */
    @Test
    public void videosPlayTheTeaserThenChaptersInBothQualitiesAndKeepThePosition() throws Exception {
        ActivityCourses a = detail(1);
        Player p = player(a);
        assertEquals(1, p.getMediaItemCount());
        assertTrue(item(p, 0).endsWith("/media/teaser-1.mp4"));
        buy(a);
        Ui.until(() -> p.getMediaItemCount() == 4 && item(p, 0).endsWith("/media/video-1-1080.mp4"));
        ActivityCourses b = open(true, 1);
        see(b, "Atmen und Entspannen");
        clickAfter(b, "Atmen und Entspannen");
        clickAfter(b, "Bauchatmung");
        Player q = player(b);
        Ui.until(() -> q.getCurrentMediaItemIndex() == 2 && q.getPlayWhenReady());
        b.findViewById(R.id.qualitySD).performClick();
        Ui.until(() -> item(q, 2).endsWith("/media/video-3-480.mp4"));
        b.findViewById(R.id.btnEnableFullscreen).performClick();
        Ui.until(() -> b.findViewById(R.id.btnDisableFullscreen) != null);
        b.findViewById(R.id.btnDisableFullscreen).performClick();
        Ui.until(() -> b.findViewById(R.id.btnDisableFullscreen) == null);
        savePositionAt90s(q);
        ActivityCourses c = open(true, 1);
        click(c, "Play Video");
        Player r = player(c);
        Ui.until(() -> r.getCurrentMediaItemIndex() == 2 && r.getCurrentPosition() >= 90_000);
    }

    /** "Weiter ansehen" on a bought course opens its detail playing in full screen from the saved position. */
    @Test
    public void continueOnABoughtCoursePlaysItInFullScreenFromTheSavedPosition() throws Exception {
        buy(detail(1));
        ActivityCourses a = open(true, 1);
        Player p = player(a);
        Ui.until(() -> p.getMediaItemCount() == 4);
        savePositionAt90s(p);
        ActivityCourses b = open(false, -1);
        click(b, "Weiter ansehen");
        Ui.until(() -> b.findViewById(R.id.btnDisableFullscreen) != null);
        Player q = player(b);
        Ui.until(() -> q.getCurrentMediaItemIndex() == 2 && q.getCurrentPosition() >= 90_000 && q.getPlayWhenReady());
    }

    /** The billing stand-in answers unpaid (nothing bought); paid, the server records it and the course reloads. */
    @Test
    public void buyingEndsUnpaidWithTheStandInThenPaidMarksTheCoursePurchased() throws Exception {
        ActivityCourses a = detail(1);
        click(a, "Kaufen");
        Ui.until(() -> logged("POST /api/v2/purchase/validate/ 200"));
        Ui.idle(1000);
        assertFalse(logged("POST /api/v2/purchase/succeeded/"));
        assertTrue(shows(a, "Kaufen"));
        buy(a);
        see(a, "0% abgeschlossen");
    }

    /** Bought meanwhile elsewhere (same account), the server refuses and the snackbar says so. */
    @Test
    public void buyingABoughtCourseShowsTheSnackbar() throws Exception {
        login("demo@example.com");
        ActivityCourses a = open(false, -1);
        see(a, "Geburtsvorbereitung kompakt");
        server("POST", "api/v2/purchase/succeeded/?course_id=1"); // the same account buys it on another device
        click(a, "Jetzt kaufen");
        Ui.until(() -> shows(a, "Du hast diesen Kurs bereits gekauft"));
    }

    /** Without login the dialog sends to the welcome login; after it the course opens as VmWelcome starts it. */
    @Test
    public void buyingAsGuestAsksForLoginThenOpensTheCourse() throws Exception {
        ActivityCourses a = open(false, -1);
        see(a, "Geburtsvorbereitung kompakt");
        click(a, "Jetzt kaufen");
        Ui.until(() -> shows(a, "Anmeldung erforderlich"));
        click(a, "Anmelden");
        Intent welcome = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityWelcome.class.getName(), welcome.getComponent().getClassName());
        assertTrue(welcome.getBooleanExtra("loginOrRegisterForCoursePayment", false));
        assertEquals(1, welcome.getIntExtra("courseId", -1));
        ActivityCourses course = detail(1);
        assertTrue(shows(course, "Geburtsvorbereitung kompakt"));
    }

    /** Unknown code, new price, free course got without billing. */
    @Test
    public void couponsAreNotFoundLowerThePriceOrMakeTheCourseFree() throws Exception {
        ActivityCourses a = detail(2);
        click(a, "Gutschein einlösen");
        type(a, "Gutscheincode", "NOPE");
        clickAfter(a, "NOPE");
        Ui.until(() -> shows(a, "Gutschein nicht gefunden"));
        type(a, "NOPE", "BABY20");
        clickAfter(a, "BABY20");
        Ui.until(() -> shows(a, "Für 14.99 kaufen"));
        ActivityCourses b = open(true, 1);
        click(b, "Gutschein einlösen");
        type(b, "Gutscheincode", "GRATISKURS");
        clickAfter(b, "GRATISKURS");
        Ui.until(() -> shows(b, "Kostenlos freischalten"));
        click(b, "Kostenlos freischalten");
        Ui.until(() -> logged("POST /api/v2/purchase/succeeded/ 200") && !shows(b, "Kostenlos"));
    }

    /** Video viewer, image viewer, document to ACTION_VIEW. */
    @Test
    public void additionalContentOpensVideosImagesAndDocuments() throws Exception {
        ActivityCourses a = detail(1);
        buy(a);
        click(a, "Anzeigen");
        Ui.until(() -> shows(a, "extra-1.mp4"));
        click(a, "Play");
        Ui.until(() -> shows(a, "Video") && find(a.getWindow().getDecorView(), PlayerView.class) != null);
        assertTrue(item(player(a), 0).endsWith("/media/extra-1.mp4"));
        a.getOnBackPressedDispatcher().onBackPressed();
        click(a, "Bilder");
        click(a, "extra-2.png");
        Ui.until(() -> shows(a, "1 / 1"));
        a.getOnBackPressedDispatcher().onBackPressed();
        click(a, "Dokumente");
        click(a, "extra-3.pdf");
        Intent document = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, document.getAction());
        assertTrue(document.getDataString().endsWith("/media/extra-3.pdf"));
    }

    /** Course 1 watched to its end (bought, positions saved through the app's repositories); first without a
     *  stored name (the login for a payment goes straight here), then prefilled; the PDF opens through the FileProvider. */
    @Test
    public void certificateIsCreatedAndOpenedAsPdf() throws Exception {
        login("demo@example.com");
        Retrofit retrofit = CourseDataTest.retrofit();
        CoursePlaybackRepository playback = new CoursePlaybackRepository(NetworkModule.INSTANCE.provideCoursePlaybackService(retrofit));
        CourseDataTest.run((s, c) -> new CoursePurchaseRepository(NetworkModule.INSTANCE.provideCoursePurchaseService(retrofit)).setPurchaseSucceeded(1, null, c));
        int[][] watched = {{1, 1, 240}, {1, 2, 180}, {2, 3, 300}, {2, 4, 260}};
        for (int[] v : watched) CourseDataTest.run((s, c) -> playback.setPlaybackPosition(1, v[0], v[1], v[2], c));
        ActivityCourses a = detail(1);
        click(a, "Zertifikat erstellen");
        Ui.until(() -> !shows(a, "Zertifikat erstellen") && texts(a).contains(""));
        assertFalse(shows(a, "Anna"));
        a.getOnBackPressedDispatcher().onBackPressed();
        UserRepository.get().fetchUserInfo();
        Ui.idle(1000);
        click(a, "Zertifikat erstellen");
        Ui.until(() -> shows(a, "Anna"));
        typeAfter(a, "Anna", "Muster");
        // Robolectric keeps public directories apart from external storage; a device has them beneath it.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        clickAfter(a, "Muster");
        Ui.until(() -> logged("GET /files/certificate-") && shows(a, "Zertifikat erstellen"));
        Intent pdf = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertTrue(pdf.getDataString().startsWith("content://de.dalreria.babelli.provider/external/Download/Zertifikat_Geburtsvorbereitung"));
    }
}
