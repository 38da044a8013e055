/*
 * Describes the video viewer as a navigation destination that takes an array of CourseVideoDto
 * values and a starting position, both as mandatory path arguments. The videos travel through
 * courseVideoDtoArrayNavType, which writes them into one route segment in invoke and reads them
 * back in the argsFrom overloads. The position uses the int type, so position 3 ends the route in
 * /3. A missing argument throws in either argsFrom, and Content passes both values and the
 * navigator to VideoViewer.
 */
package de.dalreria.babelli.courses.pages.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import de.dalreria.babelli.courses.pages.detail.data.CourseVideoDto
import de.dalreria.babelli.courses.pages.navtype.courseVideoDtoArrayNavType
import de.dalreria.babelli.courses.pages.video_viewer.VideoViewer

object VideoViewerDestination : TypedDestination<VideoViewerDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
        invoke(videos, initialPosition)
    }

    operator fun invoke(videos: Array<CourseVideoDto>, initialPosition: Int): Direction {
        return Direction(
            "$baseRoute/${courseVideoDtoArrayNavType.serializeValue(videos)}" +
                "/${DestinationsIntNavType.serializeValue(initialPosition)}"
        )
    }

    override val baseRoute = "video_viewer"

    override val route = "$baseRoute/{videos}/{initialPosition}"

    override val arguments
        get() = listOf(
            navArgument("videos") {
                // This custom type must be the same one that invoke and argsFrom use, or the
                // written value will not parse back.
                type = courseVideoDtoArrayNavType
            },
            navArgument("initialPosition") {
                type = DestinationsIntNavType
            },
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val (videos, initialPosition) = navArgs
        VideoViewer(
            videos = videos,
            initialPosition = initialPosition,
            navigator = destinationsNavigator
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        videos = courseVideoDtoArrayNavType.safeGet(bundle, "videos")
            ?: throw RuntimeException("'videos' argument is mandatory, but was not present!"),
        initialPosition = DestinationsIntNavType.safeGet(bundle, "initialPosition")
            ?: throw RuntimeException("'initialPosition' argument is mandatory, but was not present!"),
    )

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs = NavArgs(
        videos = courseVideoDtoArrayNavType.get(savedStateHandle, "videos")
            ?: throw RuntimeException("'videos' argument is mandatory, but was not present!"),
        initialPosition = DestinationsIntNavType.get(savedStateHandle, "initialPosition")
            ?: throw RuntimeException("'initialPosition' argument is mandatory, but was not present!"),
    )

    /**
     * As with any data class holding an array, equality checks the array's identity, not its
     * elements.
     */
    data class NavArgs(
        val videos: Array<CourseVideoDto>,
        val initialPosition: Int,
    )
}
