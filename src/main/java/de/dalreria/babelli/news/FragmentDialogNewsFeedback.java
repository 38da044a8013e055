/*
 * A dialog with a text field and two buttons. Cancel closes it. Send passes the article id from
 * the arguments and the typed text to NewsRepository.postBadFeedback, then closes the dialog.
 */
package de.dalreria.babelli.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.dalreria.babelli.R;
import de.dalreria.babelli.repositories.NewsRepository;

/**
 * Asks what was missing in an article. The result comes back to the article screen as an
 * EventFeedback.
 */
public class FragmentDialogNewsFeedback extends DialogFragment {

    private static final String NEWS_ID_KEY = "newsId";

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.news_feedback_content)
    EditText feedbackText;

    /**
     * The id goes into the arguments bundle so that it survives the dialog being recreated.
     */
    public static FragmentDialogNewsFeedback newInstance(int newsId) {
        Bundle args = new Bundle();
        args.putInt(NEWS_ID_KEY, newsId);
        FragmentDialogNewsFeedback fragment = new FragmentDialogNewsFeedback();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_news_feedback, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // dismissAllowingStateLoss still closes the dialog after its state has been saved, where a
        // plain dismiss would throw.
        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        send.setOnClickListener(v -> {
            // Nothing checks the text, so an empty field is sent too.
            NewsRepository.get().postBadFeedback(requireArguments().getInt(NEWS_ID_KEY), feedbackText.getText().toString());
            dismissAllowingStateLoss();
        });
    }
}
