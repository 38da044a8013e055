/*
 * Value holders for what goes into and comes back from the image cropper.
 */
package de.dalreria.babelli.diary.cropper

import android.net.Uri
import java.io.File

class DiaryImageCropperData {
    data class Input(
        val uri: Uri,
        val positionInAdapter: Int
    )

    data class Output(
        val uri: Uri,
        val file: File?,
        val positionInAdapter: Int
    )
}
