/*
 * Lists every checklist in the collection as a common row with its name, progress text and image.
 * With automatic updates on, RealmRecyclerViewAdapter redraws rows when the collection changes.
 * Each holder remembers the checklist id it last showed, and a click opens ActivityChecklistDetail
 * for that id.
 */
package de.dalreria.babelli.checklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.models.Checklist;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class AdapterChecklistOverview extends RealmRecyclerViewAdapter<Checklist, AdapterChecklistOverview.ChecklistViewHolder> {

    private Context ctx;

    public AdapterChecklistOverview(OrderedRealmCollection<Checklist> data, Context ctx) {
        super(data, true);
        this.ctx = ctx;
    }

    @Override
    public ChecklistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_common, parent, false);

        return new ChecklistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChecklistViewHolder holder, int position) {
        Checklist checklist = getItem(position);

        // Null when the Realm collection is no longer valid, and the row is then left unbound.
        if (checklist == null)
            return;


        // Stored so the click listener, set once in the constructor, opens the checklist bound now
        // rather than the first one shown.
        holder.setId(checklist.getId());
        holder.header.setText(checklist.getName());
        // Fills the placeholder string with the checked and total counts, for example 2 and 5.
        holder.genre.setText(ctx.getResources().getString(R.string.checklist_progress_placeholder, checklist.getChecked_count(), checklist.getTotal_todos()));
        // Glide shows the placeholder until the image loads, and a new load into the same
        // ImageView replaces the earlier request when a holder is reused.
        Glide.with(ctx).load(checklist.getImage()).placeholder(R.drawable.placeholder).into(holder.imageView);
    }

    /**
     * Not static, so the click listener can use the adapter's ctx.
     */
    public class ChecklistViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.common_item_header)
        TextView header;
        @BindView(R.id.common_item_genre)
        TextView genre;
        @BindView(R.id.common_item_picture_container)
        ImageView imageView;
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public ChecklistViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The lambda reads id when clicked, so it follows each rebind.
            itemView.setOnClickListener(v -> {
                ActivityChecklistDetail.startActivity(ctx, id);
            });
        }
    }
}
