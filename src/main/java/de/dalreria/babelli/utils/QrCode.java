/*
 * Decodes QR code text from a Bitmap with ZXing. ScannerTask wraps the decode as a Callable for an
 * executor and recycles the bitmap once it is done, returning null when no code is found.
 */
package de.dalreria.babelli.utils;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.concurrent.Callable;

public class QrCode {

    private static String readQRImage(Bitmap bMap) {
        String contents = null;

        int[] intArray = new int[bMap.getWidth() * bMap.getHeight()];

        // Copies all ARGB pixels row by row, using the bitmap width as stride, into the array that
        // ZXing reads luminance from.
        bMap.getPixels(intArray, 0, bMap.getWidth(), 0, 0, bMap.getWidth(), bMap.getHeight());

        LuminanceSource source = new RGBLuminanceSource(bMap.getWidth(), bMap.getHeight(), intArray);

        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

        Reader reader = new QRCodeReader();

        try {
            // decode throws when no QR code is found or it can't be read, and the catch turns that
            // into a null result.
            Result result = reader.decode(bitmap);
            contents = result.getText();

        } catch(Exception e) {
            e.printStackTrace();
        }

        return contents;
    }

    public static class ScannerTask implements Callable<String> {
        private Bitmap input;

        public ScannerTask(Bitmap input) {
            this.input = input;
        }

        @Override
        public String call() {

            String resultCode = QrCode.readQRImage(input);

            // The bitmap is recycled after decoding, so the caller must not use it once the task
            // has run, and each task can run only once.
            input.recycle();

            return resultCode;
        }
    }
}
