/*
 * Supplies AppSettingsRepository instances to an injector. Each get() reads a DataStore of
 * AppSettings from the stored provider and hands it to the repository constructor.
 */
package de.dalreria.babelli.data.repositories;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;

import de.dalreria.babelli.data.models.local.datastore.AppSettings;

import javax.inject.Provider;

public final class AppSettingsRepository_Factory implements Factory<AppSettingsRepository> {
  private final Provider<DataStore<AppSettings>> datastoreProvider;

  public AppSettingsRepository_Factory(Provider<DataStore<AppSettings>> datastoreProvider) {
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public AppSettingsRepository get() {
    // The DataStore is fetched when get() runs, not when the factory is built, so the provider
    // decides whether repositories share one store.
    return newInstance(datastoreProvider.get());
  }

  public static AppSettingsRepository_Factory create(
      Provider<DataStore<AppSettings>> datastoreProvider) {
    return new AppSettingsRepository_Factory(datastoreProvider);
  }

  public static AppSettingsRepository newInstance(DataStore<AppSettings> datastore) {
    return new AppSettingsRepository(datastore);
  }
}
