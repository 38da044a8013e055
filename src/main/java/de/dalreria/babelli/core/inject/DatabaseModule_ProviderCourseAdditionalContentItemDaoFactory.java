/*
 * Dagger factory for the DAO of additional course content items. Get takes the database from its
 * provider and hands it through the static helper to the module's provides method.
 */
package de.dalreria.babelli.core.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.dalreria.babelli.data.database.AppDatabase;
import de.dalreria.babelli.data.database.daos.course.CourseAdditionalContentItemDao;

import javax.inject.Provider;

public final class DatabaseModule_ProviderCourseAdditionalContentItemDaoFactory implements Factory<CourseAdditionalContentItemDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProviderCourseAdditionalContentItemDaoFactory(
      Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CourseAdditionalContentItemDao get() {
    // Each get resolves the database afresh and calls the module. No DAO is cached in this class.
    return providerCourseAdditionalContentItemDao(dbProvider.get());
  }

  public static DatabaseModule_ProviderCourseAdditionalContentItemDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProviderCourseAdditionalContentItemDaoFactory(dbProvider);
  }

  public static CourseAdditionalContentItemDao providerCourseAdditionalContentItemDao(
      AppDatabase db) {
    // Usable directly with an existing database. If the module returns null, Dagger's not-null
    // check throws rather than passing it on.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providerCourseAdditionalContentItemDao(db));
  }
}
