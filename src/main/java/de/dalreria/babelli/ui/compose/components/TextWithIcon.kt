/*
 * Draws a single horizontal row with an icon on the left and a text label to its right, both
 * vertically centred. Each child gets its own padding, so the padding parameters add up to the
 * space around and between the two children. A preview renders two such rows stacked on a white
 * background.
 */
package de.dalreria.babelli.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dalreria.babelli.ui.compose.assets.colorBlack
import de.dalreria.babelli.ui.compose.assets.colorWhite

/**
 * The caller's modifier goes only on the outer Row, so size, background and click handling apply
 * to the whole row. The colours, paddings and font settings go to the children.
 */
@Composable
fun TextWithIcon(
    text: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    innerPaddingVertical: Dp = 8.dp,
    innerPaddingHorizontal: Dp = 16.dp,
    textColor: Color = colorBlack,
    iconTint: Color = colorBlack,
    textPadding: Dp = 8.dp,
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.SemiBold
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The null description marks the icon as decorative, so accessibility services skip it.
        // The icon has no end padding, so textPadding alone sets the gap before the text.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.padding(
                start = innerPaddingHorizontal,
                top = innerPaddingVertical,
                bottom = innerPaddingVertical
            ),
            tint = iconTint
        )
        // With the defaults, the row gets 16dp before the icon, an 8dp gap, 16dp after the text,
        // and 8dp above and below both children.
        Text(
            text = text,
            modifier = Modifier.padding(
                start = textPadding,
                top = innerPaddingVertical,
                end = innerPaddingHorizontal,
                bottom = innerPaddingVertical
            ),
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight
        )
    }
}

@Preview
@Composable
fun PreviewTextWithIcon() {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        TextWithIcon("Test", Icons.Rounded.Check, Modifier
            .background(colorWhite)
            .fillMaxWidth())
        // The clickable modifier comes after fillMaxWidth, so the touch area spans the full row
        // width.
        TextWithIcon("Test", Icons.Rounded.Check, Modifier
            .background(colorWhite)
            .fillMaxWidth()
            .clickable {
            })
    }
}
