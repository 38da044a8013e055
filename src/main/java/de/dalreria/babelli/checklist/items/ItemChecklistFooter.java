/*
 * A list item for the checklist footer that holds a link and a package manager. Its view holder
 * makes the button open that link in whichever app can view it.
 */
package de.dalreria.babelli.checklist.items;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.dalreria.babelli.R;

public class ItemChecklistFooter extends ItemChecklistBase {

    public PackageManager getPackageManager() {
        return packageManager;
    }

    private final PackageManager packageManager;
    public String getUrl() {
        return url;
    }

    private final String url;

    public ItemChecklistFooter(String url, PackageManager packageManager) {
        this.url = url;
        this.packageManager = packageManager;
    }

    @Override
    public long getId() {
        // The fixed id -2 keeps the footer apart from the header, which uses -1.
        return -2;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checklist_download_button)
        Button button;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ItemChecklistFooter item) {
            button.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The url is read at click time. Uri.parse does not validate it, so only the check
                // below decides whether anything opens.
                intent.setData(Uri.parse(item.getUrl()));
                // If no installed activity handles the view intent, the click does nothing, so
                // startActivity is never called without a target.
                if (intent.resolveActivity(item.getPackageManager()) != null) {
                    button.getContext().startActivity(intent);
                }
            });
        }
    }
}
