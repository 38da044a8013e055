/*
 * Declares the single root navigation graph, which starts at the courses overview and registers
 * the six course destinations.
 */
package de.dalreria.babelli.courses.pages

import de.dalreria.babelli.courses.pages.destinations.CourseAdditionalContentScreenDestination
import de.dalreria.babelli.courses.pages.destinations.CourseDetailScreenDestination
import de.dalreria.babelli.courses.pages.destinations.CoursesOverviewScreenDestination
import de.dalreria.babelli.courses.pages.destinations.CreateCourseCertificateScreenDestination
import de.dalreria.babelli.courses.pages.destinations.ImageViewerDestination
import de.dalreria.babelli.courses.pages.destinations.VideoViewerDestination

object NavGraphs {

    /**
     * A destination left out of this list gets no entry in destinationsByRoute, because NavGraph
     * builds that map from this list.
     */
    val root = NavGraph(
        route = "root",
        startRoute = CoursesOverviewScreenDestination,
        destinations = listOf(
            CourseAdditionalContentScreenDestination,
            CreateCourseCertificateScreenDestination,
            CourseDetailScreenDestination,
            ImageViewerDestination,
            CoursesOverviewScreenDestination,
            VideoViewerDestination,
        ),
    )
}
