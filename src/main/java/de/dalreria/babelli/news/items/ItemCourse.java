/*
 * Wraps an Ad as a course entry in the news list, shown as a card with the ad image. Day, week and
 * a fixed priority come from this item. The nested ViewHolder loads the image and, only when the
 * ad carries a course, makes the card open the courses screen for that course.
 */
package de.dalreria.babelli.news.items;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.courses.ActivityCourses;
import de.dalreria.babelli.models.Ad;
import de.dalreria.babelli.models.AdCourse;
import de.dalreria.babelli.views.RoundedImageView;

public class ItemCourse extends ItemBase {

    /**
     * The source of the image, day, week and course shown here. No null check guards it.
     */
    public final Ad ad;

    @Override
    public int getSsw() {
        return ad.getSsw();
    }

    @Override
    public int getDay() {
        return ad.getDay();
    }

    public ItemCourse(Ad ad) {
        this.ad = ad;
    }

    @Override
    public int getPriority() {
        // Fixed at 4, between checklist items (3) and ad items (5).
        return 4;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_news_course_picture_container) RoundedImageView image;
        @BindView(R.id.item_news_course_container) CardView container;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }

        /**
         * Always loads the image. The click handler is set only when the ad carries a course.
         */
        public void bind(ItemCourse data) {
            Context context = container.getContext();

            Glide.with(context)
                    .load(data.ad.getImage())
                    .placeholder(R.drawable.placeholder)
                    .into(image);

            // With no course, setOnClickListener is skipped, so the card keeps whatever listener
            // it had before, if any.
            AdCourse course = data.ad.getCourse();
            if (course != null) {
                // Passes the course id together with two fixed true flags to
                // ActivityCourses.start.
                container.setOnClickListener(v -> ActivityCourses.start(
                        context,
                        true,
                        true,
                        course.getId()));
            }
        }
    }
}
