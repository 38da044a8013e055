/*
 * Maps a navigation-arguments class to the matching destination's argsFrom parser, for either a
 * back-stack entry or a SavedStateHandle. The reified extensions pass T::class.java to the two
 * explicit functions, which compare it with each destination's NavArgs class and cast the parsed
 * result to T.
 */
package de.dalreria.babelli.courses.pages

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

import de.dalreria.babelli.courses.pages.destinations.CourseAdditionalContentScreenDestination
import de.dalreria.babelli.courses.pages.destinations.CourseDetailScreenDestination
import de.dalreria.babelli.courses.pages.destinations.CoursesOverviewScreenDestination
import de.dalreria.babelli.courses.pages.destinations.CreateCourseCertificateScreenDestination
import de.dalreria.babelli.courses.pages.destinations.ImageViewerDestination
import de.dalreria.babelli.courses.pages.destinations.VideoViewerDestination

/**
 * Lets callers write entry.navArgs<VideoViewerDestination.NavArgs>() instead of passing the class;
 * T must be reified for T::class.java to work.
 */
inline fun <reified T> NavBackStackEntry.navArgs(): T {
    return navArgs(T::class.java, this)
}

inline fun <reified T> SavedStateHandle.navArgs(): T {
    return navArgs(T::class.java, this)
}

/**
 * Matching uses exact class equality, so a subclass of a NavArgs type, or any unlisted class,
 * reaches the else branch and throws IllegalStateException. The cast to T is unchecked.
 */
@Suppress("UNCHECKED_CAST")
fun <T> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T {
    return (when (argsClass) {
        CourseAdditionalContentScreenDestination.NavArgs::class.java -> CourseAdditionalContentScreenDestination.argsFrom(argsContainer)
        CreateCourseCertificateScreenDestination.NavArgs::class.java -> CreateCourseCertificateScreenDestination.argsFrom(argsContainer)
        CourseDetailScreenDestination.NavArgs::class.java -> CourseDetailScreenDestination.argsFrom(argsContainer)
        ImageViewerDestination.NavArgs::class.java -> ImageViewerDestination.argsFrom(argsContainer)
        CoursesOverviewScreenDestination.NavArgs::class.java -> CoursesOverviewScreenDestination.argsFrom(argsContainer)
        VideoViewerDestination.NavArgs::class.java -> VideoViewerDestination.argsFrom(argsContainer)
        else -> throw IllegalStateException("Class ${argsClass} is not a navigation arguments class!")
    } as T)
}

/**
 * Uses the same table as the back-stack version but reads from a SavedStateHandle; a destination
 * added to one when must also be added to the other.
 */
@Suppress("UNCHECKED_CAST")
fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T {
    return (when (argsClass) {
        CourseAdditionalContentScreenDestination.NavArgs::class.java -> CourseAdditionalContentScreenDestination.argsFrom(argsContainer)
        CreateCourseCertificateScreenDestination.NavArgs::class.java -> CreateCourseCertificateScreenDestination.argsFrom(argsContainer)
        CourseDetailScreenDestination.NavArgs::class.java -> CourseDetailScreenDestination.argsFrom(argsContainer)
        ImageViewerDestination.NavArgs::class.java -> ImageViewerDestination.argsFrom(argsContainer)
        CoursesOverviewScreenDestination.NavArgs::class.java -> CoursesOverviewScreenDestination.argsFrom(argsContainer)
        VideoViewerDestination.NavArgs::class.java -> VideoViewerDestination.argsFrom(argsContainer)
        else -> throw IllegalStateException("Class ${argsClass} is not a navigation arguments class!")
    } as T)
}
