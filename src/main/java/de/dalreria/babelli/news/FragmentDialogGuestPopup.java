/*
 * Full-screen dialog telling a guest that a feature is locked, with an offer to go to login or
 * registration. The caller passes a string resource ID that is inserted into a shared template.
 * Unlike the other dialogs here, it keeps no counter or timestamp.
 */
package de.dalreria.babelli.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.databinding.FragmentDialogGuestPopupBinding;
import de.dalreria.babelli.welcome.ActivityWelcome;
import de.dalreria.babelli.welcome.StartOption;

public class FragmentDialogGuestPopup extends DialogFragment {

    private static final String DIALOG_CONTENT_TEXT_KEY = "dialog_content_text_key";

    private FragmentDialogGuestPopupBinding ui;

    /**
     * contentText must be a string resource ID, because it is later passed to getString.
     */
    public static FragmentDialogGuestPopup newInstance(int contentText) {

        Bundle args = new Bundle();
        args.putInt(DIALOG_CONTENT_TEXT_KEY, contentText);
        FragmentDialogGuestPopup fragment = new FragmentDialogGuestPopup();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_guest_popup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ui = FragmentDialogGuestPopupBinding.bind(view);

        if (getArguments() != null) {
            // If the bundle lacks the key, the poll message resource fills the template instead.
            ui.guestDialogText.setText(getString(R.string.locked_for_guest_popup_template, getString(getArguments().getInt(DIALOG_CONTENT_TEXT_KEY, R.string.poll_as_guest_dialog_message))));
        }

        Glide.with(this).load(R.drawable.baby_blue_blanket).into(ui.guestDialogImage);
        ui.guestDialogCancel.setOnClickListener(view1 -> FragmentDialogGuestPopup.this.dismiss());
        // Confirm opens the welcome screen in login-or-register mode without dismissing this
        // dialog.
        ui.guestDialogConfirm.setOnClickListener(view1 -> ActivityWelcome.start(getContext(), StartOption.LOGIN_OR_REGISTER));
    }
}
