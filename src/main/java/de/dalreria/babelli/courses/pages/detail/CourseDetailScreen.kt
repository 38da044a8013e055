/*
 * Renders the course detail page from a Hilt view model: it collects the model's flows, owns one
 * ExoPlayer per context, and routes each payment error either to the snackbar or to a login
 * dialog. Until the course has loaded it shows only a loading container. Once the course has
 * loaded, it starts the player-related effects and shows either the full-screen player or the
 * detail content, which fades in. CourseDetailMain arranges the section list and, for an
 * unpurchased course, the price bar in a ConstraintLayout, animating the toolbar and player shapes
 * from the scroll position. CourseDetailFullScreenPlayer hosts a PlayerView whose title listener
 * is attached when the view is created and removed when the view is released.
 */
package de.dalreria.babelli.courses.pages.detail

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AlertDialog
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.dalreria.babelli.R
import de.dalreria.babelli.courses.data.CoursePaymentValidationError
import de.dalreria.babelli.courses.pages.detail.components.BottomPriceBar
import de.dalreria.babelli.courses.pages.detail.data.CouponState
import de.dalreria.babelli.courses.pages.detail.data.CourseVideoDto
import de.dalreria.babelli.courses.pages.overview.ContainerLoadingState
import de.dalreria.babelli.data.models.local.views.FullCourse
import de.dalreria.babelli.data.models.shared.LoadingState
import de.dalreria.babelli.ui.compose.assets.colorBackground
import de.dalreria.babelli.ui.compose.assets.colorBlack
import de.dalreria.babelli.utils.disableFullscreen
import de.dalreria.babelli.utils.enableFullscreen
import kotlin.jvm.internal.Ref

/**
 * Course detail: the player, the sections in [SectionOrdering] and, before purchase, the price
 * bar. Full screen swaps all of it for the large player.
 */
