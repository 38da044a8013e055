/*
 * A function object of type () -> Unit that captures a navigator and a course, so it can be passed
 * directly wherever a click lambda is expected.
 */
package de.dalreria.babelli.courses.pages.detail

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import de.dalreria.babelli.courses.pages.destinations.CreateCourseCertificateScreenDestination
import de.dalreria.babelli.data.models.local.views.FullCourse

/**
 * Opens certificate creation ([CreateCourseCertificateScreenDestination]) for an individual course when called
 *
 */
internal class NavigateToCertificate(
    private val navigator: DestinationsNavigator,
    private val course: FullCourse
) : () -> Unit {
    /**
     * Each call reads the id and title from the captured course and opens certificate creation
     * with them.
     */
    override fun invoke() {
        navigator.navigate(
            CreateCourseCertificateScreenDestination(
                course.course.id,
                course.course.title
            )
        )
    }
}
