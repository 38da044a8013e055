/*
 * Feed entry that wraps a Quote, reporting its ssw, its day and a fixed priority of -1. Its
 * ViewHolder shows the quote text over a background image loaded with Glide. Unlike the event and
 * news holders, it sets no click listener. bind stores the quote on the holder first, then fills
 * or hides the date headers depending on showDate.
 */
package de.dalreria.babelli.news.items;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.models.Quote;

public class ItemQuote extends ItemBase {

    public final Quote quote;

    public ItemQuote(Quote quote) {
        this.quote = quote;
    }

    @Override
    public int getSsw() {
        return quote.getSsw();
    }

    @Override
    public int getDay() {
        return quote.getDay();
    }

    @Override
    public int getPriority() {
        // This is the lowest of the fixed priorities. For comparison, surveys return 0, news 1,
        // quizzes 2 and events 4.
        return -1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields declared below. Their position in the
            // class does not matter, since binding happens at construction.
            ButterKnife.bind(this, itemView);
        }


        /**
         * Main container. Contains picture as bg and text above
         */
        @BindView(R.id.quote_container)
        ConstraintLayout container;

        /**
         * Container for the date headers
         */
        @BindView(R.id.quote_dates_container)
        ConstraintLayout datesContainer;

        /**
         * The image in the background
         */
        @BindView(R.id.quote_background_image)
        ImageView imageBackground;

        /**
         * The quote text that is displayed on top of the background image
         */
        @BindView(R.id.quote_text)
        TextView text;

        /**
         * Date header text view
         */
        @BindView(R.id.quote_item_date)
        TextView dateHeader;

        /**
         * Date header text view
         */
        @BindView(R.id.quote_item_day)
        TextView dayHeader;

        /**
         * Holds the quote given to the most recent bind. It is null until bind first runs.
         */
        public Quote quote;


        public void bind(ItemQuote item, boolean showDate) {
            // This must be set first, because the text line below reads this.quote and not
            // item.quote.
            this.quote = item.quote;
            final Context context = container.getContext();

            if(showDate) {
                Utils.setDayAndDate(dateHeader, dayHeader,item.quote.getDateObject(), item.quote.getDay(),context);
            } else {
                dateHeader.setVisibility(View.GONE);
                dayHeader.setVisibility(View.GONE);
            }

            text.setText(quote.getText());
            // The background shows the placeholder drawable until quote.getImage() has loaded.
            Glide.with(context).load(quote.getImage()).placeholder(R.drawable.placeholder).into(imageBackground);
        }


    }


}
