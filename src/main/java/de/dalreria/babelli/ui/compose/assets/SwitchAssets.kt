/*
 * Groups the eight colours a switch needs (track and thumb, for each checked and enabled
 * combination) into SwitchAsset, with Primary as a ready-made preset object.
 */
package de.dalreria.babelli.ui.compose.assets

import androidx.compose.ui.graphics.Color

object SwitchAssets {

    object Primary : SwitchAsset(
        trackUncheckedColor = colorPrimarySwitchTrackUnchecked,
        thumbUncheckedColor = colorPrimarySwitchThumbUnchecked,
        trackCheckedColor = colorPrimarySwitchTrackChecked,
        thumbCheckedColor = colorPrimarySwitchThumbChecked,
        trackUncheckedDisabledColor = colorPrimarySwitchTrackDisabledUnchecked,
        thumbUncheckedDisabledColor = colorPrimarySwitchThumbDisabledUnchecked,
        trackCheckedDisabledColor = colorPrimarySwitchTrackDisabledChecked,
        thumbCheckedDisabledColor = colorPrimarySwitchThumbDisabledChecked,
    )
}

/**
 * Open so that other presets can subclass it as objects, as Primary does; every colour is required
 * and none has a default.
 */
open class SwitchAsset(
    val trackUncheckedColor: Color,
    val thumbUncheckedColor: Color,
    val trackCheckedColor: Color,
    val thumbCheckedColor: Color,
    val trackUncheckedDisabledColor: Color,
    val thumbUncheckedDisabledColor: Color,
    val trackCheckedDisabledColor: Color,
    val thumbCheckedDisabledColor: Color,
)
