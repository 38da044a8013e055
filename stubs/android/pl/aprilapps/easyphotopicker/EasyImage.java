// Stand-in for EasyImage: the library is not served here; picks from the gallery or camera into the cache dir.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public class EasyImage {

    /**
     * Only the gallery and the still camera are offered here. EasyImage's enum also has DOCUMENTS,
     * which its openDocuments uses.
     */
    public enum ImageSource { GALLERY, CAMERA_IMAGE }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagesPicked(List<File> imageFiles, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    private static final int REQ_GALLERY = 7458;
    private static final int REQ_CAMERA = 7459;
    private static final String KEY_PHOTO = "last_photo";
    private static final String KEY_TYPE = "type";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("easyimage", Context.MODE_PRIVATE);
    }

    private static File dir(Context context) {
        File dir = new File(context.getCacheDir(), "EasyImage");
        dir.mkdirs();
        return dir;
    }

    public static void openGallery(Activity activity, int type) {
        prefs(activity).edit().putInt(KEY_TYPE, type).apply();
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_GALLERY);
    }

    public static void openCamera(Activity activity, int type) {
        File file = new File(dir(activity), "photo_" + System.currentTimeMillis() + ".jpg");
        prefs(activity).edit().putInt(KEY_TYPE, type).putString(KEY_PHOTO, file.getPath()).apply();
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQ_CAMERA);
    }

    /**
     * Only one file per result is read: a gallery pick comes from getData(), and any further items
     * of a multiple selection, which EasyImage can return, are not read here.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != REQ_GALLERY && requestCode != REQ_CAMERA) return;
        ImageSource source = requestCode == REQ_GALLERY ? ImageSource.GALLERY : ImageSource.CAMERA_IMAGE;
        int type = prefs(activity).getInt(KEY_TYPE, 0);
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, type);
            return;
        }
        try {
            File file;
            if (source == ImageSource.GALLERY) {
                if (data == null || data.getData() == null) throw new IOException("No image picked");
                file = new File(dir(activity), "picked_" + System.currentTimeMillis() + ".jpg");
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) out.write(buffer, 0, len);
                }
            } else {
                file = new File(prefs(activity).getString(KEY_PHOTO, ""));
                prefs(activity).edit().remove(KEY_PHOTO).apply();
                if (file.length() == 0) throw new IOException("No photo taken");
            }
            callbacks.onImagesPicked(Collections.singletonList(file), source, type);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
        }
    }

    public static File lastlyTakenButCanceledPhoto(Context context) {
        String path = prefs(context).getString(KEY_PHOTO, null);
        if (path == null) return null;
        File file = new File(path);
        return file.exists() ? file : null;
    }
}
