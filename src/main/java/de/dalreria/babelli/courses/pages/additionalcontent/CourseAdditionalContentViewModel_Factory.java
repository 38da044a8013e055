/*
 * Builds CourseAdditionalContentViewModel objects for Dagger from two providers, one for the
 * SavedStateHandle and one for the additional content repository. get pulls a fresh value from
 * each provider and hands both to newInstance, which calls the constructor. create is the static
 * entry that wraps the two providers in a new factory.
 */
package de.dalreria.babelli.courses.pages.additionalcontent;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import de.dalreria.babelli.data.repositories.CourseAdditionalContentRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseAdditionalContentViewModel_Factory implements Factory<CourseAdditionalContentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CourseAdditionalContentRepository> courseAdditionalContentRepositoryProvider;

  public CourseAdditionalContentViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseAdditionalContentRepository> courseAdditionalContentRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.courseAdditionalContentRepositoryProvider = courseAdditionalContentRepositoryProvider;
  }

  @Override
  public CourseAdditionalContentViewModel get() {
    // The handle is fetched before the repository, following newInstance's parameter order. A new
    // view model results on every call.
    return newInstance(savedStateHandleProvider.get(), courseAdditionalContentRepositoryProvider.get());
  }

  public static CourseAdditionalContentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseAdditionalContentRepository> courseAdditionalContentRepositoryProvider) {
    return new CourseAdditionalContentViewModel_Factory(savedStateHandleProvider, courseAdditionalContentRepositoryProvider);
  }

  // Being static, this lets callers build the view model from values they already hold, without
  // any providers.
  public static CourseAdditionalContentViewModel newInstance(SavedStateHandle savedStateHandle,
      CourseAdditionalContentRepository courseAdditionalContentRepository) {
    return new CourseAdditionalContentViewModel(savedStateHandle, courseAdditionalContentRepository);
  }
}
