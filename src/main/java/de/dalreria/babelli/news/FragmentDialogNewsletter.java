/*
 * Full-screen newsletter signup dialog that opens the signup page in a web view. Showing it raises
 * the newsletter counter, and dismissing it writes a new timestamp. DialogLogicHelper uses these
 * to allow at most four showings, three days apart, starting from week 41.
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

import de.dalreria.babelli.R;
import de.dalreria.babelli.models.NewsletterPopupTimestamp;
import de.dalreria.babelli.repositories.UtilsRepository;
import de.dalreria.babelli.web.ActivitySimpleWebView;

import io.realm.Realm;

public class FragmentDialogNewsletter extends DialogFragment {

    @BindView(R.id.newsletter_register)
    Button registerButton;
    @BindView(R.id.newsletter_close)
    ImageView closeButton;

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_newsletter, container, false);
        ButterKnife.bind(this, view);


        return view;
    }

    public static FragmentDialogNewsletter newInstance() {

        Bundle args = new Bundle();

        FragmentDialogNewsletter fragment = new FragmentDialogNewsletter();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opens the URL from string resources in the app's web view, and the dialog stays open
        // behind it.
        registerButton.setOnClickListener(view1 -> ActivitySimpleWebView.startActivity(getContext(), getResources().getString(R.string.newsletter_url)));

        // Raises the close button above its sibling views, so it is drawn and tapped on top of the
        // rest of the layout.
        closeButton.bringToFront();
        closeButton.setOnClickListener(view1 -> dismissAllowingStateLoss());
        incrementCounter();
    }


    /**
     * Uses its own transaction and Realm instance; if the newsletter record is missing, nothing
     * changes.
     */
    private void incrementCounter() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        NewsletterPopupTimestamp newsletterPopupTimestamp = UtilsRepository.get().getLastTimestampForPopup(realm, false);
        if (newsletterPopupTimestamp != null) {
            newsletterPopupTimestamp.setCount(newsletterPopupTimestamp.getCount() + 1);
        }
        realm.commitTransaction();
        realm.close();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Realm realm = Realm.getDefaultInstance();
        UtilsRepository.get().putTimestampForDialog(realm);
        realm.close();
    }
}
