/*
 * Provides Jetpack Compose buttons for several colour roles (Primary, Accent, Info, Positive,
 * Negative and a default set), each offered as filled, tonal, outlined, text and icon styles. The
 * styled wrappers only take their defaults from ButtonAssets and pass them on to one of three base
 * composables: ButtonBase for filled, tonal and outlined buttons, TextButtonBase for text buttons
 * and IconButtonBase for icon-only buttons. ButtonBase picks between a background and a border
 * from its outlined flag and insists on the matching nullable values, so each wrapper passes a
 * fixed combination that keeps it from throwing. The standalone TextButton builds a transparent
 * Material Button itself and is not called by any wrapper in this file.
 */
package de.dalreria.babelli.ui.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import de.dalreria.babelli.ui.compose.assets.ButtonAssets
import de.dalreria.babelli.ui.compose.assets.textButtonCornerRadius

/**
 * Which nullable colours and widths are needed depends on outlined. Outlined buttons need
 * strokeWidth and strokeColor, filled ones need backgroundColor. A missing required value throws
 * IllegalArgumentException on the first composition.
 */
@Composable
fun ButtonBase(
    modifier: Modifier = Modifier,
    text: String,
    icon: ButtonIcon? = null,
    backgroundColor: Color?,
    strokeColor: Color?,
    foregroundColor: Color,
    cornerRadius: Dp,
    strokeWidth: Dp?,
    outlined: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    // Outlined buttons use a fully transparent white background
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = if (outlined) Color(0xFFFFFF) else requireNotNull(backgroundColor) { "Argument backgroundColor must not be null" },
        contentColor = foregroundColor
    )
    // A border is built only for outlined buttons, and only then are strokeWidth and strokeColor
    // checked, so a filled button ignores any stroke values it is given. For example, outlined =
    // false with strokeWidth = 2.dp still draws no outline.
    val border = if (outlined) BorderStroke(
        width = requireNotNull(strokeWidth) { "Argument strokeWidth must not be null" },
        color = requireNotNull(strokeColor) { "Argument strokeColor must not be null" }
    ) else null
    // One shape serves both the background and the border, so a cornerRadius of 0.dp squares off
    // both together and a larger radius rounds them by the same amount.
    val shape = RoundedCornerShape(cornerRadius)

    // Setting all five elevation states to 0.dp keeps the button flat, with no shadow when
    // pressed, hovered or focused. Only ButtonBase takes enabled, and none of the wrappers in this
    // file pass it, so their buttons always use the default of true.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp
        ),
        shape = shape,
        border = border,
        colors = colors
    ) {
        // Centering on both axes keeps the icon and label grouped in the middle when the modifier
        // makes the button wider than its content.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // A null icon, or one set to any other position, draws nothing before the label; the
            // 8.dp end padding is the gap between a leading icon and the text.
            if (icon != null && icon.iconPosition == IconPosition.TEXT_START) {
                Icon(
                    imageVector = icon.icon,
                    contentDescription = icon.contentDescription,
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
            // The label stays on a single line and ends in an ellipsis when space runs out, so a
            // long text cannot make the button taller.
            Text(text = text, overflow = TextOverflow.Ellipsis, maxLines = 1)
            // The trailing case mirrors the leading one and puts the 8.dp gap on the icon's start
            // side instead.
            if (icon != null && icon.iconPosition == IconPosition.TEXT_END) {
                Icon(
                    imageVector = icon.icon,
                    contentDescription = icon.contentDescription,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }
    }
}

/**
 * Draws a Material Button with a transparent background and textColor as its content colour, so it
 * looks like a text button while keeping Button's click handling. Its padding is 16.dp left and
 * right and 8.dp top and bottom. Only the default, pressed and disabled elevations are zeroed
 * here, so hovered and focused keep the library defaults.
 */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: ButtonIcon? = null,
    textColor: Color,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        contentPadding = PaddingValues(
            top = 8.dp, bottom = 8.dp, start = 16.dp, end = 16.dp
        ),
        colors = ButtonDefaults.buttonColors(
            contentColor = textColor,
            backgroundColor = Color.Transparent
        )
    ) {
        // The Row centres the optional icon and the label on both axes inside the button's
        // padding.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The safe call gives null when there is no icon, and null never equals TEXT_START, so
            // this one test skips missing icons and leaves icon non-null inside the branch.
            if (icon?.iconPosition == IconPosition.TEXT_START) {
                Icon(
                    imageVector = icon.icon,
                    contentDescription = icon.contentDescription,
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
            // As in ButtonBase, the label is limited to one line and ends in an ellipsis.
            Text(text = text, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // Trailing icon, shown only when an icon is set to TEXT_END, with its 8.dp gap on the
            // start side.
            if (icon?.iconPosition == IconPosition.TEXT_END) {
                Icon(
                    imageVector = icon.icon,
                    contentDescription = icon.contentDescription,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }
    }
}

/**
 * Every text-button wrapper in the file ends up here. It draws a Material TextButton whose corners
 * come from textButtonCornerRadius, with foregroundColor as the content colour and the transparent
 * background that textButtonColors gives by default.
 */
@Composable
fun TextButtonBase(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    text: String,
    icon: ButtonIcon? = null,
    foregroundColor: Color,
    onClick: () -> Unit,
) {
    // This call resolves to the Material TextButton and not to the TextButton above, because only
    // the library version has shape and colors parameters. Its content lambda is laid out as a
    // row, so the icon, label and icon below sit side by side without a Row of their own.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(textButtonCornerRadius),
        colors = ButtonDefaults.textButtonColors(contentColor = foregroundColor)
    ) {
        // The same null-safe position check as in TextButton: a missing icon or a non-matching
        // position draws nothing.
        if (icon?.iconPosition == IconPosition.TEXT_START) {
            Icon(
                icon.icon,
                contentDescription = icon.contentDescription,
                modifier = Modifier.padding(end = 8.dp)
            )
        }
        // softWrap = false together with maxLines = 1 keeps the label on one line and cuts it with
        // an ellipsis. fontSize is 14.sp unless a wrapper's caller overrides it.
        Text(
            text = text,
            fontSize = fontSize,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            softWrap = false
        )
        // Trailing icon with its 8.dp gap on the start side, so the spacing matches the leading
        // case.
        if (icon?.iconPosition == IconPosition.TEXT_END) {
            Icon(
                icon.icon,
                contentDescription = icon.contentDescription,
                modifier = Modifier.padding(start = 8.dp),
            )
        }
    }
}

/**
 * Icon-only button in which Material IconButton provides the clickable area. Unlike the other two
 * bases, it takes a required icon and no text, so the icon's contentDescription is the only text
 * the button carries.
 */
@Composable
fun IconButtonBase(
    modifier: Modifier = Modifier,
    icon: ButtonIcon,
    foregroundColor: Color,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        // Passing tint replaces the icon's default tint, which would otherwise come from the local
        // content colour, so foregroundColor alone decides the icon colour.
        Icon(
            icon.icon,
            contentDescription = icon.contentDescription,
            tint = foregroundColor
        )
    }
}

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
    // Filled style: outlined is false, so backgroundColor must be non-null and both stroke
    // arguments are passed as null.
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
    // Tonal differs from filled only in the ButtonAssets defaults it reads. The call into
    // ButtonBase has the same shape, with outlined false and no stroke.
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
    // With outlined = true, ButtonBase ignores the background, so null is safe to pass. The
    // non-null strokeColor and strokeWidth parameters satisfy its two requireNotNull checks.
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
    // Forwards everything by name, so only the default foreground colour ties this button to the
    // Primary role.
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
    // These positional arguments bind by the order of IconButtonBase's parameters, so reordering
    // that signature would swap or break them here.
    IconButtonBase(modifier, icon, foregroundColor, onClick)
}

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
    // Same filled combination as the Primary role, reading its defaults from
    // ButtonAssets.Accent.Filled instead.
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
    // Same combination as the other tonal buttons: a required background with no stroke.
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
    // Outlined Accent button: null background, stroke colour and width from the Accent defaults,
    // and outlined set to true.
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
    // Text-style Accent button. Only foregroundColor differs from the other text wrappers, while
    // font size, shape and layout come from TextButtonBase.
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
    // Named arguments here make the call independent of IconButtonBase's parameter order.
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
    // Named and positional arguments are mixed here. The unnamed values bind by position, so the
    // first null fills strokeColor, the second null fills strokeWidth and false fills outlined.
    // Moving a parameter in ButtonBase would change which one each value lands on.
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
    // The same positional binding as the filled Info button: null, null and false land on
    // strokeColor, strokeWidth and outlined, which gives a background-only button.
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
    // Every argument is named, so listing outlined before cornerRadius, unlike ButtonBase's
    // signature, has no effect. outlined = true still requires the two stroke values, which the
    // parameters supply.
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
 * Text-style Info button with its colour taken from ButtonAssets.Info.Text.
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
    // This positional call matches TextButtonBase's order of modifier, fontSize, text, icon,
    // foregroundColor and onClick. Any change to that order has to be repeated here.
    TextButtonBase(modifier, fontSize, text, icon, foregroundColor, onClick)
}

