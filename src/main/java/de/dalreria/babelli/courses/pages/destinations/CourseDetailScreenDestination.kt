/*
 * Describes the course detail screen as a navigation destination with a mandatory course id in the
 * path and an optional playVideoDirectly flag in the query. invoke builds the Direction: for
 * example, course id 42 with the default flag gives
 * course_detail_screen/42?playVideoDirectly=false. The argument list, both argsFrom readers and
 * NavArgs all fall back to false for the flag, while a missing id throws. Content also takes a
 * SnackbarHostState from the destination's dependencies and passes it to the screen.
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
import de.dalreria.babelli.courses.pages.detail.CourseDetailScreen

object CourseDetailScreenDestination : TypedDestination<CourseDetailScreenDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(courseId, playVideoDirectly)
    }

    operator fun invoke(
        courseId: Int,
        playVideoDirectly: Boolean = false,
    ): Direction {
        return Direction(
            "$baseRoute/${DestinationsIntNavType.serializeValue(courseId)}" +
                "?playVideoDirectly=${DestinationsBooleanNavType.serializeValue(playVideoDirectly)}"
        )
    }

    override val baseRoute = "course_detail_screen"

    /**
     * The flag sits in the query part because an argument there may be left out of the route,
     * which is what lets it take its default.
     */
    override val route = "$baseRoute/{courseId}?playVideoDirectly={playVideoDirectly}"

    override val arguments
        get() = listOf(
            navArgument("courseId") {
                type = DestinationsIntNavType
            },
            navArgument("playVideoDirectly") {
                type = DestinationsBooleanNavType
                defaultValue = false
            },
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (courseId, playVideoDirectly) = navArgs
        // require fails when no SnackbarHostState was supplied as a dependency for this
        // destination.
        CourseDetailScreen(
            courseId = courseId,
            playVideoDirectly = playVideoDirectly,
            snackbarHostState = buildDependencies().require(),
            navigator = destinationsNavigator
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        courseId = DestinationsIntNavType.safeGet(bundle, "courseId")
            ?: throw RuntimeException("'courseId' argument is mandatory, but was not present!"),
        playVideoDirectly = DestinationsBooleanNavType.safeGet(bundle, "playVideoDirectly") ?: false,
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs = NavArgs(
        courseId = DestinationsIntNavType.get(savedStateHandle, "courseId")
            ?: throw RuntimeException("'courseId' argument is mandatory, but was not present!"),
        playVideoDirectly = DestinationsBooleanNavType.get(savedStateHandle, "playVideoDirectly") ?: false,
    )

    data class NavArgs(
        val courseId: Int,
        val playVideoDirectly: Boolean = false,
    )
}