@Composable
fun CourseDetailScreen(
    courseId: Int,
    playVideoDirectly: Boolean = false,
    snackbarHostState: SnackbarHostState,
    navigator: DestinationsNavigator
) {
    // hiltViewModel scopes the model to the current navigation back stack entry, so its state
    // survives recomposition and configuration changes such as the orientation switch below.
    val viewModel: CourseDetailViewModel = hiltViewModel()
    val context = LocalContext.current
    // Orientation, fullscreen and payment all need an Activity, and without one the function
    // returns and draws nothing.
    val activity = context as? Activity ?: return
    // Wrapped with rememberUpdatedState so that the lifecycle effect reads whichever owner is
    // current, not the one captured when the effect started.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // The by-delegated values are read here, so their changes recompose this function. The plain
    // State objects below are handed down and read further in, which keeps those recompositions in
    // the children.
    val courseState by viewModel.course.collectAsState()
    val isFullScreen by viewModel.isFullScreen.collectAsState()
    val paymentValidationError by viewModel.paymentValidationError.collectAsState()
    val chapterCollapsedStates = viewModel.chapterCollapseStates.collectAsState()
    val videoStarted = viewModel.videoStarted.collectAsState()
    val currentlyPlaying = viewModel.isPlaying.collectAsState()
    val coursePlayingProgress = viewModel.coursePlayingProgress.collectAsState()
    val chapterPlayingProgresses = viewModel.chapterPlayingProgresses.collectAsState()
    val videoPlayingProgresses = viewModel.videoPlayingProgresses.collectAsState()
    val coursePrice = viewModel.price.collectAsState()
    val isFree = viewModel.isFree.collectAsState()
    val couponCode = viewModel.couponCode.collectAsState()
    val couponState = viewModel.couponState.collectAsState()
    val videoResolution = viewModel.videoResolution.collectAsState()
    val currentMediaItemIndex = viewModel.currentMediaItemIndex.collectAsState()
    // Held here and rewritten by updateCourseText whenever the course, the video list or the
    // playing index changes.
    val title = remember { mutableStateOf("") }
    val subtitle = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }

    // Keyed on context, so one player lives across recompositions and a new one is built only for
    // a new context. It is prepared before it has any media, and its items are set further down
    // once the course has loaded.
    val exoPlayer = remember(context) {
        Ref.ObjectRef<ExoPlayer>().apply {
            element = ExoPlayer.Builder(context).build().apply { prepare() }
        }
    }
    // Keyed on the holder, so the listener is added once per player. Leaving composition removes
    // the listener and releases the player, which cannot be used after release.
    DisposableEffect(exoPlayer) {
        val listener = PlayerStateListener(viewModel, exoPlayer.element)
        exoPlayer.element.addListener(listener)
        onDispose {
            exoPlayer.element.removeListener(listener)
            exoPlayer.element.release()
        }
    }

    val startPayment = courseDetailScreenStartPayment(activity, courseId)
    val resetPaymentError = CourseDetailScreenResetPaymentError(viewModel)
    courseDetailScreenEmptyEffect()

    // Already bought and unknown errors go to the snackbar; a missing login gets the dialog below.
    val snackbarMessage = when (paymentValidationError) {
        is CoursePaymentValidationError.AlreadyBought -> stringResource(R.string.course_purchase_error_already_purchased)
        is CoursePaymentValidationError.UnknownError -> stringResource(R.string.course_purchase_error_unknown)
        else -> null
    }
    // showSnackbar suspends until the snackbar is gone, and only then is the error reset. The
    // reset turns the message null, which restarts this effect with nothing to do and lets the
    // same error show again later.
    LaunchedEffect(snackbarMessage) {
        if (snackbarMessage != null) {
            snackbarHostState.showSnackbar(snackbarMessage)
            viewModel.resetPaymentValidationError()
        }
    }
    // Confirming runs startPayment, while dismissing or closing clears the error and so removes
    // the dialog.
    if (paymentValidationError is CoursePaymentValidationError.NotLoggedIn) {
        AlertDialog(
            onDismissRequest = resetPaymentError,
            confirmButton = {
                TextButton(onClick = startPayment) {
                    Text(stringResource(R.string.course_purchase_login_button_text))
                }
            },
            dismissButton = {
                TextButton(onClick = resetPaymentError) {
                    Text(stringResource(R.string.text_button_close))
                }
            },
            title = { Text(stringResource(R.string.course_purchase_login_title)) },
            text = { Text(stringResource(R.string.course_purchase_login_description)) }
        )
    }

    // Also runs on first composition, so opening the screen outside full screen forces portrait
    // and leaves fullscreen mode, while entering full screen switches to landscape.
    LaunchedEffect(isFullScreen) {
        if (isFullScreen) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            activity.enableFullscreen()
        } else {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            activity.disableFullscreen()
        }
    }
    // The back press only leaves full screen while full screen is on, and otherwise it is not
    // intercepted here.
    BackHandler(enabled = isFullScreen, onBack = DisableFullScreenAction(viewModel))

    // Any state other than Loaded, such as loading or an error, shows the loading container, and
    // the effects below are not set up until a course is there.
    val course = (courseState as? LoadingState.Loaded<FullCourse>)?.value
    if (course == null) {
        ContainerLoadingState()
        return
    }

    // The list depends on the chosen resolution, so a resolution change yields a new list and
    // restarts the effects keyed on it.
    val videos = course.getVideos(videoResolution.value)
    courseDetailScreenLoadMediaItems(course, exoPlayer.element, videoResolution)
    courseDetailScreenPositionSaver(course, videos, exoPlayer.element, viewModel)
    // Restarts when the lifecycle owner or the video list changes, disposing of the previous
    // observer first.
    DisposableEffect(lifecycleOwner.value, videos, effect = ObserveLifecycleEffect(lifecycleOwner, viewModel, videos, exoPlayer.element))
    LaunchedEffect(course, videos, currentMediaItemIndex.value) {
        updateCourseText(course, videos, currentMediaItemIndex, title, subtitle, description)
    }
    // Keyed on Unit but placed after the loading check, so it runs when the course first appears
    // in composition, not when the screen opens.
    LaunchedEffect(Unit) {
        enableFullScreenIfPlayDirectly(playVideoDirectly, viewModel)
    }

    // Returning here skips the detail content while the effects above stay active, so playback
    // continues across the switch.
    if (isFullScreen) {
        CourseDetailFullScreenPlayer(course, videos, exoPlayer.element, DisableFullScreenAction(viewModel))
        return
    }

    // The state starts invisible and its target is set to visible on every composition, so the
    // content fades in once when first shown and does not animate again.
    AnimatedVisibility(
        visibleState = remember { MutableTransitionState(false) }.apply { targetState = true },
        enter = fadeIn()
    ) {
        // The State holders are passed rather than their values, so the reads happen inside the
        // content.
        CourseDetailContent(
            viewModel = viewModel,
            exoPlayer = exoPlayer,
            course = course,
            navigator = navigator,
            dirty = 0,
            playVideoDirectly = playVideoDirectly,
            courseId = courseId,
            chapterCollapsedStatesDelegate = chapterCollapsedStates,
            videoStartedDelegate = videoStarted,
            currentlyPlayingDelegate = currentlyPlaying,
            coursePlayingProgressDelegate = coursePlayingProgress,
            chapterPlayingProgressesDelegate = chapterPlayingProgresses,
            videoPlayingProgressesDelegate = videoPlayingProgresses,
            titleDelegate = title,
            subtitleDelegate = subtitle,
            descriptionDelegate = description,
            coursePriceDelegate = coursePrice,
            isFreeDelegate = isFree,
            couponCodeDelegate = couponCode,
            couponStateDelegate = couponState,
            videoResolutionDelegate = videoResolution,
            context = context,
            activity = activity
        )(this)
    }
}

