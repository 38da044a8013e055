/*
 * A news-list entry for the header row of one pregnancy week. ItemWeekHeader wraps a PregnancyWeek
 * and reports to ItemBase the week number as its ssw, a fixed day of 1000 and a priority of 6. The
 * nested ViewHolder is created with the row view and a FragmentActivity. For each item, bind
 * writes the week title, the size and weight texts and the images. It hides the size, weight and
 * fruit visuals when the week lacks size or weight data. Tapping the size area, the weight area or
 * the fruit image opens a FragmentDialogWeekDivider for the bound week through the activity's
 * support fragment manager.
 */
package de.dalreria.babelli.news.items;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.models.PregnancyWeek;
import de.dalreria.babelli.news.FragmentDialogWeekDivider;
import de.dalreria.babelli.views.EmojiTextView;
import de.dalreria.babelli.views.RoundedImageView;

public class ItemWeekHeader extends ItemBase {

    public PregnancyWeek week;

    public ItemWeekHeader(PregnancyWeek week) {
        super();
        this.week = week;
    }

    @Override
    public int getSsw() {
        return week.getSswInt();
    }

    @Override
    public int getDay() {
        // The same constant for every header, whatever the week. Only getSsw depends on the
        // wrapped week.
        return 1000;
    }

    @Override
    public int getPriority() {
        return 6;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public PregnancyWeek week;
        /**
         * Used only by showDialog, to reach the support fragment manager.
         */
        private FragmentActivity fragmentActivity;

        public ViewHolder(@NonNull View rootView, FragmentActivity fm) {
            super(rootView);
            // Fills the @BindView fields below from rootView. bind dereferences them without null
            // checks, so this must run before any bind.
            ButterKnife.bind(this, rootView);
            fragmentActivity = fm;
        }

        @BindView(R.id.week_header_item_header)
        TextView header;

        @BindView(R.id.size_description)
        TextView sizeDescription;

        @BindView(R.id.size_image)
        EmojiTextView sizeImage;

        @BindView(R.id.weight_description)
        TextView weightDescription;

        @BindView(R.id.weight_image)
        RoundedImageView weightImage;

        @BindView(R.id.fruit_image)
        RoundedImageView fruitImage;

        @BindView(R.id.size_image_container)
        ConstraintLayout sizeContainer;

        @BindView(R.id.weight_image_container)
        ConstraintLayout weightContainer;


        public void bind(ItemWeekHeader item) {

            Context context = header.getContext();

            // Stored on the holder because the click listeners below read this field when tapped.
            // A recycled holder therefore opens the dialog for the week it was bound to last.
            week = item.week;

            header.setText(context.getString(R.string.news_pregnancy_week_placeholder, week.getSsw()));

            // An empty size or weight string hides all five image and container views. Both
            // branches set every visibility, because a recycled holder may come from a week in the
            // other case.
            if(week.getSize().isEmpty() || week.getWeight().isEmpty()) {
                weightImage.setVisibility(View.GONE);
                sizeImage.setVisibility(View.GONE);
                fruitImage.setVisibility(View.GONE);
                weightContainer.setVisibility(View.GONE);
                sizeContainer.setVisibility(View.GONE);
            } else {
                weightContainer.setVisibility(View.VISIBLE);
                sizeContainer.setVisibility(View.VISIBLE);
                weightImage.setVisibility(View.VISIBLE);
                sizeImage.setVisibility(View.VISIBLE);
                fruitImage.setVisibility(View.VISIBLE);

                Glide.with(context).load(R.drawable.scale).into(weightImage);
                Glide.with(context).load(week.getFruit()).placeholder(R.drawable.placeholder).into(fruitImage);

                // Weight is parsed as a number, and a non-numeric string makes parseDouble throw.
                // For example, "0.4" goes through Utils.formatWeight plus the small-unit suffix,
                // while "1.2" is inserted unchanged into the kg placeholder.
                if(Double.parseDouble(week.getWeight()) < 1) {
                    String weight = Utils.formatWeight(week);
                    weightDescription.setText(weight + context.getString(R.string.weight_placeholder_small));
                } else {
                    weightDescription.setText(context.getResources().getString(R.string.kg_weight_placeholder, week.getWeight()));
                }

                sizeDescription.setText(Utils.formatSize(week.getSize(), context));

                // All three listeners open the same dialog, so any of the three areas acts as the
                // trigger.
                sizeContainer.setOnClickListener(v -> showDialog(week, context));
                weightContainer.setOnClickListener(v -> showDialog(week, context));
                fruitImage.setOnClickListener(v -> showDialog(week, context));
            }

        }

        /**
         * The context argument is not read. The dialog is shown with an empty tag on the
         * activity's support fragment manager.
         */
        public void showDialog(PregnancyWeek week, Context context) {
            FragmentDialogWeekDivider fragmentDialogWeekDivider = FragmentDialogWeekDivider.newInstance(week);
            fragmentDialogWeekDivider.show(fragmentActivity.getSupportFragmentManager(), "");
        }
    }
}
