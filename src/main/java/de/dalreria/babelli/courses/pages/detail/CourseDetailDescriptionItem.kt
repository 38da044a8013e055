/*
 * Adds one lazy-list item showing the course title, subtitle, description and playing progress.
 * Whether progress and the certificate button are shown depends on fields of the given FullCourse.
 * The button's click handler is a NavigateToCertificate built from the navigator and this course.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import de.dalreria.babelli.courses.pages.detail.components.CourseDetailDescription
import de.dalreria.babelli.data.models.local.views.FullCourse

/**
 * Course description ([CourseDetailDescription]) preceded by a [Spacer].
 *
 */
internal fun LazyListScope.CourseDetailDescriptionItem(
    course: FullCourse,
    title: String,
    subtitle: String,
    coursePlayingProgress: Float,
    description: String,
    navigator: DestinationsNavigator
) = item {
    Spacer(modifier = Modifier.height(16.dp))
    // The certificate check reads course.course.playingProgress, not the coursePlayingProgress
    // parameter shown in the bar. So a purchased course stored at 0.75 gets no button, while one
    // stored at 0.8 gets one.
    CourseDetailDescription(
        title = title,
        subtitle = subtitle,
        playingProgress = coursePlayingProgress,
        showPlayingProgress = course.course.purchased,
        description = description,
        showCertificateButton = course.course.purchased && course.course.playingProgress >= 0.8,
        buttonShowCertificateOnClick = NavigateToCertificate(navigator, course),
        modifier = Modifier.padding(horizontal = 16.dp)
    )
}
