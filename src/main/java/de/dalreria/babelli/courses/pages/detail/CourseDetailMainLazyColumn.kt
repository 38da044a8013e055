/*
 * Builds the scrollable body of the course detail page as one LazyColumn: a sticky header with the
 * player, a fixed spacer, then content sections in the order given by sectionOrdering. Each
 * section number maps to one branch, and most branches add items only when the course has matching
 * data. Scroll position lives in lazyColumnState, which is also handed down to the chapter rows.
 * Every user action goes back up through the callback parameters instead of being handled here.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.android.exoplayer2.ExoPlayer
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.dalreria.babelli.courses.pages.detail.data.CouponState
import de.dalreria.babelli.courses.pages.detail.data.CourseVideoDto
import de.dalreria.babelli.data.models.local.views.FullCourse

@OptIn(ExperimentalComposeUiApi::class, ExperimentalPermissionsApi::class, ExperimentalFoundationApi::class)
@Composable
internal fun ColumnScope.CourseDetailMainLazyColumn(
    sectionOrdering: List<Int>,
    course: FullCourse,
    navigationButtonOnClick: () -> Unit,
    exoPlayer: ExoPlayer,
    videoResolution: String,
    onVideoResolutionChanged: (String) -> Unit,
    videoStarted: Boolean,
    onVideoStarted: (Int?) -> Unit,
    enableFullscreenOnClick: () -> Unit,
    playVideoDirectly: Boolean,
    toolbarBottomCornerRadius: State<Dp>,
    playerCornerRadius: State<Dp>,
    playerElevation: State<Dp>,
    playerPadding: State<Dp>,

    title: String,
    description: String,
    subtitle: String,
    coursePlayingProgress: Float,

    lazyColumnState: LazyListState,
    navigator: DestinationsNavigator,
    coursePrice: Double,
    couponCode: String,
    couponState: CouponState,
    isFree: Boolean,
    buttonBuyOnClick: () -> Unit,
    buttonAddCouponOnClick: () -> Unit,
    textFieldCouponOnChange: (String) -> Unit,
    buttonRedeemCouponCodeOnClick: () -> Unit,

    chapterCollapsedStates: Map<Int, Boolean>,
    chapterPlayingProgresses: Map<Int, Float>,
    videos: List<CourseVideoDto>,
    onChapterCollapsedStateChanged: (chapterId: Int) -> Unit,
    videoPlayingProgresses: Map<Int, Float>,
    currentlyPlaying: Boolean,
    buttonShowAdditionalContentOnClick: () -> Unit
) {
    // weight(1f) gives the list the height left over in the parent Column, so it has a bounded
    // height and scrolls within that space instead of measuring all of its content.
    LazyColumn(
        state = lazyColumnState,
        modifier = Modifier
            .weight(1f),
    ) {
        // Emitted before the section loop, so the header with the player always comes first
        // whatever sectionOrdering contains.
        CourseDetailStickyHeader(
            course = course,
            navigationButtonOnClick = navigationButtonOnClick,
            exoPlayer = exoPlayer,
            videoResolution = videoResolution,
            onVideoResolutionChanged = onVideoResolutionChanged,
            videoStarted = videoStarted,
            onVideoStarted = onVideoStarted,
            enableFullscreenOnClick = enableFullscreenOnClick,
            playVideoDirectly = playVideoDirectly,
            toolbarBottomCornerRadius = toolbarBottomCornerRadius,
            playerCornerRadius = playerCornerRadius,
            playerElevation = playerElevation,
            playerPadding = playerPadding
        )

        // Fixed gap between the header and the first section, present no matter how the sections
        // are ordered.
        item {
            // Spacer
            Spacer(modifier = Modifier.height(Dimension16DP))
        }

        // Sections appear in list order. A number listed twice renders its section twice, and a
        // number outside 1 to 8 adds nothing because the when has no else branch.
        for (section in sectionOrdering) {
            when (section) {
                // This branch has no emptiness check, so the item is added whenever 1 is listed.
                1 -> {
                    // All courses details
                    // Title & description
                    CourseDetailDescriptionItem(
                        course = course,
                        title = title,
                        subtitle = subtitle,
                        coursePlayingProgress = coursePlayingProgress,
                        description = description,
                        navigator = navigator
                    )
                }

                // Also unconditional; isFree and couponState are passed down unchanged, and the
                // buy and coupon actions return through the callbacks.
                2 -> {
                    // Coupon
                    CourseBuySectionItem(
                        coursePrice = coursePrice,
                        couponCode = couponCode,
                        isFree = isFree,
                        couponState = couponState,
                        buttonBuyOnClick = buttonBuyOnClick,
                        buttonAddCouponOnClick = buttonAddCouponOnClick,
                        textFieldCouponOnChange = textFieldCouponOnChange,
                        buttonRedeemCouponCodeOnClick = buttonRedeemCouponCodeOnClick,
                    )
                }

                3 -> {
                    // Learning contents, only shown when the course declares some
                    if (course.learningContents.isNotEmpty()) {
                        LearningContentsItem(course = course)
                    }
                }

                // Skipped entirely when the course has no chapters, so neither the heading nor any
                // chapter rows appear.
                4 -> {
                    // Chapters with videos
                    if (course.chapters.isNotEmpty()) {
                        // A single heading item with fixed spacing above and below precedes the
                        // chapter rows, so with three chapters this section adds four list items.
                        item {
                            Column {
                                Spacer(modifier = Modifier.height(Dimension32DP))

                                Text(
                                    modifier = Modifier.padding(horizontal = Dimension16DP),
                                    text = "Kursbeschreibung",
                                    style = MaterialTheme.typography.headlineSmall
                                )

                                Spacer(modifier = Modifier.height(Dimension8DP))
                            }
                        }

                        // CourseChapterItem returns a function that is invoked with the current
                        // item scope and the row index. Each row gets the full chapter list plus
                        // its index, and all rows share the same progress maps, collapse states,
                        // player and list state.
                        items(count = course.chapters.size) { index ->
                            CourseChapterItem(
                                items = course.chapters,
                                course = course,
                                chapterCollapsedStates = chapterCollapsedStates,
                                videos = videos,
                                exoPlayer = exoPlayer,
                                chapterPlayingProgresses = chapterPlayingProgresses,
                                onChapterCollapsedStateChanged = onChapterCollapsedStateChanged,
                                videoPlayingProgresses = videoPlayingProgresses,
                                currentlyPlaying = currentlyPlaying,
                                videoStarted = videoStarted,
                                onVideoStarted = onVideoStarted,
                                lazyColumnState = lazyColumnState
                            )(this, index)
                        }
                    }
                }

                // Unlike sections 3, 6 and 7, this branch has no emptiness check, so its item is
                // added whenever 5 is listed.
                5 -> {
                    // After chapters
                    item { CourseDetailContentsItem(course = course)(this) }
                }

                6 -> {
                    // Additional content
                    if (course.additionalContentItems.isNotEmpty()) {
                        // As with the other single items here, the composable returns a function
                        // that is then invoked with the item scope.
                        item {
                            CourseDetailAdditionalContentItem(
                                course = course,
                                buttonShowAdditionalContentOnClick = buttonShowAdditionalContentOnClick
                            )(this)
                        }
                    }
                }

                7 -> {
                    // Recommendations
                    if (course.recommendations.isNotEmpty()) {
                        item { CourseDetailRecommendationsItem(course = course)(this) }
                    }
                }

                8 -> {
                    // Footer
                    item {
                        // Footer with additional spacer at the bottom
                        Column(
                            modifier = Modifier
                                .padding(horizontal = Dimension16DP)
                        ) {
                            Spacer(modifier = Modifier.height(Dimension20DP))

                            // Only the label font size is applied, not the whole label style, so
                            // the text's other style attributes are not taken from that label
                            // style.
                            Text(
                                text = "My courses Â© 2023 by Example Media is licensed under CC BY-NC-SA 4.0 ",
                                fontSize = MaterialTheme.typography.labelSmall.fontSize,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )

                            Spacer(modifier = Modifier.height(Dimension20DP))
                        }
                    }
                }
            }
        }
    }
}
