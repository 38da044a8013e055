package de.dalreria.babelli.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import de.dalreria.babelli.ui.compose.assets.ButtonAssets

///////////
// INFO //
///////////

@Composable
fun OutlinedButtonInfo(
    modifier: Modifier = Modifier,
    text: String,
    icon: ButtonIcon? = null,
    strokeColor: Color = ButtonAssets.Info.Outlined.strokeColor,
    foregroundColor: Color = ButtonAssets.Info.Outlined.foregroundColor,
    cornerRadius: Dp = ButtonAssets.Info.Outlined.cornerRadius,
    strokeWidth: Dp = ButtonAssets.Info.Outlined.strokeWidth,
    onClick: () -> Unit
) {
    // Outlined variant: background is null and outlined is true, so the stroke colour and width
    // set its look.
    ButtonBase(
        modifier = modifier,
        text = text,
        icon = icon,
        backgroundColor = null,
        strokeColor = strokeColor,
        foregroundColor = foregroundColor,
        outlined = true,
        cornerRadius = cornerRadius,
        strokeWidth = strokeWidth,
        onClick = onClick
    )
}

/**
 * The 14.sp font size default is fixed here rather than read from ButtonAssets.
 */
@Composable
fun TextButtonInfo(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    text: String,
    icon: ButtonIcon? = null,
    foregroundColor: Color = ButtonAssets.Info.Text.foregroundColor,
    onClick: () -> Unit
) {
    // Arguments go by position, so their order has to follow TextButtonBase's parameter list.
    TextButtonBase(modifier, fontSize, text, icon, foregroundColor, onClick)
}

@Composable
fun IconButtonInfo(
    modifier: Modifier = Modifier,
    icon: ButtonIcon,
    foregroundColor: Color = ButtonAssets.Info.Icon.foregroundColor,
    onClick: () -> Unit
) {
    // Arguments go by position, matching IconButtonBase's parameter order.
    IconButtonBase(modifier, icon, foregroundColor, onClick)
}

//////////////
// POSITIVE //
//////////////

@Composable
fun FilledButtonPositive(
    modifier: Modifier = Modifier,
    text: String,
    icon: ButtonIcon? = null,
    backgroundColor: Color = ButtonAssets.Positive.Filled.backgroundColor,
    foregroundColor: Color = ButtonAssets.Positive.Filled.foregroundColor,
    cornerRadius: Dp = ButtonAssets.Positive.Filled.cornerRadius,
    onClick: () -> Unit
) {
    // Filled variant: stroke colour and width are null and outlined is false, so only the
    // background colour and corner radius shape this button.
    ButtonBase(
        modifier = modifier,
        text = text,
        icon = icon,
        backgroundColor = backgroundColor,
        strokeColor = null,
        foregroundColor = foregroundColor,
        outlined = false,
        cornerRadius = cornerRadius,
        strokeWidth = null,
        onClick = onClick
    )
}
