package de.dalreria.babelli.diary;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.util.Pair;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.api.objects.FileAndURLWrapper;
import de.dalreria.babelli.bus.EventDiary;
import de.dalreria.babelli.bus.EventSuccess;
import de.dalreria.babelli.databinding.ActivityDiaryEntryEditBinding;
import de.dalreria.babelli.diary.cropper.DiaryImageCropperContract;
import de.dalreria.babelli.diary.cropper.DiaryImageCropperData;
import de.dalreria.babelli.diary.imagesourcechooser.DiaryImageSourceChooser;
import de.dalreria.babelli.models.DiaryEntry;
import de.dalreria.babelli.models.Image;
import de.dalreria.babelli.models.User;
import de.dalreria.babelli.repositories.DiaryRepository;
import de.dalreria.babelli.repositories.UserRepository;
import de.dalreria.babelli.store.ServiceHandler;
import de.dalreria.babelli.utils.FileUtils;
import de.dalreria.babelli.utils.ImageUtils;
import de.dalreria.babelli.views.EmojiTextView;
import de.dalreria.babelli.views.UploadLimitException;

import io.realm.Realm;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

/**
 * Screen to create a new diary entry or edit an existing one: text, mood emoji, date, layout and
 * up to UPLOAD_LIMIT images. Saving is asynchronous and is finished by an EventDiary event.
 */
public class ActivityDiaryEdit extends AppCompatActivity {
    /**
     * Key to indicate missing text input error on save.
     */
    public static final String NO_TEXT = "NO_TEXT";

    /**
     * Max number of possible upload files.
     */
    private static final int UPLOAD_LIMIT = 9;

    /**
     * View binding instance.
     */
    private ActivityDiaryEntryEditBinding ui;

    /**
     * Realm instance to work with.
     */
    private Realm realm;

    /**
     * Indicate whether this activity is about editing an existing item or about adding a new entry.
     */
    private EditType type;

    /**
     * Emoji suggestion views for mood selection.
     */
    private List<EmojiTextView> emojis;

    /**
     * Indicates the selected emoji text view.
     */
    private EmojiTextView selectedEmoji;

    /**
     * Our current diary entry, if we are in edit mode.
     */
    private DiaryEntry entry;

    /**
     * Instance of the current user.
     */
    private User user;

    /**
     * Whether a save or update is currently uploading or not.
     */
    private boolean isUploading = false;

    /**
     * Recycler adapter for diary picture list.
     */
    private AdapterDiaryImages imageAdapter;

    /**
     * Does not really matter how many digits we show, but more than one after the
     * point won't be needed anyway.
     */
    private final DecimalFormat sliderFormat = new DecimalFormat("#.#");

    /**
     * The layout (1, 2 or 3) chosen for the entry; clicking one of the layout buttons
     * updates it.
     */
    private int selectedLayout = 1;

    /**
     * Gallery permission can differ as the type changed in Android 13 (Tiramisu, API 33)
     * So with this variable, we dynamically change the request in case we are running on
     * Tiramisu+ devices.
     */
    private String galleryPermission = Manifest.permission.READ_EXTERNAL_STORAGE;

    /**
     * Set when the user was sent to the app settings for the camera permission, so the
     * permission is requested again when the activity resumes.
     */
    private boolean activityResumedForGrantingCameraPermission = false;

    /**
     * Set when the user was sent to the app settings for the gallery permission, so the
     * permission is requested again when the activity resumes.
     */
    private boolean activityResumedForGrantingGalleryPermission = false;

    /**
     * Temporary URI for camera images.
     */
    private Uri tempCameraFileUri = null;


