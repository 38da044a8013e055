/*
 * Draws a fixed-height app bar with a title between two optional icon buttons, all coloured white
 * on the primary colour. The caller passes each button as a ToolbarButton (icon, content
 * description and click handler), or null to leave that side empty. Two preview functions render
 * the bar with and without the right-hand button.
 */
package de.dalreria.babelli.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.ShoppingCartCheckout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dalreria.babelli.ui.compose.assets.colorPrimary
import de.dalreria.babelli.ui.compose.assets.colorWhite

/**
 * Kept as a plain Int and turned into dp only where it is used, in the Card height below.
 */
const val BABELLI_TOOLBAR_HEIGHT_DP = 56

@Composable
fun BabelliToolbar(
    toolbarTitle: String,
    modifier: Modifier = Modifier,
    navigationButton: ToolbarButton? = null,
    menuButton: ToolbarButton? = null,
    bottomCornerRadius: Dp = 16.dp,
) {
    // Only the bottom corners are rounded, so the top edge stays square against whatever sits
    // above the bar.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(BABELLI_TOOLBAR_HEIGHT_DP.dp),
        shape = RoundedCornerShape(
            bottomStart = bottomCornerRadius,
            bottomEnd = bottomCornerRadius,
        ),
        backgroundColor = colorPrimary,
    ) {
        // SpaceBetween pushes the two button slots to the outer edges and leaves the title between
        // them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The IconButton is drawn even when navigationButton is null, with a no-op click and
            // disabled state, so the empty slot still takes its usual width and the title stays in
            // place.
            IconButton(
                onClick = navigationButton?.onClick ?: {},
                enabled = navigationButton != null,
            ) {
                navigationButton?.let {
                    Icon(
                        imageVector = it.icon,
                        contentDescription = it.contentDescription,
                        tint = colorWhite,
                    )
                }
            }
            // weight(1f, fill = false) lets the title use at most the space left by the two
            // buttons without being stretched, and one line with an ellipsis keeps a long title
            // from pushing the right button off the bar.
            Text(
                text = toolbarTitle,
                modifier = Modifier.weight(1f, fill = false),
                color = colorWhite,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            // Mirrors the navigation slot, so a null menuButton leaves a blank, disabled slot of
            // the same size.
            IconButton(
                onClick = menuButton?.onClick ?: {},
                enabled = menuButton != null,
            ) {
                menuButton?.let {
                    Icon(
                        imageVector = it.icon,
                        contentDescription = it.contentDescription,
                        tint = colorWhite,
                    )
                }

            }
        }
    }
}

@Preview
@Composable
fun PreviewBabelliToolbarWithoutMenuIcon() {
    // Shows the bar with the right-hand slot left empty.
    BabelliToolbar(
        toolbarTitle = "Babelli",
        navigationButton = ToolbarButton(
            icon = Icons.Rounded.ArrowBack,
            contentDescription = "Navigate up",
            onClick = {},
        ),
        menuButton = null,
    )
}

@Preview
@Composable
fun PreviewBabelliToolbarWithMenuIcon() {
    // Shows the bar with both slots filled.
    BabelliToolbar(
        toolbarTitle = "Babelli",
        navigationButton = ToolbarButton(
            icon = Icons.Rounded.ArrowBack,
            contentDescription = "Navigate up",
            onClick = {},
        ),
        menuButton = ToolbarButton(
            icon = Icons.Rounded.ShoppingCartCheckout,
            contentDescription = "Open shopping cart",
            onClick = {},
        ),
    )
}
