/*
 * Callback that opens the additional-content screen for the course id fixed at construction, so
 * every invocation navigates with that same id.
 */
package de.dalreria.babelli.courses.pages.detail

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import de.dalreria.babelli.courses.pages.destinations.CourseAdditionalContentScreenDestination

internal class NavigateToAdditionalContent(
    private val navigator: DestinationsNavigator,
    private val courseId: Int
) : () -> Unit {
    override fun invoke() = navigator.navigate(
        CourseAdditionalContentScreenDestination(
            courseId
        )
    )
}
