/*
 * Click handler for the generate button that hides the soft keyboard, if there is one, and starts
 * certificate generation with a new CertificateCallbackHandler for the resulting File.
 */
package de.dalreria.babelli.courses.pages.certificate.create

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class GenerateCertificateClickAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val viewModel: CreateCourseCertificateViewModel,
    private val loading: State<Boolean>,
    private val context: Context,
    private val navigator: DestinationsNavigator,
) : () -> Unit {
    override fun invoke() {
        // Clicks are ignored while loading is true, so repeated taps cannot start another
        // generation.
        if (!loading.value) {
            keyboardController?.hide()
            viewModel.generateCertificate(
                CertificateCallbackHandler(context, navigator, viewModel)
            )
        }
    }
}
