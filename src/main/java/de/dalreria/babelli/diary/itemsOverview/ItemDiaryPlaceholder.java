/*
 * Shows an empty-diary row with an illustration and a button that opens the diary editor. The item
 * carries no data and returns a fixed id. The holder loads the image through Glide, wires the
 * button, and on older Android versions tints the background container.
 */
package de.dalreria.babelli.diary.itemsOverview;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.diary.ActivityDiaryEdit;

public class ItemDiaryPlaceholder extends ItemDiaryBase
{
    @Override
    public long getId()
    {
        return -2;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.babelli_placeholder_diary_init)
        ImageView placeholderImage;

        @BindView(R.id.diary_start_now)
        Button startDiaryButton;

        @BindView(R.id.diary_init_container)
        ConstraintLayout imageBackground;

        public ViewHolder(@NonNull final View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind()
        {
            Glide.with(imageBackground.getContext()).load(R.drawable.babelli_diary_empty_image).into(placeholderImage);
            startDiaryButton.setOnClickListener(view -> ActivityDiaryEdit.startActivity(imageBackground.getContext(), -1, true));

            // Below Android N (API 24) the background drawable is tinted in code, with SRC_ATOP
            // drawing the color over its opaque pixels; on N and later it is left untouched here.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            {
                imageBackground.getBackground().setColorFilter(new PorterDuffColorFilter(imageBackground.getResources().getColor(R.color.empty_diary_background_image), PorterDuff.Mode.SRC_ATOP));
            }
        }
    }
}
