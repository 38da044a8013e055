/*
 * Dagger factory for the DAO of additional course content images. Get resolves the database from
 * its provider and passes it through the static helper to the module's provides method.
 */
package de.dalreria.babelli.core.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.dalreria.babelli.data.database.AppDatabase;
import de.dalreria.babelli.data.database.daos.course.CourseAdditionalContentImageDao;

import javax.inject.Provider;

public final class DatabaseModule_ProviderCourseAdditionalContentImageDaoFactory implements Factory<CourseAdditionalContentImageDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProviderCourseAdditionalContentImageDaoFactory(
      Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CourseAdditionalContentImageDao get() {
    // Only the provider is stored, so every get fetches the database and asks the module again.
    return providerCourseAdditionalContentImageDao(dbProvider.get());
  }

  public static DatabaseModule_ProviderCourseAdditionalContentImageDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProviderCourseAdditionalContentImageDaoFactory(dbProvider);
  }

  public static CourseAdditionalContentImageDao providerCourseAdditionalContentImageDao(
      AppDatabase db) {
    // Callable without a factory instance. Dagger's not-null check turns a null DAO from the
    // module into an exception.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providerCourseAdditionalContentImageDao(db));
  }
}
