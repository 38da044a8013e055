/*
 * Renders the course's recommendations as one lazy list item, following a 16dp spacer and inset
 * 16dp on both sides.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dalreria.babelli.courses.pages.detail.components.CourseDetailRecommendations
import de.dalreria.babelli.data.models.local.views.FullCourse

class CourseDetailRecommendationsItem(private val course: FullCourse) {
    @Composable
    operator fun invoke(p1: LazyItemScope) = with(p1) {
        Spacer(Modifier.height(16.dp))
        // The recommendations list is passed exactly as stored on the course, with no filtering or
        // reordering here.
        CourseDetailRecommendations(
            items = course.recommendations,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}
