/*
 * Decides, once per construction, which single promotional dialog to show over a host fragment,
 * and shows it through that fragment's child fragment manager. The constructor opens a Realm
 * instance that every shouldShow check reads from and that destroy closes, so the owner must call
 * destroy when done. Each check reads a per-dialog record of how many times the dialog has been
 * shown and when it was last shown. The dialog fragments update that record themselves: they raise
 * the count when shown and write a fresh timestamp when dismissed.
 */
package de.dalreria.babelli.news;

import androidx.fragment.app.Fragment;

import de.dalreria.babelli.models.ConnectPopupTimestamp;
import de.dalreria.babelli.models.CreateAccountPopupTimestamp;
import de.dalreria.babelli.models.NewsletterPopupTimestamp;
import de.dalreria.babelli.models.PushPopupTimestamp;
import de.dalreria.babelli.models.PushSettings;
import de.dalreria.babelli.models.RatingPopupTimestamp;
import de.dalreria.babelli.repositories.UserRepository;
import de.dalreria.babelli.repositories.UtilsRepository;
import de.dalreria.babelli.welcome.FragmentMissedOptions;

import io.realm.Realm;

import java.util.Date;

public class DialogLogicHelper {

    /**
     * 86,400,000 ms. The longer intervals below are whole multiples of it; for example, seven days
     * is 604,800,000 ms.
     */
    private static final long DAY_IN_MILLIS = 24 * 60 * 60 * 1000L;
    private static final long SEVEN_DAY_AGO_IN_MILLIS = DAY_IN_MILLIS * 7;
    private static final long FIVE_DAY_AGO_IN_MILLIS = DAY_IN_MILLIS * 5;
    private static final long THREE_DAY_AGO_IN_MILLIS = DAY_IN_MILLIS * 3;
    private static final long FOURTEEN_DAY_AGO_IN_MILLIS = DAY_IN_MILLIS * 14;
    /**
     * Loaded only for guests and stays null for logged-in users. shouldShowGuestPopup tolerates
     * the null because its login check short-circuits first.
     */
    private CreateAccountPopupTimestamp createAccountPopupTimestamp;
    private final Realm realm;
    private final Fragment parent;

    public DialogLogicHelper(Fragment parent, int week, boolean connected) {
        this.parent = parent;

        this.realm = Realm.getDefaultInstance();

        if (!UserRepository.get().isLoggedIn()) {
            createAccountPopupTimestamp = UtilsRepository.get().getLastTimestampForMissedFeatures(realm, false);
        }

        // The else-if chain shows at most one dialog, in priority order guest, push, connect,
        // rating, newsletter. Each predicate runs only when all earlier ones fail, so the later
        // checks that create missing records also run only in that case.
        if (shouldShowGuestPopup()) {
            showRegisterDialog();
        } else if (shouldShowPushPopup()) {
            showPushDialog();
        } else if (shouldShowConnectPopup(connected)) {
            showConnectDialog();
        } else if (shouldShowRatingPopup()) {
            showRatingDialog();
        } else if (shouldShowNewsletterPopup(week)) {
            showNewsletterDialog();
        }
    }

    /**
     * A null or no-longer-valid settings object counts as disabled, as does any general value
     * other than 1.
     */
    private boolean isPushEnabled(PushSettings pushSettings) {

        return pushSettings != null && pushSettings.isValid() && pushSettings.getGeneral() == 1;
    }

    /**
     * True only when the deadline is strictly earlier than now; a deadline equal to the current
     * time has not passed yet.
     */
    private boolean timestampPassed(long timestamp) {
        return timestamp < new Date().getTime();
    }

    private boolean isNotConnectedAndLoggedIn(boolean connected) {
        return !connected && UserRepository.get().isLoggedIn();
    }

    private boolean shouldShowNewsletterPopup(int week) {


        NewsletterPopupTimestamp newsletterTimestamp = UtilsRepository.get().getLastTimestampForPopup(realm, false);

        // Creates the record on first use and reads it again, so the checks below never see null.
        if (newsletterTimestamp == null) {
            UtilsRepository.get().putTimestampForDialog(realm);
            newsletterTimestamp = UtilsRepository.get().getLastTimestampForPopup(realm, false);
        }
        // Needs week 41 or later, then either the first showing or three days since the last one,
        // and fewer than four showings. With count 2 and last shown Monday noon, Thursday noon
        // plus one millisecond qualifies; count 4 never does.
        return week >= 41
                && (newsletterTimestamp.getCount() == 0 || (newsletterTimestamp.isValid() && timestampPassed((newsletterTimestamp.getLastShown().getTime() + THREE_DAY_AGO_IN_MILLIS))))
                && newsletterTimestamp.getCount() < 4;
    }

