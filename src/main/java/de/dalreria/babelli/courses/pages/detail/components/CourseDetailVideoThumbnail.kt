/*
 * Draws a 16:9 card holding a course video thumbnail, a tinted overlay, a play icon and a label,
 * and calls onPlayClick when the card is tapped anywhere. Coil loads the thumbnail from
 * thumbnailURL with a crossfade. A placeholder drawable shows while the image loads, if loading
 * fails, or if the model is null. The isCourseOwned flag only changes the label text.
 */
package de.dalreria.babelli.courses.pages.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayCircleOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import de.dalreria.babelli.R
import de.dalreria.babelli.ui.compose.assets.colorOverlay
import de.dalreria.babelli.ui.compose.assets.colorWhite

@Composable
fun CourseDetailVideoThumbnail(
    thumbnailURL: String,
    isCourseOwned: Boolean,
    onPlayClick: () -> Unit,
    cornerRadius: Dp,
    elevation: Dp,
    modifier: Modifier = Modifier
) {
    // The aspect ratio sets the height from the width, so a card 320dp wide is 180dp tall (320 × 9
    // / 16).
    Card(
        modifier = modifier
            .aspectRatio(16f / 9f)
            .background(colorWhite),
        shape = RoundedCornerShape(cornerRadius),
        elevation = elevation
    ) {
        val context = LocalContext.current
        // The request is rebuilt on each recomposition. Crossfade fades the loaded image in over
        // the placeholder instead of swapping it at once.
        val thumbnailRequest = ImageRequest.Builder(context)
            .data(thumbnailURL)
            .crossfade(true)
            .build()

        // The click handler is on the Box, which fills the card, so a tap on the image, overlay,
        // icon or label all trigger onPlayClick. Both children also fill the Box, so TopStart
        // alignment has no visible effect.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onPlayClick),
            contentAlignment = Alignment.TopStart
        ) {
            // FillBounds stretches the image to the card's bounds, so an image that is not 16:9 is
            // distorted rather than cropped.
            AsyncImage(
                model = thumbnailRequest,
                contentDescription = stringResource(R.string.course_detail_content_description_thumbnail),
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(R.drawable.placeholder),
                error = painterResource(R.drawable.placeholder),
                fallback = painterResource(R.drawable.placeholder),
                contentScale = ContentScale.FillBounds
            )

            // The Column is declared after the image, so it draws on top of it. Its background
            // tints the whole thumbnail and it centres the icon and label.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorOverlay),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = Icons.Rounded.PlayCircleOutline,
                    contentDescription = stringResource(R.string.course_detail_content_description_button_play),
                    modifier = Modifier.size(72.dp),
                    tint = colorWhite
                )
                // Owned courses get the continue label and other courses get the trailer label.
                // The click callback is the same either way.
                Text(
                    text = if (isCourseOwned) {
                        stringResource(R.string.course_detail_button_play_continue)
                    } else {
                        stringResource(R.string.course_detail_button_play_trailer)
                    },
                    color = colorWhite,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewCourseVideoThumbnail() {
    // The preview uses a course that is not owned, so the trailer label shows, and it has zero
    // elevation.
    CourseDetailVideoThumbnail(
        thumbnailURL = "",
        isCourseOwned = false,
        onPlayClick = {},
        cornerRadius = 12.dp,
        elevation = 0.dp
    )
}
