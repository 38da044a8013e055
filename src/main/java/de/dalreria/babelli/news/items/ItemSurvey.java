/*
 * Feed entry that wraps a Survey with a fixed priority of 0 and a one-shot playAnimation flag. Its
 * ViewHolder lists the answers in a nested RecyclerView. bind creates a new AdapterSurveyAnswers
 * from the answers, the survey, the flag, the holder itself and the activity. It shows an action
 * button that opens the action's URL only when the survey has an action and isHasVote is true.
 * bind then clears the flag, so a true value affects only the next bind.
 */
package de.dalreria.babelli.news.items;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.dalreria.babelli.R;
import de.dalreria.babelli.models.Survey;
import de.dalreria.babelli.news.AdapterSurveyAnswers;

public class ItemSurvey extends ItemBase {

    /**
     * This field is not final, unlike the payloads of the other items. getSsw and getDay read
     * whichever Survey is currently assigned.
     */
    public Survey survey;

    /**
     * Should the results be shown as current or should the animation be displayed?
     */
    public boolean playAnimation = false;

    public ItemSurvey(Survey survey) {
        this.survey = survey;
    }

    @Override
    public int getSsw() {
        return survey.getSsw();
    }

    @Override
    public int getDay() {
        return survey.getDay();
    }

    @Override
    public int getPriority() {
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * The poll's question, shown above the answers
         */
        @BindView(R.id.poll_subheader)
        TextView subHeader;

        /**
         * The main content of this holder. The recycler holds the poll's various possible answers
         */
        @BindView(R.id.poll_item_recycler)
        RecyclerView recyclerView;

        /**
         * The action button, that is shown if the user is done voting
         */
        @BindView(R.id.poll_action)
        Button actionPollButton;

        /**
         * A new adapter is created on every bind, so answer state is rebuilt from the survey each
         * time.
         */
        private AdapterSurveyAnswers adapterSurveyAnswers;

        private FragmentActivity fragmentActivity;

        /**
         * Fill item with values
         * @param item Survey item
         */
        public void bind(ItemSurvey item) {
            final Context context = subHeader.getContext();
            final Survey survey = item.survey;

            subHeader.setText(survey.getQuestion());
            // The adapter gets playAnimation's value before the last line of this method resets
            // it. It also gets this holder and the activity passed to the constructor.
            adapterSurveyAnswers = new AdapterSurveyAnswers(survey.getAnswers(), survey, item.playAnimation, this, this.fragmentActivity);

            // A new LinearLayoutManager is created on each bind, which gives the default vertical
            // list.
            LinearLayoutManager lm = new LinearLayoutManager(context);

            recyclerView.setAdapter(adapterSurveyAnswers);
            recyclerView.setLayoutManager(lm);

            // Both conditions must hold. For example, a survey that has an action but where
            // isHasVote is false gets no button.
            if (survey.getAction() != null && survey.isHasVote()) {
                actionPollButton.setVisibility(View.VISIBLE);

                actionPollButton.setText(survey.getAction().getTitle());
                actionPollButton.setOnClickListener(v -> {
                    // ACTION_VIEW with the parsed URL lets the system choose the app that handles
                    // it. startActivity throws ActivityNotFoundException if no app can.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(survey.getAction().getUrl()));
                    context.startActivity(intent);
                });

            } else {
                // Clearing the text and listener as well keeps a recycled holder from keeping a
                // previous survey's button.
                actionPollButton.setVisibility(View.GONE);
                actionPollButton.setText("");
                actionPollButton.setOnClickListener(null);
            }

            // Because the flag is reset after the adapter has read it, a later rebind of this item
            // passes false instead of replaying the animation.
            item.playAnimation = false;
        }

        public ViewHolder(@NonNull View itemView, FragmentActivity fragmentActivity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Stored after ButterKnife.bind. bind passes it to AdapterSurveyAnswers.
            this.fragmentActivity = fragmentActivity;
        }

    }

}
