/*
 * Shows a bottom sheet that offers camera or gallery as the image source and reports the choice
 * through the fragment result API. A tap puts the matching constant under KEY_IMAGE_SOURCE in a
 * bundle sent under RESULT_KEY, then cancels the sheet, so listeners must register for RESULT_KEY.
 * The view binding only exists between onCreateView and onDestroyView.
 */
package de.dalreria.babelli.diary.imagesourcechooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.dalreria.babelli.databinding.DialogDiaryImageSourceChooserBinding

/**
 * Obtain dialogs through instance.
 */
class DiaryImageSourceChooser : BottomSheetDialogFragment() {
    /**
     * Non-null only while the view exists, and cleared in onDestroyView so the fragment does not
     * hold on to a destroyed view.
     */
    private var _ui: DialogDiaryImageSourceChooserBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val ui: DialogDiaryImageSourceChooserBinding get() = _ui!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _ui = DialogDiaryImageSourceChooserBinding.inflate(inflater, container, false)
        // Back presses and outside taps close the sheet without any result being set.
        dialog?.setCancelable(true)
        ui.optionCamera.setOnClickListener {
            setResultAndCancelDialog(IMAGE_SOURCE_CAMERA)
        }
        ui.optionGallery.setOnClickListener {
            setResultAndCancelDialog(IMAGE_SOURCE_GALLERY)
        }
        return ui.root
    }

    /**
     * Expands the bottom sheet to its full size and skips the collapsed state,
     * so it cannot be dragged into another size.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog as? BottomSheetDialog
        dialog?.behavior?.let { behavior ->
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    private fun setResultAndCancelDialog(result: String) {
        // The result is stored before the sheet closes, so the choice is not lost to the cancel.
        setFragmentResult(RESULT_KEY, bundleOf(KEY_IMAGE_SOURCE to result))
        (dialog as? BottomSheetDialog)?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _ui = null
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    companion object {
        private const val TAG = "DiaryImageSourceChooser"

        const val RESULT_KEY = "de.dalreria.babelli.diary.imagesourcechooser.Result.Key"
        const val KEY_IMAGE_SOURCE = "de.dalreria.babelli.diary.imagesourcechooser.Result.Source.Key"
        const val IMAGE_SOURCE_CAMERA =
            "de.dalreria.babelli.diary.imagesourcechooser.Result.Source.Camera"
        const val IMAGE_SOURCE_GALLERY =
            "de.dalreria.babelli.diary.imagesourcechooser.Result.Source.Gallery"

        /**
         * Every read builds a new fragment, so two reads give two separate dialogs.
         */
        val instance get() = DiaryImageSourceChooser()
    }
}
