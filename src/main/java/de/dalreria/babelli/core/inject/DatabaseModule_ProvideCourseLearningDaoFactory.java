/*
 * Dagger factory for the course learning DAO. Get fetches the database from its provider and hands
 * it to the module method through the static helper.
 */
package de.dalreria.babelli.core.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.dalreria.babelli.data.database.AppDatabase;
import de.dalreria.babelli.data.database.daos.course.CourseLearningDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCourseLearningDaoFactory implements Factory<CourseLearningDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideCourseLearningDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CourseLearningDao get() {
    // No DAO is kept here, so each get resolves the database and asks the module again.
    return provideCourseLearningDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideCourseLearningDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideCourseLearningDaoFactory(dbProvider);
  }

  /**
   * Callable without a factory instance when a database is already at hand. A null DAO from the
   * module throws.
   */
  public static CourseLearningDao provideCourseLearningDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCourseLearningDao(db));
  }
}
