package de.dalreria.babelli.news.items;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.dalreria.babelli.ActivityMain;
import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.bus.EventNextQuizPage;
import de.dalreria.babelli.models.Quiz;
import de.dalreria.babelli.quiz.PagerAdapterQuiz;

import org.greenrobot.eventbus.Subscribe;

/**
 * Feed item holding a quiz that is answered page by page inside a pager.
 */
public class ItemQuiz extends ItemBase {

    public final Quiz quiz;

    public static final String KEY_POSITION = " POS";
    public static final String KEY_MAX_QUESTIONS = "MAX_QUESTIONS";
    public static final String KEY_ID = "ID";


    public ItemQuiz(Quiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public int getSsw() {
        return quiz.getSsw();
    }

    @Override
    public int getDay() {
        return quiz.getDay();
    }

    @Override
    public int getPriority() {
        // Fixed rank among item types: event 4, quiz 2, news 1, survey 0, quote -1.
        return 2;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Contains date headers and the quiz pager (main container)
         */
        @BindView(R.id.quiz_item_container)
        CardView container;

        public Quiz quiz;

        private FragmentActivity fragmentActivity;

        /**
         * All quiz screens as one
         */
        @BindView(R.id.quiz_item_pager)
        public ViewPager2 pager;

        /**
         * Date header text view
         */
        @BindView(R.id.quiz_item_date)
        TextView dateHeader;

        /**
         * Date header text view
         */
        @BindView(R.id.quiz_item_day)
        TextView dayHeader;

        /**
         * Correct answers in the current run. bind and reset set it back to 0.
         */
        private int correctAnswerCount = 0;

        public int getCorrectAnswerCount() {
            return correctAnswerCount;
        }

        public ViewHolder(@NonNull View itemView, FragmentActivity fragmentActivity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.fragmentActivity = fragmentActivity;
        }

        @SuppressLint("RestrictedApi")
        public void bind(ItemQuiz item, boolean showDate) {
            final Context context = container.getContext();
            quiz = item.quiz;

            if(showDate) {
                Utils.setDayAndDate(dateHeader, dayHeader, item.quiz.getDateObject(), item.quiz.getDay(), context);
            } else {
                dateHeader.setVisibility(View.GONE);
                dayHeader.setVisibility(View.GONE);
            }

            // The old adapter is removed first so pages of a previously bound quiz are dropped.
            pager.setAdapter(null);
            pager.setAdapter(new PagerAdapterQuiz(this.fragmentActivity,this));
            // Swiping is off; pages move only through onMessageEvent.
            pager.setUserInputEnabled(false);

            correctAnswerCount = 0;
        }


        /**
         * This indicates that the user has chosen an answer.
         * @param event The event wrapping several information about the quiz and the questions.
         */
        @SuppressWarnings("unused")
        @Subscribe
        public void onMessageEvent(EventNextQuizPage event) {
            // The holder must be bound before events arrive, since quiz is read here. Events for
            // other quizzes are ignored.
            if(event.getId() != quiz.getId()) return;

            // A successful final answer restarts the quiz without adding to the score.
            if(event.isSuccess() && event.isDone()) {
                // quiz complete, reset
                reset();
                return;
            }

            // correct answer, increase score
            if(event.isSuccess()) {
                correctAnswerCount++;
            }

            // no more questions, adjust quiz ui to show completion
            if(pager.getCurrentItem() + 1 == quiz.getQuestions().size() + 1) {
                pager.getAdapter().notifyItemChanged(pager.getCurrentItem() + 1);
            }

            // load next item
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }

        /**
         * Reset quiz view to the first page
         */
        public void reset() {
            // The pager is rebuilt only when the host activity is ActivityMain; otherwise it is left
            // without an adapter.
            pager.setCurrentItem(0);
            correctAnswerCount = 0;
            pager.setAdapter(null);
            if(fragmentActivity instanceof ActivityMain) {
                pager.setAdapter(new PagerAdapterQuiz(fragmentActivity,this));
            }
            pager.setUserInputEnabled(false);
        }

    }

}
