package de.dalreria.babelli.courses

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

import com.ramcosta.composedestinations.scope.DestinationScope

import de.dalreria.babelli.courses.pages.additionalcontent.CourseAdditionalContentScreen
import de.dalreria.babelli.courses.pages.certificate.create.CreateCourseCertificateScreen
import de.dalreria.babelli.courses.pages.destinations.CourseAdditionalContentScreenDestination
import de.dalreria.babelli.courses.pages.destinations.CreateCourseCertificateScreenDestination
import de.dalreria.babelli.ui.compose.components.NeutralSnackbar

/**
 * Lookups match on the string value, not the constant name, so editing the text cuts off readers
 * still using the old string.
 */
private const val KEY_COURSE_ID_TO_NAVIGATE_TO =
    "com.babelli.Courses.CourseIdToNavigateTo"
private const val KEY_NAVIGATE_TO_COURSE =
    "com.babelli.Courses.NavigateToCoursePayment"

private val CourseSnackbar: @Composable (SnackbarData) -> Unit = { data ->
    NeutralSnackbar(
        data = data
    )
}

/**
 * courseId comes from the typed nav args, and navigation goes through the scope's own navigator.
 */
private val CourseAdditionalContentDestination:
        @Composable DestinationScope<CourseAdditionalContentScreenDestination.NavArgs>.() -> Unit = {
    CourseAdditionalContentScreen(
        courseId = navArgs.courseId,
        navigator = destinationsNavigator
    )
}

/**
 * Also forwards courseName from the nav args, so both values must be supplied when navigating
 * here.
 */
private val CreateCourseCertificateDestination:
        @Composable DestinationScope<CreateCourseCertificateScreenDestination.NavArgs>.() -> Unit = {
    CreateCourseCertificateScreen(
        courseId = navArgs.courseId,
        courseName = navArgs.courseName,
        navigator = destinationsNavigator,
    )
}