/**
 * The list of sections with the sticky player, and the price bar that slides in once the buy
 * section has scrolled away.
 */
@Composable
internal fun CourseDetailMain(
    course: FullCourse,
    navigator: DestinationsNavigator,
    chapterCollapsedStates: Map<Int, Boolean>,
    onChapterCollapsedStateChanged: (Int) -> Unit,
    exoPlayer: ExoPlayer,
    videoResolution: String,
    onVideoResolutionChanged: (String) -> Unit,
    videoStarted: Boolean,
    playVideoDirectly: Boolean,
    onVideoStarted: (Int?) -> Unit,
    currentlyPlaying: Boolean,
    coursePlayingProgress: Float,
    chapterPlayingProgress: Map<Int, Float>,
    videoPlayingProgress: Map<Int, Float>,
    title: String,
    subtitle: String,
    description: String,
    coursePrice: Double,
    discountedCoursePrice: Double?,
    isFree: Boolean,
    couponCode: String,
    couponState: CouponState,
    navigateUp: () -> Unit,
    disableFullScreenHandler: () -> Unit,
    onCouponCodeChange: (String) -> Unit,
    checkCouponCode: () -> Unit,
    onAddCouponClick: () -> Unit,
    onBuyCourseClick: () -> Unit,
    enterFullscreenClickHandler: () -> Unit,
    showCoursesClickHandler: () -> Unit,
) {
    val lazyColumnState = rememberLazyListState()
    // Counts as scrolled as soon as the list leaves the very top, either because a later item is
    // first or because the first item is partly scrolled. For example, index 0 with offset 5
    // counts as scrolled.
    val scrolled = lazyColumnState.firstVisibleItemIndex > 0 || lazyColumnState.firstVisibleItemScrollOffset > 0
    // At the top, the toolbar has 16 dp bottom corners and the player has 12 dp corners, 16 dp
    // padding and no elevation. Once scrolled, all of these flatten to 0 dp and the player rises
    // to 8 dp, with each change animated.
    val toolbarBottomCornerRadius = animateDpAsState(if (scrolled) 0.dp else 16.dp, label = "toolbar_corner")
    val playerCornerRadius = animateDpAsState(if (scrolled) 0.dp else 12.dp, label = "player_corner")
    val playerElevation = animateDpAsState(if (scrolled) 8.dp else 0.dp, label = "player_elevation")
    val playerPadding = animateDpAsState(if (scrolled) 0.dp else 16.dp, label = "player_padding")
    // Scrolling recomposes this function through the state reads above, so the video list is
    // remembered per course and resolution instead of being rebuilt each time.
    val videos = remember(course, videoResolution) { course.getVideos(videoResolution) }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(colorBackground)
    ) {
        val (list, priceBar) = createRefs()

        Column(
            modifier = Modifier.constrainAs(list) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                // A purchased course has no price bar, so the list reaches the bottom, and
                // otherwise it stops at the bar's top edge.
                bottom.linkTo(if (course.course.purchased) parent.bottom else priceBar.top)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        ) {
            // The purchase flag picks which section ordering the list shows.
            CourseDetailMainLazyColumn(
                sectionOrdering = if (course.course.purchased) SectionOrdering.PURCHASED else SectionOrdering.PURCHASABLE,
                course = course,
                navigationButtonOnClick = navigateUp,
                exoPlayer = exoPlayer,
                videoResolution = videoResolution,
                onVideoResolutionChanged = onVideoResolutionChanged,
                videoStarted = videoStarted,
                onVideoStarted = onVideoStarted,
                enableFullscreenOnClick = enterFullscreenClickHandler,
                playVideoDirectly = playVideoDirectly,
                toolbarBottomCornerRadius = toolbarBottomCornerRadius,
                playerCornerRadius = playerCornerRadius,
                playerElevation = playerElevation,
                playerPadding = playerPadding,
                title = title,
                description = description,
                subtitle = subtitle,
                coursePlayingProgress = coursePlayingProgress,
                lazyColumnState = lazyColumnState,
                navigator = navigator,
                coursePrice = coursePrice,
                couponCode = couponCode,
                couponState = couponState,
                isFree = isFree,
                buttonBuyOnClick = onBuyCourseClick,
                buttonAddCouponOnClick = onAddCouponClick,
                textFieldCouponOnChange = onCouponCodeChange,
                buttonRedeemCouponCodeOnClick = checkCouponCode,
                chapterCollapsedStates = chapterCollapsedStates,
                chapterPlayingProgresses = chapterPlayingProgress,
                videos = videos,
                onChapterCollapsedStateChanged = onChapterCollapsedStateChanged,
                videoPlayingProgresses = videoPlayingProgress,
                currentlyPlaying = currentlyPlaying,
                buttonShowAdditionalContentOnClick = showCoursesClickHandler
            )
        }

        // The bar's constraints are recomputed from the first visible item index, so they follow
        // the scroll position.
        if (!course.course.purchased) {
            BottomPriceBar(
                modifier = Modifier.constrainAs(
                    priceBar,
                    CourseDetailMainButtonsBarConstraintSet(lazyColumnState.firstVisibleItemIndex)
                ),
                buttonBuyOnClick = onBuyCourseClick,
                price = coursePrice,
                oldPrice = discountedCoursePrice,
                isFree = isFree
            )
        }
    }
}

