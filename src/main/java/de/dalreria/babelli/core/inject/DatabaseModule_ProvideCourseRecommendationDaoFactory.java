/*
 * Dagger factory for the course recommendation DAO. Get obtains the database from its provider and
 * passes it to the module's provides method through the static helper.
 */
package de.dalreria.babelli.core.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.dalreria.babelli.data.database.AppDatabase;
import de.dalreria.babelli.data.database.daos.course.CourseRecommendationDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCourseRecommendationDaoFactory implements Factory<CourseRecommendationDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideCourseRecommendationDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CourseRecommendationDao get() {
    // Every call goes back to the database provider and the module. The factory keeps no DAO
    // between calls.
    return provideCourseRecommendationDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideCourseRecommendationDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideCourseRecommendationDaoFactory(dbProvider);
  }

  public static CourseRecommendationDao provideCourseRecommendationDao(AppDatabase db) {
    // A null DAO from the module is rejected here by Dagger's not-null check rather than handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCourseRecommendationDao(db));
  }
}
