/*
 * Wraps an Ad as a news list entry and shows it in a clickable image row. The day, week and
 * priority values come from the ad or are fixed, so the list can place the entry among others. The
 * nested ViewHolder loads the ad image, sends a click to AdRepository and then opens the ad URL.
 * It either shows or hides the date headers, depending on the flag the caller passes.
 */
package de.dalreria.babelli.news.items;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import de.dalreria.babelli.models.Ad;
import de.dalreria.babelli.repositories.AdRepository;

public class ItemAd extends ItemBase {

    /**
     * This is the source of every value the item reports. No null check guards it.
     */
    public final Ad ad;

    public ItemAd(Ad ad) {
        this.ad = ad;
    }

    @Override
    public int getSsw() {
        return ad.getSsw();
    }

    @Override
    public int getDay() {
        return ad.getDay();
    }

    /**
     * Tells course ads apart by whether the ad has a course attached.
     */
    public boolean isCourseAd() {
        return ad.getCourse() != null;
    }

    @Override
    public int getPriority() {
        // Fixed at 5. Checklist items report 3 and course items report 4.
        return 5;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ad_container) ConstraintLayout container;
        @BindView(R.id.ad_image) ImageView imageView;
        @BindView(R.id.ad_item_date) TextView dateHeader;
        @BindView(R.id.ad_item_day) TextView dayHeader;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets the image, the click handler and the header visibility on each call, so a recycled
         * holder shows only the new ad.
         */
        public void bind(ItemAd data, boolean displayDayAndDate) {
            Context context = container.getContext();

            // dontTransform() drops Glide's own transformations, including the one it would derive
            // from the ImageView's scale type.
            Glide.with(context)
                    .load(data.ad.getImage())
                    .dontTransform()
                    .placeholder(R.drawable.placeholder)
                    .into(imageView);

            // The click is reported before the browser intent is built, so it is posted even if no
            // app can open the URL.
            container.setOnClickListener(v -> {
                AdRepository.get().postAdClick(data.ad.getId());

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(data.ad.getUrl()));

                // Any failure to start the intent, such as no app handling the URL, is swallowed
                // and the tap has no visible effect.
                try {
                    context.startActivity(intent);
                } catch (Exception ignored) {}
            });

            // When true, the shared helper fills both headers from the ad's date and day.
            // Otherwise both headers are hidden.
            if (displayDayAndDate) {
                Utils.setDayAndDate(dateHeader, dayHeader, data.ad.getDateObject(), data.ad.getDay(), context);
            } else {
                dateHeader.setVisibility(View.GONE);
                dayHeader.setVisibility(View.GONE);
            }
        }
    }
}
