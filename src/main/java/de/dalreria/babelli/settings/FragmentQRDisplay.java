package de.dalreria.babelli.settings;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import de.dalreria.babelli.R;

/**
 * Shows the user's code as a QR image for the partner to scan.
 */
public class FragmentQRDisplay extends Fragment {

    private static final String CODE_KEY = "code";
    private static final int QR_SIZE = 512;

    @BindView(R.id.qr_code)
    ImageView qrCode;

    public static FragmentQRDisplay newInstance(String code) {
        Bundle args = new Bundle();
        args.putString(CODE_KEY, code);
        FragmentQRDisplay fragment = new FragmentQRDisplay();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qr_display_code, container, false);
        ButterKnife.bind(this, view);

        String code = requireArguments().getString(CODE_KEY);
        if (code != null && !code.isEmpty()) {
            qrCode.setImageBitmap(encode(code));
        }
        return view;
    }

    private static Bitmap encode(String code) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int y = 0; y < QR_SIZE; y++) {
                for (int x = 0; x < QR_SIZE; x++) {
                    pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }
}
