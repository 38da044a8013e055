/*
 * Renders the inside of the certificate button: a single-line label when idle and a small white
 * round-capped spinner while loading, both centred in a row with vertical padding.
 */
package de.dalreria.babelli.courses.pages.certificate.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.dalreria.babelli.R
import de.dalreria.babelli.ui.compose.assets.colorWhite

@Composable
fun CertificateButtonContent(loading: State<Boolean>) {
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A false value shows the label, and a long translation is cut with an ellipsis instead of
        // wrapping onto a second line.
        if (!loading.value) {
            Text(
                text = stringResource(R.string.course_create_certificate_button_create),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        } else {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = colorWhite,
                strokeWidth = 1.5.dp,
                strokeCap = StrokeCap.Round,
            )
        }
    }
}
