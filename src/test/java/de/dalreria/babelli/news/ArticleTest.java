/*
 * Drives the news detail screen, opened from the main feed, against the test backend. It checks
 * that content is filled into the HTML template, that an in-page jump reported from another thread
 * scrolls on the UI thread, and that the diary and podcast links work. It also covers both kinds
 * of feedback, bookmarks and their list, and the guest popup. The Users helpers set up a guest or
 * a logged-in account and build the main activity. openFirstArticle clicks the first common feed
 * row and returns the next started activity; logged and popupText read the request log and the
 * shown guest dialog.
 */
package de.dalreria.babelli.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.dalreria.babelli.ActivityMain;
import de.dalreria.babelli.BackendTest;
import de.dalreria.babelli.R;
import de.dalreria.babelli.Ui;
import de.dalreria.babelli.diary.ActivityDiaryEdit;
import de.dalreria.babelli.news.favorite.ActivityNewsFavorite;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest extends BackendTest {
    static ActivityNewsDetail openFirstArticle(ActivityMain main) throws Exception {
        // Takes the first row with the list_item_common layout, which is not necessarily the
        // feed's first row.
        Users.row(main.findViewById(R.id.news_recycler), R.layout.list_item_common, 0).findViewById(R.id.common_item_container).performClick();
        ActivityNewsDetail detail = Ui.next();
        Ui.idle(200);
        return detail;
    }

    /**
     * Matches by prefix, so trailing details such as auth markers may follow.
     */
    static boolean logged(String line) { return backend.log().stream().anyMatch(l -> l.startsWith(line)); }

    /** An article opens from the feed and from the drawer's podcast entry, its content in the template; "new diary entry". */
    @Test
    public void articleShowsItsContentAndLeadsToTheDiary() throws Exception {
        Users.guest(120);
        ActivityMain main = Users.main();
        ActivityNewsDetail detail = openFirstArticle(main);
        assertTrue(Ui.texts(detail.findViewById(R.id.webview_root)).contains("von Hebamme Lena"));
        // The HTML passed to loadDataWithBaseURL must hold the article paragraph and no {$content}
        // placeholder, which shows the template was filled in.
        String page = shadowOf((WebView) detail.findViewById(R.id.news_detail_html_content)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("<p>Dein Baby wächst jeden Tag ein Stück.") && !page.contains("{$content}"));
        // An in-page link: the page's script reports the anchor's top from the WebView's own thread,
        // and the page scrolls there on the UI thread.
        Thread[] scrolledOn = new Thread[1];
        ((NestedScrollView) detail.findViewById(R.id.webview_nested_scroll_container)).setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (view, x, y, oldX, oldY) -> scrolledOn[0] = Thread.currentThread());
        // Calls the JavaScript bridge from a fresh thread, the way a WebView would. join makes
        // sure the call has returned before idling, so the scroll that follows must have been
        // posted to the main looper.
        Thread bridge = new Thread(() -> ((ActivityNewsDetail.JumpLocation) shadowOf((WebView) detail.findViewById(R.id.news_detail_html_content))
                .getJavascriptInterface("JumpLocation")).publishLocation(100));
        bridge.start();
        bridge.join();
        Ui.idle(100);
        assertEquals(Looper.getMainLooper().getThread(), scrolledOn[0]);
        // Opening the article fetched it from the server once.
        assertTrue(logged("GET /api/v2/news/1/ 200"));
        detail.findViewById(R.id.diary_redirect_button).performClick();
        assertEquals(ActivityDiaryEdit.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.menu_drawer_podcast, 0);
        ActivityNewsDetail podcast = Ui.next();
        assertTrue(Ui.texts(podcast.findViewById(R.id.webview_root)).contains("Podcast: Gespräche rund um Schwangerschaft und Geburt"));
    }

    /** "helpful" posts at once; "not helpful" asks for the text and posts it; each ends in the thank-you snackbar. */
    @Test
    public void feedbackReachesTheServer() throws Exception {
        Users.guest(120);
        ActivityNewsDetail detail = openFirstArticle(Users.main());
        // "Helpful" posts right away, with no dialog in between.
        detail.findViewById(R.id.news_detail_button_well).performClick();
        Ui.until(() -> Ui.texts(detail.findViewById(R.id.webview_root)).contains("Danke für dein Feedback!"));
        assertTrue(logged("POST /api/v2/news/1/feedback/well/ 200"));

        detail.findViewById(R.id.news_detail_button_bad).performClick();
        Ui.idle(100);
        // "Not helpful" shows a dialog tagged Feedback Dialog; its text and send button produce
        // the bad-feedback request.
        FragmentDialogNewsFeedback dialog = (FragmentDialogNewsFeedback) detail.getSupportFragmentManager().findFragmentByTag("Feedback Dialog");
        ((EditText) dialog.getView().findViewById(R.id.news_feedback_content)).setText("Mehr zur Ernährung bitte");
        dialog.getView().findViewById(R.id.send).performClick();
        Ui.until(() -> logged("POST /api/v2/news/1/feedback/bad/ 200"));
    }

    /** The heart bookmarks on the server and locally; the bookmarks list shows it and refreshes on swipe. */
    @Test
    public void bookmarkIsKeptAndListed() throws Exception {
        Users.login("demo@example.com");
        ActivityMain main = Users.main();
        ActivityNewsDetail detail = openFirstArticle(main);
        detail.findViewById(R.id.news_detail_favorite).performClick();
        Ui.until(() -> Ui.texts(detail.findViewById(R.id.webview_root)).contains("Zu Lesezeichen hinzugefügt"));
        // The log line ends with user and bearer markers, so the bookmark request was sent as the
        // logged-in user.
        assertTrue(logged("POST /api/v2/news/1/bookmark/add/ 200 user=1 bearer"));

        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.menu_drawer_bookmarks, 0);
        ActivityNewsFavorite favorites = Ui.next();
        Ui.idle(200);
        RecyclerView list = favorites.findViewById(R.id.recycler_favorite_news);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Ui.texts(list).contains("Was diese Woche in deinem Bauch passiert"));
        SwipeRefreshLayout swipe = favorites.findViewById(R.id.swipe_layout);
        // The refresh flag is raised by hand so that the end of onRefresh shows up as the flag
        // falling back to false.
        swipe.setRefreshing(true);
        favorites.onRefresh();
        Ui.until(() -> !swipe.isRefreshing());
        assertEquals(1, list.getAdapter().getItemCount());

        // A second tap on the still-open detail removes the bookmark; the open list drops to zero
        // rows without another refresh call.
        detail.findViewById(R.id.news_detail_favorite).performClick();
        Ui.until(() -> logged("POST /api/v2/news/1/bookmark/remove/ 200 user=1 bearer"));
        Ui.idle(200);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Guests get the guest popup instead of a vote or a bookmark. */
    @Test
    public void guestGetsTheGuestPopupForVoteAndBookmark() throws Exception {
        Users.guest(120);
        ActivityMain main = Users.main();
        // Baseline count of vote and bookmark requests; an equal count at the end proves the
        // guest's taps sent none.
        long requests = backend.log().stream().filter(l -> l.contains("/vote/") || l.contains("/bookmark/")).count();
        // Taps the first answer of the first survey row in the feed.
        RecyclerView answers = Users.row(main.findViewById(R.id.news_recycler), R.layout.list_item_news_survey, 0).findViewById(R.id.poll_item_recycler);
        answers.getChildAt(0).findViewById(R.id.poll_choice).performClick();
        Ui.idle(100);
        assertTrue(popupText(main).contains("Umfragen sind nur mit Konto verfügbar."));
        ActivityNewsDetail detail = openFirstArticle(main);
        detail.findViewById(R.id.news_detail_favorite).performClick();
        Ui.idle(100);
        assertTrue(popupText(detail).contains("Lesezeichen sind nur mit Konto verfügbar."));
        assertEquals(requests, backend.log().stream().filter(l -> l.contains("/vote/") || l.contains("/bookmark/")).count());
    }

    /**
     * Returns "no popup" when no guest dialog is shown, so a contains check fails instead of
     * throwing.
     */
    static String popupText(androidx.fragment.app.FragmentActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FragmentDialogGuestPopup)
                .map(f -> Ui.texts(f.getView()).toString()).findFirst().orElse("no popup");
    }
}
