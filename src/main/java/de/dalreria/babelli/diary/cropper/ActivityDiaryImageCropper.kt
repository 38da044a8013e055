/*
 * Lets the user crop one diary image to a square and hands the result back to the caller. The
 * image arrives as a Uri extra and the adapter position as an int extra. The rotate buttons turn
 * the image by 90 degrees, and save starts an asynchronous crop. When the crop-complete listener
 * gets an output Uri, it returns that Uri, its file path and the unchanged position with
 * RESULT_OK. Without an output Uri, the save button is enabled again.
 */
package de.dalreria.babelli.diary.cropper

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.canhub.cropper.CropImageView
import de.dalreria.babelli.databinding.ActivityDiaryImageCropperBinding
import de.dalreria.babelli.utils.ext.getParcelableSafe
import androidx.appcompat.app.AppCompatActivity

class ActivityDiaryImageCropper : AppCompatActivity() {

    companion object {
        /**
         * The same keys serve for the incoming extras and for the result Intent, so callers read
         * the output with the constants they sent.
         */
        const val KEY_URI = "de.dalreria.babelli.diary.cropper.ActivityDiaryImageCropper" +
                ".Uri"
        const val KEY_FILE_PATH = "de.dalreria.babelli.diary.cropper" +
                ".ActivityDiaryImageCropper" + ".FilePath"
        const val KEY_POSITION_IN_ADAPTER = "de.dalreria.babelli.diary.cropper" +
                ".ActivityDiaryImageCropper" + ".PositionInAdapter"
    }

    private lateinit var ui: ActivityDiaryImageCropperBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ui = ActivityDiaryImageCropperBinding.inflate(this.layoutInflater)

        setSupportActionBar(ui.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        ui.toolbar.setNavigationOnClickListener { finish() }

        intent?.extras?.apply {
            getParcelableSafe(KEY_URI, Uri::class.java)?.let { ui.cropImageView.setImageUriAsync(it) }
        }

        // Bundle.getInt yields 0 for a missing key, so null here only means the Intent carried no
        // extras at all.
        val positionInAdapter = intent?.extras?.getInt(KEY_POSITION_IN_ADAPTER)
        if (positionInAdapter == null || positionInAdapter < 0) finish()

        ui.cropImageView.apply {
            cropShape = CropImageView.CropShape.RECTANGLE
            cornerShape = CropImageView.CropCornerShape.RECTANGLE
            setMultiTouchEnabled(true)
            setAspectRatio(1, 1)

            setOnCropImageCompleteListener { _, result ->
                result.uriContent?.let { uri ->
                    val output = Intent().apply {
                        putExtra(KEY_URI, uri)
                        putExtra(KEY_FILE_PATH, result.getUriFilePath(this@ActivityDiaryImageCropper, true))
                        putExtra(KEY_POSITION_IN_ADAPTER, positionInAdapter)
                    }
                    setResult(RESULT_OK, output)
                    finish()
                } ?: run { ui.btnSave.isEnabled = true }
            }
        }

        ui.btnRotateRight.setOnClickListener {
            ui.cropImageView.rotateImage(90)
        }

        ui.btnRotateLeft.setOnClickListener {
            ui.cropImageView.rotateImage(-90)
        }

        ui.btnSave.setOnClickListener {
            // The button stays disabled until the crop listener runs, so a second tap cannot start
            // another crop in the meantime.
            ui.btnSave.isEnabled = false
            ui.cropImageView.croppedImageAsync()
        }

        ui.btnCancel.setOnClickListener { finish() }

        setContentView(ui.root)
    }

}
