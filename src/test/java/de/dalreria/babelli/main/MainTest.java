/*
 * Drives ActivityMain under Robolectric against the backend set up by BackendTest. Each test first
 * creates a user with helpers such as guest or register, then builds the activity and reads views,
 * started intents and the backend's request log. The tests check four things: the bottom
 * navigation and the drawer keep their selection in step and open their screens; an unconfirmed
 * account gets a snackbar that sends one more confirmation mail; a reopened main screen still
 * fills the drawer header; and PushMessageService posts its token and turns data messages into
 * notifications.
 */
package de.dalreria.babelli.main;

import static de.dalreria.babelli.welcome.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import de.dalreria.babelli.ActivityMain;
import de.dalreria.babelli.BackendTest;
import de.dalreria.babelli.R;
import de.dalreria.babelli.Ui;
import de.dalreria.babelli.news.ActivityNewsDetail;
import de.dalreria.babelli.settings.ActivitySettings;
import de.dalreria.babelli.store.PushMessageService;
import de.dalreria.babelli.web.ActivitySimpleWebView;
import de.dalreria.babelli.welcome.ActivityWelcome;

/** The main shell and push messages. */
@RunWith(RobolectricTestRunner.class)
public class MainTest extends BackendTest {
    @Test
    public void tabsAndDrawerStayInStepAndOpenTheirScreens() {
        // The user must exist before the activity is built, so that the drawer header has a name
        // to show.
        guest("Ina", 100);
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        BottomNavigationView bottom = main.findViewById(R.id.bottom_nav);
        NavigationView nav = main.findViewById(R.id.nav_view);
        Menu drawer = nav.getMenu();
        // The header name arrives after setup rather than at once, so the test waits for the text
        // instead of reading it right away.
        Ui.until(() -> "Ina".equals(text(nav.getHeaderView(0), R.id.nav_username)));

        // A bottom tab must switch the FragNavController stack and also check the matching drawer
        // item; the lines after it test the other direction, from drawer to tab.
        click(bottom, R.id.bottom_nav_calendar);
        assertEquals(ActivityMain.CALENDAR_TAB, main.fragNavController.getCurrentStackIndex());
        assertEquals(R.id.menu_drawer_calendar, nav.getCheckedItem().getItemId());
        drawer.performIdentifierAction(R.id.menu_drawer_diary, 0);
        // Lets the tab switch started by the drawer settle before the stack index and the bottom
        // selection are read.
        Ui.idle(300);
        assertEquals(ActivityMain.DIARY_TAB, main.fragNavController.getCurrentStackIndex());
        assertEquals(R.id.bottom_nav_diary, bottom.getSelectedItemId());

        // Courses and bookmarks open their own activities rather than tabs, so these entries are
        // checked by the class of the next started intent.
        drawer.performIdentifierAction(R.id.menu_drawer_courses, 0);
        assertEquals("de.dalreria.babelli.courses.ActivityCourses", startedClass());
        drawer.performIdentifierAction(R.id.menu_drawer_bookmarks, 0);
        assertEquals("de.dalreria.babelli.news.favorite.ActivityNewsFavorite", startedClass());
        drawer.performIdentifierAction(R.id.menu_drawer_podcast, 0);
        // The podcast entry reuses ActivityNewsDetail and passes the id extra; the default of 0
        // makes a missing extra fail the comparison unless PODCAST_ID is 0.
        Intent podcast = started();
        assertEquals(ActivityNewsDetail.class.getName(), podcast.getComponent().getClassName());
        assertEquals(ActivityMain.PODCAST_ID, podcast.getIntExtra("id", 0));
        click(nav.getHeaderView(0), R.id.drawer_profile_container);
        assertEquals(ActivitySettings.class.getName(), startedClass());
    }

