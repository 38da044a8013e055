/*
 * Draws a Material toggle switch whose colours for all eight checked, unchecked and disabled track
 * and thumb states are supplied by the caller, plus a primary variant that takes them from
 * SwitchAssets.Primary. Control passes from PrimarySwitch through SwitchBase into the Material
 * Switch. The switch holds no state of its own: it shows isChecked and reports taps through
 * onCheckedChange, so the caller must store the new value and recompose.
 */
package de.dalreria.babelli.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.dalreria.babelli.ui.compose.assets.colorWhite
import de.dalreria.babelli.ui.compose.assets.SwitchAssets

/**
 * Stateless wrapper that copies each colour argument into the matching SwitchDefaults.colors slot.
 */
@Composable
fun SwitchBase(
    modifier: Modifier = Modifier,
    trackUncheckedColor: Color,
    thumbUncheckedColor: Color,
    trackCheckedColor: Color,
    thumbCheckedColor: Color,
    trackUncheckedDisabledColor: Color,
    thumbUncheckedDisabledColor: Color,
    trackCheckedDisabledColor: Color,
    thumbCheckedDisabledColor: Color,
    isChecked: Boolean,
    isEnabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Both track alphas are set to 1f so the track colours appear fully opaque rather than with
    // SwitchDefaults' reduced default track alpha.
    Switch(
        modifier = modifier,
        checked = isChecked,
        onCheckedChange = onCheckedChange,
        colors =
        SwitchDefaults.colors(
            checkedThumbColor = thumbCheckedColor,
            checkedTrackColor = trackCheckedColor,
            checkedTrackAlpha = 1f,
            uncheckedThumbColor = thumbUncheckedColor,
            uncheckedTrackColor = trackUncheckedColor,
            uncheckedTrackAlpha = 1f,
            disabledCheckedThumbColor = thumbCheckedDisabledColor,
            disabledCheckedTrackColor = trackCheckedDisabledColor,
            disabledUncheckedThumbColor = thumbUncheckedDisabledColor,
            disabledUncheckedTrackColor = trackUncheckedDisabledColor
        ),
        enabled = isEnabled
    )
}

/**
 * isEnabled defaults to true, so callers pass only the checked state and the callback.
 */
@Composable
fun PrimarySwitch(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    isEnabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Every colour comes from SwitchAssets.Primary, so restyling this variant means editing that
    // asset object.
    SwitchBase(
        modifier = modifier,
        trackUncheckedColor = SwitchAssets.Primary.trackUncheckedColor,
        thumbUncheckedColor = SwitchAssets.Primary.thumbUncheckedColor,
        trackCheckedColor = SwitchAssets.Primary.trackCheckedColor,
        thumbCheckedColor = SwitchAssets.Primary.thumbCheckedColor,
        trackUncheckedDisabledColor = SwitchAssets.Primary.trackUncheckedDisabledColor,
        thumbUncheckedDisabledColor = SwitchAssets.Primary.thumbUncheckedDisabledColor,
        trackCheckedDisabledColor = SwitchAssets.Primary.trackCheckedDisabledColor,
        thumbCheckedDisabledColor = SwitchAssets.Primary.thumbCheckedDisabledColor,
        isChecked = isChecked,
        isEnabled = isEnabled,
        onCheckedChange = onCheckedChange
    )
}

@Preview
@Composable
fun PreviewSwitches() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorWhite)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        // The no-op callback never changes isChecked, so the switch in this preview stays off even
        // when tapped.
        PrimarySwitch(isChecked = false, onCheckedChange = {})
    }
}
