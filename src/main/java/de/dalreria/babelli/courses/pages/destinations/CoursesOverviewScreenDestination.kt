/*
 * Describes the courses overview screen as a navigation destination whose two arguments are both
 * optional query parameters: a navigateToCourse flag that defaults to false and a nullable course
 * id that defaults to null. invoke writes both into the query: for example, invoke(true, 7) gives
 * courses_overview_screen?navigateToCourse=true&courseIdToNavigateTo=7. Neither argsFrom overload
 * throws, since a missing flag becomes false and a missing id becomes null. Content passes both
 * values, a SnackbarHostState taken from the destination's dependencies and the navigator to the
 * screen.
 */
package de.dalreria.babelli.courses.pages.destinations

import android.os.Bundle
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import de.dalreria.babelli.courses.pages.overview.CoursesOverviewScreen

object CoursesOverviewScreenDestination : TypedDestination<CoursesOverviewScreenDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(navigateToCourse, courseIdToNavigateTo)
    }

    operator fun invoke(
        navigateToCourse: Boolean = false,
        courseIdToNavigateTo: Int? = null,
    ): Direction {
        return Direction(
            "$baseRoute?navigateToCourse=${DestinationsBooleanNavType.serializeValue(navigateToCourse)}" +
                "&courseIdToNavigateTo=${DestinationsIntNavType.serializeValue(courseIdToNavigateTo)}"
        )
    }

    override val baseRoute = "courses_overview_screen"

    /**
     * With no path segment, every argument can be omitted, so the base route alone opens the
     * screen with the defaults.
     */
    override val route = "$baseRoute?navigateToCourse={navigateToCourse}&courseIdToNavigateTo={courseIdToNavigateTo}"

    override val arguments
        get() = listOf(
            navArgument("navigateToCourse") {
                type = DestinationsBooleanNavType
                defaultValue = false
            },
            navArgument("courseIdToNavigateTo") {
                type = DestinationsIntNavType
                // Declared nullable with a null default so that a route without the id is still
                // accepted and reads back as null.
                nullable = true
                defaultValue = null
            },
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (navigateToCourse, courseIdToNavigateTo) = navArgs
        CoursesOverviewScreen(
            navigateToCourse = navigateToCourse,
            courseIdToNavigateTo = courseIdToNavigateTo,
            snackbarHostState = buildDependencies().require(),
            navigator = destinationsNavigator
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        navigateToCourse = DestinationsBooleanNavType.safeGet(bundle, "navigateToCourse") ?: false,
        courseIdToNavigateTo = DestinationsIntNavType.safeGet(bundle, "courseIdToNavigateTo"),
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs = NavArgs(
        navigateToCourse = DestinationsBooleanNavType.get(savedStateHandle, "navigateToCourse") ?: false,
        courseIdToNavigateTo = DestinationsIntNavType.get(savedStateHandle, "courseIdToNavigateTo"),
    )

    /**
     * Unlike the flag, the id has no default here, so direct construction must pass it, even if
     * only as null.
     */
    data class NavArgs(
        val navigateToCourse: Boolean = false,
        val courseIdToNavigateTo: Int?,
    )
}