    @Test
    public void unconfirmedEmailSnackbarResendsTheConfirmation() {
        register("Jana", "jana@example.com");
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        View root = main.getWindow().getDecorView();
        Ui.until(() -> shows(root, "Bitte bestätige deine E-Mail-Adresse"));
        // The count is taken right before the tap, so mails sent at registration drop out: one
        // logged mail before the tap must become two after it.
        int mails = mailsTo("jana@example.com");
        // The action button's id comes from the Material library's R, not from the app's.
        click(root, com.google.android.material.R.id.snackbar_action);
        Ui.until(() -> shows(root, "Gesendet"));
        assertEquals(mails + 1, mailsTo("jana@example.com"));
    }

    /** Opened again with the stored user unchanged, the start's own write of the user fills the header. */
    @Test
    public void aReturningGuestSeesTheirNameInTheHeader() {
        guest("Greta", 100);
        ActivityMain main = reopened();
        Ui.until(() -> "Greta".equals(text(((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0), R.id.nav_username)));
    }

    @Test
    public void aReturningUserSeesTheirNameAndTheUnconfirmedMailSnackbar() {
        register("Lena", "lena@example.com");
        ActivityMain main = reopened();
        Ui.until(() -> shows(main.getWindow().getDecorView(), "Bitte bestätige deine E-Mail-Adresse"));
        assertEquals("Lena", text(((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0), R.id.nav_username));
    }

    /** The main screen a second time, after a first visit has settled. */
    private static ActivityMain reopened() {
        // The first instance goes through its whole lifecycle and is destroyed, so the second
        // build starts with the user already stored.
        Robolectric.buildActivity(ActivityMain.class).setup().pause().stop().destroy();
        // Waits on a wall-clock deadline two seconds ahead so that work started by the first visit
        // can finish before the second instance is built.
        long settled = System.currentTimeMillis() + 2000;
        Ui.until(() -> System.currentTimeMillis() > settled);
        return Robolectric.buildActivity(ActivityMain.class).setup().get();
    }

    private static int mailsTo(String email) {
        // Counts backend log lines that begin with "mail " and the address; the stream's long
        // count is narrowed to int.
        return (int) backend.log().stream().filter(l -> l.startsWith("mail " + email)).count();
    }

    @Test
    public void pushTokenIsSentAndMessagesShowNotifications() {
        Context app = RuntimeEnvironment.getApplication();
        // Grants the runtime permission that newer Android versions require before notifications
        // can be posted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The service is built and called directly, so token and message handling run without
        // Firebase delivering anything.
        PushMessageService service = Robolectric.buildService(PushMessageService.class).create().get();
        service.onNewToken("token-1");
        // The token upload happens asynchronously; the test goes on once the log shows the token
        // endpoint answered 200.
        Ui.until(() -> backend.log().stream().anyMatch(l -> l.startsWith("POST /api/v2/push/token/ 200")));

        // Only this message carries params, a JSON object of type link with a URL; the second has
        // none, which covers the other way a tap is routed.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "Neu").addData("text", "Lies mal")
                .addData("params", "{\"type\":\"link\",\"url\":\"https://example.org/a\"}").build());
        Ui.idle(10);
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "Hallo").addData("text", "Woche 20").build());
        Ui.idle(300);
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Both notifications must remain, so the second must not replace the first.
        assertEquals(2, shown.size());
        Intent link = opens(shown, "Neu");
        Intent other = opens(shown, "Hallo");
        // A link message opens ActivitySimpleWebView with the URL as the intent data; a message
        // without params opens ActivityWelcome.
        assertEquals(ActivitySimpleWebView.class.getName(), link.getComponent().getClassName());
        assertEquals("https://example.org/a", link.getDataString());
        assertEquals(ActivityWelcome.class.getName(), other.getComponent().getClassName());
    }

    private static Intent opens(List<Notification> shown, String title) {
        // Takes the first notification with the given title; get() throws if none matches, which
        // fails the test. The Robolectric shadow of the PendingIntent then yields the intent it
        // would launch.
        Notification n = shown.stream().filter(x -> title.equals(x.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
        return shadowOf(n.contentIntent).getSavedIntent();
    }
}
