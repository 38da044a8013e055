/*
 * Renders the course detail screen by handing the course, its navigator, the current player and a
 * set of Compose state holders to CourseDetailMain. Each holder is unwrapped through its read
 * helper. User actions go back to the view model as method references, so the view model owns the
 * mutable screen state and this class only wires it together. The buy handler runs inside
 * viewModel.validatePurchase and branches on the free flag. A free course is logged as a
 * zero-value purchase and marked purchased at once, while a paid course goes through InAppPayment
 * and is marked purchased only from its success callback.
 */
package de.dalreria.babelli.courses.pages.detail

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.android.exoplayer2.ExoPlayer
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.dalreria.babelli.core.billing.InAppPayment
import de.dalreria.babelli.courses.pages.detail.data.CouponState
import de.dalreria.babelli.data.models.local.views.FullCourse
import java.math.BigDecimal
import java.util.Currency
import kotlin.jvm.internal.Ref

/**
 * The player is held in an ObjectRef and read as exoPlayer.element on each invoke, so a player
 * assigned to the reference after construction is used at the next composition.
 */
class CourseDetailContent(
    private val viewModel: CourseDetailViewModel,
    private val exoPlayer: Ref.ObjectRef<ExoPlayer>,
    private val course: FullCourse,
    private val navigator: DestinationsNavigator,
    private val dirty: Int,
    private val playVideoDirectly: Boolean,
    private val courseId: Int,
    private val chapterCollapsedStatesDelegate: State<Map<Int, Boolean>>,
    private val videoStartedDelegate: State<Boolean>,
    private val currentlyPlayingDelegate: State<Boolean>,
    private val coursePlayingProgressDelegate: State<Float>,
    private val chapterPlayingProgressesDelegate: State<Map<Int, Float>>,
    private val videoPlayingProgressesDelegate: State<Map<Int, Float>>,
    private val titleDelegate: MutableState<String>,
    private val subtitleDelegate: MutableState<String>,
    private val descriptionDelegate: MutableState<String>,
    private val coursePriceDelegate: State<Double>,
    private val isFreeDelegate: State<Boolean>,
    private val couponCodeDelegate: State<String>,
    private val couponStateDelegate: State<CouponState>,
    private val videoResolutionDelegate: State<String>,
    private val context: Context,
    private val activity: Activity
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Named and unnamed arguments are mixed here, and Kotlin allows an unnamed argument after
        // a named one only while every argument stays in its declared position, so the leading
        // arguments must keep CourseDetailMain's parameter order.
        CourseDetailMain(
            course,
            navigator,
            readChapterCollapsedStates(chapterCollapsedStatesDelegate),
            viewModel::toggleChapterCollapsed,
            exoPlayer.element,
            readVideoResolution(videoResolutionDelegate),
            viewModel::setVideoResolution,
            readVideoStarted(videoStartedDelegate),
            playVideoDirectly = playVideoDirectly,
            StartVideo(course, viewModel, exoPlayer.element, videoResolutionDelegate),
            currentlyPlaying = readCurrentlyPlaying(currentlyPlayingDelegate),
            coursePlayingProgress = readCoursePlayingProgress(coursePlayingProgressDelegate),
            chapterPlayingProgress = readChapterPlayingProgresses(
                chapterPlayingProgressesDelegate
            ),
            videoPlayingProgress = readVideoPlayingProgresses(videoPlayingProgressesDelegate),
            title = readTitle(titleDelegate),
            subtitle = readSubtitle(subtitleDelegate),
            description = readDescription(descriptionDelegate),
            coursePrice = readCoursePrice(coursePriceDelegate),
            discountedCoursePrice = if (course.discountedPriceTier != null) course.priceTier.price else null,
            isFree = readIsFree(isFreeDelegate),
            couponCode = readCouponCode(couponCodeDelegate),
            couponState = readCouponState(couponStateDelegate),
            navigateUp = remember(navigator) { NavigateUp(navigator) },
            disableFullScreenHandler = viewModel::disableFullScreen,
            onCouponCodeChange = viewModel::couponTextFieldOnValueChange,
            checkCouponCode = viewModel::setCouponStateToRedeeming,
            onAddCouponClick = viewModel::setCouponStateToReadyForRedeeming,
            onBuyCourseClick = {
                viewModel.validatePurchase {
                    // This runs when validatePurchase calls the block, not during composition, so
                    // the free flag is read at that moment.
                    if (readIsFree(isFreeDelegate)) {
                        // Logs a purchase of 0.0 EUR, then marks the course purchased with no
                        // payment flow at all.
                        AppEventsLogger.newLogger(context).logPurchase(
                            BigDecimal(0.0.toString()),
                            Currency.getInstance("EUR"),
                            Bundle().apply {
                                // Tags the logged purchase with the course id under the standard
                                // content id parameter.
                                putInt(AppEventsConstants.EVENT_PARAM_CONTENT_ID, course.course.id)
                            }
                        )

                        viewModel.setCoursePurchased()
                    } else {
                        // If the view model returns no active price tier, nothing happens: no
                        // payment starts and nothing is logged.
                        viewModel.getActivePriceTier()?.also { activePriceTier ->
                            InAppPayment(
                                activity,
                                course.course.id,
                                activePriceTier.identifier ?: "",
                                onSuccess = { _, _ ->
                                    AppEventsLogger.newLogger(context).logPurchase(
                                        BigDecimal(activePriceTier.price.toString()),
                                        Currency.getInstance("EUR"),
                                        Bundle().apply {
                                            // Matches the free branch but uses the tier's price,
                                            // which goes through toString so BigDecimal gets the
                                            // decimal text. For example, 9.99 stays exactly 9.99
                                            // rather than the long binary expansion of the double.
                                            putInt(
                                                AppEventsConstants.EVENT_PARAM_CONTENT_ID,
                                                course.course.id
                                            )
                                        }
                                    )

                                    viewModel.setCoursePurchased()
                                },
                                onFailure = {
                                    AppEventsLogger.newLogger(context).logEvent("purchase cancelled")
                                    if (it != 1) {
                                        // Every failure is logged as a cancellation, but the view
                                        // model is told of a failure only for a status other than
                                        // 1.
                                        viewModel.onInAppPurchaseFailed()
                                    }
                                }
                            )
                        }
                    }
                }
            },
            enterFullscreenClickHandler = viewModel::enableFullScreen,
            showCoursesClickHandler = remember(navigator, courseId) {
                // Because remember is keyed on navigator and courseId, the handler is rebuilt only
                // when one of them changes and is otherwise reused across recompositions, as
                // navigateUp is keyed on navigator.
                NavigateToAdditionalContent(navigator, courseId)
            }
        )
    }
}
