/*
 * Final quiz page. It shows the score, a restart action, and the result page whose threshold best
 * fits the score. newInstance stores the quiz id and the number of correct answers. Each onResume
 * loads the Quiz from the default Realm as a detached copy and writes the score against the
 * question count into the header. The restart view is wired to post EventNextQuizPage(true, true,
 * id). The quiz's result pages are sorted by available_from, and findFirstMatch picks one whose
 * image is loaded with Glide and whose text is rendered as centered HTML.
 */
package de.dalreria.babelli.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.bus.EventNextQuizPage;
import de.dalreria.babelli.models.Quiz;
import de.dalreria.babelli.models.ResultPage;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

public class FragmentQuizResult extends Fragment {

    public static final String CORRECT_ANSWERS_KEY = "CORRECT_ANSWERS";

    @BindView(R.id.quiz_result_header)
    TextView header;

    @BindView(R.id.quiz_result_image)
    ImageView image;

    @BindView(R.id.quiz_result_rating)
    WebView rating;

    @BindView(R.id.quiz_result_restart)
    TextView restartButton;
    private int id;

    public static FragmentQuizResult newInstance(int id, int correctAnswers) {

        Bundle bundle = new Bundle();
        bundle.putInt("ID", id);
        bundle.putInt(CORRECT_ANSWERS_KEY, correctAnswers);

        FragmentQuizResult fragment = new FragmentQuizResult();

        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_quiz_result, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() == null) {
            return;
        }

        if (this.getArguments() == null) {
            return;
        }

        // Arguments without an ID give -1, and setup stops with the views left empty.
        id = this.getArguments().getInt("ID", -1);
        if (id < 0) {
            return;
        }

        Realm realm = Realm.getDefaultInstance();
        Quiz quiz = realm.where(Quiz.class).equalTo("id", id).findFirst();

        if (quiz == null) {
            realm.close();
            return;
        }

        quiz = realm.copyFromRealm(quiz);
        realm.close();

        int correctAnswers = getArguments().getInt(CORRECT_ANSWERS_KEY, 0);

        // The total is the number of questions in the stored quiz, not in the arguments.
        header.setText(getString(R.string.quiz_placeholder_result, correctAnswers, quiz.getQuestions().size()));

        restartButton.setOnClickListener(v -> EventBus.getDefault().post(new EventNextQuizPage(true, true, id)));

        // Copying into an ArrayList lets the sort below reorder results without touching the
        // quiz's own list.
        ArrayList<ResultPage> resultPages = new ArrayList<>(quiz.getResultPages());
        Collections.sort(resultPages, (o1, o2) -> Integer.compare(o1.getAvailable_from(), o2.getAvailable_from()));

        // Depends on the ascending sort above. findFirstMatch walks backwards from the highest
        // threshold.
        ResultPage resultPage = findFirstMatch(resultPages, correctAnswers);

        // No page qualifies when every available_from exceeds the score, so the image and rating
        // stay as they were.
        if (resultPage == null) {
            return;
        }

        Glide.with(this).load(resultPage.getImage()).placeholder(R.drawable.placeholder).into(image);

        if (resultPage.getText() != null) {
            // The text is wrapped in a centered body. It is loaded with an empty base URL and an
            // empty history URL.
            String html = "<html><body style=\"text-align: center;\">" + resultPage.getText() + "</body></html>";
            rating.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
        }
    }

    /**
     * Returns the page with the highest available_from not above correctAnswers. Example:
     * thresholds 0, 3, 6 and a score of 4 return the page at 3. A score of 2 with thresholds 3, 6
     * returns null.
     */
    private ResultPage findFirstMatch(ArrayList<ResultPage> resultPages, int correctAnswers) {

        for(int i = resultPages.size() - 1; i >= 0; i--) {
            if(resultPages.get(i).getAvailable_from() <= correctAnswers) {
                return resultPages.get(i);
            }
        }

        return null;
    }
}
