/*
 * Dagger factory for the course price tier DAO. Get takes the database from its provider and
 * delegates to the module through the static method.
 */
package de.dalreria.babelli.core.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.dalreria.babelli.data.database.AppDatabase;
import de.dalreria.babelli.data.database.daos.course.CoursePriceTierDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCoursePriceTierDaoFactory implements Factory<CoursePriceTierDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideCoursePriceTierDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CoursePriceTierDao get() {
    // Nothing is cached, so every get resolves the database and calls the module again.
    return provideCoursePriceTierDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideCoursePriceTierDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideCoursePriceTierDaoFactory(dbProvider);
  }

  public static CoursePriceTierDao provideCoursePriceTierDao(AppDatabase db) {
    // Wraps the module call in Dagger's not-null check, so a null DAO throws instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCoursePriceTierDao(db));
  }
}
