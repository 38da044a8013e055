/*
 * Provides the app with one shared DataStore of AppSettings, kept in a file in the app's files
 * area and read and written through AppSettingsSerializer.
 */
package de.dalreria.babelli.core.inject

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import de.dalreria.babelli.data.models.local.datastore.AppSettings
import de.dalreria.babelli.data.models.local.datastore.AppSettingsSerializer
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {

    /**
     * Singleton because DataStore permits only one active instance per file. If the file cannot be
     * parsed, the corruption handler replaces its contents with a default AppSettings instead of
     * failing the read.
     */
    @Singleton
    @Provides
    fun provideAppSettingsDataStore(@ApplicationContext context: Context): DataStore<AppSettings> {
        return DataStoreFactory.create(
            serializer = AppSettingsSerializer,
            corruptionHandler = ReplaceFileCorruptionHandler {
                AppSettings()
            },
            produceFile = { context.dataStoreFile("babelli_app_settings.json") },
        )
    }

}
