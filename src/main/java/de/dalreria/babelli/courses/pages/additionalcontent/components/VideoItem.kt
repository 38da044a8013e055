/*
 * Shows one video entry as a square card with a thumbnail loaded from the entry's path, dimmed by
 * an overlay that carries a centered play button. The outer Box draws its children in order, so
 * the image comes first and the overlay is painted above it. Only the play button reacts to taps.
 * Tapping elsewhere on the card does nothing, unlike the image card, where the whole card is
 * clickable.
 */
package de.dalreria.babelli.courses.pages.additionalcontent.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import coil.compose.AsyncImage
import coil.request.ImageRequest
import de.dalreria.babelli.R
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentVideoEntity
import de.dalreria.babelli.ui.compose.assets.colorOverlay

@Composable
fun VideoItem(
    item: CourseAdditionalContentVideoEntity,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier.aspectRatio(1f),
        shape = RoundedCornerShape(12.dp),
    ) {
        Box(modifier = Modifier.aspectRatio(1f), contentAlignment = Alignment.TopStart) {
            val context = LocalContext.current
            // The path is handed to the image loader as the request data. The placeholder drawable
            // covers loading, failure and a null path, and the path also serves as the
            // accessibility description.
            val imageRequest = ImageRequest.Builder(context)
                .data(item.path)
                .crossfade(true)
                .build()
            // Crop scales the thumbnail to fill the square and trims the overflow, so the overlay
            // above it always covers the whole image.
            AsyncImage(
                model = imageRequest,
                contentDescription = item.path,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(id = R.drawable.placeholder),
                error = painterResource(id = R.drawable.placeholder),
                fallback = painterResource(id = R.drawable.placeholder),
                contentScale = ContentScale.Crop
            )
            // Darkened overlay with a centered play button on top of the thumbnail
            Box(
                modifier = Modifier
                    .aspectRatio(1f)
                    .background(colorOverlay),
                contentAlignment = Alignment.Center
            ) {
                // The caller's action is passed straight through, so the button's touch target,
                // centered in the overlay, is the card's only click area.
                IconButton(
                    onClick = onClick
                ) {
                    // 32 * 2.dp uses the Dp times operator and gives 64.dp. The white tint keeps
                    // the icon visible against the darkened overlay.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_twotone_play_arrow_24),
                        contentDescription = "Play",
                        tint = Color.White,
                        modifier = Modifier.size(32 * 2.dp)
                    )
                }
            }
        }
    }
}
