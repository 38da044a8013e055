/*
 * Wraps one diary image as a list item whose id is the image's id, and binds it into a rounded
 * image view. When the image is present and valid, it loads through Glide with a placeholder, and
 * a click posts a gallery-start event on the default EventBus; otherwise the view is cleared.
 */
package de.dalreria.babelli.diary.itemsDetail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.bus.EventGalleryStart;
import de.dalreria.babelli.models.Image;
import de.dalreria.babelli.views.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class ItemDiaryDetailPicture extends ItemDiaryDetailBase
{
    private final Image image;

    public ItemDiaryDetailPicture(final Image image)
    {
        this.image = image;
    }

    @Override
    public long getId()
    {
        // Unlike the header item, each picture item takes its id from its image.
        return this.image.getId();
    }

    public Image getImage()
    {
        return image;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.diary_detail_image)
        RoundedImageView imageView;

        public ViewHolder(@NonNull final View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final ItemDiaryDetailPicture itemDiaryDetailPicture)
        {
            final Image image = itemDiaryDetailPicture.getImage();

            // A null or invalid image clears the picture and click listener that a reused holder
            // may still carry.
            if(image != null && image.isValid())
            {
                Glide.with(imageView.getContext()).load(image.getPath()).placeholder(R.drawable.placeholder).into(imageView);
                // The posted event carries no image data, so every picture sends the same event.
                imageView.setOnClickListener(v -> {
                    EventBus.getDefault().post(new EventGalleryStart());
                });
            }
            else
            {
                // Clearing the Glide request first keeps a pending load from filling the view
                // after it has been emptied.
                Glide.with(imageView.getContext()).clear(imageView);
                imageView.setImageDrawable(null);
                imageView.setOnClickListener(null);
            }
        }
    }
}
