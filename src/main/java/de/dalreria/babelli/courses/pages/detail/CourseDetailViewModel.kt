/*
 * Backs a course detail screen: it reads a course id from the saved state, loads the course, and
 * builds progress maps, chapter collapse flags and the displayed price from it. Coupon redemption
 * is a small state machine. The text field fills couponCode, setCouponStateToRedeeming moves
 * couponState to Redeeming, and a collector in init validates the code, then stores the coupon
 * tier and finalCouponCode. Purchases use that stored code: validatePurchase checks the active
 * price tier, and setCoursePurchased records the purchase and reloads the course. Playback
 * position saves feed server-computed progress back into the same maps.
 */
package de.dalreria.babelli.courses.pages.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dalreria.babelli.R
import de.dalreria.babelli.courses.data.CoursePaymentValidationError
import de.dalreria.babelli.courses.pages.detail.data.CouponState
import de.dalreria.babelli.data.api.core.Result
import de.dalreria.babelli.data.models.local.entities.course.CoursePriceTierEntity
import de.dalreria.babelli.data.models.local.views.FullCourse
import de.dalreria.babelli.data.models.remote.course.course.fragments.toEntity
import de.dalreria.babelli.data.models.shared.LoadingState
import de.dalreria.babelli.data.preferences.CoursePreferences
import de.dalreria.babelli.data.repositories.CourseCouponRepository
import de.dalreria.babelli.data.repositories.CoursePlaybackRepository
import de.dalreria.babelli.data.repositories.CoursePurchaseRepository
import de.dalreria.babelli.data.repositories.CourseRepository
import de.dalreria.babelli.repositories.UserRepository
import de.dalreria.babelli.utils.StringHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Hilt builds this; savedStateHandle is used only once, in init, to read the course id.
 */
