/*
 * Shows a course's extra videos, images and documents under a row of tabs, with a spinner while
 * loading. CourseAdditionalContentScreen reads the loading state, the three lists and the selected
 * tab from a Hilt view model as Compose state. It hands the list for the selected tab to one of
 * three private composables, each drawing a grid or, when its list is empty, a centered message.
 * Taps on a video or image navigate to a viewer destination with the whole list and the tapped
 * position. Taps on a document start an ACTION_VIEW intent from the hosting Activity.
 */
package de.dalreria.babelli.courses.pages.additionalcontent

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.dalreria.babelli.R
import de.dalreria.babelli.courses.pages.destinations.ImageViewerDestination
import de.dalreria.babelli.courses.pages.destinations.VideoViewerDestination
import de.dalreria.babelli.courses.pages.detail.data.CourseVideoDto
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentDocumentEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentImageEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentVideoEntity
import de.dalreria.babelli.data.models.shared.LoadingState
import de.dalreria.babelli.ui.compose.assets.colorBackground
import de.dalreria.babelli.ui.compose.assets.colorDefaultText
import de.dalreria.babelli.ui.compose.assets.colorTabSelectedBackground
import de.dalreria.babelli.ui.compose.assets.colorTabUnselectedBackground
import de.dalreria.babelli.ui.compose.components.BabelliToolbar
import de.dalreria.babelli.ui.compose.components.ToolbarButton

/**
 * Draws content only for the Loading and Loaded states, so any other LoadingState leaves the
 * screen blank. Because of the early return when the context is not an Activity, nothing is drawn
 * there either, and the Activity is kept for starting document intents.
 */
@Composable
fun CourseAdditionalContentScreen(
    courseId: Int,
    navigator: DestinationsNavigator
) {
    // If possible, determine the parent Activity
    val activity = LocalContext.current as? Activity ?: return

    // hiltViewModel() takes the view model from the nearest ViewModelStoreOwner, so its state
    // survives recomposition of this screen.
    val viewModel: CourseAdditionalContentViewModel = hiltViewModel()

    // Each collectAsState call recomposes the screen when its flow emits, so the spinner, lists
    // and tab selection follow the view model.
    val loadingState by viewModel.loadingState.collectAsState()
    val videos by viewModel.videos.collectAsState()
    val images by viewModel.images.collectAsState()
    val documents by viewModel.documents.collectAsState()

    // The order of this list sets both the TabRow index and which tabs get rounded outer corners.
    val tabs = AdditionalContentTab.all
    val selectedTab by viewModel.selectedTab.collectAsState()

    // Keyed on videos so the lambda is rebuilt when the list changes; a stale capture would send
    // an old list and a wrong index. Each entity becomes a CourseVideoDto titled by its 1-based
    // position, so the third video is sent as "Video 3". indexOf matches by equality and gives -1
    // if the tapped entity is not in the current list.
    val onVideoClick: (CourseAdditionalContentVideoEntity) -> Unit = remember(navigator, videos) {
        { video ->
            navigator.navigate(
                VideoViewerDestination(
                    videos.mapIndexed { index, entity ->
                        CourseVideoDto(
                            entity.id,
                            "Video ${index + 1}",
                            "",
                            null,
                            entity.path,
                            -1,
                            -1
                        )
                    }.toTypedArray(),
                    videos.indexOf(video)
                )
            )
        }
    }

    // Passes every image path plus the tapped position, so tapping the second of four images sends
    // four paths and index 1. Like the video handler, it is keyed on the list so the index matches
    // the array it is sent with.
    val onImageClick: (CourseAdditionalContentImageEntity) -> Unit = remember(navigator, images) {
        { image ->
            navigator.navigate(
                ImageViewerDestination(
                    images.map { it.path }.toTypedArray(),
                    images.indexOf(image)
                )
            )
        }
    }

    // The spinner replaces the whole screen and the early return keeps the toolbar and tabs from
    // composing during loading.
    if (loadingState is LoadingState.Loading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(modifier = Modifier.size(56.dp))
        }
        return
    }

    if (loadingState is LoadingState.Loaded) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The toolbar's only button goes back with navigateUp.
            BabelliToolbar(
                stringResource(R.string.course_additional_contents_title),
                menuButton = ToolbarButton(Icons.Rounded.ArrowBackIos, "") {
                    navigator.navigateUp()
                }
            )

            // The empty indicator and divider leave the tab backgrounds as the only sign of which
            // tab is selected. The selected index is the position of selectedTab in tabs.
            TabRow(
                selectedTabIndex = tabs.indexOf(selectedTab),
                modifier = Modifier
                    .padding(start = 16.dp)
                    .padding(top = 16.dp)
                    .padding(end = 16.dp),
                backgroundColor = colorBackground,
                indicator = {},
                divider = {}
            ) {
                // Gives the first tab rounded left corners, the last tab rounded right corners and
                // middle tabs square corners, so the row looks like one segmented control. In a
                // row of three, index 0 is rounded on the left, index 2 on the right and index 1
                // is square. With a single tab, the first branch of the when wins and only the
                // left side is rounded.
                tabs.forEachIndexed { index, tab ->
                    val tabStart = index == 0
                    val tabEnd = index == tabs.size - 1
                    val tabSelected = tab == selectedTab
                    // Selection goes through SelectTabAction built from the view model and this
                    // tab. The selected state only switches the background between the two tab
                    // colors.
                    Tab(
                        selected = tabSelected,
                        onClick = SelectTabAction(viewModel, tab),
                        modifier = Modifier
                            .clip(
                                when {
                                    tabStart -> RoundedCornerShape(
                                        topStart = 12.dp,
                                        topEnd = 0.dp,
                                        bottomEnd = 0.dp,
                                        bottomStart = 12.dp
                                    )

                                    tabEnd -> RoundedCornerShape(
                                        topStart = 0.dp,
                                        topEnd = 12.dp,
                                        bottomEnd = 12.dp,
                                        bottomStart = 0.dp
                                    )

                                    else -> RoundedCornerShape(0.dp)
                                }
                            )
                            .background(if (tabSelected) colorTabSelectedBackground else colorTabUnselectedBackground),
                        text = {
                            TabTitle(tab, tabSelected)()
                        }
                    )
                }
            }

            // Only the list for the selected tab is composed below the row. A tab that matches
            // none of the three branches shows nothing there.
            if (selectedTab == AdditionalContentTab.Videos) {
                AdditionalContentVideos(
                    videos,
                    onVideoClick,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
                )
            } else if (selectedTab == AdditionalContentTab.Images) {
                AdditionalContentImages(
                    images,
                    onImageClick,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
                )
            } else if (selectedTab == AdditionalContentTab.Documents) {
                // Documents get only top padding, so their one-column list spans the full width,
                // unlike the padded video and image grids.
                AdditionalContentDocuments(
                    documents,
                    {
                        // The stored path is parsed as a Uri and handed to whichever app handles
                        // ACTION_VIEW for it. If no app handles it, nothing happens.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.path))
                        try {
                            activity.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                        }
                    },
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
        }
    }
}

