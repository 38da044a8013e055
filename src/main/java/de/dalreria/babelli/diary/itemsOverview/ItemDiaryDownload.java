/*
 * Provides a list row holding a single button that posts a start-download event on the default
 * EventBus when clicked. The item carries no data and returns a constant id.
 */
package de.dalreria.babelli.diary.itemsOverview;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.dalreria.babelli.R;
import de.dalreria.babelli.bus.EventStartDownload;

import org.greenrobot.eventbus.EventBus;

public class ItemDiaryDownload extends ItemDiaryBase
{

    @Override
    public long getId()
    {
        return -1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.diary_download_button)
        Button downloadButton;

        public ViewHolder(@NonNull final View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind()
        {
            // Each bind replaces any listener a reused holder had with the same event post.
            downloadButton.setOnClickListener(view -> EventBus.getDefault().post(new EventStartDownload()));
        }
    }
}
