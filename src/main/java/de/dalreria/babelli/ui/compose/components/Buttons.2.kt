package de.dalreria.babelli.ui.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dalreria.babelli.ui.compose.assets.ButtonAssets
import de.dalreria.babelli.ui.compose.assets.textButtonCornerRadius

@Composable
fun TextButtonBase(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    text: String,
    icon: ButtonIcon? = null,
    foregroundColor: Color,
    onClick: () -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(textButtonCornerRadius),
        colors = ButtonDefaults.textButtonColors(contentColor = foregroundColor)
    ) {
        // A null icon fails both position checks, so only the text is drawn. The comparison also
        // smart-casts icon to non-null inside the branch.
        if (icon?.iconPosition == IconPosition.TEXT_START) {
            Icon(
                icon.icon,
                contentDescription = icon.contentDescription,
                modifier = Modifier.padding(end = 8.dp)
            )
        }
        // Long text stays on one line and ends with an ellipsis instead of making the button
        // taller.
        Text(
            text = text,
            fontSize = fontSize,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            softWrap = false
        )
        if (icon?.iconPosition == IconPosition.TEXT_END) {
            Icon(
                icon.icon,
                contentDescription = icon.contentDescription,
                modifier = Modifier.padding(start = 8.dp),
            )
        }
    }
}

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
        // The colour is applied as the icon's tint, since IconButton is given no content colour
        // here.
        Icon(
            icon.icon,
            contentDescription = icon.contentDescription,
            tint = foregroundColor
        )
    }
}

@Composable
fun FilledButtonPrimary(
    modifier: Modifier = Modifier,
    text: String,
    icon: ButtonIcon? = null,
    backgroundColor: Color = ButtonAssets.Primary.Filled.backgroundColor,
    foregroundColor: Color = ButtonAssets.Primary.Filled.foregroundColor,
    cornerRadius: Dp = ButtonAssets.Primary.Filled.cornerRadius,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    // Arguments are passed by position, so their order must match ButtonBase's parameters;
    // swapping the two Color values would still compile but change the look.
    ButtonBase(
        modifier,
        text,
        icon,
        backgroundColor,
        null,
        foregroundColor,
        cornerRadius,
        null,
        false,
        onClick,
        enabled
    )
}
