/*
 * Builds SharedVideoViewModel objects for Dagger. The factory keeps a provider of the playback
 * repository. On each get call it asks that provider for a repository and passes it to the
 * constructor through newInstance.
 */
package de.dalreria.babelli.courses.data;

import dagger.internal.Factory;

import de.dalreria.babelli.data.repositories.CoursePlaybackRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedVideoViewModel_Factory implements Factory<SharedVideoViewModel> {
  private final Provider<CoursePlaybackRepository> coursePlaybackRepositoryProvider;

  public SharedVideoViewModel_Factory(
      Provider<CoursePlaybackRepository> coursePlaybackRepositoryProvider) {
    this.coursePlaybackRepositoryProvider = coursePlaybackRepositoryProvider;
  }

  @Override
  public SharedVideoViewModel get() {
    // Each call makes a new view model and queries the provider again, so the provider's own
    // scoping decides whether the repository is shared.
    return newInstance(coursePlaybackRepositoryProvider.get());
  }

  public static SharedVideoViewModel_Factory create(
      Provider<CoursePlaybackRepository> coursePlaybackRepositoryProvider) {
    return new SharedVideoViewModel_Factory(coursePlaybackRepositoryProvider);
  }

  public static SharedVideoViewModel newInstance(
      CoursePlaybackRepository coursePlaybackRepository) {
    return new SharedVideoViewModel(coursePlaybackRepository);
  }
}
