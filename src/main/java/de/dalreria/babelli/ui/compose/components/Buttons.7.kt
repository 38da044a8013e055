package de.dalreria.babelli.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import de.dalreria.babelli.ui.compose.assets.ButtonAssets

// Positive-styled button functions (tonal, outlined, text and icon) that pass their work on
// to the base button functions.

@Composable
fun TonalButtonPositive(
    modifier: Modifier = Modifier,
    text: String,
    icon: ButtonIcon? = null,
    backgroundColor: Color = ButtonAssets.Positive.Tonal.backgroundColor,
    foregroundColor: Color = ButtonAssets.Positive.Tonal.foregroundColor,
    cornerRadius: Dp = ButtonAssets.Positive.Tonal.cornerRadius,
    onClick: () -> Unit,
) = ButtonBase(
    modifier = modifier,
    text = text,
    icon = icon,
    backgroundColor = backgroundColor,
    strokeColor = null,
    foregroundColor = foregroundColor,
    cornerRadius = cornerRadius,
    strokeWidth = null,
    strokeVisible = false,
    onClick = onClick
)

/**
 * Unlike the tonal variant, this passes no background color and always sets strokeVisible to true,
 * so the stroke color and width carry the whole outline; the caller can override both.
 */
@Composable
fun OutlinedButtonPositive(
    modifier: Modifier = Modifier,
    text: String,
    icon: ButtonIcon? = null,
    strokeColor: Color = ButtonAssets.Positive.Outlined.strokeColor,
    foregroundColor: Color = ButtonAssets.Positive.Outlined.foregroundColor,
    cornerRadius: Dp = ButtonAssets.Positive.Outlined.cornerRadius,
    strokeWidth: Dp = ButtonAssets.Positive.Outlined.strokeWidth,
    onClick: () -> Unit,
) = ButtonBase(
    modifier = modifier,
    text = text,
    icon = icon,
    backgroundColor = null,
    strokeColor = strokeColor,
    foregroundColor = foregroundColor,
    cornerRadius = cornerRadius,
    strokeWidth = strokeWidth,
    strokeVisible = true,
    onClick = onClick
)

/**
 * The font size defaults to a fixed 14.sp rather than a ButtonAssets value. Only the foreground
 * color comes from the positive text assets.
 */
@Composable
fun TextButtonPositive(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    text: String,
    icon: ButtonIcon? = null,
    foregroundColor: Color = ButtonAssets.Positive.Text.foregroundColor,
    onClick: () -> Unit,
) = TextButtonBase(
    modifier = modifier,
    fontSize = fontSize,
    text = text,
    icon = icon,
    foregroundColor = foregroundColor,
    onClick = onClick
)

/**
 * Here the icon is required, not nullable, because no text is passed to show in its place.
 */
@Composable
fun IconButtonPositive(
    modifier: Modifier = Modifier,
    icon: ButtonIcon,
    foregroundColor: Color = ButtonAssets.Positive.Icon.foregroundColor,
    onClick: () -> Unit,
) = IconButtonBase(
    modifier = modifier,
    icon = icon,
    foregroundColor = foregroundColor,
    onClick = onClick
)