@Composable
fun IconButtonInfo(
    modifier: Modifier = Modifier,
    icon: ButtonIcon,
    foregroundColor: Color = ButtonAssets.Info.Icon.foregroundColor,
    onClick: () -> Unit
) {
    // Positional call in IconButtonBase's order of modifier, icon, foregroundColor and onClick.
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
    // Filled Positive button: background and no stroke. Naming the arguments lets outlined appear
    // before cornerRadius without changing the binding.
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
    outlined = false,
    onClick = onClick
)

/**
 * Unlike the tonal variant, this passes no background color and always sets outlined to true,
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
    outlined = true,
    onClick = onClick
)

/**
 * As an expression body the function returns what TextButtonBase returns, which is Unit, so it
 * behaves the same as the block-bodied text wrappers.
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
 * Same expression-body form as the text variant; the icon is required because IconButtonBase has
 * no text to fall back on.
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
    // Forwards to ButtonBase with outlined false, so backgroundColor is what requireNotNull checks
    // for this button.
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
    // Same arguments as the filled Negative button; only the ButtonAssets.Negative.Tonal defaults
    // set the two apart.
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
    // outlined = true here, so ButtonBase builds a BorderStroke from strokeWidth and strokeColor
    // and draws a transparent background in place of a colour.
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

/**
 * Text-style Negative button; any caller can override both the font size and the colour.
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
    // All arguments are named, so this call does not depend on TextButtonBase's parameter order.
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
 * Icon-only Negative button whose icon tint defaults to
 * ButtonAssets.Negative.Icon.foregroundColor.
 */
