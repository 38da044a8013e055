/*
 * Feed entry that wraps a SingleNews, reporting its ssw and day and a fixed priority of 1. Its
 * ViewHolder shows the news card. bind sets the category and title, fills or hides the date
 * headers, loads the image with Glide, and makes the card open ActivityNewsDetail with the news
 * id. The constructor runs ButterKnife.bind first, so the view fields exist before bind runs.
 */
package de.dalreria.babelli.news.items;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.models.SingleNews;
import de.dalreria.babelli.news.ActivityNewsDetail;

public class ItemNews extends ItemBase {

    public final SingleNews news;

    public ItemNews(SingleNews news) {
        this.news = news;
    }

    @Override
    public int getSsw() {
        return news.getSsw();
    }

    @Override
    public int getDay() {
        return news.getDay();
    }

    @Override
    public int getPriority() {
        // This is a fixed value. For comparison, events return 4, quizzes 2, surveys 0 and quotes
        // -1.
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Whole container of the ViewHolder
         */
        @BindView(R.id.common_item_container)
        CardView container;

        /**
         * News image
         */
        @BindView(R.id.common_item_picture_container)
        ImageView image;

        /**
         * News category
         */
        @BindView(R.id.common_item_genre)
        TextView genre;

        /**
         * News title
         */
        @BindView(R.id.common_item_header)
        TextView header;

        /**
         * Date header text views
         */
        @BindView(R.id.common_item_date)
        TextView dateHeader;

        /**
         * Date header text views
         */
        @BindView(R.id.common_item_day)
        TextView dayHeader;

        public void bind(ItemNews item, boolean showDate) {
            final Context context = container.getContext();
            final SingleNews news = item.news;

            genre.setText(news.getCategory());
            header.setText(news.getTitle());

            // When showDate is false, both headers are hidden with GONE and take no space.
            if(showDate) {
                Utils.setDayAndDate(dateHeader, dayHeader, item.news.getDateObject(), item.news.getDay(), context);
            } else {
                dateHeader.setVisibility(View.GONE);
                dayHeader.setVisibility(View.GONE);
            }

            // The placeholder drawable is shown in image until Glide has loaded news.getImage().
            Glide.with(context).load(news.getImage()).placeholder(R.drawable.placeholder).into(image);

            // The lambda captures this bind's context and news id. Each later bind of a recycled
            // holder sets a new listener that replaces this one.
            container.setOnClickListener(v -> ActivityNewsDetail.startActivity(context, news.getId()));
        }

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through ItemNews$ViewHolder_ViewBinding. It must run
            // before bind.
            ButterKnife.bind(this, itemView);
        }
    }



}