/**
 * The large player on black; its title follows the video that is playing.
 */
@Composable
private fun CourseDetailFullScreenPlayer(
    course: FullCourse,
    videos: List<CourseVideoDto>,
    exoPlayer: ExoPlayer,
    disableFullScreen: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorBlack),
        contentAlignment = Alignment.Center
    ) {
        // The factory runs once per created view, so everything it sets, including the next and
        // previous buttons, reflects the player at that moment and is not updated on
        // recomposition.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { ctx ->
                val view = LayoutInflater.from(ctx).inflate(R.layout.layout_video_player, null, false)
                (view.rootView as? PlayerView)?.let { pv ->
                    pv.player = exoPlayer
                    pv.setShowShuffleButton(false)
                    pv.setShowRewindButton(false)
                    pv.setShowFastForwardButton(false)
                    // Next and previous appear only for a playlist: they are shown for 3 items and
                    // hidden for 1.
                    pv.setShowNextButton(exoPlayer.mediaItemCount > 1)
                    pv.setShowPreviousButton(exoPlayer.mediaItemCount > 1)
                    // The lookups are nullable, so a layout without these views is still accepted.
                    pv.findViewById<ImageButton?>(R.id.btnDisableFullscreen)?.setOnClickListener {
                        disableFullScreen()
                    }
                    val tvTitle = pv.findViewById<TextView?>(R.id.tvTitle)
                    val tvSubtitle = pv.findViewById<TextView?>(R.id.tvSubtitle)
                    // getOrNull leaves the texts unset when the current index is outside the list,
                    // for example index 0 with no videos.
                    videos.getOrNull(exoPlayer.currentMediaItemIndex)?.let {
                        tvTitle?.text = it.title
                        tvSubtitle?.text = it.subtitle
                    }
                    val listener = CourseDetailFullScreenPlayerListener(course, tvTitle, tvSubtitle)
                    exoPlayer.addListener(listener)
                    // Kept in the tag of the root view, which is the same view that onRelease
                    // receives, so the listener can be removed there and does not stay on the
                    // player after the view is gone.
                    pv.tag = listener
                }
                view
            },
            onRelease = { view ->
                (view.tag as? CourseDetailFullScreenPlayerListener)?.let { exoPlayer.removeListener(it) }
            }
        )
    }
}
