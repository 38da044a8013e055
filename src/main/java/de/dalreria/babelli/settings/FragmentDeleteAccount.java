/*
 * Shows a full-screen confirmation dialog for deleting the account, with a blanket picture loaded
 * by Glide. onCreateView inflates the layout and lets ButterKnife fill the three view fields, and
 * onViewCreated then wires the buttons. Keeping the account only closes the dialog, while
 * confirming calls the host activity's onDeleteAccount and then closes it. The host activity must
 * implement DeleteAccountListener, or the cast throws ClassCastException.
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

public class FragmentDeleteAccount extends DialogFragment {

    public interface DeleteAccountListener {
        void onDeleteAccount();
    }

    @BindView(R.id.baby_image)
    RoundedImageView image;
    @BindView(R.id.button_delete_account)
    TextView delete_account_button;
    @BindView(R.id.keep_account)
    Button keep_account;

    public FragmentDeleteAccount() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_delete_account, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * No parameters are passed, so the argument bundle stays empty.
     */
    public static FragmentDeleteAccount newInstance() {
        Bundle args = new Bundle();

        FragmentDeleteAccount fragment = new FragmentDeleteAccount();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // dismissAllowingStateLoss still closes the dialog after the activity has saved its state,
        // where a plain dismiss would throw.
        keep_account.setOnClickListener(clicked -> {
            dismissAllowingStateLoss();
        });

        // The listener runs before the dismissal.
        delete_account_button.setOnClickListener(clicked -> {
            ((DeleteAccountListener) getActivity()).onDeleteAccount();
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
