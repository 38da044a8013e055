/*
 * Full-screen dialog asking a logged-in user to connect, with an option to open a QR screen for
 * their account. Each time its view is created it raises the connect counter, and each dismissal
 * stores a new connect timestamp. DialogLogicHelper reads both to cap showings at two and to wait
 * seven days between them.
 */
package de.dalreria.babelli.news;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.models.ConnectPopupTimestamp;
import de.dalreria.babelli.models.User;
import de.dalreria.babelli.repositories.UserRepository;
import de.dalreria.babelli.repositories.UtilsRepository;
import de.dalreria.babelli.settings.ActivityQR;
import de.dalreria.babelli.views.RoundedImageView;

import io.realm.Realm;

public class FragmentDialogConnect extends DialogFragment {

    @BindView(R.id.connect_image)
    RoundedImageView image;
    @BindView(R.id.connect_not_interested)
    TextView notInterestedButton;
    @BindView(R.id.connect_invite_button)
    Button inviteButton;
    @BindView(R.id.connect_close)
    ImageView closeButton;

    public static FragmentDialogConnect newInstance() {

        Bundle args = new Bundle();

        FragmentDialogConnect fragment = new FragmentDialogConnect();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_connect, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Glide.with(this).load(R.drawable.connect_image).into(image);
        closeButton.setOnClickListener(view1 -> dismissAllowingStateLoss());
        notInterestedButton.setOnClickListener(view1 -> dismissAllowingStateLoss());
        // Copies the user out of Realm so the QR URL can still be read after the instance is
        // closed on the next line. The dialog is then dismissed, which records the timestamp.
        inviteButton.setOnClickListener(view1 -> {
            Realm realm = Realm.getDefaultInstance();
            final User user = realm.copyFromRealm(UserRepository.get().getUser(realm));
            realm.close();
            ActivityQR.startActivity(getContext(), user.getQrCodeUrl());
            dismissAllowingStateLoss();
        });
        incrementCounter();
    }

    /**
     * Runs inside its own transaction on a short-lived Realm instance. If no connect record
     * exists, nothing is incremented and an empty transaction is committed.
     */
    private void incrementCounter() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        ConnectPopupTimestamp connectPopupTimestamp = UtilsRepository.get().getLastTimestampForConnect(realm, false);
        if (connectPopupTimestamp != null) {
            connectPopupTimestamp.setCount(connectPopupTimestamp.getCount() + 1);
        }
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Realm realm = Realm.getDefaultInstance();
        UtilsRepository.get().putTimestampForConnect(realm);
        realm.close();
    }
}