@HiltViewModel
class CourseDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val courseRepository: CourseRepository,
    private val courseCouponRepository: CourseCouponRepository,
    private val coursePurchaseRepository: CoursePurchaseRepository,
    private val userRepository: UserRepository,
    private val coursePlaybackRepository: CoursePlaybackRepository,
    private val coursePreferences: CoursePreferences
) : ViewModel() {

    /**
     * -1 means no course id; the loader, reloadCourse and setCoursePurchased all skip work while
     * it holds.
     */
    private val courseId: MutableStateFlow<Int> = MutableStateFlow(-1)

    /**
     * Only ever replaced by Loaded here; a null result from loadCourse leaves the previous value,
     * so a failed first load keeps the screen in Loading.
     */
    private val _course: MutableStateFlow<LoadingState<FullCourse>> =
        MutableStateFlow(LoadingState.Loading)
    val course: StateFlow<LoadingState<FullCourse>> = _course.asStateFlow()

    /**
     * Tier from the last coupon validation whose body reported success; null makes the price fall
     * back to the course's own tiers.
     */
    private val coupon: MutableStateFlow<CoursePriceTierEntity?> = MutableStateFlow(null)
    /**
     * Stays 0.00 until a course is loaded, and is only written when a non-null tier exists.
     */
    private val _price: MutableStateFlow<Double> = MutableStateFlow(0.00)
    val price: StateFlow<Double> = _price.asStateFlow()

    /**
     * Only the Redeeming state triggers a network call; the other states are set either by the UI
     * methods below or by the redemption collector.
     */
    private val _couponState: MutableStateFlow<CouponState> =
        MutableStateFlow(CouponState.Initial)
    val couponState: StateFlow<CouponState> = _couponState.asStateFlow()

    /**
     * Raw text field content; it can differ from finalCouponCode once the user edits the field
     * after a redemption.
     */
    private val _couponCode: MutableStateFlow<String> =
        MutableStateFlow("")
    val couponCode: StateFlow<String> = _couponCode.asStateFlow()

    /**
     * null means no error to show; resetPaymentValidationError clears it.
     */
    private val _paymentValidationError: MutableStateFlow<CoursePaymentValidationError?> =
        MutableStateFlow(null)
    val paymentValidationError: StateFlow<CoursePaymentValidationError?> =
        _paymentValidationError.asStateFlow()

    private val _isFullScreen: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isFullScreen: StateFlow<Boolean> = _isFullScreen.asStateFlow()

    private val _videoStarted: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val videoStarted: StateFlow<Boolean> = _videoStarted.asStateFlow()

    private val _isPlaying: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = _isPlaying.asStateFlow()

    private val _currentMediaItemIndex: MutableStateFlow<Int> = MutableStateFlow(0)
    val currentMediaItemIndex: StateFlow<Int> = _currentMediaItemIndex.asStateFlow()

    /**
     * Code from the last successful redemption; blank is sent to the purchase calls as null,
     * meaning no coupon.
     */
    private var finalCouponCode: String = ""

    private val _coursePlayingProgress: MutableStateFlow<Float> = MutableStateFlow(0f)
    val coursePlayingProgress: StateFlow<Float> = _coursePlayingProgress.asStateFlow()

    /**
     * Keyed by chapter id.
     */
    private val _chapterPlayingProgresses = MutableStateFlow<Map<Int, Float>>(emptyMap())
    val chapterPlayingProgresses: StateFlow<Map<Int, Float>> =
        _chapterPlayingProgresses.asStateFlow()

    /**
     * Keyed by video id.
     */
    private val _videoPlayingProgresses = MutableStateFlow<Map<Int, Float>>(emptyMap())
    val videoPlayingProgresses: StateFlow<Map<Int, Float>> = _videoPlayingProgresses.asStateFlow()

    /**
     * Seeded from preferences; setVideoResolution keeps this flow and the preference in step.
     */
    private val _videoResolution = MutableStateFlow(coursePreferences.getVideoResolution())
    val videoResolution = _videoResolution.asStateFlow()

    // UI Configs not related to backend data
    private val _chapterCollapseStates = MutableStateFlow<Map<Int, Boolean>>(emptyMap())
    /**
     * Keyed by chapter id; each load sets every chapter to true.
     */
    val chapterCollapseStates: StateFlow<Map<Int, Boolean>> = _chapterCollapseStates.asStateFlow()

    /**
     * Becomes true when a successful coupon validation returns no tier data, and false when it
     * returns one.
     */
    private val _isFree = MutableStateFlow(false)
    val isFree: StateFlow<Boolean> = _isFree.asStateFlow()

    init {
        // If the key is absent, courseId stays -1 and nothing is loaded.
        savedStateHandle.get<Int>(COURSE_ID_KEY)?.let {
            courseId.value = it
        }
        // The four child coroutines run inside viewModelScope and are cancelled together when the
        // ViewModel is cleared.
        viewModelScope.launch {
            // load course whenever the course id changes
            launch {
                // collectLatest cancels a load still in progress if a newer id arrives.
                courseId.collectLatest { courseId ->
                    if (courseId == -1)
                        return@collectLatest

                    val resultCourse = courseRepository.loadCourse(courseId)
                    if (resultCourse != null) {
                        _course.value = LoadingState.Loaded(resultCourse)
                    }
                }
            }
            // configure ui states depending on course
            launch {
                // Rebuilds all maps from scratch on each Loaded emission, so a reload via
                // reloadCourse resets collapse flags to true and replaces locally merged progress;
                // Loading emissions leave the maps untouched.
                _course.collectLatest { course ->
                    val courseChapterProgress = mutableMapOf<Int, Float>()
                    val videoProgress = mutableMapOf<Int, Float>()
                    val collapseStates = mutableMapOf<Int, Boolean>()
                    if (course is LoadingState.Loaded) {
                        course.value.chapters.forEach { chapterWithVideos ->
                            courseChapterProgress[chapterWithVideos.chapter.id] =
                                chapterWithVideos.chapter.playingProgress
                            chapterWithVideos.videos.forEach { video ->
                                videoProgress[video.id] = video.playingProgress
                            }
                            collapseStates[chapterWithVideos.chapter.id] = true
                        }
                        _coursePlayingProgress.value = course.value.course.playingProgress
                        _chapterPlayingProgresses.value = courseChapterProgress
                        _videoPlayingProgresses.value = videoProgress
                        _chapterCollapseStates.value = collapseStates
                    }
                }
            }
            // coupon redemption logic
            launch {
                // Setting RedeemingSucceeded below emits a new state, which cancels this block.
                // The remaining assignments have no suspension point, so they still complete.
                couponState.collectLatest {
                    if (it is CouponState.Redeeming) {
                        // Reads the code and course id as they are at this moment, not as they
                        // were when Redeeming was set.
                        val validationResult = courseCouponRepository.validateCoupon(
                            couponCode.value, courseId.value
                        )
                        if (validationResult is Result.Success) {
                            _couponState.value = CouponState.RedeemingSucceeded(couponCode.value)
                            // coupon, isFree and finalCouponCode change only when the response
                            // body's success flag is true.
                            with(validationResult.responseBody) {
                                if (this.success) {
                                    coupon.value = this.data?.toEntity()

                                    // A successful validation without tier data marks the course
                                    // as free.
                                    if (coupon.value == null) {
                                        _isFree.value = true
                                    } else {
                                        _isFree.value = false
                                    }

                                    finalCouponCode = couponCode.value
                                }
                            }
                        } else if (validationResult is Result.HttpException) {
                            // Example: status 406 maps to the not-found message, while 500 maps to
                            // the unknown-error message.
                            val errorText = if (validationResult.statusCode in listOf(
                                    404, 406
                                )
                            ) {
                                StringHolder.StringResource(
                                    R.string.course_detail_coupon_redemption_error_not_found
                                )
                            } else {
                                StringHolder.StringResource(
                                    R.string.course_detail_coupon_redemption_error_unknown
                                )
                            }
                            _couponState.value = CouponState.RedeemingFailed(errorText)
                        } else {
                            _couponState.value = CouponState.RedeemingFailed(
                                StringHolder.StringResource(
                                    R.string.course_detail_coupon_redemption_error_unknown
                                )
                            )
                        }
                    }
                }
            }
            // updating current ui price depending on coupon states
            launch {
                // Re-emits when either the course or the coupon changes. Priority is coupon, then
                // the discounted tier, then the default tier. Example: with no coupon and a
                // discounted tier present, the discounted tier's price is shown.
                _course.combine(coupon) { course, coupon ->
                    if (course is LoadingState.Loaded<FullCourse>) {
                        coupon ?: course.value.discountedPriceTier ?: course.value.priceTier
                    } else {
                        // While not loaded, null is produced and the collector keeps the last
                        // price.
                        null
                    }
                }.collectLatest { priceTier ->
                    if (priceTier != null) {
                        _price.value = priceTier.price
                    }
                }
            }
        }
    }

    fun setCurrentMediaItemIndex(index: Int) {
        _currentMediaItemIndex.value = index
    }

    fun couponTextFieldOnValueChange(value: String) {
        _couponCode.value = value
    }

    fun setCouponStateToReadyForRedeeming() {
        _couponState.value = CouponState.ReadyForRedeeming
    }

    /**
     * Blank or whitespace-only codes never start validation. Calling this again during Redeeming
     * emits nothing, because StateFlow skips equal values.
     */
    fun setCouponStateToRedeeming() {
        if (couponCode.value.isNotBlank()) {
            _couponState.value = CouponState.Redeeming
        }
    }

    /**
     * Returns a [CoursePriceTierEntity] likely to be reflected in the UI at the current point in time,
     * depending on course load state and redeemed coupon.
     * The order or relevance of [CoursePriceTierEntity] is:
     * 1. Validated Coupon Price Tier
     * 2. Discounted Price Tier of the Course
     * 3. Default Course Price Tier
     */
    fun getActivePriceTier(): CoursePriceTierEntity? {
        // Same priority as the combine in init, but read synchronously from current values; the
        // property cannot be smart-cast, hence the explicit cast.
        if (course.value is LoadingState.Loaded<FullCourse>) {
            val course = course.value as LoadingState.Loaded<FullCourse>
            return coupon.value ?: course.value.discountedPriceTier ?: course.value.priceTier
        }
        return null
    }

    fun resetPaymentValidationError() {
        _paymentValidationError.value = null
    }

    /**
     * Reloads the course, e. g. as soon as a course was bought.
     */
    private fun reloadCourse() {
        // The id is captured before launching, so the load uses the id current at call time.
        val courseId = courseId.value
        if (courseId != -1) {
            viewModelScope.launch {
                // A successful load emits into _course, which also rebuilds the progress maps and
                // recomputes the price.
                val resultCourse = courseRepository.loadCourse(courseId)
                if (resultCourse != null) {
                    _course.value = LoadingState.Loaded(resultCourse)
                }
            }
        }
    }

    /**
     * Does nothing unless the course is loaded. A logged-out user gets NotLoggedIn carrying the
     * course id and title. A logged-in user with no active tier gets nothing. onSuccess runs only
     * for a Success result, on the coroutine.
     */
    fun validatePurchase(onSuccess: () -> Unit) {
        val course = course.value
        if (course is LoadingState.Loaded<FullCourse> && course.value != null) {
            val userLoggedIn = userRepository.isLoggedIn()
            if (userLoggedIn) {
                val activePriceTier = getActivePriceTier()
                if (activePriceTier != null) {
                    viewModelScope.launch {
                        when (val result =
                            coursePurchaseRepository.validatePurchase(
                                course.value.course.id,
                                activePriceTier.id,
                                finalCouponCode.takeIf { it.isNotBlank() })
                        ) {
                            is Result.Success -> {
                                onSuccess.invoke()
                            }

                            is Result.HttpException -> {
                                // Example: 403 yields AlreadyBought; 500 or any other status
                                // yields UnknownError.
                                _paymentValidationError.value = if (result.statusCode == 403) {
                                    CoursePaymentValidationError.AlreadyBought
                                } else {
                                    CoursePaymentValidationError.UnknownError
                                }
                            }

                            else -> {
                                _paymentValidationError.value =
                                    CoursePaymentValidationError.UnknownError
                            }
                        }
                    }
                }
            } else {
                _paymentValidationError.value = CoursePaymentValidationError.NotLoggedIn(
                    course.value.course.id, course.value.course.title
                )
            }
        }
    }

    /**
     * Sends the same finalCouponCode that validatePurchase used, then reloads the course on
     * success.
     */
    fun setCoursePurchased() {
        val id = courseId.value
        if (id != -1) {
            viewModelScope.launch {
                val result = coursePurchaseRepository.setPurchaseSucceeded(
                    id,
                    finalCouponCode.takeIf { it.isNotBlank() }
                )
                if (result is Result.Success) {
                    // reloadCourse launches its own coroutine, so this one returns without waiting
                    // for the reload.
                    reloadCourse()
                } else {
                    _paymentValidationError.value =
                        CoursePaymentValidationError.UnknownError
                }
            }
        }
    }

    fun onInAppPurchaseFailed() {
        _paymentValidationError.value = CoursePaymentValidationError.UnknownError
    }

    fun enableFullScreen() {
        _isFullScreen.value = true
    }

    fun disableFullScreen() {
        _isFullScreen.value = false
    }

    /**
     * Precondition: the course must already be Loaded, because the cast inside the coroutine fails
     * otherwise.
     */
    fun savePlaybackVideoPosition(chapterId: Int, videoId: Int, positionInSeconds: Int) {
        viewModelScope.launch {
            val course = (course.value as LoadingState.Loaded<FullCourse>).value
            val result = coursePlaybackRepository.setPlaybackPosition(
                course.course.id,
                chapterId,
                videoId,
                positionInSeconds
            )
            if (result is Result.Success) {
                with(result.responseBody) {
                    // Copies then replaces the map, because the stored maps are read-only; only
                    // the affected chapter and video entries change.
                    val newChapterPlayingProgresses = _chapterPlayingProgresses.value.toMutableMap()
                    newChapterPlayingProgresses[this.data.chapter.id] =
                        this.data.chapter.playingProgress
                    val newVideoPlayingProgresses = _videoPlayingProgresses.value.toMutableMap()
                    newVideoPlayingProgresses[this.data.video.id] = this.data.video.playingProgress
                    // The overall course progress is taken from the server response, not computed
                    // locally.
                    _coursePlayingProgress.value = this.data.course.playingProgress
                    _chapterPlayingProgresses.value = newChapterPlayingProgresses
                    _videoPlayingProgresses.value = newVideoPlayingProgresses
                }
            }
        }
    }

    fun onVideoStarted() {
        _videoStarted.value = true
    }

    fun setPlaying(playing: Boolean) {
        _isPlaying.value = playing
    }

    fun setVideoResolution(resolution: String) {
        // Only "sd" and "hd" are accepted; any other value changes neither the state nor the
        // preference.
        if (resolution == "sd" || resolution == "hd") {
            _videoResolution.value = resolution
            coursePreferences.setVideoResolution(resolution)
        }
    }

    fun toggleChapterCollapsed(chapterId: Int) {
        val newState = _chapterCollapseStates.value.toMutableMap()
        // A missing entry counts as true. Example: a chapter absent from the map toggles to false,
        // and toggling again gives true.
        newState[chapterId] = !(newState[chapterId] ?: true)
        _chapterCollapseStates.value = newState
    }

    companion object {
        /**
         * Key for the Int course id read from SavedStateHandle in init.
         */
        private const val COURSE_ID_KEY = "courseId"
    }
}
