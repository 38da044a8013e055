/*
 * Adapts live Realm results of SingleNews to a RecyclerView, reusing the ItemNews view holder and
 * the list_item_common layout. Each row wraps its SingleNews in an ItemNews before binding.
 */
package de.dalreria.babelli.news.favorite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dalreria.babelli.R;
import de.dalreria.babelli.models.SingleNews;
import de.dalreria.babelli.news.items.ItemNews;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class AdapterNewsFavorite extends RealmRecyclerViewAdapter<SingleNews, ItemNews.ViewHolder> {
    public AdapterNewsFavorite(@Nullable OrderedRealmCollection<SingleNews> data) {
        // Passing true turns on auto-update, so the adapter listens to the collection and redraws
        // rows when it changes.
        super(data, true);
    }

    /**
     * The row id is the news entry's own id, not its position in the list.
     */
    @Override
    public long getItemId(int index) {
        //noinspection ConstantConditions
        return getItem(index).getId();
    }

    @NonNull
    @Override
    public ItemNews.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_common, parent, false);
        return new ItemNews.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemNews.ViewHolder holder, int position) {
        SingleNews singleNews = getItem(position);
        // getItem can return null, for example when the data is no longer valid. The row is then
        // left as it is.
        if (singleNews == null) {
            return;
        }

        ItemNews data = new ItemNews(singleNews);
        // A new ItemNews is created on every bind, and false is passed as the second bind
        // argument.
        holder.bind(data, false);
    }
}
