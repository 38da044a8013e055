/*
 * Shows one image entry as a square, rounded, clickable card whose picture is loaded
 * asynchronously from the entry's path. The caller supplies the click action, and the card adds a
 * bounded ripple to it. The same placeholder drawable is shown while loading, after a failed load
 * and when the path is null.
 */
package de.dalreria.babelli.courses.pages.additionalcontent.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import de.dalreria.babelli.R
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentImageEntity

@Suppress("DEPRECATION_ERROR")
@Composable
fun ImageItem(
    item: CourseAdditionalContentImageEntity,
    onClick: () -> Unit
) {
    // Remembered so the same interaction source survives recomposition and an in-progress ripple
    // is not reset.
    val interactionSource = remember { MutableInteractionSource() }

    // The clip uses the same 12dp shape as the card so the bounded ripple stays inside the rounded
    // corners, and aspectRatio(1f) makes the height match the width.
    Card(
        modifier = Modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(12.dp))
            .clickable(
                onClick = onClick,
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = true)
            ),
        shape = RoundedCornerShape(12.dp),
    ) {
        val context = LocalContext.current
        val imageRequest = ImageRequest.Builder(context)
            .data(item.path)
            .crossfade(true)
            .build()
        // Crop fills the square and trims any overflow, so images that are not square keep their
        // proportions. The path also serves as the accessibility description.
        AsyncImage(
            model = imageRequest,
            contentDescription = item.path,
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(id = R.drawable.placeholder),
            error = painterResource(id = R.drawable.placeholder),
            fallback = painterResource(id = R.drawable.placeholder),
            contentScale = ContentScale.Crop
        )
    }
}
