/*
 * Shows a tab's title from its string resource, in the selected or unselected foreground color.
 * The caller creates an instance with the tab and its selection flag, then invokes it inside
 * composition.
 */
package de.dalreria.babelli.courses.pages.additionalcontent

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import de.dalreria.babelli.ui.compose.assets.colorTabSelectedForeground
import de.dalreria.babelli.ui.compose.assets.colorTabUnselectedForeground

/**
 * isSelected is fixed at construction, so showing a changed selection needs a new instance.
 */
class TabTitle(
    private val tab: AdditionalContentTab,
    private val isSelected: Boolean
) {
    @Composable
    operator fun invoke() {
        // Long titles are cut to one line that ends in an ellipsis.
        Text(
            text = stringResource(id = tab.titleResourceId),
            color = if(isSelected) {
                colorTabSelectedForeground
            } else {
                colorTabUnselectedForeground
            },
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
