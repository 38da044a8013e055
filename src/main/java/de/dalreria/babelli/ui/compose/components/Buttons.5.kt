package de.dalreria.babelli.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import de.dalreria.babelli.ui.compose.assets.ButtonAssets

// ===== Text Button ===============================================================================

@Composable
fun TextButtonAccent(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    text: String,
    icon: ButtonIcon? = null,
    foregroundColor: Color = ButtonAssets.Accent.Text.foregroundColor,
    onClick: () -> Unit
) {
    // Only the Accent default colour is added here; every argument reaches TextButtonBase
    // unchanged.
    TextButtonBase(
        modifier = modifier,
        fontSize = fontSize,
        text = text,
        icon = icon,
        foregroundColor = foregroundColor,
        onClick = onClick
    )
}

// ===== Icon Button ================================================================================

@Composable
fun IconButtonAccent(
    modifier: Modifier = Modifier,
    icon: ButtonIcon,
    foregroundColor: Color = ButtonAssets.Accent.Icon.foregroundColor,
    onClick: () -> Unit
) {
    // Only the Accent default icon colour is added; the arguments are passed on unchanged.
    IconButtonBase(
        modifier = modifier,
        icon = icon,
        foregroundColor = foregroundColor,
        onClick = onClick
    )
}

/* =================================================================================================
   INFO
   ================================================================================================= */

// Filled --------------------------------------------------------------------

@Composable
fun FilledButtonInfo(
    modifier: Modifier = Modifier,
    text: String,
    icon: ButtonIcon? = null,
    backgroundColor: Color = ButtonAssets.Info.Filled.backgroundColor,
    foregroundColor: Color = ButtonAssets.Info.Filled.foregroundColor,
    cornerRadius: Dp = ButtonAssets.Info.Filled.cornerRadius,
    onClick: () -> Unit
) {
    // The bare null, null and false are matched by position, so every named argument here must
    // stay in ButtonBase's declaration order. Reordering them or changing ButtonBase's parameter
    // order shifts those values onto other parameters.
    ButtonBase(
        modifier = modifier,
        text = text,
        icon = icon,
        backgroundColor = backgroundColor,
        null,
        foregroundColor = foregroundColor,
        cornerRadius = cornerRadius,
        null,
        false,
        onClick = onClick
    )
}

// Tonal ---------------------------------------------------------------------

@Composable
fun TonalButtonInfo(
    modifier: Modifier = Modifier,
    text: String,
    icon: ButtonIcon? = null,
    backgroundColor: Color = ButtonAssets.Info.Tonal.backgroundColor,
    foregroundColor: Color = ButtonAssets.Info.Tonal.foregroundColor,
    cornerRadius: Dp = ButtonAssets.Info.Tonal.cornerRadius,
    onClick: () -> Unit
) {
    // The call is the same as FilledButtonInfo's, so the Tonal look comes only from the
    // ButtonAssets.Info.Tonal defaults. The positional null, null and false follow the same
    // ordering rule.
    ButtonBase(
        modifier = modifier,
        text = text,
        icon = icon,
        backgroundColor = backgroundColor,
        null,
        foregroundColor = foregroundColor,
        cornerRadius = cornerRadius,
        null,
        false,
        onClick = onClick
    )
}
