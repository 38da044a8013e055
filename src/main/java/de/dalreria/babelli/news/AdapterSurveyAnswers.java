/*
 * Shows the answers of one survey in a RecyclerView. Before the user votes, each answer shows only
 * its text and a fully filled background, and a tap either sends a vote or, for a guest, opens a
 * dialog. After a vote, each answer shows its text with the percentage and fills its clip
 * background in proportion to that percentage, either at once or animated.
 */
package de.dalreria.babelli.news;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.dalreria.babelli.R;
import de.dalreria.babelli.models.Answer;
import de.dalreria.babelli.models.Survey;
import de.dalreria.babelli.news.items.ItemSurvey;
import de.dalreria.babelli.repositories.SurveyRepository;
import de.dalreria.babelli.repositories.UserRepository;

import io.realm.RealmList;

import okhttp3.MultipartBody;

public class AdapterSurveyAnswers extends RecyclerView.Adapter<AdapterSurveyAnswers.AnswerViewHolder> {

    /**
     * hasVote is read once from the survey at construction, so showing the vote results needs a
     * new adapter.
     */
    private RealmList<Answer> answers;
    private final Survey survey;
    private boolean hasVote;
    private boolean withAnimation;
    private ItemSurvey.ViewHolder parent;
    private FragmentActivity fragmentActivity;

    public AdapterSurveyAnswers(RealmList<Answer> answers, Survey survey, boolean withAnimation, ItemSurvey.ViewHolder parent, FragmentActivity fragmentActivity) {
        this.answers = answers;
        this.survey = survey;
        this.hasVote = survey.isHasVote();
        this.withAnimation = withAnimation;
        this.parent = parent;
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_survey_answers, parent, false);
        AnswerViewHolder vh = new AnswerViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final AnswerViewHolder holder, int position) {
        final Answer answer = answers.get(position);

        if (answer == null)
            return;

        // Percentages are mapped onto the Drawable level range of 0 to 10000. For example, 37
        // percent becomes (37 / 100.0) * 10000 = 3700.
        if (hasVote) {

            if (withAnimation) {
                SpannableString spannable = new SpannableString(answer.getAnswer() + "\n" + answer.getPercentage() + "%");
                holder.poll.setText(spannable);
                // ObjectAnimator changes the "level" property through setLevel over the 2000 ms
                // set in getLevelAnimator.
                getLevelAnimator(holder.getPollBackgroundClip(), (int) ((answer.getPercentage() / 100.0) * 10000)).start();

            } else {
                SpannableString spannable = new SpannableString(answer.getAnswer() + "\n" + answer.getPercentage() + "%");
                holder.poll.setText(spannable);
                holder.getPollBackgroundClip().setLevel((int) ((answer.getPercentage() / 100.0) * 10000));
            }

        } else {
            holder.poll.setText(answer.getAnswer());
            // Before a vote, the background is filled to the maximum level of 10000.
            holder.getPollBackgroundClip().setLevel(10_000);

            holder.poll.setOnClickListener(v -> {
                // Logged-in users vote with a multipart field "answer" that holds the answer id as
                // text. Guests see the guest dialog instead.
                if (UserRepository.get().isLoggedIn())
                    SurveyRepository.get().vote(survey.getId(), MultipartBody.Part.createFormData("answer", answer.getId() + ""));
                else
                    FragmentDialogGuestPopup.newInstance(R.string.poll_as_guest_dialog_message).show(fragmentActivity.getSupportFragmentManager(), "Guest Dialog");

            });
        }
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    private ObjectAnimator getLevelAnimator (Drawable clipDrawable, int level) {
        ObjectAnimator anim = ObjectAnimator.ofInt(clipDrawable, "level", level);
        anim.setDuration(2000);
        return anim;
    }

    static class AnswerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.poll_choice) TextView poll;
        @BindView(R.id.poll_choice_container) ConstraintLayout constraintLayout;

        public AnswerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The poll background must be a LayerDrawable that has a layer with the id clip; any other
         * background makes the cast fail.
         */
        public Drawable getPollBackgroundClip(){
            LayerDrawable ld = (LayerDrawable) poll.getBackground();
            Drawable clip = ld.findDrawableByLayerId(R.id.clip);
            return clip;
        }
    }
}
