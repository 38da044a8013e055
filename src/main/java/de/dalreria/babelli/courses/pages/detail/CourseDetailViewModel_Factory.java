/*
 * Builds CourseDetailViewModel objects for Dagger from seven providers: the saved state handle,
 * the course, coupon, purchase, user and playback repositories, and the course preferences. The
 * constructor stores each provider. get asks every provider for a value and passes the seven
 * values to newInstance, which calls the view model constructor in the same order. create is the
 * static way to wrap the providers, and newInstance lets callers build the view model from values
 * already in hand.
 */
package de.dalreria.babelli.courses.pages.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import de.dalreria.babelli.data.preferences.CoursePreferences;
import de.dalreria.babelli.data.repositories.CourseCouponRepository;
import de.dalreria.babelli.data.repositories.CoursePlaybackRepository;
import de.dalreria.babelli.data.repositories.CoursePurchaseRepository;
import de.dalreria.babelli.data.repositories.CourseRepository;
import de.dalreria.babelli.repositories.UserRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseDetailViewModel_Factory implements Factory<CourseDetailViewModel> {
  // Each provider field is final and set once in the constructor. A provider is asked for its
  // value only when get runs, not when the factory is built.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseCouponRepository> courseCouponRepositoryProvider;

  private final Provider<CoursePurchaseRepository> coursePurchaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoursePlaybackRepository> coursePlaybackRepositoryProvider;

  private final Provider<CoursePreferences> coursePreferencesProvider;

  public CourseDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseCouponRepository> courseCouponRepositoryProvider,
      Provider<CoursePurchaseRepository> coursePurchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoursePlaybackRepository> coursePlaybackRepositoryProvider,
      Provider<CoursePreferences> coursePreferencesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseCouponRepositoryProvider = courseCouponRepositoryProvider;
    this.coursePurchaseRepositoryProvider = coursePurchaseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.coursePlaybackRepositoryProvider = coursePlaybackRepositoryProvider;
    this.coursePreferencesProvider = coursePreferencesProvider;
  }

  @Override
  public CourseDetailViewModel get() {
    // Every call makes a new view model and calls get on all seven providers, left to right in
    // parameter order. If a provider throws, the build stops before the constructor runs. Whether
    // values are shared across calls depends on each provider's own scoping.
    return newInstance(savedStateHandleProvider.get(), courseRepositoryProvider.get(), courseCouponRepositoryProvider.get(), coursePurchaseRepositoryProvider.get(), userRepositoryProvider.get(), coursePlaybackRepositoryProvider.get(), coursePreferencesProvider.get());
  }

  public static CourseDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseCouponRepository> courseCouponRepositoryProvider,
      Provider<CoursePurchaseRepository> coursePurchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoursePlaybackRepository> coursePlaybackRepositoryProvider,
      Provider<CoursePreferences> coursePreferencesProvider) {
    return new CourseDetailViewModel_Factory(savedStateHandleProvider, courseRepositoryProvider, courseCouponRepositoryProvider, coursePurchaseRepositoryProvider, userRepositoryProvider, coursePlaybackRepositoryProvider, coursePreferencesProvider);
  }

  // The argument order must match the view model constructor. Adding a dependency means changing
  // this signature, the field list, the factory constructor, create and get together.
  public static CourseDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      CourseRepository courseRepository, CourseCouponRepository courseCouponRepository,
      CoursePurchaseRepository coursePurchaseRepository, UserRepository userRepository,
      CoursePlaybackRepository coursePlaybackRepository, CoursePreferences coursePreferences) {
    return new CourseDetailViewModel(savedStateHandle, courseRepository, courseCouponRepository, coursePurchaseRepository, userRepository, coursePlaybackRepository, coursePreferences);
  }
}
