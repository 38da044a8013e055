/*
 * Full-screen dialog asking the user to rate the app, with a button that opens the store through
 * ServiceHandler. Showing it raises the rating counter, and dismissing it writes a new rating
 * timestamp. DialogLogicHelper then allows it at most three times, fourteen days apart.
 */
package de.dalreria.babelli.news;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.models.RatingPopupTimestamp;
import de.dalreria.babelli.repositories.UtilsRepository;
import de.dalreria.babelli.store.ServiceHandler;

import io.realm.Realm;

public class FragmentDialogRating extends DialogFragment {

    @BindView(R.id.rating_stars)
    ImageView stars;
    @BindView(R.id.rating_to_store_button)
    Button toStoreButton;
    @BindView(R.id.rating_close)
    ImageView closeButton;

    public static FragmentDialogRating newInstance() {

        Bundle args = new Bundle();

        FragmentDialogRating fragment = new FragmentDialogRating();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_rating, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Glide.with(this).load(R.drawable.rating_stars).into(stars);
        closeButton.setOnClickListener(view1 -> dismissAllowingStateLoss());
        // Opening the store leaves the dialog showing, so the timestamp is written only once the
        // dialog is closed.
        toStoreButton.setOnClickListener(view1 -> ServiceHandler.startStore(getActivity()));
        incrementCounter();
    }

    /**
     * Uses its own transaction on a short-lived Realm instance; if no rating record exists, the
     * commit changes nothing.
     */
    private void incrementCounter() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RatingPopupTimestamp ratingPopupTimestamp = UtilsRepository.get().getLastTimestampForRating(realm, false);
        if (ratingPopupTimestamp != null) {
            ratingPopupTimestamp.setCount(ratingPopupTimestamp.getCount() + 1);
        }
        realm.commitTransaction();
        realm.close();

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Realm realm = Realm.getDefaultInstance();
        UtilsRepository.get().putTimestampForRating(realm);
        realm.close();

    }
}
