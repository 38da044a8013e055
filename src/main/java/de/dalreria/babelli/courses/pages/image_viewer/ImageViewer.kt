/*
 * Shows a list of image addresses full screen as swipeable pages under a toolbar that counts the
 * position and navigates back. The pager state ties the parts together: it sets the start page,
 * takes its page count from the array, and its current page drives the toolbar title.
 */
package de.dalreria.babelli.courses.pages.image_viewer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIos
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.dalreria.babelli.R
import de.dalreria.babelli.ui.compose.assets.colorBackground
import de.dalreria.babelli.ui.compose.components.BabelliToolbar
import de.dalreria.babelli.ui.compose.components.ToolbarButton

@Composable
fun ImageViewer(
    images: Array<String>,
    initialPosition: Int,
    navigator: DestinationsNavigator
) {
    // A negative start position such as -1 is raised to 0, so the viewer opens on the first page;
    // the page count lambda reads images.size.
    val pagerState = rememberPagerState(initialPage = initialPosition.coerceAtLeast(0)) { images.size }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title reads pagerState.currentPage, so it updates on every swipe and shows a 1-based
        // count: page index 0 of three images gives "1 / 3".
        BabelliToolbar(
            toolbarTitle = "${pagerState.currentPage + 1} / ${images.size}",
            modifier = Modifier.fillMaxWidth(),
            navigationButton = ToolbarButton(
                icon = Icons.Rounded.ArrowBackIos,
                contentDescription = "",
                onClick = { navigator.navigateUp() }
            )
        )

        // Each page loads images[page] through Coil with a crossfade and shows the placeholder
        // drawable both while loading and on failure. ContentScale.Fit keeps the whole image
        // visible inside the page. The address string itself is used as the content description.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(images[page])
                    .crossfade(true)
                    .build(),
                contentDescription = images[page],
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(R.drawable.placeholder),
                error = painterResource(R.drawable.placeholder),
                contentScale = ContentScale.Fit
            )
        }
    }
}
