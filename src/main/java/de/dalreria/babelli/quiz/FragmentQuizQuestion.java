/*
 * Shows one quiz question with up to four answer buttons and reports the chosen answer on the
 * EventBus. newInstance packs the quiz id, question id, page position and question count into the
 * arguments. onViewCreated reads them back, loads the Question by id from the default Realm and
 * keeps a detached copy. It then fills the breadcrumb and header, and labels, shows and wires one
 * button per answer. On a tap, showResultAndContinue tints the buttons. Half a second later it
 * posts an EventNextQuizPage carrying whether the tapped button was the correct one and the quiz
 * id.
 */
package de.dalreria.babelli.quiz;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.dalreria.babelli.R;
import de.dalreria.babelli.bus.EventNextQuizPage;
import de.dalreria.babelli.models.Question;
import de.dalreria.babelli.models.QuizAnswer;

import io.realm.Realm;
import io.realm.RealmList;

import org.greenrobot.eventbus.EventBus;

public class FragmentQuizQuestion extends Fragment {

    /**
     * Only the quiz id key is a constant. The other argument keys are string literals repeated in
     * newInstance and onViewCreated, so they must be kept identical by hand.
     */
    private static final String KEY_QUIZ = "QUIZ_ID";

    private int id;

    @BindView(R.id.quiz_breadcrumb)
    TextView breadcrumb;

    @BindView(R.id.quiz_header)
    TextView header;

    @BindView(R.id.quiz_answer1)
    Button answer1;

    @BindView(R.id.quiz_answer2)
    Button answer2;

    @BindView(R.id.quiz_answer3)
    Button answer3;

    @BindView(R.id.quiz_answer4)
    Button answer4;

    private int position;
    private int maxQuestions;
    private int quizId;

    public static FragmentQuizQuestion newInstance(int quizId, int id, int position, int maxQuestions) {

        Bundle bundle = new Bundle();
        bundle.putInt("ID", id);
        // The key has a leading space. onViewCreated reads the same " POS" literal, so both must
        // change together.
        bundle.putInt(" POS", position);
        bundle.putInt("MAX_QUESTIONS", maxQuestions);
        bundle.putInt(KEY_QUIZ, quizId);

        FragmentQuizQuestion questionFragment = new FragmentQuizQuestion();

        questionFragment.setArguments(bundle);

        return questionFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_question, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each early return leaves the page with no text and no answer listeners.
        if (getContext() == null) {
            return;
        }

        if (this.getArguments() == null) {
            return;
        }

        // Arguments without an ID give -1, which stops setup here.
        id = this.getArguments().getInt("ID", -1);
        if (id < 0) {
            return;
        }

        maxQuestions = getArguments().getInt("MAX_QUESTIONS", 0);
        position = getArguments().getInt(" POS", 0);
        quizId = getArguments().getInt(KEY_QUIZ, -1);

        Realm realm = Realm.getDefaultInstance();
        // findFirst returns null when no question has this id, and that case is handled just
        // below.
        Question question = realm.where(Question.class).equalTo("id", id).findFirst();

        if (question == null) {
            realm.close();
            return;
        }

        // The detached copy keeps the question and answers readable after realm.close(). A managed
        // object becomes invalid once its Realm instance is closed.
        question = realm.copyFromRealm(question);
        realm.close();

        RealmList<QuizAnswer> answers = question.getAnswers();

        // Holds the index of the last answer among the first four with getCorrect() == 1. If none
        // is marked, the first button counts as correct.
        int correctIndex = 0;
        for (int i = 0; i < Math.min(answers.size(), 4); i++) {
            if (answers.get(i) != null) {
                if (answers.get(i).getCorrect() == 1) {
                    correctIndex = i;
                }
            }
        }

        Button[] buttons = new Button[]{answer1, answer2, answer3, answer4};
        // Example: correct flags 0,1,0,1 pick answer4, and flags all 0 pick answer1.
        Button correctAnswer = buttons[correctIndex];

        // Answers after the fourth are ignored. Buttons beyond answersSize, or whose answer is
        // null, get no text, listener or visibility change.
        int answersSize = Math.min(answers.size(), 4);

        for (int i = 0; i < answersSize; i++) {
            Button answerButton = buttons[i];

            QuizAnswer answer = question.getAnswers().get(i);

            if (answer != null) {
                // Every listener compares the tapped button with the one correctAnswer chosen
                // above.
                answerButton.setOnClickListener((x) -> showResultAndContinue(correctAnswer, answerButton));
                answerButton.setText(answer.getAnswer());
                answerButton.setVisibility(View.VISIBLE);
            }
        }

        // position is 1 for the first question, and maxQuestions is the question count. With five
        // questions, the second question's breadcrumb is filled with 2 and 5.
        breadcrumb.setText(getString(R.string.quiz_placeholder_breadcrumb, position, maxQuestions));
        header.setText(question.getQuestion());
    }

    void showResultAndContinue(View correctAnswer, View answerClicked) {
        if (getActivity() == null) {
            return;
        }

        // Compares the two views by instance, so it matches only when the tapped button is the
        // correct button itself.
        if (correctAnswer.equals(answerClicked)) {
            answerClicked.getBackground().setColorFilter(new PorterDuffColorFilter(getActivity().getResources().getColor(R.color.quiz_correct), PorterDuff.Mode.SRC_ATOP));

            // The delay keeps the tint on screen for 500 ms before the next page is requested.
            // postDelayed runs the post on the view's UI thread.
            header.postDelayed(() -> EventBus.getDefault().post(new EventNextQuizPage(true, quizId)), 500);

        } else {
            answerClicked.getBackground().setColorFilter(new PorterDuffColorFilter(getActivity().getResources().getColor(R.color.quiz_wrong), PorterDuff.Mode.SRC_ATOP));
            // On a wrong answer, the correct button is also tinted, so the right choice is
            // revealed.
            correctAnswer.getBackground().setColorFilter(new PorterDuffColorFilter(getActivity().getResources().getColor(R.color.quiz_correct), PorterDuff.Mode.SRC_ATOP));

            header.postDelayed(() -> EventBus.getDefault().post(new EventNextQuizPage(false, quizId)), 500);
        }
    }
}
