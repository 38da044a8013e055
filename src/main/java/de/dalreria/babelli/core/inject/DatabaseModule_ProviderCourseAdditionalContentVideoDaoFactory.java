/*
 * Dagger factory for the DAO of additional course content videos. Get pulls the database from its
 * provider and passes it through the static helper to the matching module method.
 */
package de.dalreria.babelli.core.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.dalreria.babelli.data.database.AppDatabase;
import de.dalreria.babelli.data.database.daos.course.CourseAdditionalContentVideoDao;

import javax.inject.Provider;

public final class DatabaseModule_ProviderCourseAdditionalContentVideoDaoFactory implements Factory<CourseAdditionalContentVideoDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProviderCourseAdditionalContentVideoDaoFactory(
      Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CourseAdditionalContentVideoDao get() {
    // Nothing is cached, so every call resolves the database and asks the module again.
    return providerCourseAdditionalContentVideoDao(dbProvider.get());
  }

  public static DatabaseModule_ProviderCourseAdditionalContentVideoDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProviderCourseAdditionalContentVideoDaoFactory(dbProvider);
  }

  public static CourseAdditionalContentVideoDao providerCourseAdditionalContentVideoDao(
      AppDatabase db) {
    // Can be called without a factory instance. A null DAO from the module throws through Dagger's
    // not-null check instead of being returned.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providerCourseAdditionalContentVideoDao(db));
  }
}
