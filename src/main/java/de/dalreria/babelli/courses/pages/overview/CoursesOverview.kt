/*
 * Renders the course overview screen. It collects the view model's flows as Compose state and
 * turns them into local visibility flags through LaunchedEffects. Those flags drive a crossfade
 * from a loading container to the main UI, where either the tabbed course list or an empty-state
 * placeholder is opaque. Payment validation errors take one of two routes: already-bought and
 * unknown errors appear as a snackbar, while not-logged-in errors open a login dialog. Either way,
 * the error is cleared through the view model once it has been handled. When the screen is opened
 * for a specific course, it forwards to that course's detail screen once and records this in the
 * view model.
 */
package de.dalreria.babelli.courses.pages.overview

import android.app.Activity
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.dalreria.babelli.ActivityMain
import de.dalreria.babelli.R
import de.dalreria.babelli.courses.data.CoursePaymentValidationError
import de.dalreria.babelli.courses.pages.destinations.CourseDetailScreenDestination
import de.dalreria.babelli.data.models.local.views.FullCourse
import de.dalreria.babelli.data.models.shared.LoadingState
import de.dalreria.babelli.ui.compose.assets.colorBackground as ColorBackground
import de.dalreria.babelli.ui.compose.assets.colorDefaultText as ColorDefaultText
import de.dalreria.babelli.ui.compose.assets.colorDefaultTextDisabled as ColorDefaultTextDisabled
import de.dalreria.babelli.ui.compose.assets.colorPrimary as ColorPrimary
import de.dalreria.babelli.ui.compose.assets.colorWhite as ColorWhite
import de.dalreria.babelli.ui.compose.components.BabelliToolbar
import de.dalreria.babelli.ui.compose.components.ToolbarButton
import de.dalreria.babelli.welcome.ActivityWelcome
import kotlinx.coroutines.delay

/**
 * Start destination of the root nav graph. navigateToCourse together with courseIdToNavigateTo
 * asks for a one-time jump to a course detail screen, and navigateToCourse also decides what the
 * toolbar's back button does.
 */
