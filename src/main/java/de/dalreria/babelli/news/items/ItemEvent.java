/*
 * Feed entry that wraps an Event and reports the event's start ssw, its day and a fixed priority
 * of 4. Its ViewHolder draws the event row: bind fills or hides the date headers, tints the
 * background, writes the title into a format string and loads the picture with Glide. Tapping the
 * row moves up the context chain to ActivityMain and opens the calendar at the event's start ssw.
 * The holder's constructor runs ButterKnife.bind, which fills the view fields that bind then uses.
 */
package de.dalreria.babelli.news.items;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.ActivityMain;
import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.models.Event;
import de.dalreria.babelli.views.RoundedImageView;

public class ItemEvent extends ItemBase {

    public final Event event;


    @Override
    public int getSsw() {
        // The item takes its ssw from getSsw_from, so an event is placed by its starting value
        // rather than its end.
        return event.getSsw_from();
    }

    @Override
    public int getDay() {
        return event.getDay();
    }

    public ItemEvent(Event event) {
        this.event = event;
    }

    @Override
    public int getPriority() {
        // This is a fixed value. For comparison, news returns 1, quiz 2, survey 0 and quote -1.
        return 4;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Whole container of the ViewHolder
         */
        @BindView(R.id.event_item_background)
        ConstraintLayout container;

        /**
         * The event picture, which Glide fills in bind and which shows the placeholder drawable
         * until the image arrives.
         */
        @BindView(R.id.event_item_picture_container)
        RoundedImageView image;

        /**
         * Event information text view
         */
        @BindView(R.id.event_item_text)
        TextView text;

        /**
         * Date header text views
         */
        @BindView(R.id.event_item_date)
        TextView dateHeader;

        /**
         * Date header text views
         */
        @BindView(R.id.event_item_day)
        TextView dayHeader;

        @SuppressLint("RestrictedApi")
        public void bind(ItemEvent item, boolean showDate) {
            final Event event = item.event;
            final Context context = container.getContext();

            // When showDate is false, both headers are set to GONE so they take no space in the
            // row.
            if(showDate) {
                Utils.setDayAndDate(dateHeader, dayHeader, item.event.getFromDateObject(), item.event.getDay(), context);
            } else {
                dateHeader.setVisibility(View.GONE);
                dayHeader.setVisibility(View.GONE);
            }

            // Tints the container's background drawable with a purple colour in SRC_ATOP mode,
            // which paints only the drawable's visible pixels.
            container.getBackground().setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(R.color.purple_bright_almost_fully_transparent), PorterDuff.Mode.SRC_ATOP));
            // The event title is passed as the format argument of calendar_placeholder_text, so
            // the shown text is that resource with the title inserted.
            text.setText(context.getResources().getString(R.string.calendar_placeholder_text, event.getTitle()));
            Glide.with(context).load(event.getImage()).placeholder(R.drawable.placeholder).into(image);

            container.setOnClickListener(v -> {
                // The view's context can be a ContextWrapper around the activity, so this unwraps
                // base contexts until it reaches ActivityMain or a context that is not a wrapper.
                // If no ActivityMain is found, the tap does nothing.
                Context host = context;
                while (host instanceof ContextWrapper && !(host instanceof ActivityMain)) host = ((ContextWrapper) host).getBaseContext();
                if(host instanceof ActivityMain) {
                    ((ActivityMain)host).switchToCalendar(event.getSsw_from());
                }
            });
        }


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through ItemEvent$ViewHolder_ViewBinding. It must run
            // before bind, because bind reads those fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
