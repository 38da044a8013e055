package de.dalreria.babelli.news.items;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.checklist.ActivityChecklistDetail;
import de.dalreria.babelli.checklist.AdapterChecklistItem;
import de.dalreria.babelli.models.Checklist;

public class ItemChecklist extends ItemBase {
    /**
     * The source of every value the item reports. The view holder reads it directly.
     */
    public final Checklist checklist;

    public ItemChecklist(Checklist checklist) {
        this.checklist = checklist;
    }

    @Override
    public int getSsw() {
        return checklist.getSsw();
    }

    @Override
    public int getDay() {
        return checklist.getDay();
    }

    @Override
    public int getPriority() {
        // Fixed at 3. Course items report 4 and ad items report 5.
        return 3;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checklist_item_container) CardView container;
        @BindView(R.id.checklist_item_picture_container) ImageView image;
        @BindView(R.id.checklist_item_title) TextView title;
        @BindView(R.id.checklist_item_genre) TextView count;
        @BindView(R.id.checklist_item_recycler) RecyclerView recyclerView;
        @BindView(R.id.checklist_item_more) TextView more;
        @BindView(R.id.checklist_item_date) TextView dateHeader;
        @BindView(R.id.checklist_item_day) TextView dayHeader;
        @BindView(R.id.checklist_item_background) ConstraintLayout background;

        /**
         * Set again by every bind() call.
         */
        private LinearLayoutManager manager;
        /**
         * Remembered so that redraw() can read the current counts. Until the first bind() it is
         * null.
         */
        private Checklist checklist;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }

        public void bind(ItemChecklist data, boolean displayDayAndDate) {
            Context context = container.getContext();
            checklist = data.checklist;

            // Tints the background drawable with a color filter, which changes the drawable in
            // place on every bind.
            background.getBackground().setColorFilter(new PorterDuffColorFilter(context.getResources()
                    .getColor(R.color.purple_bright_almost_fully_transparent), PorterDuff.Mode.SRC_ATOP));

            // When true, the shared helper fills both headers from the checklist's date and day.
            // Otherwise both headers are hidden.
            if (displayDayAndDate) {
                Utils.setDayAndDate(dateHeader, dayHeader, data.checklist.getDateObject(), data.checklist.getDay(), context);
            } else {
                dateHeader.setVisibility(View.GONE);
                dayHeader.setVisibility(View.GONE);
            }

            // A RecyclerView cannot share a layout manager, so each bind creates its own.
            manager = new LinearLayoutManager(context);

            Glide.with(context)
                    .load(checklist.getImage())
                    .placeholder(R.drawable.placeholder)
                    .into(image);

            recyclerView.setLayoutManager(manager);
            AdapterChecklistItem adapter = new AdapterChecklistItem(checklist.getCategories().isEmpty() ? null : checklist.getCategories()
                    .get(0)
                    .getTodos(),
                    checklist,
                    this);
            recyclerView.setAdapter(adapter);

            title.setText(checklist.getName());
            // Fills the progress string with the checked count, then the total, in that order.
            count.setText(context.getString(
                    R.string.checklist_progress_placeholder,
                    checklist.getChecked_count(),
                    checklist.getTotal_todos()));

            more.setText(context.getResources().getQuantityString(
                    R.plurals.remaining_items_placeholder,
                    checklist.getTotal_todos() - adapter.getItemCount(),
                    checklist.getTotal_todos() - adapter.getItemCount()));
            // Opens the checklist's detail screen, identified by the checklist's id.
            more.setOnClickListener(v -> ActivityChecklistDetail.startActivity(context, checklist.getId()));
        }

        /**
         * Updates only the progress text from the remembered checklist. bind() must have run
         * first, or checklist is null.
         */
        public void redraw() {
            count.setText(background.getContext().getString(
                    R.string.checklist_progress_placeholder,
                    checklist.getChecked_count(),
                    checklist.getTotal_todos()));
        }
    }
}
