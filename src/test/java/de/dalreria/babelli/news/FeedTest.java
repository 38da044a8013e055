/*
 * Checks the feed tab against the local backend: which endpoints the first sync calls, the order
 * of row types, how many articles are listed, pull to refresh, the offline hint, the app bar's
 * week figures with their dialogs, and an event row that switches to the calendar tab. Each test
 * starts from a user made through Users and a main screen whose feed has settled. feed finds the
 * feed fragment so that tests can call onRefresh or use its child fragment manager directly.
 */
package de.dalreria.babelli.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.dalreria.babelli.ActivityMain;
import de.dalreria.babelli.BackendTest;
import de.dalreria.babelli.R;
import de.dalreria.babelli.Ui;
import de.dalreria.babelli.models.SingleNews;
import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class FeedTest extends BackendTest {
    static FragmentNews feed(ActivityMain main) {
        // The cast fails if the fragment under this tag is not a FragmentNews.
        return (FragmentNews) main.getSupportFragmentManager().findFragmentByTag("fragnav_tab_0");
    }

    /** The sync fills the feed of the user's week (newest day first, week headers, no podcast); pull to refresh syncs again; the no-connection hint. */
    @Test
    public void feedListsTheSyncedContentSortedByDay() {
        Users.guest(120);
        ActivityMain main = Users.main();
        // Every endpoint of the sync must appear with a 200 reply; the path is the failure
        // message, so a failing run names the missing endpoint.
        for (String path : new String[]{"news", "pregnancy/weeks", "quizzes", "quotes", "surveys", "checklists", "ads", "events", "widget/infos"})
            assertTrue(path, backend.log().stream().anyMatch(l -> l.startsWith("GET /api/v2/" + path + "/ 200")));
        RecyclerView list = main.findViewById(R.id.news_recycler);
        // Only the first twelve rows are pinned; the week header at the end opens the previous
        // week's part of the list, since the newest day comes first.
        int[] top = {R.layout.list_item_common, R.layout.list_item_news_course, R.layout.list_item_common, R.layout.list_item_news_quote,
                R.layout.list_item_news_quiz_container, R.layout.list_item_news_survey, R.layout.list_item_news_checklist, R.layout.list_item_common,
                R.layout.list_item_news_ad, R.layout.list_item_news_survey, R.layout.list_item_common, R.layout.list_item_news_week_header};
        for (int i = 0; i < top.length; i++) assertEquals("row " + i, top[i], list.getAdapter().getItemViewType(i));
        List<String> first = Ui.texts(Users.row(list, R.layout.list_item_common, 0));
        // Due in 120 days gives day 160 of a 280-day pregnancy, which the first article shows next
        // to the week's headline.
        assertTrue(first.toString(), first.contains("Was diese Woche in deinem Bauch passiert") && first.contains("160. Tag"));
        int articles = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (list.getAdapter().getItemViewType(i) == R.layout.list_item_common) articles++;
        // Seven news items are stored but only six article rows are listed, so one stored item is
        // never shown as an article.
        try (Realm realm = Realm.getDefaultInstance()) { assertEquals(7, realm.where(SingleNews.class).findAll().size()); }
        assertEquals(6, articles);

        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_layout);
        // Taken before the refresh, so the check after it proves that exactly one more news fetch
        // happened.
        long syncs = newsRequests();
        // Setting the spinner on first, as a swipe does, lets the wait below treat its turning off
        // as the end of the refresh.
        swipe.setRefreshing(true);
        feed(main).onRefresh();
        Ui.until(() -> !swipe.isRefreshing());
        assertEquals(syncs + 1, newsRequests());

        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every registered network callback is told that the active network is lost, as when the
        // connection drops.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) callback.onLost(cm.getActiveNetwork());
        Ui.idle(100);
        assertEquals(View.VISIBLE, main.findViewById(R.id.news_network_error_hint).getVisibility());
    }

    /**
     * Counts the successful news list fetches in the backend log.
     */
    private static long newsRequests() { return backend.log().stream().filter(l -> l.startsWith("GET /api/v2/news/ 200")).count(); }

    /** The header shows the user's week and the week's figures; fruit and week headers open the week dialog. */
    @Test
    public void headerShowsTheWeekAndOpensTheWeekDialog() {
        Users.guest(120);
        ActivityMain main = Users.main();
        // The week's figures can arrive after main returns, so the header is polled until the
        // weight appears.
        Ui.until(() -> Ui.texts(main.findViewById(R.id.appbar)).contains("300 g"));
        List<String> header = Ui.texts(main.findViewById(R.id.appbar));
        // 22 weeks and 6 days is day 160 (22 × 7 + 6), and 120 days remain, both matching a guest
        // due in 120 days.
        for (String text : new String[]{"Anna", "22. SSW", "+ 6 Tage", "Noch 120 Tage", "25.6 cm"}) assertTrue(header.toString(), header.contains(text));

        // Day 160 lies in the 23rd week, so this info field opens the dialog for week 23.
        main.findViewById(R.id.extBarInfo1).performClick();
        Ui.idle(100);
        // This dialog is found under an empty tag in the feed's child fragment manager, while the
        // week header's dialog below is in the activity's manager.
        DialogFragment week23 = (DialogFragment) feed(main).getChildFragmentManager().findFragmentByTag("");
        assertTrue(Ui.texts(week23.getView()).contains("Halbzeit! Vielleicht spürst du die ersten Tritte."));
        week23.dismiss();

        RecyclerView list = main.findViewById(R.id.news_recycler);
        // The seventh week header in list order; counting down one header per week from week 22,
        // this is week 16, as the next line checks.
        View week16 = Users.row(list, R.layout.list_item_news_week_header, 6);
        assertTrue(Ui.texts(week16).contains("16. Schwangerschaftswoche"));
        week16.findViewById(R.id.size_image_container).performClick();
        Ui.idle(100);
        FragmentDialogWeekDivider dialog = (FragmentDialogWeekDivider) main.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(Ui.texts(dialog.getView()).contains("Avocado"));
    }

    /** An event row switches to the calendar tab at the event's week. */
    @Test
    public void eventRowOpensTheCalendarAtItsWeek() {
        Users.guest(120);
        ActivityMain main = Users.main();
        // The first event row of the feed.
        View event = Users.row(main.findViewById(R.id.news_recycler), R.layout.list_item_news_event_item, 0);
        assertTrue(Ui.texts(event).contains("Termin: Großer Ultraschall"));
        event.findViewById(R.id.event_item_background).performClick();
        Ui.idle(500);
        // The click leaves the feed and moves the tab controller to the calendar tab.
        assertEquals(ActivityMain.CALENDAR_TAB, main.fragNavController.getCurrentStackIndex());
        // The calendar pager must open on page 18 for this event.
        assertEquals(18, ((ViewPager) main.findViewById(R.id.calendar_pager)).getCurrentItem());
        assertFalse(feed(main).isVisible());
    }
}
