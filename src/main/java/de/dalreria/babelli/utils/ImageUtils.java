/*
 * Rewrites JPEG files in place. compress re-encodes at quality 90 and keeps the EXIF orientation
 * tag; applyRotationIfNeeded turns the pixels to match that tag. Both log their own failures, and
 * a file that fails to decode is left as it was.
 */
package de.dalreria.babelli.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ImageUtils {

    public static void compress(File f) {
        try {
            ExifInterface info = new ExifInterface(f.getAbsolutePath());
            // Read before re-encoding because Bitmap.compress writes no EXIF data, so the tag
            // would otherwise be lost.
            String Orientation = info.getAttribute(ExifInterface.TAG_ORIENTATION);

            // Read image and compress
            Bitmap bmp = BitmapFactory.decodeFile(f.toString());
            if (bmp == null) {
                return;
            }
            // Opening the stream truncates the original, which is why a successful decode has to
            // come first.
            OutputStream out = new FileOutputStream(f);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);

            out.flush();
            out.close();

            // Restore the orientation lost by re-encoding
            if (Orientation != null) {
                info = new ExifInterface(f.getAbsolutePath());
                info.setAttribute(ExifInterface.TAG_ORIENTATION, Orientation);
                info.saveAttributes();
            }
        } catch (Exception e) {
            ErrorUtils.logError(e);
        }
    }

    public static void applyRotationIfNeeded(File f) {

        FileOutputStream fos = null;

        try {
            ExifInterface info = new ExifInterface(f.getAbsolutePath());
            // Mirrored orientations and normal or missing tags leave degrees at 0, so the file is
            // not touched.
            int Orientation = info.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            int degrees = 0;

            switch (Orientation) {
                case ExifInterface.ORIENTATION_ROTATE_180: {
                    degrees = 180;
                    break;
                }

                case ExifInterface.ORIENTATION_ROTATE_90: {
                    degrees = 90;
                    break;
                }

                case ExifInterface.ORIENTATION_ROTATE_270: {
                    degrees = 270;
                    break;
                }
            }

            if (degrees == 0) {
                return;
            }

            Bitmap bmp = BitmapFactory.decodeFile(f.getAbsolutePath());

            Matrix matrix = new Matrix();
            // For example, ORIENTATION_ROTATE_90 turns a 4000x3000 bitmap clockwise into a
            // 3000x4000 one.
            matrix.postRotate((float) degrees);
            Bitmap rotated = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

            bmp.recycle();

            try {
                fos = new FileOutputStream(f);
                // The re-encoded file carries no orientation tag, so viewers won't rotate it a
                // second time; quality 100 keeps re-encoding loss low.
                rotated.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (Exception inner) {
                Log.w("DBG", "Failed to open file output stream", inner);
            } finally {
                rotated.recycle();
                if (fos != null) {
                    fos.close();
                }
            }
        } catch (Exception outer) {
            Log.w("DBG", "Could not apply bitmap rotation", outer);
        }
    }
}
