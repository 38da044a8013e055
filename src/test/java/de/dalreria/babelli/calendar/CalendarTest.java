/*
 * Exercises the main activity's calendar tab against the local backend. open selects the calendar
 * item in the bottom navigation and looks the fragment up by its tab tag. page finds the child
 * fragment for a given week. row scrolls a list before reading a holder. One test checks the
 * pager's size and starting week for a guest user. The other taps an event card and checks the
 * done state on the server and on screen, then the video button's chooser, and finally that pull
 * to refresh keeps the done state.
 */
package de.dalreria.babelli.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.dalreria.babelli.ActivityMain;
import de.dalreria.babelli.BackendTest;
import de.dalreria.babelli.R;
import de.dalreria.babelli.Ui;
import de.dalreria.babelli.news.Users;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest extends BackendTest {
    static FragmentCalendar open(ActivityMain main) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.bottom_nav_calendar);
        // Half a second of looper time lets the tab switch and its fragment transaction finish
        // before the lookup.
        Ui.idle(500);
        return (FragmentCalendar) main.getSupportFragmentManager().findFragmentByTag("fragnav_tab_2");
    }

    static View page(FragmentCalendar calendar, int week) {
        // Only pages the child fragment manager currently holds are searched, so the wanted week's
        // page must already be created, or the AssertionError below is thrown.
        for (Fragment page : calendar.getChildFragmentManager().getFragments())
            if (((FragmentCalenderPage) page).getWeek() == week) return page.getView();
        throw new AssertionError("no page for week " + week);
    }

    static String text(View row, int id) { return ((TextView) row.findViewById(id)).getText().toString(); }

    static View row(RecyclerView list, int position) {
        // Scrolling first gets the holder laid out. findViewHolderForAdapterPosition returns null
        // for positions not laid out, which would end in a NullPointerException.
        list.scrollToPosition(position);
        Ui.idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** One page per week with week tabs, opened at the user's week, listing that week's events. */
    @Test
    public void calendarOpensAtTheUsersWeek() {
        Users.guest(120);
        FragmentCalendar calendar = open(Users.main());
        assertEquals(40, calendar.viewPager.getAdapter().getCount());
        // Pager item 22 is shown with tab text 23, so each page's index is one below its week
        // number.
        assertEquals(22, calendar.viewPager.getCurrentItem());
        TabLayout tabs = calendar.tabLayout;
        assertEquals("23", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        List<String> texts = Ui.texts(page(calendar, 23));
        assertTrue(texts.toString(), texts.contains("Termine der 23. SSW") && texts.contains("Hebamme suchen") && texts.contains("SSW 12 bis 24"));
    }

    /** A tapped card is done on the server and locally (dimmed, last); the video button; pull to refresh keeps it. */
    @Test
    public void tappedEventIsDoneAndMovesLast() {
        Users.guest(120);
        FragmentCalendar calendar = open(Users.main());
        // By the same offset, item 11 is week 12, the page read below.
        calendar.viewPager.setCurrentItem(11);
        Ui.idle(500);
        RecyclerView list = page(calendar, 12).findViewById(R.id.recycler_calendar_page);
        assertEquals(3, list.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            // Every card except the one headed Ersttrimesterscreening is expected to show the
            // video button.
            boolean video = !"Ersttrimesterscreening".equals(text(row(list, i), R.id.calendar_item_header));
            assertEquals(video ? View.VISIBLE : View.GONE, row(list, i).findViewById(R.id.calendar_item_youtube_button).getVisibility());
        }
        assertEquals("Ersten Vorsorgetermin vereinbaren", text(row(list, 0), R.id.calendar_item_header));
        row(list, 0).performClick();
        // The tapped card moves from position 0 to the last of the three. Waiting on position 2's
        // checkbox text therefore covers both the local reorder and the done state.
        Ui.until(() -> "Erledigt".equals(text(row(list, 2), R.id.calendar_item_checkbox)));
        assertTrue(backend.log().stream().anyMatch(l -> l.startsWith("POST /api/v2/events/1/done/ 200")));
        View done = row(list, 2);
        assertEquals("Ersten Vorsorgetermin vereinbaren", text(done, R.id.calendar_item_header));
        assertEquals(0.5f, done.findViewById(R.id.card_overlay).getAlpha(), 0);
        assertEquals(View.GONE, done.findViewById(R.id.calendar_item_description).getVisibility());

        Intent video = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=aqz-KE-bpKQ"));
        ResolveInfo player = new ResolveInfo();
        player.activityInfo = new ActivityInfo();
        player.activityInfo.packageName = "com.example.player";
        player.activityInfo.name = "Player";
        // Registers a fake player so the view intent resolves. The started intent is then a
        // chooser that wraps it in EXTRA_INTENT.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(video, player);
        done.findViewById(R.id.calendar_item_youtube_button).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(video.getData(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData());

        SwipeRefreshLayout swipe = calendar.swipeRefreshLayout;
        // Successful event syncs are counted before the refresh, so exactly one more must appear
        // afterwards.
        long syncs = backend.log().stream().filter(l -> l.startsWith("GET /api/v2/events/ 200")).count();
        // Refreshing is set by hand because onRefresh is called directly rather than through a
        // swipe. The wait below ends once the fragment clears it.
        swipe.setRefreshing(true);
        calendar.onRefresh();
        Ui.until(() -> !swipe.isRefreshing());
        assertEquals(syncs + 1, backend.log().stream().filter(l -> l.startsWith("GET /api/v2/events/ 200")).count());
        Ui.idle(200);
        assertEquals("Erledigt", text(row(list, 2), R.id.calendar_item_checkbox));
    }
}
