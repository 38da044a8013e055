/*
 * Lets the user edit their profile: the expected birth date and the name, plus e-mail, password
 * and avatar when logged in. onCreate opens a Realm instance, reads the User from it and fills the
 * views. A Realm change listener redraws the avatar and date picker whenever that object changes.
 * Edits go to UserRepository, and the results come back as EventBus events, which are handled only
 * between onStart and onStop. A successful birth-date update is then written to Realm from
 * pendingBirthdate. Changing the avatar runs a permission request, then the image-only photo
 * picker, then a multipart upload of a temporary copy of the chosen image.
 */
package de.dalreria.babelli.settings;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.bus.EventPregnancyUpdate;
import de.dalreria.babelli.bus.EventSuccess;
import de.dalreria.babelli.bus.EventUserInfo;
import de.dalreria.babelli.models.User;
import de.dalreria.babelli.repositories.NewsRepository;
import de.dalreria.babelli.repositories.UserRepository;
import de.dalreria.babelli.views.RoundedImageView;
import de.dalreria.babelli.welcome.FragmentDialogBirthdateCalculator;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.threeten.bp.LocalDate;

public class ActivityProfile extends AppCompatActivity {

    @BindView(R.id.profile_launch_calculator)
    TextView calculatorLaunch;

    @BindView(R.id.profile_refresh_birthdate)
    Button updateBirthday;

    @BindView(R.id.profile_birthdate_picker)
    DatePicker datePicker;

    @BindView(R.id.profile_refresh_profile)
    Button updateUserInfo;

    @BindView(R.id.profile_edit_name)
    TextInputLayout nameInputLayout;

