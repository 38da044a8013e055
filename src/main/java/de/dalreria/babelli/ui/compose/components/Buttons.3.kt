package de.dalreria.babelli.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import de.dalreria.babelli.ui.compose.assets.ButtonAssets

/**
 * Primary button
 */
@Composable
fun FilledButtonPrimary(
    modifier: Modifier = Modifier,
    text: String,
    icon: ButtonIcon? = null,
    backgroundColor: Color = ButtonAssets.Primary.Filled.backgroundColor,
    foregroundColor: Color = ButtonAssets.Primary.Filled.foregroundColor,
    cornerRadius: Dp = ButtonAssets.Primary.Filled.cornerRadius,
    onClick: () -> Unit
) {
    // The stroke colour and width stay null alongside outlined = false, the same combination the
    // tonal variant uses.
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

/* ========================================================================
 * TONAL & OUTLINED
 * ======================================================================= */

@Composable
fun TonalButtonPrimary(
    modifier: Modifier = Modifier,
    text: String,
    icon: ButtonIcon? = null,
    backgroundColor: Color = ButtonAssets.Primary.Tonal.backgroundColor,
    foregroundColor: Color = ButtonAssets.Primary.Tonal.foregroundColor,
    cornerRadius: Dp = ButtonAssets.Primary.Tonal.cornerRadius,
    onClick: () -> Unit
) {
    // Identical to the filled call; tonal differs only through its ButtonAssets.Primary.Tonal
    // defaults, so overriding all three style parameters yields the same call as
    // FilledButtonPrimary.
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
 * Unlike the filled and tonal variants, this takes strokeColor and strokeWidth and offers no
 * backgroundColor parameter.
 */
@Composable
fun OutlinedButtonPrimary(
    modifier: Modifier = Modifier,
    text: String,
    icon: ButtonIcon? = null,
    strokeColor: Color = ButtonAssets.Primary.Outlined.strokeColor,
    foregroundColor: Color = ButtonAssets.Primary.Outlined.foregroundColor,
    cornerRadius: Dp = ButtonAssets.Primary.Outlined.cornerRadius,
    strokeWidth: Dp = ButtonAssets.Primary.Outlined.strokeWidth,
    onClick: () -> Unit
) {
    // This is the only variant passing outlined = true: the background colour is null, and stroke
    // colour and width are supplied instead.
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

/* ========================================================================
 * TEXT BUTTON
 * ======================================================================= */

@Composable
fun TextButtonPrimary(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    text: String,
    icon: ButtonIcon? = null,
    foregroundColor: Color = ButtonAssets.Primary.Text.foregroundColor,
    onClick: () -> Unit
) {
    // Only the text button exposes fontSize, and its 14 sp default is fixed here rather than taken
    // from ButtonAssets.
    TextButtonBase(
        modifier = modifier,
        fontSize = fontSize,
        text = text,
        icon = icon,
        foregroundColor = foregroundColor,
        onClick = onClick
    )
}

/* ========================================================================
 * ICON BUTTON
 * ======================================================================= */

@Composable
fun IconButtonPrimary(
    modifier: Modifier = Modifier,
    icon: ButtonIcon,
    foregroundColor: Color = ButtonAssets.Primary.Icon.foregroundColor,
    onClick: () -> Unit
) {
    // Arguments are passed by position, so they must follow IconButtonBase's parameter order.
    IconButtonBase(modifier, icon, foregroundColor, onClick)
}
