/*
 * Two composable lambdas display snackbars at full width. The host lambda takes a
 * SnackbarHostState and hands each shown SnackbarData to lambda1, which draws it in the
 * negative-snackbar colors, flat and with 6 dp rounded corners.
 */
package de.dalreria.babelli.courses.pages.certificate.create

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dalreria.babelli.ui.compose.assets.colorNegativeSnackbarBackground
import de.dalreria.babelli.ui.compose.assets.colorNegativeSnackbarText

object ComposableSingletonsCreateCourseCertificateScreenKt {
    /**
     * Elevation 0 means the snackbar casts no shadow.
     */
    internal val lambda1: @Composable ((SnackbarData) -> Unit) =
        { data ->
            Snackbar(
                snackbarData = data,
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = colorNegativeSnackbarBackground,
                contentColor = colorNegativeSnackbarText,
                elevation = 0.dp,
                shape = RoundedCornerShape(6.dp)
            )
        }

    /**
     * Declared after lambda1, so lambda1 is already set when object initialization reaches this
     * field.
     */
    internal val lambda2: @Composable ((SnackbarHostState) -> Unit) =
        { state ->
            SnackbarHost(
                hostState = state,
                modifier = Modifier.fillMaxWidth(),
                snackbar = lambda1
            )
        }
}