    @BindView(R.id.profile_input_name)
    TextInputEditText nameInput;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.profile_input_pw)
    TextInputEditText editPW;

    @BindView(R.id.profile_input_pw_confirm)
    TextInputEditText editPwConfirm;

    @BindView(R.id.profile_edit_mail_text)
    TextInputEditText editMail;

    @BindView(R.id.profile_picture)
    RoundedImageView avatar;

    @BindView(R.id.profile_pw)
    TextInputLayout passwordInput;

    @BindView(R.id.profile_pw_repeat)
    TextInputLayout passwordInputRepeat;

    @BindView(R.id.profile_edit_mail)
    TextInputLayout mailLayout;

    @BindView(R.id.profile_root_view)
    ConstraintLayout root;

    @BindView(R.id.profile_choose_picture)
    TextView chooseProfilePictureButton;

    /**
     * Request codes for the ActivityCompat permission path; onRequestPermissionsResult handles all
     * three permission codes in one branch.
     */
    public static final int PERMISSION_REQUEST_CAMERA = 1002;
    public static final int PERMISSION_REQUEST_STORAGE_READ = 1003;
    public static final int PERMISSION_REQUEST_STORAGE_WRITE = 1004;
    /**
     * Request code onActivityResult accepts, together with RESULT_OK and a serializable LocalDate
     * under the "date" extra.
     */
    public static final int CALCULATOR_REQUEST = 1006;
    private Realm realm;
    private User user;
    /**
     * Date last sent with updatePregnancyWeek, kept so the success event saves exactly that date
     * even if the picker has changed since; null until the first valid submit.
     */
    private Date pendingBirthdate;
    /**
     * Permission asked before opening the avatar picker; the constructor replaces it with the
     * media-images permission on API 33 and later.
     */
    private String readStoragePermission = Manifest.permission.READ_EXTERNAL_STORAGE;

    /**
     * Built as a field initializer so the launcher is registered before the activity starts, as
     * registerForActivityResult requires. The callback copies the picked image into memory in 4 KB
     * chunks, writes it to a temp file in the cache directory and passes that file to updateAvatar
     * as the multipart part "file".
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> pickProfileImage =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                    if (inputStream != null) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        int bufferSize = 1024 * 4;
                        byte[] buffer = new byte[bufferSize];
                        int len;
                        while ((len = inputStream.read(buffer, 0, bufferSize)) != -1) {
                            byteArrayOutputStream.write(buffer, 0, len);
                        }

                        File tmpFile = File.createTempFile("profile_image" , "png", getCacheDir());
                        try (FileOutputStream output = new FileOutputStream(tmpFile)) {
                            // The bytes are written to the temp file before the RequestBody is
                            // built from it.
                            output.write(byteArrayOutputStream.toByteArray());
                            RequestBody requestFile = RequestBody.create(tmpFile, MediaType.parse("image/*"));
                            UserRepository.get().updateAvatar(MultipartBody.Part.createFormData("file", tmpFile.getName(), requestFile));
                        }
                    }
                } catch (Exception e) {
                    // Any failure, from opening the stream to the upload call, is only logged and
                    // the user sees no message.
                    Log.e("BabelliApp", e.getLocalizedMessage() != null ? e.getLocalizedMessage() : "An exception occurred!");
                }
            });

    private final ActivityResultLauncher<String> requestChangeAvatarPermissions =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    pickProfileImage.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                } else {
                    Snackbar snackbar = Snackbar.make(root, R.string.profile_media_permission_not_granted, Snackbar.LENGTH_LONG);
                    snackbar.getView().setBackgroundColor(root.getResources().getColor(R.color.colorError));
                    snackbar.setAction(R.string.profile_button_grant_media_permissions, view -> {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getPackageName(), null));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Log.e("BabelliApp", e.getMessage() != null ? e.getMessage() : "An exception occurred!");
                        }
                    });

                    // Makes the action text white so it stays readable on the error background.
                    TextView view = (TextView) snackbar.getView().findViewById(R.id.snackbar_action);
                    view.setTextColor(root.getResources().getColor(R.color.white));
                    snackbar.show();
                }
            });

    public ActivityProfile() {
        // Runs before onCreate, so the permission is already correct when the choose-picture click
        // listener is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readStoragePermission = Manifest.permission.READ_MEDIA_IMAGES;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);

        // Kept open until onDestroy; the user object read next is live in this instance.
        realm = Realm.getDefaultInstance();
        user = UserRepository.get().getUser(realm);
        // java.util.Date counts years from 1900 and months from 0, and DatePicker also counts
        // months from 0; e.g. a date in March 2025 gives getYear 125 → 2025 and getMonth 2, passed
        // on unchanged.
        datePicker.updateDate(user.getExpectedChildBirth().getYear()+1900, user.getExpectedChildBirth().getMonth(), user.getExpectedChildBirth().getDate() );

        // Realm calls this whenever the stored user changes, e.g. after setBirthdate, so the
        // screen follows saved data; the isValid check skips an object that is no longer usable.
        user.addChangeListener((user, changeSet) -> {
            if (this.user.isValid()) {
                updateUI();
            }
        });

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.profile_toolbar_text);
        nameInput.setText(user.getName());
        // Guests can change only the name and birth date, so the account fields and the avatar are
        // hidden.
        if (!UserRepository.get().isLoggedIn()) {
            passwordInput.setVisibility(View.GONE);
            passwordInputRepeat.setVisibility(View.GONE);
            mailLayout.setVisibility(View.GONE);
            chooseProfilePictureButton.setVisibility(View.GONE);
            avatar.setVisibility(View.GONE);
        } else {
            editMail.setText(user.getEmail());
            // An empty image string shows the guest icon; any other value is loaded by Glide, with
            // a placeholder shown while it loads.
            if (user.getImage() != null && user.getImage().isEmpty()) {
                Glide.with(this).load(R.drawable.guest_icon).into(avatar);
            } else {
                Glide.with(this)
                        .load(user.getImage())
                        .placeholder(R.drawable.placeholder)
                        .into(avatar);
            }

            chooseProfilePictureButton.setOnClickListener(v -> requestChangeAvatarPermissions.launch(readStoragePermission));
        }

        updateBirthday.setOnClickListener(v -> {
            // the birth date must lie within 40 weeks of today
            long latestDate = new Date().getTime() + (280 * 24 * 60 * 60 * 1000L);
            // 280 days is 24,192,000,000 ms. The 1000L makes the product a long, because that
            // value exceeds the int range.
            long earliestDate = new Date().getTime() - (280 * 24 * 60 * 60 * 1000L);

            Date date = getDateFromDatePicker();

            // A date later than now + 280 days, or at or before now − 280 days, gets an error
            // snackbar and nothing is sent; the early bound itself is excluded.
            if (date.getTime() > latestDate || date.getTime() <= earliestDate) {
                Utils.getLargeColoredSnackBar(root, R.string.error_out_of_pregnancy_range, R.color.colorError, this, Snackbar.LENGTH_SHORT).show();
                return;
            }

            // Stored before the request so the EventPregnancyUpdate handler can save this same
            // date.
            pendingBirthdate = date;
            UserRepository.get().updatePregnancyWeek(date);
        });

        calculatorLaunch.setOnClickListener(v -> FragmentDialogBirthdateCalculator.newInstance().show(getSupportFragmentManager(), "Dialog Calculator"));

        updateUserInfo.setOnClickListener(v -> {

                // Logged-in users are checked on e-mail, name and password, then sent to the
                // server. Guests have only the name checked, and it is saved through setName with
                // this screen's Realm.
                if (UserRepository.get().isLoggedIn()) {

                    // Checks run in order and stop at the first failure, each setting the error on
                    // its own field.
                    if (editMail.getText() == null || editMail.getText().toString().isEmpty()) {
                        mailLayout.setError(getString(R.string.error_please_enter_email));
                        return;
                    } else {
                        mailLayout.setError(null);
                    }

                    if (nameInput.getText() == null || nameInput.getText().toString().isEmpty()) {
                        nameInputLayout.setError(getString(R.string.error_please_enter_name));
                        return;
                    }

                    // The name must be one or more characters from the class (ASCII letters plus
                    // the listed extra characters). Single apostrophes, spaces or hyphens may
                    // appear between them, each followed by such a character. E.g. "Anne-Marie"
                    // passes, while "Anne--Marie" and "Anne " fail.
                    if (!nameInput.getText().toString()
                            .matches("^[a-zA-Z\u00e0\u00e1\u00e2\u00e4\u00e3\u00e5\u0105\u010d\u0107\u0119\u00e8\u00e9\u00ea\u00eb\u0117\u012f\u00ec\u00ed\u00ee\u00ef\u0142\u0144\u00f2\u00f3\u00f4\u00f6\u00f5\u00f8\u00f9\u00fa\u00fb\u00fc\u0173\u016b\u00ff\u00fd\u017c\u017a\u00f1\u00e7\u010d\u0161\u017e\u015f\u011f\u00c0\u00c1\u00c2\u00c4\u00c3\u00c5\u0104\u0106\u010c\u0116\u0118\u00c8\u00c9\u00ca\u00cb\u00cc\u00cd\u00ce\u00cf\u012e\u0141\u0143\u00d2\u00d3\u00d4\u00d6\u00d5\u00d8\u00d9\u00da\u00db\u00dc\u0172\u016a\u0178\u00dd\u017b\u0179\u00d1\u00df\u00c7\u0152\u00c6\u010c\u0160\u017d\u2202\u00f0\u015e\u011e]+(([' -][a-zA-Z\u00e0\u00e1\u00e2\u00e4\u00e3\u00e5\u0105\u010d\u0107\u0119\u00e8\u00e9\u00ea\u00eb\u0117\u012f\u00ec\u00ed\u00ee\u00ef\u0142\u0144\u00f2\u00f3\u00f4\u00f6\u00f5\u00f8\u00f9\u00fa\u00fb\u00fc\u0173\u016b\u00ff\u00fd\u017c\u017a\u00f1\u00e7\u010d\u0161\u017e\u015f\u011f\u00c0\u00c1\u00c2\u00c4\u00c3\u00c5\u0104\u0106\u010c\u0116\u0118\u00c8\u00c9\u00ca\u00cb\u00cc\u00cd\u00ce\u00cf\u012e\u0141\u0143\u00d2\u00d3\u00d4\u00d6\u00d5\u00d8\u00d9\u00da\u00db\u00dc\u0172\u016a\u0178\u00dd\u017b\u0179\u00d1\u00df\u00c7\u0152\u00c6\u010c\u0160\u017d\u2202\u00f0\u015e\u011e])?[a-zA-Z\u00e0\u00e1\u00e2\u00e4\u00e3\u00e5\u0105\u010d\u0107\u0119\u00e8\u00e9\u00ea\u00eb\u0117\u012f\u00ec\u00ed\u00ee\u00ef\u0142\u0144\u00f2\u00f3\u00f4\u00f6\u00f5\u00f8\u00f9\u00fa\u00fb\u00fc\u0173\u016b\u00ff\u00fd\u017c\u017a\u00f1\u00e7\u010d\u0161\u017e\u015f\u011f\u00c0\u00c1\u00c2\u00c4\u00c3\u00c5\u0104\u0106\u010c\u0116\u0118\u00c8\u00c9\u00ca\u00cb\u00cc\u00cd\u00ce\u00cf\u012e\u0141\u0143\u00d2\u00d3\u00d4\u00d6\u00d5\u00d8\u00d9\u00da\u00db\u00dc\u0172\u016a\u0178\u00dd\u017b\u0179\u00d1\u00df\u00c7\u0152\u00c6\u010c\u0160\u017d\u2202\u00f0\u015e\u011e])*$")) {
                        nameInputLayout.setError(getString(R.string.error_name_constraints));
                        return;
                    } else {
                        nameInputLayout.setError(null);
                    }

                    // Passes only when both password fields are empty or both are filled; e.g.
                    // "abc" with an empty confirmation fails here.
                    if ((editPW.getText() == null) || (editPW.getText().toString().isEmpty() && !editPwConfirm.getText().toString().isEmpty()) || (!editPW.getText().toString().equals("") && editPwConfirm.getText().toString().equals(""))) {
                        passwordInput.setError(getString(R.string.profile_error_fill_both_fields));
                        passwordInputRepeat.setError(getString(R.string.profile_error_fill_both_fields));
                        return;
                    } else {
                        passwordInput.setError(null);
                        passwordInputRepeat.setError(null);
                    }

                    // check if passwords match
                    if (!editPW.getText().toString().equals(editPwConfirm.getText().toString())) {
                        passwordInput.setError(getString(R.string.error_passwords_do_not_match));
                        return;
                    } else {
                        passwordInput.setError(null);
                        editMail.setError(null);
                        nameInput.setError(null);
                        passwordInput.setError(null);
                        passwordInputRepeat.setError(null);
                    }
                    // Both fields empty means no password change, so null is sent instead of a
                    // password.
                    if (editPW.getText().toString().equals("") && editPwConfirm.getText().toString().equals("")) {
                        UserRepository.get().postUpdateUserInfo(nameInput.getText().toString(), editMail.getText().toString(), null);
                    } else {
                        UserRepository.get().postUpdateUserInfo(nameInput.getText().toString(), editMail.getText().toString(), editPW.getText().toString());
                    }
                } else {
                    // Guest names allow only ASCII letters and digits. A non-empty name that fails
                    // gets the constraints error, and an empty one gets the enter-name error.
                    if (nameInput.getText() == null || nameInput.getText().toString().isEmpty() || !nameInput.getText().toString().matches("[A-Za-z0-9]+")) {
                        if(nameInput.getText() != null && !nameInput.getText().toString().isEmpty()) {
                            nameInputLayout.setError(getString(R.string.error_name_constraints));

                        }
                        else{
                            nameInputLayout.setError(getString(R.string.error_please_enter_name));
                        }
                        return;
                    }
                    else { //validierung durch
                        nameInputLayout.setError(null);
                    }
                    UserRepository.get().setName(realm, nameInput.getText().toString());
                }
        });
    }

    /**
     * Called from the user change listener. It reloads the avatar only for logged-in users and
     * always resets the date picker to the stored birth date, which replaces any unsaved picker
     * selection.
     */
    private void updateUI() {
        if (UserRepository.get().isLoggedIn()) {
            if (user.getImage() != null && user.getImage().isEmpty()) {
                Glide.with(this).load(R.drawable.guest_icon).into(avatar);
            } else {
                Glide.with(this)
                        .load(user.getImage())
                        .placeholder(R.drawable.placeholder)
                        .into(avatar);
            }
        }

        datePicker.updateDate(user.getExpectedChildBirth().getYear()+1900, user.getExpectedChildBirth().getMonth(), user.getExpectedChildBirth().getDate() );
    }

    private void pickImage(){
    }

    private void askForPermission(String[] permission, int requestCode) {
        ActivityCompat.requestPermissions(this, permission, requestCode);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts as back. Every item returns true, so none falls through to
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == CALCULATOR_REQUEST && resultCode == RESULT_OK && data != null){
            if(data.getExtras() != null){
                LocalDate date = (LocalDate) data.getExtras().getSerializable("date");

                if (date != null) {
                    // LocalDate months run 1–12 and DatePicker months 0–11, hence the −1; e.g. a
                    // LocalDate in July (7) sets picker month 6.
                    datePicker.updateDate(date.getYear(), date.getMonthValue()-1, date.getDayOfMonth());
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The three codes share one branch: if the first result is granted, clicking the
        // choose-picture button again restarts the avatar flow.
        switch (requestCode) {
            case PERMISSION_REQUEST_CAMERA:
            case PERMISSION_REQUEST_STORAGE_WRITE:
            case PERMISSION_REQUEST_STORAGE_READ: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    chooseProfilePictureButton.callOnClick();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listeners are removed before the Realm is closed, because the user object belongs to
        // that instance.
        user.removeAllChangeListeners();

        if (realm != null){
            realm.close();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the register call in onStart, so repository events that arrive while the
        // screen is stopped are not handled here.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onMessageEvent(EventPregnancyUpdate event) {
        // On failure, an error type selects the connection or the generic message.
        if (event.isSuccess()) {
            // On success, the news stream is refreshed and the date that was sent is saved to
            // Realm.
            NewsRepository.get().updateNewsStream();
            // Uses the picker's current date when no date was sent from this screen.
            Date date = pendingBirthdate != null ? pendingBirthdate : getDateFromDatePicker();
            UserRepository.get().setBirthdate(realm, date);
            showSnackBar(true);
        } else if (event.getErrorType() != null) {
            showSnackBar(false, event.getErrorType());
        } else {
            showSnackBar(false);
        }
    }

    @Subscribe
    public void onMessageEvent(EventUserInfo event) {
        // A non-empty server message takes precedence over the error type and is shown as is.
        if (event.isSuccess()) {
            showSnackBar(true);
        } else if (event.getMessage() != null && !event.getMessage().isEmpty()) {
            Utils.getLargeColoredSnackBar(root, event.getMessage(), R.color.colorError, this, Snackbar.LENGTH_SHORT).show();
        } else if (event.getErrorType() != null) {
            showSnackBar(false, event.getErrorType());
        } else {
            showSnackBar(false);
        }
    }

    /**
     * Reverses the conversion in onCreate: it subtracts 1900 from the year and passes the
     * zero-based month unchanged, giving local midnight of the chosen day.
     */
    private Date getDateFromDatePicker() {
        return new Date(datePicker.getYear() - 1900,
                datePicker.getMonth(),
                datePicker.getDayOfMonth()
        );
    }

    /**
     * Only the first errorType is read. CONNECTION selects the connection message; any other
     * value, or none, selects the generic failure text.
     */
    private void showSnackBar(boolean uploaded, EventSuccess.ErrorType... errorType) {
        Snackbar s;

        if (uploaded) {
            s = Utils.getSuccessSnackBar(root, R.string.change_successful, Snackbar.LENGTH_SHORT);
        } else if (errorType.length > 0 && errorType[0] != null && errorType[0] == EventSuccess.ErrorType.CONNECTION) {
            s = Utils.getErrorSnackBarShort(root, getString(R.string.settings_reset_error_connection));
        } else {
            s = Utils.getErrorSnackBarShort(root, R.string.not_successful);
        }

        // If showing fails, the error is logged and the app does not crash.
        try {
            s.show();
        } catch (Exception e) {
                Log.e("ERROR", "showSnackBar: " +e.getMessage());
        }
    }
}
