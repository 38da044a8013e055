/*
 * Shows Event records from a Realm collection as cards in a RecyclerView, one card per event.
 * Auto-update is on, so the list redraws when the backing results change, and stable ids come from
 * each event's id. Binding loads the image with Glide, fills the texts, shows the video button
 * only when a link exists, and dims events whose done value is nonzero. Tapping a card passes the
 * holder's current event id to EventRepository.postEventDone.
 */
package de.dalreria.babelli.calendar;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.models.Event;
import de.dalreria.babelli.repositories.EventRepository;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class AdapterCalenderRecycler extends RealmRecyclerViewAdapter<Event, AdapterCalenderRecycler.CalenderEntryViewHolder> {

    /**
     * Kept for the adapter's lifetime, for Glide loads, string lookups and starting the chooser
     * activity.
     */
    private Context ctx;

    public AdapterCalenderRecycler(OrderedRealmCollection<Event> data, Context ctx) {
        // true turns on automatic updates from the Realm collection, so the adapter issues no
        // manual notify calls.
        super(data, true);
        this.ctx = ctx;
        // Stable ids let the RecyclerView match rows across Realm updates by event id rather than
        // by position.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // The event id serves as the row id, so ids must be unique within the collection for
        // stable ids to hold.
        return getItem(position).getId();
    }

    @Override
    public CalenderEntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_calender, parent, false);
        return new CalenderEntryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CalenderEntryViewHolder holder, int position) {
        final Event event = getItem(position);
        // getItem returns null when the Realm data is no longer valid; the row then keeps whatever
        // it showed before.
        if (event == null) return;

        Glide.with(ctx).load(event.getImage()).placeholder(R.drawable.placeholder).into(holder.imageView);
        holder.setId(event.getId());
        holder.header.setText(event.getTitle());
        holder.description.setText(event.getText());
        // Fills the placeholder with the event's start and end ssw; for ssw_from 12 and ssw_to 14,
        // the string receives 12 and 14 as its two arguments.
        holder.timespan.setText(ctx.getString(R.string.checkbox_text_placeholder, event.getSsw_from(), event.getSsw_to()));

        if (event.getYoutube() != null) {
            holder.youtubeButton.setVisibility(View.VISIBLE);
            // The listener captures this bound event. Both branches reset it because holders are
            // recycled between events.
            holder.youtubeButton.setOnClickListener(v -> {
                Intent videoIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(event.getYoutube()));
                // Checks that some activity can handle the link before starting one. If none can,
                // an error snackbar is shown on the row instead.
                if (videoIntent.resolveActivity(ctx.getPackageManager()) != null) {
                    ctx.startActivity(Intent.createChooser(videoIntent, ctx.getString(R.string.open_youtube_chooser_title)));
                } else {
                    Utils.getErrorSnackBarShort(holder.itemView, R.string.error_no_activity).show();
                }
            });
        } else {
            holder.youtubeButton.setVisibility(View.GONE);
            // Clearing the listener keeps a recycled holder from opening the link of an event it
            // showed earlier.
            holder.youtubeButton.setOnClickListener(null);
        }

        //Show the done state of the event
        if (event.getDone() == 0) {
            // A done value of 0 means open: unchecked box, full opacity and visible description.
            holder.checkBox.setChecked(false);
            holder.overlay.setAlpha(1f);
            holder.checkBox.setText(R.string.calendar_done_question);
            holder.description.setVisibility(View.VISIBLE);
        } else {
            // Any nonzero done value counts as finished: checked box, overlay at half alpha and
            // the description hidden.
            holder.checkBox.setChecked(true);
            holder.overlay.setAlpha(0.5f);
            holder.checkBox.setText(R.string.calendar_done);
            holder.description.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the bound views of one card plus the id of the event it currently shows, which the
     * click handler reads.
     */
    static class CalenderEntryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_overlay)
        CardView overlay;
        @BindView(R.id.calendar_item_header)
        TextView header;
        @BindView(R.id.calendar_item_description)
        TextView description;
        @BindView(R.id.calendar_item_timespan)
        TextView timespan;
        @BindView(R.id.calendar_item_picture_container)
        ImageView imageView;
        @BindView(R.id.calendar_item_checkbox)
        CheckBox checkBox;
        @BindView(R.id.calendar_item_youtube_button)
        Button youtubeButton;
        /**
         * Set on every bind, so the click listener created once in the constructor always sees the
         * current event's id.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        CalenderEntryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Reads the id field at click time rather than at construction, so recycled holders
            // report the event they show now.
            itemView.setOnClickListener(v -> EventRepository.get().postEventDone(id));
            //disable the checkbox since the whole view responds to touch
            checkBox.setClickable(false);
            checkBox.setFocusable(false);
        }
    }
}
