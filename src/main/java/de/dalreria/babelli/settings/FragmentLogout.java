/*
 * Shows a full-screen confirmation dialog for logging out, with a blanket picture loaded by Glide.
 * onCreateView inflates the layout and binds the three views through ButterKnife, and
 * onViewCreated then wires the buttons. Staying logged in only closes the dialog, while confirming
 * calls the host activity's onLogout and then closes it. The host activity must implement
 * LogoutListener, or the cast throws ClassCastException.
 */
package de.dalreria.babelli.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public class FragmentLogout extends DialogFragment {

    public interface LogoutListener {
        void onLogout();
    }

    @BindView(R.id.baby_image)
    RoundedImageView image;
    @BindView(R.id.button_logout)
    TextView logout_button;
    @BindView(R.id.stay_logged_in)
    Button stay_logged_in;

    public FragmentLogout() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_logout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * No parameters are passed, so the argument bundle stays empty.
     */
    public static FragmentLogout newInstance() {
        Bundle args = new Bundle();

        FragmentLogout fragment = new FragmentLogout();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // dismissAllowingStateLoss still closes the dialog after the activity has saved its state,
        // where a plain dismiss would throw.
        stay_logged_in.setOnClickListener(clicked -> {
            dismissAllowingStateLoss();
        });

        logout_button.setOnClickListener(clicked -> {
            ((LogoutListener) getActivity()).onLogout();
            dismissAllowingStateLoss();
        });

        Glide
            .with(this)
            .load(R.drawable.baby_blue_blanket)
            .into(image);
    }

    /**
     * Applies the FullScreenDialog style to the dialog.
     */
    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }
}
