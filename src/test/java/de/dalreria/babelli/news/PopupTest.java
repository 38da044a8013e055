/*
 * Checks which popup the feed shows each time the main screen opens and that the show counters
 * stored in Realm increase. Every call to popups builds a new main screen, so successive calls to
 * shown act as successive app starts, and each start may show at most one popup. count reads the
 * counter of whichever popup record type it is given.
 */
package de.dalreria.babelli.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.dalreria.babelli.ActivityMain;
import de.dalreria.babelli.BackendTest;
import de.dalreria.babelli.Ui;
import de.dalreria.babelli.models.NewsletterPopupTimestamp;
import de.dalreria.babelli.models.PushPopupTimestamp;
import de.dalreria.babelli.models.RatingPopupTimestamp;
import io.realm.Realm;
import io.realm.RealmModel;

@RunWith(RobolectricTestRunner.class)
public class PopupTest extends BackendTest {
    /** The popups the feed shows when the main screen opens. */
    static List<Fragment> popups() {
        // A new ActivityMain is built on each call, so each call is a new opening of the screen.
        ActivityMain main = Users.main();
        return FeedTest.feed(main).getChildFragmentManager().getFragments();
    }

    static String shown() {
        List<Fragment> popups = popups();
        // More than one popup at a single opening fails, and the message lists them.
        assertTrue(popups.toString(), popups.size() <= 1);
        // The fragment's tag names the popup; null means none was shown.
        return popups.isEmpty() ? null : popups.get(0).getTag();
    }

    static int count(Class<? extends RealmModel> record) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // The first stored record of the given type supplies the count; a type other than the
            // two checked falls through to the newsletter cast, and a missing record fails the
            // test there.
            Object row = realm.where(record).findFirst();
            return row instanceof PushPopupTimestamp ? ((PushPopupTimestamp) row).getCount()
                    : row instanceof RatingPopupTimestamp ? ((RatingPopupTimestamp) row).getCount() : ((NewsletterPopupTimestamp) row).getCount();
        }
    }

    /** A guest past the due date: guest popup (again after its dismissal only after 7 days), then push, then newsletter. */
    @Test
    public void guestSeesGuestPushAndNewsletterPopups() {
        // A guest whose due date was 10 days ago.
        Users.guest(-10);
        List<Fragment> first = popups();
        // Read through popups rather than shown, so this first start is not held to a single
        // popup.
        assertEquals("Missed Option", first.get(0).getTag());
        ((DialogFragment) first.get(0)).dismiss();
        // The wait lets the dismissal finish before the next opening.
        Ui.idle(100);
        // At the next opening the dismissed guest popup is not shown again; the push popup is
        // shown instead.
        assertEquals("Push Dialog", shown());
        assertEquals(1, count(PushPopupTimestamp.class));
        // The following opening moves on to the newsletter popup.
        assertEquals("Newsletter Fragment", shown());
        assertEquals(1, count(NewsletterPopupTimestamp.class));
        // With every popup shown once, a fourth opening shows none.
        assertEquals(null, shown());
    }

    /** A logged-in user: push, then connect (not paired), then none; rating 14 days after its record. */
    @Test
    public void userSeesPushConnectAndLaterRatingPopups() {
        Users.login("demo@example.com");
        assertEquals("Push Dialog", shown());
        assertEquals("Connect Dialog", shown());
        assertEquals(null, shown());
        try (Realm realm = Realm.getDefaultInstance()) {
            // Moves the rating record back 15 days (15 × 86,400,000 ms), past the 14 days after
            // which rating is due; the L suffix keeps the product a long.
            realm.executeTransaction(r -> r.where(RatingPopupTimestamp.class).findFirst().setLastShown(new Date(System.currentTimeMillis() - 15 * 86_400_000L)));
        }
        assertEquals("Rating Dialog", shown());
        // The rating counter is 1 after its first show.
        assertEquals(1, count(RatingPopupTimestamp.class));
    }
}
