/*
 * Supplies the body of the course detail constraint layout as a function object that takes a
 * Composer and a change mask. Each run clears the layout scope, creates two references, and places
 * a LazyColumn of page sections built by CourseDetailMain1_2. For courses not yet purchased it
 * also places a BottomPriceBar below the list. After composition is applied, a SideEffect clones
 * the scope's container into a RawConstraintSet: the first one fills both the start and end
 * holders, and later ones go through the channel.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.google.android.exoplayer2.ExoPlayer
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.dalreria.babelli.courses.pages.detail.components.BottomPriceBar
import de.dalreria.babelli.courses.pages.detail.data.CouponState
import de.dalreria.babelli.courses.pages.detail.data.CourseVideoDto
import de.dalreria.babelli.data.models.local.views.FullCourse
import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.RawConstraintSet

class CourseDetailMainConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val lazyColumnState: LazyListState,
    private val course: FullCourse,
    private val buttonBuyOnClick: () -> Unit,
    private val coursePrice: Double,
    private val oldCoursePrice: Double?,
    private val isFree: Boolean,
    private val dirty2: Int,
    private val dirty1: Int,
    private val sectionOrdering: List<String>,
    private val navigationButtonOnClick: () -> Unit,
    private val exoPlayer: ExoPlayer,
    private val videoResolution: String,
    private val onVideoResolutionChanged: (videoResolution: String) -> Unit,
    private val videoStarted: Boolean,
    private val onVideoStarted: (Int?) -> Unit,
    private val dirty: Int,
    private val playVideoDirectly: Boolean,
    private val enableFullscreenOnClick: () -> Unit,
    private val toolbarBottomCornerRadius: State<Dp>,
    private val playerCornerRadius: State<Dp>,
    private val playerElevation: State<Dp>,
    private val playerPadding: State<Dp>,
    private val title: String,
    private val subtitle: String,
    private val coursePlayingProgress: Float,
    private val description: String,
    private val navigator: DestinationsNavigator,
    private val couponCode: String,
    private val couponState: CouponState,
    private val buttonAddCouponOnClick: () -> Unit,
    private val textFieldCouponOnChange: (String) -> Unit,
    private val buttonRedeemCouponCodeOnClick: () -> Unit,
    private val chapterCollapsedStates: Map<String, Boolean>,
    private val videos: List<CourseVideoDto>,
    private val chapterPlayingProgresses: Map<String, Float>,
    private val onChapterCollapsedStateChanged: (String) -> Unit,
    private val videoPlayingProgresses: Map<String, Float>,
    private val currentlyPlaying: Boolean,
    private val buttonShowAdditionalContentOnClick: () -> Unit,
) : Function2<Composer, Int, Unit> {
    // p1 is the active Composer and p2 its change flags; group starts and ends must stay balanced,
    // so each branch that emits nothing calls skipToGroupEnd instead.
    override fun invoke(p1: Composer, p2: Int) {
        sourceInformation(p1, "C401@17605L14,403@17676L692:ConstraintLayout.kt#fysre8")
        if (p2 and 0x000b != 0x0002 || !p1.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-638189833, p2, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:391)")
            }
            contentTracker.value = Unit
            // Only an Unknown source is switched to Content; any other value stays as it is.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }

            // Clearing the scope before createRefs and constrainAs keeps constraints from earlier
            // passes out of the container that the SideEffect later clones.
            scope.reset()

            val scope1 = scope
            // Bits of changedFlags are shifted down and bit 8 is always added: changedFlags
            // 0x12000 shifted by 12 gives 0x12, masking with 0x070 gives 0x10, and or 8 gives
            // 0x18.
            val index = (changedFlags shr 12 and 0x070) or 8
            p1.startReplaceableGroup(739040632)
            // Skip the content group when the scope is unchanged and the composer allows skipping
            val dirtyScope = if (index and 0x000e == 0x0000) {
                index or (if (p1.changed(scope1)) 0x0004 else 0x0002)
            } else {
                index
            }
            // The list and price bar are emitted unless the composer may skip and the masked flags
            // equal 0x0012; with 0x18 from the example above, 0x18 and 0x5b is 0x18, so the
            // content is emitted.
            if ((dirtyScope and 0x005b != 0x0012) || !p1.skipping) {
                val (button, fab) = scope.createRefs()

                LazyColumn(
                    modifier = scope1.constrainAs(Modifier, button) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        // While the course is unpurchased, the list ends at the top of the price
                        // bar so the bar does not cover its last items; once purchased, no bar
                        // exists and the list reaches the parent's bottom.
                        bottom.linkTo(if (course.course.purchased) parent.bottom else fab.top)

                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                    state = lazyColumnState,
                    content = CourseDetailMain1_2(
                        sectionOrdering, course, navigationButtonOnClick, exoPlayer,
                        videoResolution, onVideoResolutionChanged, videoStarted,
                        onVideoStarted, dirty, playVideoDirectly, enableFullscreenOnClick,
                        dirty2, toolbarBottomCornerRadius, playerCornerRadius, playerElevation,
                        playerPadding, title, subtitle, coursePlayingProgress, description,
                        dirty1, navigator, coursePrice, couponCode, isFree, couponState,
                        buttonBuyOnClick, buttonAddCouponOnClick, textFieldCouponOnChange,
                        buttonRedeemCouponCodeOnClick, chapterCollapsedStates, videos,
                        chapterPlayingProgresses, onChapterCollapsedStateChanged,
                        videoPlayingProgresses, currentlyPlaying, lazyColumnState,
                        buttonShowAdditionalContentOnClick
                    )
                )

                // Reading the index during composition makes this content recompose whenever the
                // first visible item changes.
                val firstVisibleItemIndex = lazyColumnState.firstVisibleItemIndex

                if (!course.course.purchased) {
                    BottomPriceBar(modifier = scope1.constrainAs(
                        Modifier,
                        fab,
                        remember(
                            firstVisibleItemIndex
                        ) {
                            CourseDetailMain1_3_1(firstVisibleItemIndex)
                        }
                    ),
                        onClick = buttonBuyOnClick,
                        coursePrice = coursePrice,
                        oldCoursePrice = oldCoursePrice,
                        isFree = isFree
                    )
                }
            }
            else
            {
                p1.skipToGroupEnd()
            }
            p1.endReplaceableGroup()


            // SideEffect runs after this composition is applied, so the clone holds the
            // constraints declared above.
            SideEffect {
                val set = RawConstraintSet(scope.containerObject.clone())
                // Once both holders are set, each new set goes to the channel through trySend,
                // which does not suspend.
                if (start.value != null && end.value != null) {
                    channel.trySend(set)
                } else {
                    // On the first pass, or whenever either holder is null, start receives the new
                    // set and end then gets that same set, so both describe identical constraints.
                    start.value = set
                    end.value = start.value
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        else
        {
            // The whole content is skipped here, so no new constraint set is produced or sent.
            p1.skipToGroupEnd()
        }
    }
}
