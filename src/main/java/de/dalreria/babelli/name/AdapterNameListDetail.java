/*
 * Shows Realm Name records in a RecyclerView as plain rows with no index header and a filled icon
 * chosen by gender. It inflates the same row layout as the alphabet list and hides that layout's
 * header view on every bind. Each holder keeps the bound name's id, which its click listener
 * passes to FragmentNameFavoriteDialog.
 */
package de.dalreria.babelli.name;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.models.Name;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class AdapterNameListDetail extends RealmRecyclerViewAdapter<Name, AdapterNameListDetail.DetailNamesViewHolder>
{

    final private FragmentActivity parent;


    public AdapterNameListDetail(@Nullable OrderedRealmCollection<Name> data, FragmentActivity parent)
    {
        // true turns on automatic refresh when the Realm collection changes.
        super(data, true);
        this.parent = parent;
        // Ids come from getItemId, which returns each name's database id.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public DetailNamesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_names, parent, false);
        return new DetailNamesViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull DetailNamesViewHolder holder, int position)
    {
        Name name = getItem(position);
        if (name == null) { return; }
        holder.setId(name.getId());
        // The shared layout's index TextView would otherwise show, so it is hidden on every bind.
        holder.header.setVisibility(View.GONE);
        holder.content.setText(name.getFirstname());

        // The gender string goes to fromString without lower-casing. The filled icon is used
        // whatever the favorite value is.
        switch (Utils.Gender.fromString(name.getGender()))
        {
            case MALE:
                loadResourceWithGlide(R.drawable.favorite_boy_filled, holder);
                break;
            case FEMALE:
                loadResourceWithGlide(R.drawable.favorite_girl_filled, holder);
                break;
            case BOTH:
                loadResourceWithGlide(R.drawable.favorite_both_filled, holder);
                break;
        }
    }

    private void loadResourceWithGlide(int resID, DetailNamesViewHolder holder)
    {
        Glide.with(parent).load(resID).into(holder.startIcon);
    }

    @Override
    public long getItemId(int index)
    {
        return getItem(index).getId();
    }

    class DetailNamesViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Set on each bind so the single listener per holder opens the dialog for the currently
         * shown name.
         */
        int id;

        public int getId()
        {
            return id;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        @BindView(R.id.list_item_name_index)
        TextView header;
        @BindView(R.id.list_item_detail_icon_start)
        ImageView startIcon;
        @BindView(R.id.list_item_icon_end)
        ImageView endIcon;
        @BindView(R.id.list_item_text_content)
        TextView content;

        DetailNamesViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(view ->
            {
                // The dialog is shown through the adapter's activity, captured in the constructor.
                FragmentNameFavoriteDialog.newInstance(id).show(parent.getSupportFragmentManager(), "Favorite Dialog");
            });
        }
    }
}
