package de.dalreria.babelli.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import de.dalreria.babelli.ui.compose.assets.ButtonAssets

/**
 * Differs from TextButtonDefault only in its default color. All arguments pass unchanged to
 * TextButtonBase, so an explicit foregroundColor makes both identical.
 */
@Composable
fun TextButtonNegative(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    text: String,
    icon: ButtonIcon? = null,
    foregroundColor: Color = ButtonAssets.Negative.Text.foregroundColor,
    onClick: () -> Unit
) {
    TextButtonBase(
        modifier = modifier,
        fontSize = fontSize,
        text = text,
        icon = icon,
        foregroundColor = foregroundColor,
        onClick = onClick
    )
}

/**
 * Defaults to the Negative.Icon color, not Negative.Text, so negative icon and text buttons can be
 * tinted apart.
 */
@Composable
fun IconButtonNegative(
    modifier: Modifier = Modifier,
    icon: ButtonIcon,
    foregroundColor: Color = ButtonAssets.Negative.Icon.foregroundColor,
    onClick: () -> Unit
) {
    IconButtonBase(
        modifier = modifier,
        icon = icon,
        foregroundColor = foregroundColor,
        onClick = onClick
    )
}

@Composable
fun TextButtonDefault(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    text: String,
    icon: ButtonIcon? = null,
    foregroundColor: Color = ButtonAssets.Text.foregroundColor,
    onClick: () -> Unit
) {
    TextButtonBase(
        modifier = modifier,
        fontSize = fontSize,
        text = text,
        icon = icon,
        foregroundColor = foregroundColor,
        onClick = onClick
    )
}

/**
 * Same forwarding as IconButtonNegative; only the default color differs.
 */
@Composable
fun IconButtonDefault(
    modifier: Modifier = Modifier,
    icon: ButtonIcon,
    foregroundColor: Color = ButtonAssets.Icon.foregroundColor,
    onClick: () -> Unit
) {
    IconButtonBase(
        modifier = modifier,
        icon = icon,
        foregroundColor = foregroundColor,
        onClick = onClick
    )
}
