/*
 * Runs the diary tab of the main screen against the local backend as a guest whose due date is 120
 * days away. diary() opens that tab and fills the fields main and list, so save, newEntry and send
 * work only after it has run. Entries are created directly through DiaryRepository or through the
 * edit screen. server() then reads them back with a blocking Retrofit call, which makes the
 * backend the reference for every assertion. After an edit screen finishes, back() lets the main
 * screen go through stop and start again, and the tests then wait for the list to show the new
 * server state.
 */
package de.dalreria.babelli.diary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.canhub.cropper.CropImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import de.dalreria.babelli.ActivityMain;
import de.dalreria.babelli.BackendTest;
import de.dalreria.babelli.R;
import de.dalreria.babelli.Ui;
import de.dalreria.babelli.api.API;
import de.dalreria.babelli.api.APIInterfaceDiary;
import de.dalreria.babelli.diary.cropper.ActivityDiaryImageCropper;
import de.dalreria.babelli.diary.imagesourcechooser.DiaryImageSourceChooser;
import de.dalreria.babelli.models.DiaryEntry;
import de.dalreria.babelli.repositories.DiaryRepository;
import de.dalreria.babelli.welcome.Steps;

/** The diary tab against the local backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiaryTest extends BackendTest {
    /**
     * Set by diary(); it is the controller that back() restarts.
     */
    ActivityController<ActivityMain> main;
    /**
     * The overview list. Its adapter counts one row more than there are entries, because the first
     * row is the card with the text "Tagebuch als PDF".
     */
    RecyclerView list;

    /** A guest (due in 120 days) on the main screen, switched to the given bottom tab. */
    public static ActivityController<ActivityMain> open(int tab) {
        // Creates the guest with a name and a due date 120 days from today. The day and week texts
        // asserted later depend on this number.
        Steps.guest("Anna", 120);
        ActivityController<ActivityMain> main = Robolectric.buildActivity(ActivityMain.class).setup();
        ((BottomNavigationView) main.get().findViewById(R.id.bottom_nav)).setSelectedItemId(tab);
        // Gives the tab switch time to settle before the caller looks up views inside it.
        Ui.idle(500);
        return main;
    }

    /** The screen on top went away: main stops and starts again, as on a device. */
    public static void back(ActivityController<?> main) {
        // This runs the full pause, stop, restart and resume sequence so the main screen goes
        // through its restart callbacks. The tests rely on this for the list to pick up changes
        // made while another screen was on top.
        main.pause().stop().restart().resume();
        Ui.idle(500);
    }

    void diary() {
        main = open(R.id.bottom_nav_diary);
        list = main.get().findViewById(R.id.diary_overview_recycler);
        // The list has children even before any entries exist, because the placeholder is shown in
        // that case.
        Ui.until(() -> list.getChildCount() > 0);
    }

    static List<DiaryEntry> server() {
        try {
            // The call is synchronous, so the returned list is whatever the backend holds at this
            // moment.
            return API.getRetrofitClient().create(APIInterfaceDiary.class).getEntries().execute().body();
        } catch (IOException e) {
            // The checked IOException is rethrown as an error, so lambdas passed to Ui.until can
            // call server() without declaring it.
            throw new AssertionError(e);
        }
    }

    static File picture(int color) throws IOException {
        // The file name depends only on the color, so asking for the same color again overwrites
        // the earlier file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot-" + color + ".png");
        try (OutputStream out = new FileOutputStream(file)) { png(out, color); }
        return file;
    }

    static void png(OutputStream out, int color) {
        // The picture is 40×30 and not square, so the crop test can tell a square result apart
        // from the original.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }

    public static boolean shows(Activity activity, String text) {
        // Waits 300 ms before reading the texts, which means each check inside Ui.until adds that
        // delay.
        Ui.idle(300);
        return Ui.texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** The view under root that shows this text, or null. */
    public static View withText(View root, String text) {
        // The match is against the whole text, exactly; a partial match does not count.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        // Searches depth-first, so when several views show the same text, the first one in view
        // order wins.
        if (root instanceof android.view.ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) {
            View found = withText(group.getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The row of the list that shows this text. */
    public static View row(RecyclerView list, String text) {
        // Only the rows currently attached to the list are searched, so a row scrolled off screen
        // is not found.
        for (int i = 0; i < list.getChildCount(); i++) if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    ActivityDiaryEdit newEntry() throws Exception {
        main.get().findViewById(R.id.action_add_item).performClick();
        // The add action starts the edit screen, and Ui.next hands that new activity back.
        return Ui.next();
    }

    void save(Activity edit) {
        edit.findViewById(R.id.entry_save_button).performClick();
        // Waits until the edit screen has finished before the main screen is restarted.
        Ui.until(edit::isFinishing);
        // Restarting the main screen is what lets the list reload the saved entry.
        back(main);
    }

    @Test
    public void browseShowsThePlaceholderThenSyncedEntriesNewestFirst() throws Exception {
        diary();
        // With no entries, the list shows only the placeholder texts.
        assertEquals(List.of("Dein Tagebuch", "Halte die schönsten Momente deiner Schwangerschaft fest.", "Jetzt starten"), Ui.texts(list));
        main.get().findViewById(R.id.diary_start_now).performClick();
        // The placeholder's button opens the edit screen marked as a new entry.
        assertTrue(Ui.<ActivityDiaryEdit>next().getIntent().getBooleanExtra("isNewEntry", false));

        // Days of the pregnancy count towards the due date, 120 days from today.
        LocalDate earlier = LocalDate.now().minusDays(46), later = LocalDate.now().minusDays(16);
        // The stored timestamp is always 09:00 on the chosen day; the list shows the date with
        // German month names.
        DateTimeFormatter stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd 09:00:00"), shown = DateTimeFormatter.ofPattern("d. MMMM yyyy", Locale.GERMAN);
        // The last argument is the layout. The earlier entry gets one red picture, which should
        // show as "1 Bild".
        DiaryRepository.get().createEntry(earlier.format(stamp), 0, 0, "\uD83D\uDE0D", "Ultraschall", List.of(picture(Color.RED)), 1);
        DiaryRepository.get().createEntry(later.format(stamp), 0, 0, "", "Babybauch", List.of(), 1);
        // createEntry works asynchronously, so the test waits until the backend holds both
        // entries.
        Ui.until(() -> server().size() == 2);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) main.get().findViewById(R.id.swipe_layout)).setRefreshing(true);
        // Sets the refresh indicator and then calls onRefresh directly, which is what a
        // pull-to-refresh gesture does.
        main.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FragmentDiary).findFirst().map(f -> (FragmentDiary) f).get().onRefresh();
        // Three rows: the download card plus the two entries.
        Ui.until(() -> list.getAdapter().getItemCount() == 3);
        // The newer entry comes first. 144 days plus 16 days ago plus 120 days to the due date
        // makes 280. So it is day 144, and 144 / 7 = 20.6 puts it in week 21.
        assertEquals(List.of("Tagebuch als PDF", later.format(shown), "144. Tag", "SSW 21", "0 Bilder"), Ui.texts(list));
        // Scrolls so the older entry's row gets attached before its texts are read.
        list.scrollToPosition(2);
        Ui.idle(300);
        // For the older entry, 280 − 120 − 46 = 114.
        assertTrue(Ui.texts(list).containsAll(List.of(earlier.format(shown), "114. Tag", "\uD83D\uDE0D", "1 Bild")));
    }

    @Test
    public void newEntryNeedsTextAndIsStoredWithMoodAndLayout() throws Exception {
        diary();
        ActivityDiaryEdit edit = newEntry();
        edit.findViewById(R.id.entry_save_button).performClick();
        // Saving without text keeps the edit screen open and shows the prompt.
        assertTrue(shows(edit, "Bitte gib einen Text ein"));
        ((EditText) edit.findViewById(R.id.entry_description_input)).setText("Erster Tritt");
        edit.findViewById(R.id.emoji_five).performClick();
        // Selecting the layout-2 button should store the layout as 2.
        edit.findViewById(R.id.entry_layout_2).performClick();
        save(edit);
        // This is the only entry, so it sits at index 0.
        DiaryEntry stored = server().get(0);
        assertEquals("Erster Tritt", stored.getText());
        assertEquals("\uD83D\uDE0D", stored.getEmotion());
        assertEquals(2, stored.getLayout());
        // Two rows: the download card plus the new entry.
        Ui.until(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(Ui.texts(list).contains("\uD83D\uDE0D"));
    }

    @Test
    public void photosFromCameraAndGalleryAreUploadedAndTheDetailShowsThemInItsGallery() throws Exception {
        diary();
        // With both permissions granted, the chooser opens the camera or gallery directly without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ActivityDiaryEdit edit = newEntry();
        ((EditText) edit.findViewById(R.id.entry_description_input)).setText("Kinderzimmer");
        // Opens the chooser and picks the camera. The returned intent is the one started for a
        // result.
        Intent camera = choose(edit, R.id.option_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Writes a blue picture into the cache dir under the last segment of the output URI, where
        // the edit screen expects the camera's picture. The result intent carries no data.
        try (OutputStream out = new FileOutputStream(new File(edit.getCacheDir(), camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class).getLastPathSegment()))) { png(out, Color.BLUE); }
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null);
        for (int color : new int[]{Color.GREEN, Color.YELLOW}) {
            Intent gallery = choose(edit, R.id.option_gallery);
            Uri picked = FileProvider.getUriForFile(edit, "de.dalreria.babelli.provider", picture(color));
            // A gallery result carries the picked picture's URI as its data.
            shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
            Ui.idle(10);
        }
        RecyclerView pictures = edit.findViewById(R.id.entry_pictures_recycler);
        Ui.idle(300);
        // Three pictures: one from the camera and two from the gallery.
        assertEquals(3, pictures.getAdapter().getItemCount());

        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_edit_button).performClick();
        // The edit button starts the cropper for a result. Building it from that intent gives the
        // cropper the same input the app would.
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        ActivityDiaryImageCropper cropper = Robolectric.buildActivity(ActivityDiaryImageCropper.class, crop).setup().get();
        CropImageView cropView = cropper.findViewById(R.id.crop_image_view);
        // The image loads asynchronously; the rotate button is used only after the whole-image
        // rectangle exists.
        Ui.until(() -> cropView.getWholeImageRect() != null);
        cropper.findViewById(R.id.btn_rotate_right).performClick();
        assertEquals(90, cropView.getRotatedDegrees());
        cropper.findViewById(R.id.btn_save).performClick();
        Ui.until(cropper::isFinishing);
        // The cropper returns a file path. The 40×30 picture, rotated, comes back as a 30×30
        // square.
        Bitmap square = BitmapFactory.decodeFile(shadowOf(cropper).getResultIntent().getStringExtra(ActivityDiaryImageCropper.KEY_FILE_PATH));
        assertEquals(30, square.getWidth());
        assertEquals(30, square.getHeight());
        // Passes the cropper's result code and intent back to the edit screen, as if it had
        // returned on its own.
        shadowOf(edit).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Ui.idle(300);
        // Removes the last gallery picture, which leaves two.
        pictures.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.card_close_button).performClick();
        Ui.idle(300);
        assertEquals(2, pictures.getAdapter().getItemCount());
        save(edit);
        assertEquals(2, server().get(0).getImages().size());
        // Two rows: the download card plus the new entry.
        Ui.until(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(Ui.texts(list).contains("2 Bilder"));
        // Position 1 is the entry, because position 0 is the card.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ActivityDiaryDetail detail = Ui.next();
        RecyclerView grid = detail.findViewById(R.id.diary_entry_pictures_recycler_flex);
        Ui.idle(300);
        // The grid counts three items for the entry's two pictures. The gallery on the next lines
        // has one page for each picture.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertTrue(shows(detail, "Kinderzimmer"));
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.diary_detail_image).performClick();
        ViewPager gallery = detail.findViewById(R.id.gallery_viewpager);
        Ui.idle(300);
        assertEquals(2, gallery.getAdapter().getCount());
        assertNotNull(gallery.getChildAt(0).findViewById(R.id.gallery_photo));
        // Back closes the gallery, so the grid is shown again.
        detail.onBackPressed();
        assertTrue(grid.isShown());
        shadowOf(detail).clickMenuItem(1);
        Intent editing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityDiaryEdit.class.getName(), editing.getComponent().getClassName());
        // The default here is true, so a false result means the screen was started with the flag
        // explicitly set to false.
        assertFalse(editing.getBooleanExtra("isNewEntry", true));

        // Turning the device keeps the photo source chooser open.
        ActivityController<ActivityDiaryEdit> turned = Robolectric.buildActivity(ActivityDiaryEdit.class, editing).setup();
        turned.get().findViewById(R.id.entry_picture_container).performClick();
        Ui.idle(300);
        // recreate simulates turning the device. The chooser must still be found by its tag
        // afterwards.
        turned.recreate();
        Ui.idle(300);
        assertNotNull(turned.get().getSupportFragmentManager().findFragmentByTag("DiaryImageSourceChooser"));
    }

    @Test
    public void editingRemovesAPhotoAndChangesTheText() throws Exception {
        diary();
        // Two pictures with layout 3. The edit screen should select the layout-3 button.
        DiaryRepository.get().createEntry("2026-12-01 09:00:00", 0, 0, "", "Babybauch", List.of(picture(Color.RED), picture(Color.BLUE)), 3);
        Ui.until(() -> server().size() == 1);
        back(main);
        Ui.until(() -> list.getAdapter().getItemCount() == 2);
        int id = server().get(0).getId();
        // The false argument opens the entry for editing rather than as a new one.
        ActivityDiaryEdit.startActivity(main.get(), id, false);
        ActivityDiaryEdit edit = Ui.next();
        EditText text = edit.findViewById(R.id.entry_description_input);
        assertEquals("Babybauch", text.getText().toString());
        assertTrue(edit.findViewById(R.id.entry_layout_3).isSelected());
        text.setText("Babybauch mit 30 Wochen");
        RecyclerView pictures = edit.findViewById(R.id.entry_pictures_recycler);
        Ui.idle(300);
        // Removing the first picture leaves one, and that is what the server stores after saving.
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_close_button).performClick();
        save(edit);
        DiaryEntry stored = server().get(0);
        assertEquals("Babybauch mit 30 Wochen", stored.getText());
        assertEquals(1, stored.getImages().size());
    }

    @Test
    public void deleteAfterConfirmingAndAGoneEntryShowsItsMessage() throws Exception {
        diary();
        DiaryRepository.get().createEntry("2026-12-01 09:00:00", 0, 0, "", "Eins", List.of(), 1);
        DiaryRepository.get().createEntry("2026-12-02 09:00:00", 0, 0, "", "Zwei", List.of(), 1);
        Ui.until(() -> server().size() == 2);
        back(main);
        Ui.until(() -> list.getAdapter().getItemCount() == 3);
        List<DiaryEntry> entries = server();
        // Sorting by text puts "Eins" before "Zwei", so the first entry deleted is "Eins".
        entries.sort(java.util.Comparator.comparing(DiaryEntry::getText));
        ActivityDiaryEdit.startActivity(main.get(), entries.get(0).getId(), false);
        ActivityDiaryEdit edit = Ui.next();
        edit.findViewById(R.id.entry_delete_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.until(edit::isFinishing);
        back(main);
        // Only "Zwei" is left on the server.
        assertEquals(List.of("Zwei"), server().stream().map(DiaryEntry::getText).toList());
        Ui.until(() -> list.getAdapter().getItemCount() == 2);

        ActivityDiaryEdit.startActivity(main.get(), entries.get(1).getId(), false);
        ActivityDiaryEdit gone = Ui.next();
        // Deletes the entry on the server while its edit screen is open, so the app's own delete
        // request then fails.
        API.getRetrofitClient().create(APIInterfaceDiary.class).deleteEntry(entries.get(1).getId()).execute();
        gone.findViewById(R.id.entry_delete_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.until(() -> shows(gone, "Etwas ist schiefgelaufen. Bitte versuche es erneut."));
        // After the error, the edit screen stays open.
        assertFalse(gone.isFinishing());
    }

    @Test
    public void aPartnersEntryCannotBeDeletedNorMailedAsOnesOwn() throws Exception {
        Steps.login("partner@example.com", "demo1234");
        // The partner account writes the entry that the other account will see later.
        DiaryRepository.get().createEntry("2026-12-01 09:00:00", 0, 0, "", "Von Jonas", List.of(), 1);
        Ui.until(() -> server().size() == 1);
        // The seed is the last path segment of the partner's QR-code URL, with ".png" removed.
        String seed = Steps.user().getQrCodeUrl().replaceAll(".*/|\\.png$", "");
        boolean[] done = {false};
        // loginAsync reports back through a callback, so the test waits on the done flag.
        API.getOAuthClient().loginAsync("demo@example.com", "demo1234", r -> { done[0] = true; return kotlin.Unit.INSTANCE; });
        Ui.until(() -> done[0]);
        // Scans the partner's seed as the second account.
        API.getRetrofitClient().create(de.dalreria.babelli.api.APIInterfaceQrCode.class).scanQrCode(seed).execute();
        diary();
        // Two rows: the download card plus the partner's entry.
        Ui.until(() -> list.getAdapter().getItemCount() == 2);
        ActivityDiaryEdit.startActivity(main.get(), server().get(0).getId(), false);
        ActivityDiaryEdit edit = Ui.next();
        edit.findViewById(R.id.entry_delete_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The delete is refused with its own message, and the entry stays on the server.
        Ui.until(() -> shows(edit, "Einträge deines Partners kannst du nicht löschen"));
        assertEquals(1, server().size());
        edit.finish();
        // back() restarts the main screen, so send can use its download card.
        back(main);
        // Only the partner's entry: the server sends no mail and the app shows its error.
        send("anna@example.com", "Etwas ist schiefgelaufen. Bitte versuche es erneut.");
    }

    @Test
    public void theDownloadCardMailsTheDiaryToAValidAddress() throws Exception {
        diary();
        DiaryRepository.get().createEntry("2026-12-01 09:00:00", 0, 0, "", "Eins", List.of(), 1);
        Ui.until(() -> server().size() == 1);
        back(main);
        Ui.until(() -> list.getAdapter().getItemCount() == 2);
        // An empty address and a malformed one each get their own message in the same dialog flow.
        send("", "Bitte gib eine E-Mail-Adresse ein");
        send("anna@", "Die E-Mail-Adresse ist ungültig");
        send("anna@example.com", "Dein Tagebuch ist unterwegs: schau gleich in dein E-Mail-Postfach.");
        // The backend logs the mail, with the entry count of 1.
        assertTrue(backend.log().contains("mail anna@example.com: Dein Tagebuch (PDF, 1 Einträge)"));
    }

    /** The download card's mail dialog with the given address, until the main screen shows the answer. */
    void send(String email, String answer) {
        // Every call opens a fresh dialog from the download card.
        main.get().findViewById(R.id.diary_download_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.email_edit_text)).setText(email);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits until the main screen shows the given answer.
        Ui.until(() -> shows(main.get(), answer));
    }

    Intent choose(ActivityDiaryEdit edit, int option) {
        // Tapping the picture area opens the source chooser as a fragment with a tag.
        edit.findViewById(R.id.entry_picture_container).performClick();
        Ui.idle(300);
        ((DiaryImageSourceChooser) edit.getSupportFragmentManager().findFragmentByTag("DiaryImageSourceChooser")).requireView().findViewById(option).performClick();
        Ui.idle(300);
        // Returns the intent that the chosen option started for a result; the caller answers it
        // with receiveResult.
        return shadowOf(edit).getNextStartedActivityForResult().intent;
    }
}