/**
 * A non-empty list becomes a three-column grid with 16 dp gaps and 16 dp padding at the bottom, so
 * the last row does not touch the screen edge. An empty list shows an italic notice centered in
 * the remaining space. The caller's modifier applies only to the grid, not to the empty-state box.
 */
@Composable
private fun AdditionalContentVideos(
    items: List<CourseAdditionalContentVideoEntity>,
    itemOnClick: (CourseAdditionalContentVideoEntity) -> Unit,
    modifier: Modifier = Modifier
) {
    if (items.isNotEmpty()) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = modifier,
            contentPadding = PaddingValues(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The grid asks for items.size cells. For each index,
            // AdditionalContentVideoItemContent is built from the list and the click handler, then
            // invoked with the grid item scope and that index.
            items(items.size) { index ->
                AdditionalContentVideoItemContent(items, itemOnClick)(this, index)
            }
        }
    } else {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.course_additional_contents_label_no_videos),
                color = colorDefaultText,
                fontSize = 20.sp,
                fontStyle = FontStyle.Italic,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
            )
        }
    }
}

/**
 * Has the same layout as the video grid (three columns, 16 dp gaps, bottom padding) and the same
 * centered empty-state notice, using the image text.
 */
@Composable
private fun AdditionalContentImages(
    items: List<CourseAdditionalContentImageEntity>,
    itemOnClick: (CourseAdditionalContentImageEntity) -> Unit,
    modifier: Modifier = Modifier
) {
    if (items.isNotEmpty()) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = modifier,
            contentPadding = PaddingValues(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Each cell's content comes from ImageItemContent, invoked with the grid item scope
            // and the cell index.
            items(items.size) { index ->
                ImageItemContent(items, itemOnClick)(this, index)
            }
        }
    } else {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.course_additional_contents_label_no_images),
                color = colorDefaultText,
                fontSize = 20.sp,
                fontStyle = FontStyle.Italic,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
            )
        }
    }
}

/**
 * Lays documents out as a single column with no gaps or content padding, so the rows sit directly
 * under each other. An empty list shows the document-specific notice.
 */
@Composable
private fun AdditionalContentDocuments(
    items: List<CourseAdditionalContentDocumentEntity>,
    itemOnClick: (CourseAdditionalContentDocumentEntity) -> Unit,
    modifier: Modifier = Modifier
) {
    if (items.isNotEmpty()) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(1),
            modifier = modifier
        ) {
            // Each row's content comes from DocumentItemContent, invoked with the grid item scope
            // and the row index.
            items(items.size) { index ->
                DocumentItemContent(items, itemOnClick, items)(this, index)
            }
        }
    } else {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.course_additional_contents_label_no_documents),
                color = colorDefaultText,
                fontSize = 20.sp,
                fontStyle = FontStyle.Italic,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
            )
        }
    }
}
