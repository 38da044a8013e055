/*
 * Renders one video cell of a lazy grid: the grid supplies an index, which picks the entity from
 * the held list and hands it to VideoItem with a click callback bound to that entity.
 */
package de.dalreria.babelli.courses.pages.additionalcontent

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import de.dalreria.babelli.courses.pages.additionalcontent.components.VideoItem
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentVideoEntity

class AdditionalContentVideoItemContent(val items: List<CourseAdditionalContentVideoEntity>, val itemOnClick: (CourseAdditionalContentVideoEntity) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within items' bounds.
        val item = items[index]
        // The click lambda is remembered, keyed on both the callback and the item, so it is
        // rebuilt only when either changes.
        VideoItem(
            item = item,
            onClick = remember(itemOnClick, item) {
                { itemOnClick(item) }
            },
        )
    }
}
