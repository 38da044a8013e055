/*
 * Renders the course's additional content section as one lazy list item, after 16dp of vertical
 * spacing and inset 16dp horizontally.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dalreria.babelli.courses.pages.detail.components.CourseDetailAdditionalContent
import de.dalreria.babelli.data.models.local.views.FullCourse

class CourseDetailAdditionalContentItem(
    private val course: FullCourse,
    private val buttonShowAdditionalContentOnClick: () -> Unit,
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) = with(p1) {
        Spacer(Modifier.height(16.dp))
        // The button for showing additional contents appears only once the course is purchased,
        // and its click handler is passed through unchanged from the constructor.
        CourseDetailAdditionalContent(
            items = course.additionalContentItems,
            buttonShowAdditionalContentsVisible = course.course.purchased,
            buttonShowAdditionalContentOnClick = buttonShowAdditionalContentOnClick,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}
