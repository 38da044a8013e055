/*
 * Wraps certificate completion as a plain (File) -> Unit callback that passes the File, with the
 * captured context, navigator and view model, to handleCertificateCallback.
 */
package de.dalreria.babelli.courses.pages.certificate.create

import android.content.Context
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import java.io.File

class CertificateCallbackHandler(
    private val context: Context,
    private val navigator: DestinationsNavigator,
    private val viewModel: CreateCourseCertificateViewModel,
) : (File) -> Unit {
    override fun invoke(file: File) {
        handleCertificateCallback(context, navigator, viewModel, file)
    }
}
