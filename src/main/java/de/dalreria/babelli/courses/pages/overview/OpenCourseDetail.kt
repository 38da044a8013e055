/*
 * When invoked, navigates to the course detail screen for the wrapped course, passing its id and
 * false as the second destination argument; OpenCourseDetailFlagged differs only by passing true.
 */
package de.dalreria.babelli.courses.pages.overview

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.dalreria.babelli.courses.pages.destinations.CourseDetailScreenDestination
import de.dalreria.babelli.data.models.local.views.FullCourse

class OpenCourseDetail(
    private val navigator: DestinationsNavigator,
    private val course: FullCourse
) : () -> Unit {
    override fun invoke() {
        navigator.navigate(
            CourseDetailScreenDestination(
                course.course.id,
                false
            )
        )
    }
}