    /**
     * File picker for starting a Camera intent, will only be called if permission is granted.
     */
    private final ActivityResultLauncher<Uri> takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> {
        // tempCameraFileUri was set by generateTempCameraFile() just before this launch, and the
        // camera wrote into that file.
        if (success) {
            handleUriResult(tempCameraFileUri);
        } else {
            Utils.getErrorSnackBarShort(ui.getRoot(), getString(R.string.take_picture_error)).show();
        }
    });

    /**
     * File picker for opening the gallery when using the new Photo Picker.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> choosePictures = registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(), list -> {
        // An empty list means the picker was cancelled, and nothing is added. Each chosen image
        // goes through the same handling as a camera image.
        if (list.size() > 0) {
            for (Uri uri : list) {
                handleUriResult(uri);
            }
        }
    });

    /**
     * File picker for opening picture cropper and editor.
     */
    private final ActivityResultLauncher<DiaryImageCropperData.Input> cropImage = registerForActivityResult(new DiaryImageCropperContract(), data -> {
        File updatedFile = data.getFile();

        // A null file means the cropper returned no result, and the cell keeps its current file.
        if(updatedFile != null) {
            imageAdapter.update(data.getUri(), updatedFile, data.getPositionInAdapter());
        }
    });

    /**
     * Ask for permission to access the camera when needed.
     */
    private final ActivityResultLauncher<String> requestCameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                if (isGranted) {
                    // the permission has been granted -> we load our dummy image file and pass it to the image picker.
                    Uri imageUri = generateTempCameraFile();
                    takePicture.launch(imageUri);
                } else {
                    if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        // User denied the permission before -> show a dialog for further information.
                        showPermissionMissingDialog(Manifest.permission.CAMERA, true, false);
                    } else {
                        // User denied the permission and checked "don't ask again" -> the user has to go to the settings to grant it.
                        showPermissionMissingDialog(Manifest.permission.CAMERA, false, true);
                    }
                }
            });




    /**
     * Ask for permission to access the gallery when needed.
     */
    private final ActivityResultLauncher<String> requestGalleryPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                if (isGranted) {
                    // the permission has been granted -> we open the gallery with new Photo Picker.
                    choosePictures.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                } else {
                    if(ActivityCompat.shouldShowRequestPermissionRationale(this, galleryPermission)) {
                        // User denied the permission before -> show a dialog for further information.
                        showPermissionMissingDialog(galleryPermission, true, false);
                    } else {
                        // User denied the permission and checked "don't ask again" -> the user has to go to the settings to grant it.
                        showPermissionMissingDialog(galleryPermission, false, true);
                    }
                }
            });

    /**
     * Depending on the Android version, the gallery permission from the manifest will differ.
     */
    public ActivityDiaryEdit() {
        // Runs at construction, before any permission request, so every later use of
        // galleryPermission sees the API 33+ value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            galleryPermission = Manifest.permission.READ_MEDIA_IMAGES;
        }
    }


    /**
     * If we want to open the camera, we have to first have a local temporary image file given to us.
     *
     * @return the temporary file's URI.
     */
    @NonNull
    private Uri generateTempCameraFile() {
        // The time in milliseconds keeps repeated camera shots from sharing one cache file.
        File imagesPhotoFolder = new File(getCacheDir(), "diary-image-" + System.currentTimeMillis());
        // use FileProvider and "authority" to deliver a URI pointing to our dummy file while still adhering to Security Policy.
        tempCameraFileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", imagesPhotoFolder);
        return tempCameraFileUri;
    }


    /**
     * No matter if we get an image uri from gallery or the camera, we always have an image uri.
     * So the same extract, check, and add methods can be used for both options.
     *
     * @param imageUri to extract into a file and give it to our adapter.
     */
    private void handleUriResult(Uri imageUri) {
        // Compression and rotation run before the type check, so a non-image file also passes
        // through them before it is rejected.
        File file = FileUtils.uriToDiaryFile(ActivityDiaryEdit.this, imageUri);
        ImageUtils.compress(file);
        ImageUtils.applyRotationIfNeeded(file);

        // after extraction, check if this is an image or something else (to prevent wrong mime type crashes on upload).
        if(!FileUtils.isImageFile(file)) {
            ServiceHandler.logException(new Exception("File with wrong mime type selected:" + file.getAbsolutePath()));
            Utils.getErrorSnackBarShort(ui.getRoot(), getString(R.string.no_picture_selected_error)).show();
        } else {
            FileAndURLWrapper wrapper = new FileAndURLWrapper(file, imageUri);
            imageAdapter.add(wrapper);
        }
    }


    /**
     * Procedure to request permission and directly call the permission request modal
     * to the user.
     *
     * @param permission that will be requested.
     */
    private void requestPermission(String permission) {
        switch(permission) {
            // Both gallery constants launch galleryPermission, so the request always matches the
            // running Android version whichever constant the caller passes. Any other permission
            // string is ignored.
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.READ_MEDIA_IMAGES:
                requestGalleryPermission.launch(galleryPermission);
                break;
            case Manifest.permission.CAMERA:
                requestCameraPermission.launch(Manifest.permission.CAMERA);
                break;
        }
    }


    /**
     * Show a dialog when the normal process of requesting a permission is not possible -> usually
     * this happens when a user denies a permission two times.
     *
     * @param permission that is tried to be granted
     * @param requestPermissionOnDialogConfirmation tells us whether no we want the app to ask again for the specific permission result (ask = true; don't ask = false)
     * @param showAppSettingsButton when we want to provide a button that forwards to the app's settings page or not
     */
    private void showPermissionMissingDialog(String permission, boolean requestPermissionOnDialogConfirmation, boolean showAppSettingsButton) {
        // By default we use given resource IDs for title and text of the dialog
        int dialogTitleRes = 0;
        int dialogTextRes = 0;

        if(permission.equalsIgnoreCase(Manifest.permission.CAMERA)) {
            // for camera permission:
            dialogTitleRes = R.string.diary_dialog_camera_permission_title;
            dialogTextRes = R.string.diary_dialog_camera_permission_text;
        }

        if(permission.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE) || (permission.equalsIgnoreCase(Manifest.permission.READ_MEDIA_IMAGES))) {
            // for gallery/media image permission:
            dialogTitleRes = R.string.diary_dialog_gallery_permission_title;
            dialogTextRes = R.string.diary_dialog_gallery_permission_text;
        }

        // A zero title means the permission is neither camera nor gallery, and no dialog is shown.
        if(dialogTitleRes != 0) {
            // now let's show our regular info dialog:
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle(dialogTitleRes)
                    .setMessage(dialogTextRes)
                    .setPositiveButton(R.string.label_ok, (dialog, which) -> {
                        // user accepted dialog -> dismiss dialog and rerun request the permission again directly if allowed to (user may did not check "don't ask again").
                        dialog.dismiss();

                        if (requestPermissionOnDialogConfirmation) {
                            requestPermission(permission);
                        }
                    });

            if(showAppSettingsButton) {
                builder.setNeutralButton(R.string.diary_permission_dialog_to_app_settings, (dialog, which) -> {
                    // open the app's settings page so the user can grant the permission there
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);

                    // The flag must be set before the settings screen opens. onResume uses it to
                    // request the permission again when the user comes back.
                    if(permission.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                        // set state for this permission resume event
                        activityResumedForGrantingCameraPermission = true;
                    }

                    // This compares against the version-specific galleryPermission only, so on API
                    // 33+ a READ_EXTERNAL_STORAGE argument does not set the flag.
                    if(permission.equalsIgnoreCase(galleryPermission)) {
                        // set state for this permission resume event
                        activityResumedForGrantingGalleryPermission = true;
                    }

                    startActivity(intent);
                });
            }

            builder.show();
        }
    }


    /**
     * The activity uses a toolbar for a back button.
     */
    private void setUpToolbar() {
        setSupportActionBar(ui.toolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }


    /**
     * Date picker only allows days between the start of the pregnancy and today.
     */
    private void initDatePicker() {
        // the earliest day inside our date picker is the expected child birth minus 40
        // weeks (= 280 days)
        Date expectedBirth = user.getExpectedChildBirth();
        // java.util.Date counts years from 1900 and months from 0, while LocalDate wants the full
        // year and months from 1. A stored 2024-03-15 gives getYear() 124 and getMonth() 2, which
        // become LocalDate.of(2024, 3, 15).
        LocalDate expArithDate = LocalDate.of(
                expectedBirth.getYear() + 1900, expectedBirth.getMonth() + 1, expectedBirth.getDate());

        // Start of day in the device zone, so the first allowed day can be picked in full. An
        // expected birth of 2024-12-20 minus 280 days gives a minimum date of 2024-03-15, 00:00
        // local time.
        long earliestLong = expArithDate.minusDays(280).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();

        // the latest day inside our date picker is always today
        Date now = new Date();
        long latestDate = now.getTime();

        // now let's initialize the picker and calculate X&Y for the pregnancy week display
        ui.entryDatePicker.setMinDate(earliestLong);
        ui.entryDatePicker.setMaxDate(latestDate);
        // Unlike LocalDate, DatePicker months start at 0, so getMonth() is passed on as it is. The
        // listener recomputes the pregnancy week each time the user picks a day.
        ui.entryDatePicker.init(now.getYear() + 1900, now.getMonth(), now.getDate(), (view, year, month, day) -> {
            // The deprecated Date constructor takes the year minus 1900. The picker's 0-based
            // month fits it directly.
            Date date = new Date(year - 1900, month, day);
            Pair<Integer, Integer> pair = Utils.calculateTimeDiff(user.getExpectedChildBirth(), date);

            ui.entryPregnancyWeek.setText(getString(R.string.week_plus_day_placeholder, pair.first, pair.second));
        });

        // and set the default pregnancy week display text
        ui.entryPregnancyWeek.setText(getString(R.string.week_plus_day_placeholder, user.getSsw(), user.getDayInSsw()));
    }


    /**
     * Logo only images to visualize the layout buttons.
     */
    private void initLayoutViews(int selectedLayout) {
        // apply the images with Glide
        Glide.with(this).load(R.drawable.diary_layout_1).into(ui.entryLayout1);
        Glide.with(this).load(R.drawable.diary_layout_2).into(ui.entryLayout2);
        Glide.with(this).load(R.drawable.diary_layout_3).into(ui.entryLayout3);

        // set active layout button
        switch(selectedLayout) {
            case 2:
                updateEntryLayouts(ui.entryLayout2);
                break;
            case 3:
                updateEntryLayouts(ui.entryLayout3);
                break;
            default:
                updateEntryLayouts(ui.entryLayout1);
                break;
        }

        // update layout onclick listener
        ui.entryLayout1.setOnClickListener(this::updateEntryLayouts);
        ui.entryLayout2.setOnClickListener(this::updateEntryLayouts);
        ui.entryLayout3.setOnClickListener(this::updateEntryLayouts);
    }


    /**
     * Depending on the passed layout, this method selects the corresponding view and unselects the
     * other two.
     *
     * @param selectedLayout which layout the user desired.
     */
    private void updateEntryLayouts(View selectedLayout) {
        // Any view other than the first two buttons counts as layout 3, so this must only be
        // called with the three layout views.
        if(selectedLayout == ui.entryLayout1) {
            this.selectedLayout = 1;
            selectedLayout.setSelected(true);
            ui.entryLayout2.setSelected(false);
            ui.entryLayout3.setSelected(false);
        } else if (selectedLayout == ui.entryLayout2) {
            this.selectedLayout = 2;
            selectedLayout.setSelected(true);
            ui.entryLayout1.setSelected(false);
            ui.entryLayout3.setSelected(false);
        } else {
            this.selectedLayout = 3;
            selectedLayout.setSelected(true);
            ui.entryLayout1.setSelected(false);
            ui.entryLayout2.setSelected(false);
        }
    }


    /**
     * Returns all Images from diary that should be deleted.
     *
     * @return a list of images that should be deleted anyway.
     */
    private List<Image> getDeleteImages() {
        // here we want to delete these pictures that were deleted locally via the adapter.
        ArrayList<FileAndURLWrapper> remains = imageAdapter.getFiles();
        // Copy the entry's image list so removing items below does not touch the entry's own list.
        // What is left after the loop are the images the user removed in the adapter.
        List<Image> allImages = new ArrayList<>(entry.getImages());

        for(int j = 0; j < remains.size(); j++) {
            if(remains.get(j) != null && remains.get(j).getUrl() != null) {
                // Cells without a URL are new local files and cannot match a stored image, so they
                // are skipped.
                allImages.remove(remains.get(j).getUrl());
            }
        }

        return allImages;
    }


    /**
     * Returns all Images files from diary activity that are either newly added or where editing
     * maintained.
     *
     * @return a list of files that are currently stored to one or more adapter cells.
     */
    private List<File> getUploadImages() {
        ArrayList<FileAndURLWrapper> images = imageAdapter.getFiles();
        List<File> uploads = new ArrayList<>();

        for(int i = 0; i < images.size(); i++) {
            FileAndURLWrapper fileWrapper = images.get(i);

            // Only cells with a local original file are uploaded. Cells that have no local file
            // are left out of the upload list.
            if(fileWrapper != null && fileWrapper.getOriginalFile() != null) {
                // we look up for the edited file first - so if we get some, we will add that
                if(fileWrapper.getEditedFile() != null) {
                    uploads.add(fileWrapper.getEditedFile());
                } else {
                    // ...if not, we obviously want to upload the original file.
                    uploads.add(fileWrapper.getOriginalFile());
                }
            }
        }

        return uploads;
    }


    /**
     * Deletes a diary entry completely after showing a confirm dialog.
     *
     * @param idToDelete of the diary entry to delete.
     */
    private void deleteEntry(int idToDelete) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityDiaryEdit.this);

        builder.setTitle(R.string.diary_delete_entry)
                .setMessage(R.string.diary_delete_entry_message)
                .setPositiveButton(R.string.diary_delete_text, (dialog, which) -> DiaryRepository.get().deleteEntry(idToDelete))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel());

        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Click listener for our emoji suggestions.
     * Only allow one selected emoji, so we have to check if current emoji handed over
     * is the same as the selected one and unselect it if necessary.
     *
     * @param view that was clicked by the user.
     */
    private void checkEmoji(View view) {
        // At most one emoji is selected at a time. A second click on the selected one clears the
        // selection.
        if(selectedEmoji == null) {
            view.setSelected(true);
            selectedEmoji = (EmojiTextView) view;
        } else {
            selectedEmoji.setSelected(false);
            if (selectedEmoji.equals(view)) {
                // user clicked the selected emoji twice -> deselect this as this is what users assume in most frameworks.
                view.setSelected(false);
                selectedEmoji = null;
            } else {
                view.setSelected(true);
                selectedEmoji = (EmojiTextView) view;
            }
        }
    }


    /**
     * SAVE button click method for our floating save button.
     *
     * @throws MissingResourceException when not all needed input is given.
     * @throws UploadLimitException when too many images are wanted to be uploaded with one entry.
     */
    public void saveOrUpdateEntry() throws MissingResourceException, UploadLimitException {
        // The key NO_TEXT is what the save click handler checks to show the missing-text message
        // and scroll to the input.
        if(ui.entryDescriptionInput.getText() == null || ui.entryDescriptionInput.getText().toString().isEmpty()) {
            throw new MissingResourceException("No text entered", getLocalClassName(), NO_TEXT);
        }

        String text = ui.entryDescriptionInput.getText().toString();
        // we construct the date query from any date selections
        Date date = new Date();
        // Only year, month and day come from the picker. The time of day stays that of the save
        // click and goes into the formatted date string.
        date.setYear(ui.entryDatePicker.getYear() - 1900);
        date.setMonth(ui.entryDatePicker.getMonth());
        date.setDate(ui.entryDatePicker.getDayOfMonth());
        SimpleDateFormat sdf = Utils.getYMDAndTimeFormatDE();

        // constructing the processable emoji string
        String emojiUnicode = selectedEmoji != null ? EmojiTextView.getUnicodeForId(selectedEmoji.getId(), this) : "";

        if(type == EditType.NEW_ENTRY) {
            if(imageAdapter == null) {
                throw new NullPointerException(getString(R.string.nullpointer_error));
            }

            List<File> temp = getUploadImages();

            for (File file : temp) {
                Log.i("BabelliApp", "File size: " + file.length());
            }

            // Nine images are allowed and the tenth fails. The exception is caught by the save
            // click handler, which shows the too-many-pictures snackbar.
            if(temp.size() > UPLOAD_LIMIT) {
                throw new UploadLimitException();
            }

            // creating new entry with needed data
            DiaryRepository.get().createEntry(sdf.format(date), 0.0, 0.0, emojiUnicode, text, temp, selectedLayout);
        } else {
            // Throws NullPointerException, which the save click handler maps to the same error
            // snackbar as the new-entry branch.
            Objects.requireNonNull(imageAdapter);

            // we retrieve more info in case we are editing a item and have to properly handle their status:
            List<File> upload = getUploadImages();
            List<Image> delete = getDeleteImages();

            if(upload.size() > UPLOAD_LIMIT) {
                throw new UploadLimitException();
            }
            // updating existing entry with needed data if not too many images were selected afterwards
            if(imageAdapter.getFiles().size() == entry.getImages().size() && delete.size() == 0) {
                DiaryRepository.get().updateEntry(entry.getId(), sdf.format(date), 0.0, 0.0, emojiUnicode, text, selectedLayout);
            } else if(imageAdapter.getFiles().size() > entry.getImages().size() && delete.size() == 0) {
                DiaryRepository.get().updateEntry(entry.getId(), sdf.format(date), 0.0, 0.0, emojiUnicode, text, upload, selectedLayout);
            } else {
                DiaryRepository.get().updateEntry(entry.getId(), sdf.format(date), 0.0, 0.0, emojiUnicode, text, upload, delete, selectedLayout);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDiary diary) {
        // for swiping interception: as the updating and creating of entries is asynchronous, we have to
        // check the status on event for a new entry uplaod or update:
        isUploading = false;
        ui.entrySaveButton.setEnabled(true);
        ui.diaryUploadIndicator.setVisibility(View.INVISIBLE);

        // Only a successful edit-type event closes the screen, and isFinishing() keeps a second
        // event from running this again.
        if (diary.isSuccess() && diary.getType() == EventDiary.Type.EDIT_TYPE && !isFinishing()) {
            // Good result and matching type? Go back and
            // delete all picture files:
            ArrayList<File> deleteFiles = new ArrayList<>();

            // Only the original files are deleted here. Edited files from the cropper stay on
            // disk.
            for(FileAndURLWrapper wrapper : imageAdapter.getFiles()) {
                if(wrapper != null && wrapper.getOriginalFile() != null) {
                    deleteFiles.add(wrapper.getOriginalFile());
                }
            }

            for(File file : deleteFiles) {
                if(file.exists()) {
                    file.delete();
                }
            }

            finish(); // close current activity after the entry was saved
        } else if(diary.isSuccess() && diary.getErrorType() == EventSuccess.ErrorType.FORBIDDEN_OPERATION && !isFinishing()) {
            Utils.getErrorSnackBarShort(ui.getRoot(), R.string.diary_attempt_to_delete_partner_entry).show();
        } else if(diary.getErrorType() != null && !isFinishing()) {
            Utils.handleErrorAndDisplay(ui.getRoot(), diary.getErrorType());
        } else if(!diary.isSuccess() && diary.getMessage() != null) {
            Utils.getErrorSnackBarShort(ui.getRoot(), diary.getMessage()).show();
        } else {
            if(diary.getType() == EventDiary.Type.EDIT_TYPE) {
                // -1 means the event carries no HTTP status, so the generic error text is shown
                // instead.
                if(diary.getStatusCode() != -1) {
                        Utils.getErrorSnackBarShort(ui.getRoot(), getResources().getString(R.string.create_error_with_code, diary.getStatusCode())).show();
                } else {
                    Utils.getErrorSnackBarShort(ui.getRoot(), R.string.create_error).show();
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = ActivityDiaryEntryEditBinding.inflate(getLayoutInflater());
        setContentView(ui.getRoot());

        // first, initialze the emoji views
        emojis = Arrays.asList(ui.emojiOne, ui.emojiTwo, ui.emojiThree, ui.emojiFour, ui.emojiFive, ui.emojiSix,
                ui.emojiSeven, ui.emojiEight, ui.emojiNine, ui.emojiTen);

        // toolbar for back button
        setUpToolbar();

        // initialize realm and date picker
        realm = Realm.getDefaultInstance();
        user = UserRepository.get().getUser(realm);
        initDatePicker();

        // setup emoji views for onclick events
        for(EmojiTextView emojiTextView : emojis) {
            emojiTextView.setOnClickListener(this::checkEmoji);
        }

        // setup the recycler for pictures
        imageAdapter = new AdapterDiaryImages(new AdapterDiaryImages.Callback() {

            @Override
            public void onButtonEditClick(File originalFile, Uri uri, int adapterPosition) {
                cropImage.launch(new DiaryImageCropperData.Input(uri, adapterPosition));
            }
        });
        ui.entryPicturesRecycler.setAdapter(imageAdapter);

        // listen to the picture source selection of the source chooser dialog
        getSupportFragmentManager().setFragmentResultListener("de.dalreria.babelli.diary.imagesourcechooser.Result.Key", this,
                (requestKey, bundle) -> {
                    // These keys must match the ones the image source chooser puts into its
                    // fragment result.
                    if(bundle.containsKey("de.dalreria.babelli.diary.imagesourcechooser.Result.Source.Key")) {
                        String source = bundle.getString("de.dalreria.babelli.diary.imagesourcechooser.Result.Source.Key");

                        if(source != null) {
                            if (source.equalsIgnoreCase("de.dalreria.babelli.diary.imagesourcechooser.Result.Source.Camera")) {
                                requestPermission(Manifest.permission.CAMERA);
                            }

                            if (source.equalsIgnoreCase("de.dalreria.babelli.diary.imagesourcechooser.Result.Source.Gallery")) {
                                requestPermission(galleryPermission);

                            }
                        }
                    }
                });

        ui.entryPictureContainer.setOnClickListener(v -> DiaryImageSourceChooser.Companion.getInstance().show(getSupportFragmentManager()));

        // first we want to find out whether we want to add a new entry to an existing diary
        if(getIntent() != null && getIntent().getBooleanExtra("isNewEntry", false)) {
            // new entry -> we do not need to set / init data here

            ui.toolbarTitle.setText(R.string.diary_new_entry);
            ui.entryDeleteButton.setVisibility(View.GONE);
            type = EditType.NEW_ENTRY;

            initLayoutViews(1);
        } else if(getIntent() != null && getIntent().getIntExtra("id", -1) != -1){
            // edit an entry -> we want to prefill all information from the database entry
            ui.toolbarTitle.setText(R.string.diary_edit_entry);
            type = EditType.EDIT_ENTRY;

            // on delete, we need the current entry ID to be passed to our delete entry method
            ui.entryDeleteButton.setOnClickListener(view -> deleteEntry(getIntent().getIntExtra("id", -1)));

            // retrieve the entry from database and finish if not found
            entry = DiaryRepository.get().getSingleEntry(realm, false,  getIntent().getIntExtra("id", -1));

            // finish() alone would not stop onCreate, so the return keeps the code below from
            // dereferencing a null entry.
            if(entry == null) {
                finish();
                return;
            }

            // first, let's setup our layout buttons
            initLayoutViews(entry.getLayout());

            // now we set the entry data that was found inside our realm database
            ui.entryDescriptionInput.setText(entry.getText());

            // images: as a RealmList of Images, we can move through it with a for loop to add it.
            for(int i = 0; i < entry.getImages().size(); i++) {
                imageAdapter.add(new FileAndURLWrapper(entry.getImages().get(i)));
            }

            // set as selected emoji if existent, if the emotion is unknown we select the first emoji
            if(!entry.getEmotion().isEmpty()){
                try {
                    checkEmoji(emojis.get(EmojiTextView.getPosForUnicode(entry.getEmotion())));
                } catch (IllegalArgumentException exception) {
                    checkEmoji(emojis.get(0));
                }
            }

            // set the date
            SimpleDateFormat format = Utils.getYMDAndTimeFormatDE();
            try {
                // If the stored date cannot be parsed, the picker keeps today and the week text
                // keeps the user's current week.
                Date dateFromEntry = format.parse(entry.getDate());
                if(dateFromEntry != null) {
                    ui.entryDatePicker.updateDate(dateFromEntry.getYear() + 1900, dateFromEntry.getMonth(), dateFromEntry.getDate());
                    Pair<Integer, Integer> pair = Utils.calculateTimeDiff(user.getExpectedChildBirth(), dateFromEntry);
                    ui.entryPregnancyWeek.setText(getString(R.string.week_plus_day_placeholder, pair.first, pair.second));
                }
            } catch (ParseException parseException) {
                parseException.printStackTrace();
            }
        }

        ui.entrySaveButton.setOnClickListener(view -> {
            // The indicator, the disabled button and isUploading are set before the save starts.
            // They are reset by the result event, or right away in the catch below if the save
            // throws.
            ui.diaryUploadIndicator.bringToFront();
            ui.diaryUploadIndicator.setVisibility(View.VISIBLE);
            isUploading = true;
            try {
                // entry will be handled in an asynchronous process, so we deactivate the button:
                view.setEnabled(false);
                saveOrUpdateEntry();
            } catch (Exception exception) {
                isUploading = false;
                view.setEnabled(true);
                ui.diaryUploadIndicator.setVisibility(View.INVISIBLE);

                // show a snackbar on error
                if (exception instanceof MissingResourceException) {
                    // Only the NO_TEXT key gets a message here. Other missing-resource keys fail
                    // silently.
                    if (((MissingResourceException) exception).getKey().equals(NO_TEXT)) {
                        Utils.getErrorSnackBarShort(ui.getRoot(), getResources().getString(R.string.error_diary_need_text)).show();

                        ui.entryScrollContainer.scrollTo(0, ui.entryDescriptionInput.getBottom());
                    }
                }
                else if(exception instanceof IllegalArgumentException) {
                    // Any IllegalArgumentException thrown during the save is shown with the weight
                    // pattern error text.
                    Utils.getErrorSnackBarShort(ui.getRoot(), R.string.error_pattern_weight).show();
                } else if (exception instanceof UploadLimitException) {
                    Utils.getErrorSnackBarShort(ui.getRoot(), R.string.error_too_may_upload_pictures).show();
                } else if(exception instanceof NullPointerException) {
                    Utils.getErrorSnackBarShort(ui.getRoot(), R.string.nullpointer_error).show();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Each flag is cleared after use, so a trip to the settings causes exactly one new
        // request.
        if(activityResumedForGrantingCameraPermission) {
            requestPermission(Manifest.permission.CAMERA);
            activityResumedForGrantingCameraPermission = false;
        }

        if(activityResumedForGrantingGalleryPermission) {
            requestPermission(galleryPermission);
            activityResumedForGrantingGalleryPermission = false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        // Returning true marks every menu item as handled, not just the home button.
        return true;
    }


    @Override
    public void onBackPressed() {
        // Back is ignored while a save is in progress, so the result event still reaches this
        // screen.
        if(!isUploading) {
            super.onBackPressed();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // reset because of fast swipe closes
        isUploading = false;
        // Events are delivered only between onStart and onStop, so a save result that arrives
        // while the screen is stopped is not received here.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // reset because of fast swipe closes
        isUploading = false;
        // Hide the indicator as well, so a stopped screen never comes back showing a stale upload
        // state.
        ui.diaryUploadIndicator.setVisibility(View.INVISIBLE);
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The realm was opened in onCreate, and the user and entry were read from it, so it is
        // closed only when the activity is destroyed.
        if(realm != null) {
            realm.close();
        }
    }


    /**
     * Shorthand method to start activity with correct parameters.
     *
     * @param ctx the current context
     * @param entryIdForEditMode if the activity wants to edit an entry deliver that ID
     * @param addNewEntry true for new entries, false for edit mode
     */
    public static void startActivity(Context ctx, int entryIdForEditMode, boolean addNewEntry) {
        Intent intent = new Intent(ctx, ActivityDiaryEdit.class);
        intent.putExtra("id", entryIdForEditMode);
        intent.putExtra("isNewEntry", addNewEntry);
        // With SINGLE_TOP, an instance already at the top of the stack is reused instead of
        // stacking a second editor.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(intent);
    }


    /**
     * Whether a new entry is created or an existing one is edited.
     */
    enum EditType {
        /**
         * Set in onCreate from the "isNewEntry" and "id" intent extras.
         */
        NEW_ENTRY,
        EDIT_ENTRY
    }
}
