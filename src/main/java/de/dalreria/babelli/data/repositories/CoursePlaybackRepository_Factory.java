/*
 * Yields a new CoursePlaybackRepository for each get() call, built from the CoursePlaybackService
 * that the stored provider returns at that moment.
 */
package de.dalreria.babelli.data.repositories;

import dagger.internal.Factory;

import de.dalreria.babelli.data.api.services.CoursePlaybackService;

import javax.inject.Provider;

public final class CoursePlaybackRepository_Factory implements Factory<CoursePlaybackRepository> {
  private final Provider<CoursePlaybackService> serviceProvider;

  public CoursePlaybackRepository_Factory(Provider<CoursePlaybackService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CoursePlaybackRepository get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * create() only stores the provider; no service is requested until get() is called.
   */
  public static CoursePlaybackRepository_Factory create(
      Provider<CoursePlaybackService> serviceProvider) {
    return new CoursePlaybackRepository_Factory(serviceProvider);
  }

  public static CoursePlaybackRepository newInstance(CoursePlaybackService service) {
    return new CoursePlaybackRepository(service);
  }
}
