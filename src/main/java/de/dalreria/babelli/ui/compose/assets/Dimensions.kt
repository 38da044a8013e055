/*
 * Shared dp sizes for button and snackbar corners and stroke width, plus sp text sizes that scale
 * with the user's font setting.
 */
package de.dalreria.babelli.ui.compose.assets

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val filledButtonCornerRadius = 8.dp
val tonalButtonCornerRadius = 8.dp
val outlinedButtonCornerRadius = 8.dp
val outlinedButtonStrokeWidth = 2.5.dp
val textButtonCornerRadius = 8.dp
val snackbarCornerRadius = 8.dp
val snackbarTextSize = 14.sp
val snackbarActionButtonTextSize = 12.sp