@Composable
@RootNavGraph(start = true)
@Destination
fun CoursesOverviewScreen(
    navigateToCourse: Boolean = false,
    courseIdToNavigateTo: Int?,
    snackbarHostState: SnackbarHostState,
    navigator: DestinationsNavigator
){

    // hiltViewModel ties the view model to the current navigation back stack entry, so its flows
    // and flags outlive recomposition.
    val viewModel: CoursesOverviewViewModel = hiltViewModel()

    val context: Context = LocalContext.current
    // The cast yields null when the context is not an Activity; every activity-dependent action
    // below then does nothing.
    val activity = context as? Activity

    // Read from the view model rather than kept locally, so the one-time navigation guard below
    // survives recomposition.
    val navigatedToCourse: Boolean by viewModel.navigatedToCourse.collectAsState()

    val loadingState: LoadingState<Unit> by viewModel.loadingState.collectAsState()

    // The initial value is used until the flow first emits, so the screen starts on the
    // all-courses tab.
    val showOnlyPurchasedCourses: Boolean by viewModel.showOnlyPurchasedCourses.collectAsState(initial = false)

    val anyCourses: Boolean by viewModel.anyCourses.collectAsState()

    // Empty until the first emission, so the list draws no items before data arrives.
    val courses: List<FullCourse> by viewModel.courses.collectAsState(initial = emptyList())

    val paymentValidationError: CoursePaymentValidationError? by viewModel.paymentValidationError.collectAsState()

    val userLoggedIn: Boolean by viewModel.isUserLoggedIn.collectAsState()

    // Recomputed on every composition from paymentValidationError; the LaunchedEffect keyed on it
    // reacts only when the resolved text changes.
    var snackbarMessage: String? by remember {
        mutableStateOf(null)
    }

    // The loading container starts visible and the main UI hidden, so the first frame shows only
    // the loading state.
    var containerLoadingVisible by remember { mutableStateOf(true) }
    var containerMainUiVisible by remember { mutableStateOf(false) }

    // These two flags are always set together by the anyCourses effect, so exactly one of them is
    // true after that effect runs.
    var containerItemsVisible by remember { mutableStateOf(true) }
    var containerEmptyVisible by remember { mutableStateOf(false) }

    // Flags for the two Google-services dialogs; the dialogs' dismiss and close actions set them
    // back to false.
    var dialogGoogleServicesUnavailableVisible by remember { mutableStateOf(false) }
    var dialogNoGoogleLoginVisible by remember { mutableStateOf(false) }

    //region LaunchedEffects

    //Open the requested course only once
    if(navigateToCourse) {
        // This check runs during composition, not inside an effect. It fires only while the view
        // model still reports that no navigation has happened; setNavigatedToCourse flips that
        // state, so later recompositions skip it.
        if (!navigatedToCourse) {
            // With a null id no navigation happens, but the request is still marked as done below,
            // so it is consumed either way.
            if (courseIdToNavigateTo != null) {
                navigator.navigate(CourseDetailScreenDestination(courseIdToNavigateTo, false))
            }

            // Must be called even when the id is null, otherwise the check above would keep
            // running on every recomposition.
            viewModel.setNavigatedToCourse()
        }
    }

    //Purchasing an already purchased course or other payment validation errors
    //display it inside a snackbar unless its a not logged in error (we show a modal for that)
    snackbarMessage = when(paymentValidationError){
        is CoursePaymentValidationError.AlreadyBought -> {
            // Strings are resolved here because stringResource is composable and cannot be called
            // inside the LaunchedEffect.
            stringResource(R.string.course_purchase_error_already_purchased)
        }
        is CoursePaymentValidationError.UnknownError -> {
            // Every other case, including NotLoggedIn and a null error, maps to null, so no
            // snackbar is shown; NotLoggedIn is handled by the dialog below.
            stringResource(R.string.course_purchase_error_unknown)
        }
        else -> null
    }

    //The validation error is reset once the snackbar is done, so the message is not shown again
    LaunchedEffect(snackbarMessage) {
        // For a null message the effect does nothing. showSnackbar suspends until the snackbar is
        // dismissed or times out, so the error is reset only after the snackbar has gone.
        if(snackbarMessage != null) {
            snackbarHostState.showSnackbar(snackbarMessage!!)
            // Resetting makes the error null, which makes snackbarMessage null and restarts this
            // effect as a no-op. If the message changes while a snackbar is showing, the coroutine
            // is cancelled before it reaches this line.
            viewModel.resetPaymentValidationError()
        }
    }

    // Keyed on Unit, so courses load once when the screen enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadCourses()
    }

    // On Loading, the switch to the loading container is immediate. On Loaded, the loading
    // container starts its 500 ms fade-out, and the delay holds the main UI back until that fade
    // ends, so the two never overlap in the Column. If the state changes during the delay, the
    // effect is cancelled and the main UI stays hidden. Any other state leaves both flags
    // unchanged.
    LaunchedEffect(loadingState){
        if(loadingState is LoadingState.Loading){
            containerLoadingVisible = true
            containerMainUiVisible = false
        }

        if(loadingState is LoadingState.Loaded){
            containerLoadingVisible = false

            delay(500)

            containerMainUiVisible = true
        }

    }

    // Decides which of the two stacked containers becomes opaque; for example, false fades the
    // list to 0 and the empty state to 1.
    LaunchedEffect(anyCourses){
        if(anyCourses){
            containerEmptyVisible = false
            containerItemsVisible = true
        }else{
            containerItemsVisible = false
            containerEmptyVisible = true
        }
    }

    //endregion

    //region Animated Values

    val containerItemsOpacity by animateFloatAsState(
        targetValue = if (containerItemsVisible) 1f else 0f,
        animationSpec = tween(
            durationMillis = 500,
        )
    )

    // Both opacities animate over 500 ms, giving a crossfade between the list and the empty state.
    // The hidden container is only transparent, so it stays composed and laid out.
    val containerEmptyOpacity by animateFloatAsState(
        targetValue = if (containerEmptyVisible) 1f else 0f,
        animationSpec = tween(
            durationMillis = 500,
        )
    )

    //endregion

    //region Dialogs

    //Shown when the user lacks google services or when google services are disabled
    if(dialogGoogleServicesUnavailableVisible){
        // Both dismissing and closing only clear the local flag; no view model state is involved.
        AlertDialog(
            onDismissRequest = {
                dialogGoogleServicesUnavailableVisible = false
            },
            confirmButton = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, end = 24.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {

                    // Elevation is zero in every button state, so the button stays flat when
                    // pressed, hovered or focused.
                    Button(
                        onClick = {
                            dialogGoogleServicesUnavailableVisible = false
                        },
                        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = ColorPrimary, contentColor = ColorWhite),
                    ){Text(stringResource(R.string.text_button_close))}
                }
            },
            title = {
                Text(stringResource(R.string.course_purchase_google_services_unavailable_title), color = ColorDefaultText)
            },
            text = {
                Text(stringResource(R.string.course_purchase_google_services_unavailable_description), color = ColorDefaultText)
            },
            shape = RoundedCornerShape(12.dp),
            backgroundColor = ColorWhite,
        )
    }

    //Google services yes, but no google login
    if(dialogNoGoogleLoginVisible){
        // Same structure as the dialog above, but with its own flag and texts.
        AlertDialog(
            onDismissRequest = {
                dialogNoGoogleLoginVisible = false
            },
            confirmButton = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, end = 24.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {

                    Button(
                        onClick = {
                            dialogNoGoogleLoginVisible = false
                        },
                        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = ColorPrimary, contentColor = ColorWhite),
                    ){Text(stringResource(R.string.text_button_close))}
                }
            },
            title = {
                Text(stringResource(R.string.course_purchase_no_google_login_title), color = ColorDefaultText)
            },
            text = {
                Text(stringResource(R.string.course_purchase_no_google_login_description), color = ColorDefaultText)
            },
            shape = RoundedCornerShape(12.dp),
            backgroundColor = ColorWhite,
        )
    }

    //Shown when the user tries to purchase a course without being logged in
    if(paymentValidationError is CoursePaymentValidationError.NotLoggedIn){
        // Visibility comes straight from the view model error rather than a local flag, so the
        // dialog disappears once the error is reset and the flow emits.
        AlertDialog(
            onDismissRequest = {
                viewModel.resetPaymentValidationError()
            },
            confirmButton = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, end = 24.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {

                    // Starts the welcome activity with the course id carried by the error, then
                    // resets the error, which closes this dialog. The cast is repeated because a
                    // delegated property cannot be smart-cast inside a lambda.
                    TextButton(
                        onClick =  {
                            activity?.let { ActivityWelcome.startForCoursePayment(it, (paymentValidationError as? CoursePaymentValidationError.NotLoggedIn)?.courseId) }

                            viewModel.resetPaymentValidationError()
                        },
                        modifier = Modifier.padding(end = 8.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.textButtonColors(
                            backgroundColor = ColorWhite,
                            contentColor = ColorDefaultTextDisabled
                        ),
                    ){
                        // The label uses the primary color, overriding the content color set in
                        // the button colors.
                        Text(stringResource(R.string.course_purchase_login_button_text), color = ColorPrimary)
                    }

                    // The close button restarts the main activity with true when an activity
                    // exists. Unlike the login button, it does not call
                    // resetPaymentValidationError.
                    Button(
                        onClick = {
                            if(activity != null) {
                                // This check is repeated for the same reason as above:
                                // paymentValidationError is delegated, so the outer if does not
                                // carry a smart cast into this lambda.
                                if(paymentValidationError is CoursePaymentValidationError.NotLoggedIn) {
                                    ActivityMain.start(activity, true)
                                }
                            }
                        },
                        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = ColorPrimary, contentColor = ColorWhite),
                    ){Text(stringResource(R.string.text_button_close))}
                }
            },
            title = {
                Text(stringResource(R.string.course_purchase_login_title), color = ColorDefaultText)
            },
            text = {
                Text(stringResource(R.string.course_purchase_login_description), color = ColorDefaultText)
            },
            shape = RoundedCornerShape(12.dp),
            backgroundColor = ColorWhite,
        )
    }

    //endregion

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorBackground)
    ){

        // Back behavior depends on how the screen was opened.
        BabelliToolbar(
            toolbarTitle = stringResource(R.string.courses_plural),
            navigationButton = ToolbarButton(
                icon = Icons.Rounded.ArrowBackIos,
                contentDescription = stringResource(R.string.content_description_navigation_button_back),
                onClick = {
                    if (!navigateToCourse) {
                        // The screen was not opened for a specific course, so the host activity is
                        // finished.
                        activity?.finish()
                    } else {
                        // The screen was opened for a course, so the main activity is started with
                        // false instead of finishing the current one.
                        activity?.let { ActivityMain.start(it, false) }
                    }
                }
            )
        )

        // The 500 ms exit fade matches the delay in the loadingState effect.
        AnimatedVisibility(
            visible = containerLoadingVisible,
            enter = fadeIn(tween(500)),
            exit = fadeOut(tween(500)),
        ){
            ContainerLoadingState()
        }

        AnimatedVisibility(
            visible = containerMainUiVisible,
            enter = fadeIn(tween(500)),
            exit = fadeOut(tween(500)),
        ){
            // Holds both containers in the same space, with one stacked over the other.
            ConstraintLayout(
                modifier = Modifier.fillMaxSize()
            ){

                val (
                    containerTabsAndItems,
                    containerEmptyState
                ) = createRefs()

                //Contains the tab controls as well as the course items (on the correct tab)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(containerTabsAndItems) {
                            // Both the top and bottom edges are linked to the parent and the
                            // height is fillToConstraints, so the container takes the full
                            // available height. The empty-state container uses identical
                            // constraints, so the two overlap exactly.
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            height = Dimension.fillToConstraints
                        }
                        .graphicsLayer {
                            // Setting alpha inside graphicsLayer reads the animated value at draw
                            // time, so animation frames redraw the layer without recomposing its
                            // contents.
                            alpha = containerItemsOpacity
                        }
                ) {

                    // The toggle inverts the value captured in this composition, switching between
                    // the all-courses and purchased tabs.
                    CoursesTabs(
                        showOnlyPurchasedCoursesNullable = showOnlyPurchasedCourses,
                        onUpdateShowOnlyPurchasedCourses = {
                            viewModel.setShowOnlyPurchasedCourses(!showOnlyPurchasedCourses)
                        },
                        isUserLoggedIn = userLoggedIn
                    )
                    // rememberUpdatedState keeps a State whose value is replaced with the latest
                    // courses list on each recomposition.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, start = 24.dp, end = 24.dp, bottom = 20.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        content = CoursesLazyListContent(rememberUpdatedState(courses), navigator, activity, viewModel, context)
                    )

                }

                //If no items are to be shown, show empty state view
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(containerEmptyState) {
                            // Same constraints as the list container above, so this container
                            // covers exactly the same area.
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            height = Dimension.fillToConstraints
                        }
                        .graphicsLayer {
                            // Same draw-time alpha technique, driven by the empty-state opacity.
                            alpha = containerEmptyOpacity
                        }
                ) {

                    // Example: a logged-in user on the all-courses tab gets the open-book icon,
                    // the general title, and a button that switches to the purchased tab. A
                    // logged-out user, or one already on the purchased tab, gets the check icon,
                    // the purchased title, and null button text and click handler.
                    PlaceholderMessage(
                        iconVectorResource =
                        if(userLoggedIn && !showOnlyPurchasedCourses)
                            R.drawable.icon_book_font_open
                        else
                            R.drawable.icon_book_check,
                        titleResource =
                        if(userLoggedIn && !showOnlyPurchasedCourses)
                            R.string.courses_overview_empty_title
                        else
                            R.string.courses_overview_empty_title_purchased,
                        subtitleResource = R.string.courses_overview_empty_description,
                        buttonText =
                        if(userLoggedIn && !showOnlyPurchasedCourses)
                            stringResource(R.string.courses_overview_tab_text_purchased)
                        else
                            null,
                        onButtonClick =
                        if(userLoggedIn && !showOnlyPurchasedCourses){
                            {
                                // This branch exists only while showOnlyPurchasedCourses is false,
                                // so the toggle always sets it to true.
                                viewModel.setShowOnlyPurchasedCourses(!showOnlyPurchasedCourses)
                            }
                        } else
                            null
                    )
                }

            }
        }

    }

}
