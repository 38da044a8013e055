/*
 * Draws one grid cell for a document: the entry at the index is cast to a document entity, paired
 * with a remembered click action, and shown full width, with its divider hidden for the last entry
 * of allItems.
 */
package de.dalreria.babelli.courses.pages.additionalcontent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import de.dalreria.babelli.courses.pages.additionalcontent.components.DocumentItem
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentDocumentEntity

@Suppress("unchecked_cast")
class DocumentItemContent(
    private val items: List<Any?>,
    private val itemOnClick: (CourseAdditionalContentDocumentEntity) -> Unit,
    private val allItems: List<Any?>
) {
    @Composable
    operator fun invoke(p1: LazyGridItemScope, p2: Int) {
        val item = items[p2] as CourseAdditionalContentDocumentEntity
        // Recreated only when the callback or the item changes
        val onClick = remember(itemOnClick, item) { DocumentItemClick(itemOnClick, item) }
        // The divider hides only when the item's first position in allItems equals that list's
        // last index: with three items, the one at index 2 gives 2 == 2, so it has none.
        DocumentItem(
            item = item,
            onClick = onClick,
            dividerVisible = allItems.indexOf(item) != allItems.size - 1,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
