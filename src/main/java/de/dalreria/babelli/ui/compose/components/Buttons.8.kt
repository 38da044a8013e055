package de.dalreria.babelli.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import de.dalreria.babelli.ui.compose.assets.ButtonAssets

/**
 * Filled negative variant: background color, no stroke, styled from ButtonAssets.Negative.Filled
 */
@Composable
fun FilledButtonNegative(
    modifier: Modifier = Modifier,
    text: String,
    icon: ButtonIcon? = null,
    backgroundColor: Color = ButtonAssets.Negative.Filled.backgroundColor,
    foregroundColor: Color = ButtonAssets.Negative.Filled.foregroundColor,
    cornerRadius: Dp = ButtonAssets.Negative.Filled.cornerRadius,
    onClick: () -> Unit
) {
    // Stroke color and width are always null and outlined is false. Callers can override the
    // colors and corner radius, but this function cannot draw a stroke.
    ButtonBase(
        modifier = modifier,
        text = text,
        icon = icon,
        backgroundColor = backgroundColor,
        strokeColor = null,
        foregroundColor = foregroundColor,
        cornerRadius = cornerRadius,
        strokeWidth = null,
        outlined = false,
        onClick = onClick
    )
}

/**
 * Tonal negative variant: background color, no stroke, styled from ButtonAssets.Negative.Tonal
 */
@Composable
fun TonalButtonNegative(
    modifier: Modifier = Modifier,
    text: String,
    icon: ButtonIcon? = null,
    backgroundColor: Color = ButtonAssets.Negative.Tonal.backgroundColor,
    foregroundColor: Color = ButtonAssets.Negative.Tonal.foregroundColor,
    cornerRadius: Dp = ButtonAssets.Negative.Tonal.cornerRadius,
    onClick: () -> Unit
) {
    // This call matches FilledButtonNegative argument for argument. The two differ only in their
    // ButtonAssets defaults, so a change to one call belongs in both.
    ButtonBase(
        modifier = modifier,
        text = text,
        icon = icon,
        backgroundColor = backgroundColor,
        strokeColor = null,
        foregroundColor = foregroundColor,
        cornerRadius = cornerRadius,
        strokeWidth = null,
        outlined = false,
        onClick = onClick
    )
}

/**
 * Outlined negative variant: stroke instead of a background, styled from ButtonAssets.Negative.Outlined
 */
@Composable
fun OutlinedButtonNegative(
    modifier: Modifier = Modifier,
    text: String,
    icon: ButtonIcon? = null,
    strokeColor: Color = ButtonAssets.Negative.Outlined.strokeColor,
    foregroundColor: Color = ButtonAssets.Negative.Outlined.foregroundColor,
    cornerRadius: Dp = ButtonAssets.Negative.Outlined.cornerRadius,
    strokeWidth: Dp = ButtonAssets.Negative.Outlined.strokeWidth,
    onClick: () -> Unit
) {
    // Unlike the filled and tonal calls, this one passes a null background with a set stroke color
    // and width. Keep outlined = true paired with that choice. Callers cannot supply a background
    // here.
    ButtonBase(
        modifier = modifier,
        text = text,
        icon = icon,
        backgroundColor = null,
        strokeColor = strokeColor,
        foregroundColor = foregroundColor,
        cornerRadius = cornerRadius,
        strokeWidth = strokeWidth,
        outlined = true,
        onClick = onClick
    )
}
