package de.dalreria.babelli.quiz;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import de.dalreria.babelli.models.Quiz;
import de.dalreria.babelli.news.items.ItemQuiz;

/**
 * Page 0 is the start page, pages 1 to n are the questions, and page n + 1 is the result. With 5
 * questions there are 7 pages.
 */
public class PagerAdapterQuiz extends FragmentStateAdapter {

    private Quiz quiz;
    private ItemQuiz.ViewHolder viewHolder;

    public PagerAdapterQuiz(@NonNull FragmentActivity fa, ItemQuiz.ViewHolder viewHolder) {
        super(fa);
        // The quiz is read from the view holder once. Later changes to viewHolder.quiz do not
        // reach this adapter.
        quiz = viewHolder.quiz;
        this.viewHolder = viewHolder;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return FragmentQuizStartPage.newInstance(quiz.getId());
        } else if (position > 0 && position < quiz.getQuestions().size() + 1) {

            // The position doubles as the 1-based question number. getItemCount() - 2 equals the
            // question count.
            return FragmentQuizQuestion.newInstance(quiz.getId(), quiz.getQuestions().get(position - 1).getId(), position, getItemCount() - 2);
        } else {
            if (position == quiz.getQuestions().size() + 1) {
                // The correct-answer count is read when this fragment is created and stays fixed
                // in its arguments.
                FragmentQuizResult resultFragment = FragmentQuizResult.newInstance(quiz.getId(), viewHolder.getCorrectAnswerCount());

                return resultFragment;
            } else {
                throw new IllegalStateException("Illegal position in PagerAdapterQuiz " + position);
            }
        }
    }

    /**
     * The result page's id tells whether the pager has reached it: a result page made before the
     * last answer (laid out ahead while the pager scrolls) is replaced when ItemQuiz reports it
     * changed and moves on, not rebound.
     */
    @Override
    public long getItemId(int position) {
        return position == getItemCount() - 1 && viewHolder.pager.getCurrentItem() == position ? position + 1 : position;
    }

    @Override
    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount() - 1 || itemId == getItemId(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        return quiz.getQuestions().size() + 2; // one for the start page, one for the end page
    }
}
