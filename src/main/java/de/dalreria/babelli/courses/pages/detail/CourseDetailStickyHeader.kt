/*
 * Pins the toolbar and video player at the top of the course detail list while the items below
 * scroll under them. The corner radii, elevation and padding arrive as State<Dp> and are read
 * inside the header lambda, so the caller can animate them and the header content picks up each
 * new value. The player instance, resolution and started flag stay with the caller and come back
 * through the callbacks.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIos
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.google.android.exoplayer2.ExoPlayer

import de.dalreria.babelli.R
import de.dalreria.babelli.courses.pages.detail.components.CourseDetailVideoPlayer
import de.dalreria.babelli.data.models.local.views.FullCourse
import de.dalreria.babelli.ui.compose.components.BabelliToolbar
import de.dalreria.babelli.ui.compose.components.ToolbarButton

/**
 * Sticky header of course detail that contains the toolbar and the video player.
 *
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.CourseDetailStickyHeader(
    course: FullCourse,
    navigationButtonOnClick: () -> Unit,
    exoPlayer: ExoPlayer,
    videoResolution: String,
    onVideoResolutionChanged: (String) -> Unit,
    videoStarted: Boolean,
    onVideoStarted: (Int?) -> Unit,
    playVideoDirectly: Boolean,
    enableFullscreenOnClick: () -> Unit,
    toolbarBottomCornerRadius: State<Dp>,
    playerCornerRadius: State<Dp>,
    playerElevation: State<Dp>,
    playerPadding: State<Dp>
) = stickyHeader {
    // The toolbar title is the course title. The back button's content description comes from a
    // string resource, and its click is forwarded to navigationButtonOnClick. The bottom corner
    // radius is read from its state on every composition.
    BabelliToolbar(
        toolbarTitle = course.course.title,
        navigationButton = ToolbarButton(
            icon = Icons.Rounded.ArrowBackIos,
            contentDescription = stringResource(id = R.string.content_description_navigation_button_back),
            onClick = navigationButtonOnClick
        ),
        bottomCornerRadius = toolbarBottomCornerRadius.value
    )
    // The thumbnail is taken from course.course.image. onVideoStarted is wrapped in a
    // VideoStartedAction that is remembered, keyed on onVideoStarted, so the same wrapper is
    // reused until the caller passes a different callback. Padding is applied at the start, end
    // and top only, leaving no bottom inset.
    CourseDetailVideoPlayer(
        course = course,
        exoPlayer = exoPlayer,
        videoResolution = videoResolution,
        onVideoResolutionChanged = onVideoResolutionChanged,
        thumbnailURL = course.course.image,
        videoStarted = videoStarted,
        onVideoStarted = remember(onVideoStarted) { VideoStartedAction(onVideoStarted) },
        playVideoDirectly = playVideoDirectly,
        toggleFullScreenOnClick = enableFullscreenOnClick,
        modifier = Modifier.padding(
            start = playerPadding.value,
            end = playerPadding.value,
            top = playerPadding.value
        ),
        cornerRadius = playerCornerRadius.value,
        elevation = playerElevation.value
    )
}
