package de.dalreria.babelli.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import de.dalreria.babelli.ui.compose.assets.ButtonAssets

/* --------------------------------------------------------
   Accent-Buttons
   -------------------------------------------------------- */

@Composable
fun FilledButtonAccent(
    modifier: Modifier = Modifier,
    text: String,
    icon: ButtonIcon? = null,
    backgroundColor: Color = ButtonAssets.Accent.Filled.backgroundColor,
    foregroundColor: Color = ButtonAssets.Accent.Filled.foregroundColor,
    cornerRadius: Dp = ButtonAssets.Accent.Filled.cornerRadius,
    onClick: () -> Unit
) {
    // Filled and tonal calls are identical apart from their ButtonAssets defaults; both pass no
    // stroke color, no stroke width and outlined = false.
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
 * Same parameters as the filled button, with defaults from ButtonAssets.Accent.Tonal.
 */
@Composable
fun TonalButtonAccent(
    modifier: Modifier = Modifier,
    text: String,
    icon: ButtonIcon? = null,
    backgroundColor: Color = ButtonAssets.Accent.Tonal.backgroundColor,
    foregroundColor: Color = ButtonAssets.Accent.Tonal.foregroundColor,
    cornerRadius: Dp = ButtonAssets.Accent.Tonal.cornerRadius,
    onClick: () -> Unit
) {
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
 * Takes strokeColor and strokeWidth in place of backgroundColor; every default comes from
 * ButtonAssets.Accent.Outlined.
 */
@Composable
fun OutlinedButtonAccent(
    modifier: Modifier = Modifier,
    text: String,
    icon: ButtonIcon? = null,
    strokeColor: Color = ButtonAssets.Accent.Outlined.strokeColor,
    foregroundColor: Color = ButtonAssets.Accent.Outlined.foregroundColor,
    cornerRadius: Dp = ButtonAssets.Accent.Outlined.cornerRadius,
    strokeWidth: Dp = ButtonAssets.Accent.Outlined.strokeWidth,
    onClick: () -> Unit
) {
    // The only variant here that passes backgroundColor as null, together with a stroke color, a
    // stroke width and outlined = true.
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