@Composable
fun IconButtonNegative(
    modifier: Modifier = Modifier,
    icon: ButtonIcon,
    foregroundColor: Color = ButtonAssets.Negative.Icon.foregroundColor,
    onClick: () -> Unit
) {
    // Forwards by name, like the other icon wrappers; IconButton's own defaults apply for size and
    // ripple.
    IconButtonBase(
        modifier = modifier,
        icon = icon,
        foregroundColor = foregroundColor,
        onClick = onClick
    )
}

/**
 * Text button with no colour role; its colour comes from ButtonAssets.Text directly rather than
 * from a role group.
 */
@Composable
fun TextButtonDefault(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    text: String,
    icon: ButtonIcon? = null,
    foregroundColor: Color = ButtonAssets.Text.foregroundColor,
    onClick: () -> Unit
) {
    // Same forwarding as the role-specific text buttons, so its layout and shape match theirs
    // exactly.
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
 * Icon button with no colour role; its default tint is ButtonAssets.Icon.foregroundColor.
 */
@Composable
fun IconButtonDefault(
    modifier: Modifier = Modifier,
    icon: ButtonIcon,
    foregroundColor: Color = ButtonAssets.Icon.foregroundColor,
    onClick: () -> Unit
) {
    // Named forwarding into IconButtonBase, the same as for every other icon style in the file.
    IconButtonBase(
        modifier = modifier,
        icon = icon,
        foregroundColor = foregroundColor,
        onClick = onClick
    )
}
