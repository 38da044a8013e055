/*
 * Keyboard-action counterpart of the click action, which also hides the keyboard and calls
 * generateCertificate with a new CertificateCallbackHandler.
 */
package de.dalreria.babelli.courses.pages.certificate.create

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class GenerateCertificateKeyboardAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val viewModel: CreateCourseCertificateViewModel,
    private val buttonGenerateCertificateEnabled: State<Boolean>,
    private val context: Context,
    private val navigator: DestinationsNavigator,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(kas: KeyboardActionScope) {
        // Gated on the button's enabled state rather than on loading, so the keyboard action runs
        // only when the button itself is enabled; the KeyboardActionScope argument is unused.
        if (buttonGenerateCertificateEnabled.value) {
            keyboardController?.hide()
            viewModel.generateCertificate(
                CertificateCallbackHandler(context, navigator, viewModel)
            )
        }
    }
}
