/*
 * Represents a diary entry as the full-width top row of a detail list and fills its views from
 * that entry. The item wraps the entry, and the nested ViewHolder gets its views through
 * ButterKnife. Its bind copies the author picture, picture count, title, text, optional belly
 * girth and weight, and date into those views. bind expects the RecyclerView to use a
 * StaggeredGridLayoutManager, because it casts the row's layout params to that manager's type.
 */
package de.dalreria.babelli.diary.itemsDetail;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.models.DiaryEntry;
import de.dalreria.babelli.views.RoundedImageView;

import java.text.DecimalFormat;

import org.threeten.bp.LocalDate;

public class ItemDiaryDetailHeader extends ItemDiaryDetailBase
{
    private final DiaryEntry entry;

    public ItemDiaryDetailHeader(final DiaryEntry entry)
    {
        this.entry = entry;
    }

    @Override
    public long getId()
    {
        // A constant id, as this item has no id of its own; every header item returns the same
        // value.
        return -1;
    }

    public DiaryEntry getEntry()
    {
        return entry;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.diary_entry_profile_pic)
        RoundedImageView avatar;
        @BindView(R.id.diary_item_number_of_pictures)
        TextView numberOfPictures;
        @BindView(R.id.diary_entry_weight_container)
        LinearLayout weightContainer;
        @BindView(R.id.diary_entry_belly_container)
        LinearLayout bellyContainer;
        @BindView(R.id.diary_item_weight)
        TextView weightText;
        @BindView(R.id.diary_item_belly_circumference)
        TextView bellyGirthText;
        @BindView(R.id.diary_entry_date)
        TextView dateText;
        public TextView getDescriptionText()
        {
            return descriptionText;
        }

        @BindView(R.id.diary_entry_header)
        TextView headerText;
        @BindView(R.id.diary_entry_description)
        TextView descriptionText;

        public ViewHolder(@NonNull final View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final ItemDiaryDetailHeader itemDiaryDetailHeader)
        {
            final DiaryEntry entry = itemDiaryDetailHeader.getEntry();
            final Context context = avatar.getContext();

            // An invalid entry returns before any view or the full-span flag is set.
            if(!entry.isValid())
            {
                return;
            }

            // An empty image string shows the bundled guest icon; otherwise the URL is loaded with
            // a placeholder shown until it arrives.
            if(entry.getAuthor().getImage().isEmpty())
            {
                Glide.with(context).load(R.drawable.guest_icon).into(avatar);
            }
            else
            {
                Glide.with(context).load(entry.getAuthor().getImage()).placeholder(R.drawable.placeholder).into(avatar);
            }

            // The count both chooses the plural form and fills the placeholder, so 1 picture and 3
            // pictures get different wording.
            numberOfPictures.setText(context.getResources().getQuantityString(R.plurals.number_of_img_placeholder, entry.getImages().size(), entry.getImages().size()));
            headerText.setText(entry.getTitle());
            descriptionText.setText(entry.getText());

            // '#.#' keeps at most one fraction digit and drops a trailing zero, using the default
            // locale's separator: 72.46 gives 72.5 and 80.0 gives 80. The same formatter is reused
            // for weight below.
            final DecimalFormat bellyGirth = new DecimalFormat("#.#");
            // Zero or negative values hide the whole row instead of showing 0 cm.
            if(entry.getBelly_girth() > 0)
            {
                bellyGirthText.setText(context.getResources().getString(R.string.cm_placeholder_with_space, bellyGirth.format(entry.getBelly_girth())));
                bellyContainer.setVisibility(View.VISIBLE);
            }
            else
            {
                bellyContainer.setVisibility(View.GONE);
            }

            if(entry.getWeight() > 0)
            {
                weightText.setText(context.getResources().getString(R.string.kg_weight_placeholder, bellyGirth.format(entry.getWeight())));
                weightContainer.setVisibility(View.VISIBLE);
            }
            else
            {
                weightContainer.setVisibility(View.GONE);
            }

            final LocalDate localDate = entry.getDateObject();

            if(localDate != null)
            {
                // getMonthValue runs from 1 to 12, so subtracting one indexes the months array
                // from 0; March becomes index 2. A null date leaves dateText as it was.
                dateText.setText(context.getResources().getString(R.string.diary_date_placeholder, localDate.getDayOfMonth(), context.getResources().getStringArray(R.array.months)[localDate.getMonthValue() - 1], localDate.getYear()));
            }

            // Full span stretches the header across all columns of the staggered grid.
            final StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        }
    }
}
