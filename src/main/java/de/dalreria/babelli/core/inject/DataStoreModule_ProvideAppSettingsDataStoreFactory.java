/*
 * Dagger factory that builds the app settings DataStore. On each get it pulls a Context from its
 * provider and passes it through the static helper to the module's provides method.
 */
package de.dalreria.babelli.core.inject;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.dalreria.babelli.data.models.local.datastore.AppSettings;

import javax.inject.Provider;

public final class DataStoreModule_ProvideAppSettingsDataStoreFactory implements Factory<DataStore<AppSettings>> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideAppSettingsDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<AppSettings> get() {
    // Each get asks for a Context and calls the module again. This class keeps no instance of its
    // own.
    return provideAppSettingsDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvideAppSettingsDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideAppSettingsDataStoreFactory(contextProvider);
  }

  public static DataStore<AppSettings> provideAppSettingsDataStore(Context context) {
    // A null result from the module fails here with Dagger's not-null check instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideAppSettingsDataStore(context));
  }
}
