/*
 * Groups three fixed snackbar color sets, reached as SnackbarAssets.Positive, Neutral or Negative,
 * each taking its colors from the matching snackbar constants in Colors.kt.
 */
package de.dalreria.babelli.ui.compose.assets

object SnackbarAssets {
    /**
     * Each variant is a singleton object, so one shared instance exists and callers need no
     * constructor call.
     */
    object Positive : SnackbarAsset(
        backgroundColor = colorPositiveSnackbarBackground,
        textColor = colorPositiveSnackbarText,
        actionButtonColor = colorPositiveSnackbarActionButton
    )

    object Neutral : SnackbarAsset(
        backgroundColor = colorNeutralSnackbarBackground,
        textColor = colorNeutralSnackbarText,
        actionButtonColor = colorNeutralSnackbarActionButton
    )

    object Negative : SnackbarAsset(
        backgroundColor = colorNegativeSnackbarBackground,
        textColor = colorNegativeSnackbarText,
        actionButtonColor = colorNegativeSnackbarActionButton
    )
}
