/*
 * Dagger factory for the course chapter video DAO. Get resolves the database from its provider and
 * passes it through the static helper to the module.
 */
package de.dalreria.babelli.core.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.dalreria.babelli.data.database.AppDatabase;
import de.dalreria.babelli.data.database.daos.course.CourseChapterVideoDao;

import javax.inject.Provider;

public final class DatabaseModule_ProviderCourseChapterVideoDaoFactory implements Factory<CourseChapterVideoDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProviderCourseChapterVideoDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CourseChapterVideoDao get() {
    // The factory stores only the provider, so each call resolves the database and calls the
    // module again.
    return providerCourseChapterVideoDao(dbProvider.get());
  }

  public static DatabaseModule_ProviderCourseChapterVideoDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProviderCourseChapterVideoDaoFactory(dbProvider);
  }

  public static CourseChapterVideoDao providerCourseChapterVideoDao(AppDatabase db) {
    // Callable with a database already at hand. A null DAO from the module throws instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providerCourseChapterVideoDao(db));
  }
}
