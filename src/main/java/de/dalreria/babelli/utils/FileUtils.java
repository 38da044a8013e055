/*
 * Copies the content behind a Uri into a new file in the app cache for diary images, and checks
 * file names for an image MIME type. uriToDiaryFile picks the folder and a time-based name.
 * uriToFile does the copy and returns null when the stream can't be opened, the file already
 * exists or creating it fails.
 */
package de.dalreria.babelli.utils;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLConnection;

public class FileUtils {

    /**
     * Judged only by the name's extension, not by the bytes; a name with no known extension gives
     * null and so false.
     */
    public static boolean isImageFile(File file) {
        String mimeType = URLConnection.guessContentTypeFromName(file.getAbsolutePath());
        return mimeType != null && mimeType.startsWith("image");
    }

    private static File uriToFile(Context ctx, Uri uri, String dir, String fileName) {
        int bufferSize = 1024 * 4;
        int bytesRead;
        File outputFile = null;

        // The whole source is buffered in memory in 4 KiB reads before any file is created, so a
        // read failure leaves no file behind.
        try (InputStream in = ctx.getContentResolver().openInputStream(uri)) {
            byte[] chunk = new byte[bufferSize];

            if (in == null) return outputFile;

            try (ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {

                while ((bytesRead = in.read(chunk, 0, chunk.length)) != -1) {
                    buffer.write(chunk, 0, bytesRead);
                }

                File directory = new File(dir);

                // If the folder can't be made, createNewFile below throws, the error is logged and
                // the method returns null.
                if (!directory.exists()) {
                    try {
                        directory.mkdirs();
                    } catch (SecurityException e) {
                        ErrorUtils.logError(e);
                    }
                }

                File f = new File(directory.getAbsolutePath() + File.separatorChar + fileName);

                try {
                    // createNewFile returns false for an existing file, leaving outputFile null, so
                    // an existing file is never overwritten.
                    if (f.createNewFile())
                        outputFile = f;
                } catch (Exception e) {
                    ErrorUtils.logError(e);
                }

                if (outputFile != null) {
                    try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                        fos.write(buffer.toByteArray());
                    }
                }
            }

        } catch (Exception ex) {
            ErrorUtils.logError(ex);
        }

        return outputFile;
    }

    public static File uriToDiaryFile(Context ctx, Uri uri) {
        // Files go into a diaryimages folder in the cache dir. They are named with the current
        // millisecond count and a .jpg suffix whatever the source format, so isImageFile accepts
        // them.
        String cacheDir = ctx.getCacheDir().getAbsolutePath() + File.separatorChar + "diaryimages";
        return uriToFile(ctx, uri, cacheDir, "diary-image-file-" + System.currentTimeMillis() + ".jpg");
    }
}
