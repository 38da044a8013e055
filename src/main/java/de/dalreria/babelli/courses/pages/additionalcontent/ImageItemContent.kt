/*
 * Draws one grid cell for an image: the entry at the index is cast to an image entity and shown
 * with a click action remembered per item.
 */
package de.dalreria.babelli.courses.pages.additionalcontent

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import de.dalreria.babelli.courses.pages.additionalcontent.components.ImageItem
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentImageEntity

@Suppress("unchecked_cast")
class ImageItemContent(
    private val items: List<Any?>,
    private val itemOnClick: (CourseAdditionalContentImageEntity) -> Unit
) {
    @Composable
    operator fun invoke(p1: LazyGridItemScope, p2: Int) {
        // A wrong entry type throws ClassCastException, and an index outside items throws
        // IndexOutOfBoundsException.
        val item = items[p2] as CourseAdditionalContentImageEntity
        // Recreated only when the callback or the item changes
        val onClick = remember(itemOnClick, item) { ImageItemClick(itemOnClick, item) }
        ImageItem(
            item = item,
            onClick = onClick
        )
    }
}
