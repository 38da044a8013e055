/*
 * Loads the code image into an ImageView with Glide, using the string passed to newInstance as the
 * address.
 */
package de.dalreria.babelli.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;

/**
 * Shows the user's QR code, the picture the server serves at the user's qrCodeUrl, for the partner
 * to scan.
 */
public class FragmentQRDisplay extends Fragment {

    private static final String CODE_KEY = "code";

    @BindView(R.id.qr_code)
    ImageView qrCode;

    /**
     * The code is the address that Glide loads; it is kept in the arguments so that the system can
     * recreate the fragment.
     */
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

        // Glide.with(this) ties the request to this fragment, so loading stops when the fragment
        // is destroyed.
        Glide.with(this).load(requireArguments().getString(CODE_KEY)).into(qrCode);
        return view;
    }
}
