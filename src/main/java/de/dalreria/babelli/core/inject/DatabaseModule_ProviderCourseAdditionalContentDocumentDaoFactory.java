/*
 * Dagger factory for the DAO of additional course content documents. Get resolves the database
 * from its provider and routes it through the static helper to the matching module method.
 */
package de.dalreria.babelli.core.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.dalreria.babelli.data.database.AppDatabase;
import de.dalreria.babelli.data.database.daos.course.CourseAdditionalContentDocumentDao;

import javax.inject.Provider;

public final class DatabaseModule_ProviderCourseAdditionalContentDocumentDaoFactory implements Factory<CourseAdditionalContentDocumentDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProviderCourseAdditionalContentDocumentDaoFactory(
      Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CourseAdditionalContentDocumentDao get() {
    // The factory holds only the provider, so each get resolves the database and calls the module
    // again.
    return providerCourseAdditionalContentDocumentDao(dbProvider.get());
  }

  public static DatabaseModule_ProviderCourseAdditionalContentDocumentDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProviderCourseAdditionalContentDocumentDaoFactory(dbProvider);
  }

  public static CourseAdditionalContentDocumentDao providerCourseAdditionalContentDocumentDao(
      AppDatabase db) {
    // Can be called directly with a database already in hand. A null DAO from the module throws
    // through Dagger's not-null check instead of being returned.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providerCourseAdditionalContentDocumentDao(db));
  }
}
