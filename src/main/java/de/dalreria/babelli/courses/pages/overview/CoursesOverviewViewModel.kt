/*
 * Backs the course overview screen. It exposes the course list, loading flags and
 * purchase-validation errors as state flows. In init, the repository's course flow is combined
 * with the "show only purchased" setting and the login flag into courses, and anyCourses follows
 * from courses. loadCourses asks the repository to fetch courses and reports the outcome through
 * loading and loadingState. Purchases run in two steps: validatePurchase first checks login and
 * asks the backend, then setCoursePurchased records a finished purchase and reloads. Any failure
 * along the way lands in paymentValidationError until resetPaymentValidationError clears it.
 */
package de.dalreria.babelli.courses.pages.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dalreria.babelli.courses.data.CoursePaymentValidationError
import de.dalreria.babelli.data.api.core.Result
import de.dalreria.babelli.data.models.local.views.FullCourse
import de.dalreria.babelli.data.models.shared.LoadingState
import de.dalreria.babelli.data.repositories.AppSettingsRepository
import de.dalreria.babelli.data.repositories.CoursePurchaseRepository
import de.dalreria.babelli.data.repositories.CourseRepository
import de.dalreria.babelli.repositories.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class CoursesOverviewViewModel @Inject constructor(
    private val courseRepository: CourseRepository,
    private val coursePurchaseRepository: CoursePurchaseRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val userRepository: UserRepository
) : ViewModel() {
    //if the user has navigated to a specific course with link or in-app-navigation
    private val _navigatedToCourse = MutableStateFlow(false)
    /**
     * Only ever set to true, by setNavigatedToCourse; nothing here sets it back to false.
     */
    val navigatedToCourse = _navigatedToCourse.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    val showOnlyPurchasedCourses: Flow<Boolean> = appSettingsRepository.appSetting.map { appSettings ->
        appSettings.courseSettings.showOnlyPurchased
    }

    private val _anyCourses = MutableStateFlow(false)
    val anyCourses = _anyCourses.asStateFlow()

    private val allCourses = courseRepository.coursesAsFlow

    /**
     * Written only by the combine collector in init, and its changes drive anyCourses.
     */
    var courses = MutableStateFlow<List<FullCourse>>(listOf())

    private val _paymentValidationError =
        MutableStateFlow<CoursePaymentValidationError?>(null)
    val paymentValidationError = _paymentValidationError.asStateFlow()

    /**
     * Starts as Loading, so the screen shows loading until loadCourses finishes.
     */
    private val _loadingState = MutableStateFlow<LoadingState<Unit>>(LoadingState.Loading)
    val loadingState = _loadingState.asStateFlow()

    private val _isUserLoggedIn = MutableStateFlow(false)
    val isUserLoggedIn = _isUserLoggedIn.asStateFlow()

    init {
        // Read once at construction, so the filter in the combine below uses this snapshot of the
        // login state.
        _isUserLoggedIn.value = userRepository.isLoggedIn

        viewModelScope.launch {
            launch {
                // Emits only once all three flows have produced a value. Example: the setting is
                // on, the user is logged in, and there are 5 courses with 2 purchased, so courses
                // gets those 2; if the user is logged out, courses gets all 5.
                combine(
                    showOnlyPurchasedCourses,
                    isUserLoggedIn,
                    allCourses
                ) { showOnlyPurchased, userLoggedIn, allCourses ->

                    if (showOnlyPurchased && userLoggedIn) {
                        allCourses.filter { it.course.purchased }
                    } else {
                        allCourses
                    }
                }.collectLatest {
                    courses.value = it
                }
            }
            launch {
                // Derived from the filtered list, so it is false when the filter is on and nothing
                // is purchased, even if other courses exist.
                courses.collectLatest {
                    _anyCourses.value = it.isNotEmpty()
                }
            }
        }
    }

    fun setShowOnlyPurchasedCourses(value: Boolean) {
        viewModelScope.launch {
            appSettingsRepository.setShowOnlyPurchasedCourses(value)
        }
    }

    fun setNavigatedToCourse(){
        _navigatedToCourse.value = true
    }

    fun resetPaymentValidationError() {
        _paymentValidationError.value = null
    }



    /**
     * Both callbacks clear _loading, so the spinner stops whether the load succeeds or fails.
     */
    fun loadCourses() {
        _loadingState.value = LoadingState.Loading

        viewModelScope.launch {
            _loading.value = true
            courseRepository.loadAllCourses(
                onSuccess = {
                    _loading.value = false
                    _loadingState.value = LoadingState.Loaded(Unit)
                },
                onError = {
                    _loading.value = false
                    _loadingState.value = LoadingState.LoadingFailed
                }
            )
        }
    }

    /**
     * When the user is logged out, this returns before any network call, and the error carries the
     * course id and title. The price tier sent is the discounted one if present, otherwise the
     * regular one. onSuccess runs only on Result.Success.
     */
    fun validatePurchase(course: FullCourse, onSuccess: () -> Unit) {
        if (!userRepository.isLoggedIn) {
            _paymentValidationError.value = CoursePaymentValidationError.NotLoggedIn(
                course.course.id,
                course.course.title
            )
            return
        }

        viewModelScope.launch {
            when (val result = coursePurchaseRepository.validatePurchase(
                course.course.id,
                course.discountedPriceTier?.id ?: course.priceTier.id,
                null
            )) {
                is Result.Success -> {
                    onSuccess()
                    return@launch
                }

                is Result.HttpException -> {
                    // A 403 status means the course is already owned; every other status, and
                    // every other non-success result, becomes UnknownError.
                    if (result.statusCode == 403) {
                        _paymentValidationError.value = CoursePaymentValidationError.AlreadyBought
                        return@launch
                    }
                    _paymentValidationError.value = CoursePaymentValidationError.UnknownError
                }

                else -> {
                    _paymentValidationError.value = CoursePaymentValidationError.UnknownError
                }
            }
        }
    }

    /**
     * Reports a failed in-app purchase as UnknownError, the same error the backend paths use.
     */
    fun onInAppPurchaseFailed() {
        _paymentValidationError.value = CoursePaymentValidationError.UnknownError
    }

    fun setCoursePurchased(courseId: Int) {
        viewModelScope.launch {
            when (val result = coursePurchaseRepository.setPurchaseSucceeded(courseId, null)) {
                is Result.Success -> {
                    // Reloads through loadCourses, which also sets loadingState back to Loading.
                    loadCourses()
                    return@launch
                }
                else -> {
                    _paymentValidationError.value = CoursePaymentValidationError.UnknownError
                }
            }
        }
    }
}
