/*
 * Dagger factory for the course chapter DAO. Get resolves the database from its provider and
 * delegates to the module through the static method.
 */
package de.dalreria.babelli.core.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.dalreria.babelli.data.database.AppDatabase;
import de.dalreria.babelli.data.database.daos.course.CourseChapterDao;

import javax.inject.Provider;

public final class DatabaseModule_ProviderCourseChapterDaoFactory implements Factory<CourseChapterDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProviderCourseChapterDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CourseChapterDao get() {
    // Each get goes back to the provider and the module, since no DAO is stored here.
    return providerCourseChapterDao(dbProvider.get());
  }

  public static DatabaseModule_ProviderCourseChapterDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProviderCourseChapterDaoFactory(dbProvider);
  }

  public static CourseChapterDao providerCourseChapterDao(AppDatabase db) {
    // A null DAO from the module is rejected by Dagger's not-null check rather than injected.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providerCourseChapterDao(db));
  }
}
