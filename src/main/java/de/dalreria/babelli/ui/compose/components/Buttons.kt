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

/**
 * Which nullable colours and widths are needed depends on isOutlined. Outlined buttons need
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
    isOutlined: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    // Outlined buttons use a fully transparent white background
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = if (isOutlined) Color(0xFFFFFF) else requireNotNull(backgroundColor) { "Argument backgroundColor must not be null" },
        contentColor = foregroundColor
    )
    // The border is only built for outlined buttons. For filled ones the stroke arguments are
    // never read and may be null.
    val border = if (isOutlined) BorderStroke(
        width = requireNotNull(strokeWidth) { "Argument strokeWidth must not be null" },
        color = requireNotNull(strokeColor) { "Argument strokeColor must not be null" }
    ) else null
    val shape = RoundedCornerShape(cornerRadius)

    // Every elevation state is zero, so the button stays flat with no shadow when pressed, hovered
    // or focused.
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
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // At most one icon is drawn, on the side named by iconPosition. Any other position
            // shows no icon.
            if (icon != null && icon.iconPosition == IconPosition.TEXT_START) {
                Icon(
                    painter = icon.icon,
                    contentDescription = icon.contentDescription,
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
            // One line with an ellipsis, so long labels do not make the button taller.
            Text(text = text, overflow = TextOverflow.Ellipsis, maxLines = 1)
            if (icon != null && icon.iconPosition == IconPosition.TEXT_END) {
                Icon(
                    painter = icon.icon,
                    contentDescription = icon.contentDescription,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }
    }
}

/**
 * Transparent background, and zero elevation only for the default, pressed and disabled states.
 * Hovered and focused keep the library defaults.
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
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            if (icon != null) {
                if (icon.iconPosition == IconPosition.TEXT_START) {
                    Icon(
                        painter = icon.icon,
                        contentDescription = icon.contentDescription,
                        modifier = Modifier.padding(end = 8.dp)
                    )
                }
                Text(text = text, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (icon.iconPosition == IconPosition.TEXT_END) {
                    Icon(
                        painter = icon.icon,
                        contentDescription = icon.contentDescription,
                        modifier = Modifier.padding(start = 8.dp)
                    )
                }
            }
        }
    }
}
