/*
 * Hosts the course screens. onCreate reads two intent extras and then builds a Compose scaffold,
 * with a destinations navigation host starting at the courses overview. The scaffold's snackbar
 * host state is registered as a navigation dependency and also passed straight to the overview, so
 * every screen posts to one host. The companion's start method writes the same extra keys that
 * onCreate reads.
 */
package de.dalreria.babelli.courses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.scope.DestinationScope

import dagger.hilt.android.AndroidEntryPoint

import de.dalreria.babelli.courses.pages.NavGraphs
import de.dalreria.babelli.courses.pages.additionalcontent.CourseAdditionalContentScreen
import de.dalreria.babelli.courses.pages.certificate.create.CreateCourseCertificateScreen
import de.dalreria.babelli.courses.pages.destinations.CourseAdditionalContentScreenDestination
import de.dalreria.babelli.courses.pages.destinations.CoursesOverviewScreenDestination
import de.dalreria.babelli.courses.pages.destinations.CreateCourseCertificateScreenDestination
import de.dalreria.babelli.courses.pages.overview.CoursesOverviewScreen
import de.dalreria.babelli.ui.compose.components.NeutralSnackbar

/**
 * Bundle key for the course id; start writes it and onCreate reads it, so both sides must use this
 * constant.
 */
private const val KEY_COURSE_ID_TO_NAVIGATE_TO =
    "com.babelli.Courses.CourseIdToNavigateTo"
/**
 * Bundle key for the boolean that is passed to the overview as navigateToCourse; the string is
 * used exactly as written.
 */
private const val KEY_NAVIGATE_TO_COURSE =
    "com.babelli.Courses.NavigateToCoursePayment"

/**
 * Given to SnackbarHost so that every snackbar in this scaffold is drawn as a NeutralSnackbar.
 */
private val CourseSnackbar: @Composable (SnackbarData) -> Unit = { data ->
    NeutralSnackbar(
        snackbarData = data
    )
}

/**
 * Passes the destination's courseId nav arg and the scope's navigator into the additional-content
 * screen.
 */
private val CourseAdditionalContentDestination:
        @Composable DestinationScope<CourseAdditionalContentScreenDestination.NavArgs>.() -> Unit = {
    CourseAdditionalContentScreen(
        courseId = navArgs.courseId,
        navigator = destinationsNavigator
    )
}

/**
 * Works like the destination above but also forwards courseName from the nav args.
 */
private val CreateCourseCertificateDestination:
        @Composable DestinationScope<CreateCourseCertificateScreenDestination.NavArgs>.() -> Unit = {
    CreateCourseCertificateScreen(
        courseId = navArgs.courseId,
        courseName = navArgs.courseName,
        navigator = destinationsNavigator,
    )
}

/**
 * Courses screens in Compose; the extras ask the overview to open one course once.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ActivityCourses : Hilt_ActivityCourses() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields false.
        val navigateToCourse = intent.getBooleanExtra(KEY_NAVIGATE_TO_COURSE, false)
        // -1 means no course: an absent extra returns the default -1, and takeIf turns that into
        // null. So an extra of 42 stays 42, while -1 or no extra gives null.
        val courseIdToNavigateTo = intent.getIntExtra(KEY_COURSE_ID_TO_NAVIGATE_TO, -1).takeIf { it != -1 }

        setContent {
            // Remembered across recompositions; its snackbarHostState is the single instance
            // shared below.
            val scaffoldState = rememberScaffoldState()
            Scaffold(
                scaffoldState = scaffoldState,
                snackbarHost = { SnackbarHost(hostState = it, snackbar = CourseSnackbar) }
            ) { paddingValues ->
                DestinationsNavHost(
                    navGraph = NavGraphs.root,
                    modifier = Modifier.padding(paddingValues),
                    startRoute = CoursesOverviewScreenDestination,
                    dependenciesContainerBuilder = {
                        dependency(scaffoldState.snackbarHostState)
                    },
                    manualComposableCallsBuilder = {
                        composable(CoursesOverviewScreenDestination) {
                            // Wired by hand because the overview needs the two values read from
                            // the intent in onCreate, which the navigation host cannot supply
                            // itself.
                            CoursesOverviewScreen(
                                navigateToCourse = navigateToCourse,
                                courseIdToNavigateTo = courseIdToNavigateTo,
                                snackbarHostState = scaffoldState.snackbarHostState,
                                navigator = destinationsNavigator
                            )
                        }
                        composable(CourseAdditionalContentScreenDestination, CourseAdditionalContentDestination)
                        composable(CreateCourseCertificateScreenDestination, CreateCourseCertificateDestination)
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Lets Java callers write ActivityCourses.start(...) without going through Companion.
         */
        @JvmStatic
        fun start(context: Context, singleTop: Boolean, navigateToCourse: Boolean, courseId: Int) {
            val intent = Intent(context, ActivityCourses::class.java)
            intent.putExtra(KEY_NAVIGATE_TO_COURSE, navigateToCourse)
            // The id is always written; passing -1 reads back as null in onCreate.
            intent.putExtra(KEY_COURSE_ID_TO_NAVIGATE_TO, courseId)
            if (singleTop) {
                // Set only when singleTop is true. NEW_TASK combined with CLEAR_TASK clears the
                // existing task, so this activity starts as the root of a fresh one.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }
    }
}
