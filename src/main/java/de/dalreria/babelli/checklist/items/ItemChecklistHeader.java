/*
 * A list item carrying a header name, with a view holder that shows the name in its text view when
 * bound.
 */
package de.dalreria.babelli.checklist.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.dalreria.babelli.R;

public class ItemChecklistHeader extends ItemChecklistBase {
    public String getName() {
        return name;
    }

    private final String name;

    public ItemChecklistHeader(String name) {
        this.name = name;
    }

    @Override
    public long getId() {
        // All header items share id -1, so a list with more than one header would hold duplicate
        // ids.
        return -1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checklist_header_text)
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ItemChecklistHeader item) {
            this.textView.setText(item.getName());
        }
    }
}
