/*
 * Represents one diary entry in the overview list and draws it as a card. The item exposes the
 * entry, its id and its day. The nested ViewHolder binds its views via ButterKnife, and its bind
 * fills date and day, author picture, belly girth and weight, picture count, title, emotion and
 * first picture. It then makes the whole row open the entry's detail screen. Glide loading goes
 * through the two loadPictureWithGlide overloads, chosen by whether a URL string or a drawable id
 * is passed.
 */
package de.dalreria.babelli.diary.itemsOverview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.diary.ActivityDiaryDetail;
import de.dalreria.babelli.models.DiaryEntry;
import de.dalreria.babelli.views.EmojiTextView;
import de.dalreria.babelli.views.RoundedImageView;

import java.text.DecimalFormat;

public class ItemDiaryEntry extends ItemDiaryBase
{
    private final DiaryEntry diaryEntry;

    public ItemDiaryEntry(final DiaryEntry diaryEntry)
    {
        this.diaryEntry = diaryEntry;
    }

    public DiaryEntry getDiaryEntry()
    {
        return diaryEntry;
    }

    /**
     * Gets the id of the diary entry.
     *
     * @return the entry id
     */
    @Override
    public long getId()
    {
        return diaryEntry.getId();
    }

    /**
     * Day value of the wrapped entry, read anew on each call.
     */
    public int getDay()
    {
        return diaryEntry.getDay();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.diary_item_date)
        TextView date;

        @BindView(R.id.diary_item_day_of_pregnancy)
        TextView dayOfPregnancy;

        @BindView(R.id.diary_item_emoji)
        EmojiTextView emojiTextView;

        @BindView(R.id.diary_item_profile_picture)
        RoundedImageView avatar;

        @BindView(R.id.diary_item_picture_container)
        ImageView picture;

        @BindView(R.id.diary_item_header)
        TextView header;

        @BindView(R.id.diary_item_belly_circumference)
        TextView belly_girth;

        @BindView(R.id.diary_item_weight)
        TextView weight;

        @BindView(R.id.diary_item_belly_icon)
        ImageView belly_girthIcon;

        @BindView(R.id.diary_item_libra_icon)
        ImageView weightIcon;

        @BindView(R.id.weight_container)
        LinearLayout weightContainer;

        @BindView(R.id.belly_container)
        LinearLayout bellyContainer;

        @BindView(R.id.diary_item_number_of_pictures)
        TextView numberOfPictures;

        /**
         * Same object as itemView, kept as a field for resources, context and the click listener.
         */
        View view;

        public ViewHolder(@NonNull View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.view = itemView;
        }

        public void bind(final ItemDiaryEntry itemDiaryEntry, final boolean shouldDisplayDateAndDay)
        {
            final DiaryEntry diaryEntry = itemDiaryEntry.getDiaryEntry();
            // An invalid entry returns before any view is changed.
            if(!diaryEntry.isValid())
            {
                return;
            }

            // The caller decides whether date and day are shown; when false, both views are hidden
            // instead of filled.
            if(shouldDisplayDateAndDay)
            {
                Utils.setDayAndDate(date, dayOfPregnancy, diaryEntry.getDateObject(), diaryEntry.getDay(), date.getContext());
            }
            else
            {
                date.setVisibility(View.GONE);
                dayOfPregnancy.setVisibility(View.GONE);
            }

            // A null author or an empty image string falls back to the guest icon, which the int
            // overload loads without a placeholder.
            if(diaryEntry.getAuthor() != null && !diaryEntry.getAuthor().getImage().isEmpty())
            {
                loadPictureWithGlide(diaryEntry.getAuthor().getImage(), avatar);
            }
            else
            {
                loadPictureWithGlide(R.drawable.guest_icon, avatar);
            }

            // '#.#' prints at most one decimal with no trailing zero, in the default locale, with
            // half-even rounding: 65.25 gives 65.2 and 70.0 gives 70. The same formatter serves
            // weight too.
            final DecimalFormat bellyGirth = new DecimalFormat("#.#");
            // Only positive values are shown; zero hides the row.
            if(diaryEntry.getBelly_girth() > 0)
            {
                bellyContainer.setVisibility(View.VISIBLE);
                belly_girth.setText(view.getResources().getString(R.string.cm_placeholder_with_space, bellyGirth.format(diaryEntry.getBelly_girth())));
            }
            else
            {
                bellyContainer.setVisibility(View.GONE);
            }

            if(diaryEntry.getWeight() > 0)
            {
                weightContainer.setVisibility(View.VISIBLE);
                weight.setText(view.getResources().getString(R.string.kg_weight_placeholder, bellyGirth.format(diaryEntry.getWeight())));
            }
            else
            {
                weightContainer.setVisibility(View.GONE);
            }

            // The image count selects the plural wording and is also the number printed.
            numberOfPictures.setText(view.getResources().getQuantityString(R.plurals.number_of_img_placeholder, diaryEntry.getImages().size(), diaryEntry.getImages().size()));
            header.setText(diaryEntry.getTitle());
            emojiTextView.setUnicodeString(diaryEntry.getEmotion().trim());

            // Only the first image becomes the card picture; with no images, a bundled no-picture
            // drawable is loaded instead.
            if(diaryEntry.getImages().size() >= 1)
            {
                loadPictureWithGlide(diaryEntry.getImages().get(0).getPath(), picture);
            }
            else
            {
                loadPictureWithGlide(R.drawable.no_picture_in_upload, picture);
            }

            // The lambda keeps the entry and reads its id when the row is tapped, not at bind
            // time.
            view.setOnClickListener(v -> ActivityDiaryDetail.startActivity(view.getContext(), diaryEntry.getId()));
        }

        /**
         * Uses glide to display the image from url.
         *
         * @param url        the image url
         * @param targetView where to display
         */
        private void loadPictureWithGlide(String url, ImageView targetView)
        {
            // Used for remote paths, so a placeholder is shown while Glide fetches.
            Glide.with(view.getContext()).load(url).placeholder(R.drawable.placeholder).into(targetView);
        }

        /**
         * Uses glide to display a drawable resource.
         *
         * @param drawableId where to get the image
         * @param targetView where to display
         */
        private void loadPictureWithGlide(int drawableId, ImageView targetView)
        {
            // Bundled resources load without a placeholder.
            Glide.with(view.getContext()).load(drawableId).into(targetView);
        }
    }
}
