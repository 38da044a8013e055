/*
 * Launches ActivityDiaryImageCropper with an image Uri and an adapter position, then turns the
 * returned Intent back into an Output holding the Uri, an optional file and the position. Both
 * directions use the same extra keys, so the activity must read and write exactly these strings.
 */
package de.dalreria.babelli.diary.cropper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import java.io.File

class DiaryImageCropperContract : ActivityResultContract<DiaryImageCropperData.Input, DiaryImageCropperData.Output>() {
    override fun createIntent(context: Context, input: DiaryImageCropperData.Input) =
        Intent(context, ActivityDiaryImageCropper::class.java).apply {
            putExtra("de.dalreria.babelli.diary.cropper.ActivityDiaryImageCropper.Uri", input.uri)
            putExtra("de.dalreria.babelli.diary.cropper.ActivityDiaryImageCropper.PositionInAdapter", input.positionInAdapter)
        }

    /**
     * The result code is ignored; a missing Intent or extra gives Uri.EMPTY, a null file and
     * position -1, so callers test these values to see that nothing came back.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        DiaryImageCropperData.Output(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent?.getParcelableExtra("de.dalreria.babelli.diary.cropper.ActivityDiaryImageCropper.Uri", Uri::class.java) ?: Uri.EMPTY
            else
                @Suppress("DEPRECATION")
                intent?.getParcelableExtra("de.dalreria.babelli.diary.cropper.ActivityDiaryImageCropper.Uri") ?: Uri.EMPTY,
            intent?.getStringExtra("de.dalreria.babelli.diary.cropper.ActivityDiaryImageCropper.FilePath")?.let { File(it) },
            intent?.getIntExtra("de.dalreria.babelli.diary.cropper.ActivityDiaryImageCropper.PositionInAdapter", -1) ?: -1
        )
}
