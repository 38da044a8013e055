/*
 * Handles EasyImage picker results for the profile avatar. The first picked file is
 * rotation-corrected and uploaded through UserRepository.updateAvatar as the multipart part
 * "file". For a canceled camera capture, the photo file EasyImage reports for it is deleted.
 */
package de.dalreria.babelli.settings;

import androidx.annotation.NonNull;

import de.dalreria.babelli.repositories.UserRepository;
import de.dalreria.babelli.utils.ImageUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

class ProfileImageCallback extends DefaultCallback {

    /**
     * Passed to EasyImage in onCanceled to find the canceled camera photo.
     */
    final ActivityProfile activity;

    ProfileImageCallback(final ActivityProfile activity) {
        this.activity = activity;
    }

    @Override
    public void onImagesPicked(@NonNull List<File> files, EasyImage.ImageSource source, int type) {
        // Only the first file is uploaded; any further files are ignored.
        File imgFile = files.get(0);
        if (imgFile != null) {
            ImageUtils.applyRotationIfNeeded(imgFile);
            RequestBody requestFile = RequestBody.create(imgFile, MediaType.parse("image/*"));
            UserRepository.get().updateAvatar(MultipartBody.Part.createFormData("file", imgFile.getName(), requestFile));
        }
    }

    @Override
    public void onImagePickerError(@NonNull Exception e, EasyImage.ImageSource source, int type) {
    }

    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
        // Only camera sources are cleaned up; canceled picks from other sources are left alone.
        if (source == EasyImage.ImageSource.CAMERA_IMAGE) {
            File photoFile = EasyImage.lastlyTakenButCanceledPhoto(activity);
            if (photoFile != null) photoFile.delete();
        }
    }
}
