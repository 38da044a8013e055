/*
 * Builds the CanHub cropper settings for diary images: gallery and camera are both offered as
 * image sources, and a progress bar is shown. The screen's menu, background and toolbar colours
 * are read from app colour resources, so the given context must be able to resolve them.
 */
package de.dalreria.babelli.diary

import android.content.Context
import androidx.core.content.ContextCompat
import com.canhub.cropper.CropImageOptions
import de.dalreria.babelli.R

class CropUtils {

    companion object {

        fun getCropImageOptions(context: Context): CropImageOptions {
            val options = CropImageOptions()
            options.imageSourceIncludeGallery = true
            options.imageSourceIncludeCamera = true
            options.showProgressBar = true
            options.activityTitle = "Test"

            options.activityMenuIconColor = ContextCompat.getColor(context, R.color.white)
            options.activityBackgroundColor = ContextCompat.getColor(context, R.color.black)
            options.toolbarColor = ContextCompat.getColor(context, R.color.white)
            options.toolbarTitleColor = ContextCompat.getColor(context, R.color.black)
            options.toolbarBackButtonColor = ContextCompat.getColor(context, R.color.black)
            // The toolbar tint uses the primary colour, while the title and back button stay
            // black.
            options.toolbarTintColor = ContextCompat.getColor(context, R.color.colorPrimary)

            return options
        }

    }

}
