/*
 * Full-screen dialog asking whether to turn push notifications on. Both buttons pass the choice to
 * UtilsRepository.togglePushAsWhole and then dismiss. Showing it raises the push counter, and
 * every dismissal writes a fresh push timestamp. DialogLogicHelper uses these to limit showings to
 * three and to ask again only after five days while push is off.
 */
package de.dalreria.babelli.news;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import de.dalreria.babelli.R;
import de.dalreria.babelli.databinding.FragmentDialogPushBinding;
import de.dalreria.babelli.models.PushPopupTimestamp;
import de.dalreria.babelli.repositories.UtilsRepository;

import io.realm.Realm;

public class FragmentDialogPush extends DialogFragment {

    private FragmentDialogPushBinding ui;

    public static FragmentDialogPush newInstance() {

        Bundle args = new Bundle();

        FragmentDialogPush fragment = new FragmentDialogPush();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_push, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ui = FragmentDialogPushBinding.bind(view);

        // Declining calls the same toggle with false before dismissing.
        ui.cancel.setOnClickListener(view1 -> {
            UtilsRepository.get().togglePushAsWhole(false, getResources());
            dismiss();
        });
        ui.pushConfirm.setOnClickListener(view1 -> {
            UtilsRepository.get().togglePushAsWhole(true, getResources());
            dismiss();
        });
        incrementCounter();
    }

    /**
     * Increments inside its own transaction; a missing record is left alone.
     */
    private void incrementCounter() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        PushPopupTimestamp pushPopupTimestamp = UtilsRepository.get().getLastTimestampForPushPopup(realm, false);
        if (pushPopupTimestamp != null) {
            pushPopupTimestamp.setCount(pushPopupTimestamp.getCount() + 1);
        }
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Realm realm = Realm.getDefaultInstance();

        UtilsRepository.get().putTimestampForPush(realm);
        realm.close();
    }

}
