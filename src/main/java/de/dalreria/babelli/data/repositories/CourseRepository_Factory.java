/*
 * Builds CourseRepository objects from two sources, a CourseService and a CourseDao, each held as
 * a provider. get() resolves both providers and passes the results to newInstance(), which calls
 * the constructor. No instance is kept between calls, so each get() returns a fresh repository.
 */
package de.dalreria.babelli.data.repositories;

import dagger.internal.Factory;

import de.dalreria.babelli.data.api.services.CourseService;
import de.dalreria.babelli.data.database.daos.course.CourseDao;

import javax.inject.Provider;

public final class CourseRepository_Factory implements Factory<CourseRepository> {
  private final Provider<CourseService> serviceProvider;

  private final Provider<CourseDao> courseDaoProvider;

  public CourseRepository_Factory(Provider<CourseService> serviceProvider,
      Provider<CourseDao> courseDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.courseDaoProvider = courseDaoProvider;
  }

  @Override
  public CourseRepository get() {
    // The service is resolved before the DAO, and the pair is passed in that order, matching the
    // constructor's parameter order.
    return newInstance(serviceProvider.get(), courseDaoProvider.get());
  }

  public static CourseRepository_Factory create(Provider<CourseService> serviceProvider,
      Provider<CourseDao> courseDaoProvider) {
    return new CourseRepository_Factory(serviceProvider, courseDaoProvider);
  }

  public static CourseRepository newInstance(CourseService service, CourseDao courseDao) {
    return new CourseRepository(service, courseDao);
  }
}
