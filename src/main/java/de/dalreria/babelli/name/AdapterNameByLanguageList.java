/*
 * Lists languages from a live Realm collection, one row per language with its name and flag;
 * tapping a row opens ActivityNameList for that language. Each bind copies the language id into
 * the row holder, which the click listener reads, so the listener made once per holder stays
 * correct as rows are recycled.
 */
package de.dalreria.babelli.name;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import de.dalreria.babelli.R;
import de.dalreria.babelli.models.Language;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class AdapterNameByLanguageList extends RealmRecyclerViewAdapter<Language, AdapterNameByLanguageList.CountryViewHolder> {

    private Context ctx;

    public AdapterNameByLanguageList(OrderedRealmCollection<Language> data, Context ctx) {
        // true turns on auto-update, so the list refreshes when the Realm data changes.
        super(data, true);
        // Stable ids rely on getItemId, which returns the language id.
        setHasStableIds(true);
        this.ctx = ctx;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_names_lists, parent, false);
        return new CountryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        Language data = getItem(position);
        // A missing item leaves the row showing whatever it last held.
        if (data == null) {
            return;
        }
        // The language name is inserted into a string resource template.
        holder.countryName.setText(ctx.getResources().getString(R.string.language_name_placeholder, data.getName()));
        RequestBuilder<Drawable> rb = Glide.with(holder.imageView.getContext())
                .load(data.getFlag())
                .placeholder(R.drawable.placeholder);
        // Glide shows the placeholder drawable until the flag loads into the row's image.
        rb.into(holder.imageView);

        holder.setId(data.getId());
    }

    @Override
    public long getItemId(int index) {
        return getItem(index).getId();
    }

    static class CountryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.country_name)
        TextView countryName;

        @BindView(R.id.country_flag)
        ImageView imageView;

        @BindView(R.id.country_arrow_icon)
        ImageView arrow;

        int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        CountryViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(view -> {
                // The title passed on is the shown row text, the formatted template, not the bare
                // language name.
                ActivityNameList.startActivity(view.getContext(), id, countryName.getText().toString());
            });

        }
    }
}
