/*
 * Snackbar color triple, open so SnackbarAssets can declare its variants as objects.
 */
package de.dalreria.babelli.ui.compose.assets

import androidx.compose.ui.graphics.Color

open class SnackbarAsset(
    val backgroundColor: Color,
    val textColor: Color,
    val actionButtonColor: Color
)