    private boolean shouldShowRatingPopup() {
        RatingPopupTimestamp ratingTimestamp = UtilsRepository.get().getLastTimestampForRating(realm, false);
        // The first call only creates the record and returns false. The rating dialog can
        // therefore appear on a later construction at the earliest, once fourteen days have passed
        // and fewer than three showings are counted.
        if (ratingTimestamp == null) {
            UtilsRepository.get().putTimestampForRating(realm);
            return false;
        }

        return ratingTimestamp.isValid()
                && timestampPassed((ratingTimestamp.getLastShown().getTime() + FOURTEEN_DAY_AGO_IN_MILLIS))
                && ratingTimestamp.getCount() < 3;
    }

    private boolean shouldShowConnectPopup(boolean connected) {
        ConnectPopupTimestamp connectTimestamp = UtilsRepository.get().getLastTimestampForConnect(realm, false);
        if (connectTimestamp == null) {
            UtilsRepository.get().putTimestampForConnect(realm);
            connectTimestamp = UtilsRepository.get().getLastTimestampForConnect(realm, false);
        }
        // && binds tighter than ||, so both branches need a logged-in user who is not connected.
        // The first showing needs no wait, later ones need seven days since the last, and count
        // below 2 caps it at two showings.
        return (connectTimestamp.getCount() == 0 && isNotConnectedAndLoggedIn(connected)
                || (isNotConnectedAndLoggedIn(connected) && timestampPassed((connectTimestamp.getLastShown().getTime() + SEVEN_DAY_AGO_IN_MILLIS))))
                && connectTimestamp.getCount() < 2;
    }

    private boolean shouldShowPushPopup() {
        PushPopupTimestamp pushPopupTimestamp = UtilsRepository.get().getLastTimestampForPushPopup(realm, false);
        PushSettings pushSettings = realm.where(PushSettings.class).findFirst();
        if (pushPopupTimestamp == null) {
            UtilsRepository.get().putTimestampForPush(realm);
            pushPopupTimestamp = UtilsRepository.get().getLastTimestampForPushPopup(realm, false);
        }
        // The first showing happens whatever the push settings say. Later ones need push to be off
        // and five days since the last showing, up to three showings in total.
        return (pushPopupTimestamp.getCount() == 0 || (!isPushEnabled(pushSettings) && timestampPassed((pushPopupTimestamp.getLastShown().getTime() + FIVE_DAY_AGO_IN_MILLIS))))
                && pushPopupTimestamp.getCount() < 3;
    }

    private boolean shouldShowGuestPopup() {
        // A guest with no record sees the dialog at once; otherwise it appears only once seven
        // days have passed since it was last shown.
        return !UserRepository.get().isLoggedIn() && (createAccountPopupTimestamp == null || timestampPassed(createAccountPopupTimestamp.getLastShown().getTime() + SEVEN_DAY_AGO_IN_MILLIS));
    }

    /**
     * Balances the getDefaultInstance call made in the constructor.
     */
    public void destroy() {
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Each show method attaches its dialog to the parent's child fragment manager under a fixed
     * tag.
     */
    private void showNewsletterDialog() {
        FragmentDialogNewsletter.newInstance().show(parent.getChildFragmentManager(), "Newsletter Fragment");
    }

    private void showRegisterDialog() {
        FragmentMissedOptions.newInstance(false).show(parent.getChildFragmentManager(), "Missed Option");
    }

    private void showRatingDialog() {
        FragmentDialogRating.newInstance().show(parent.getChildFragmentManager(), "Rating Dialog");
    }

    private void showConnectDialog() {
        FragmentDialogConnect.newInstance().show(parent.getChildFragmentManager(), "Connect Dialog");
    }

    private void showPushDialog() {
        FragmentDialogPush.newInstance().show(parent.getChildFragmentManager(), "Push Dialog");
    }
}
