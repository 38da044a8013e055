/*
 * Exposes the app settings held in a DataStore as a flow and updates the course-settings flag
 * within them.
 */
package de.dalreria.babelli.data.repositories

import androidx.datastore.core.DataStore
import de.dalreria.babelli.data.models.local.datastore.AppSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AppSettingsRepository
@Inject
constructor(
    private val datastore: DataStore<AppSettings>,
) {
    val appSetting: Flow<AppSettings>
        get() = datastore.data

    suspend fun setShowOnlyPurchasedCourses(value: Boolean) {
        // Both copy calls pass the value positionally, as the first argument, so every other
        // AppSettings and course-settings field keeps its current value.
        datastore.updateData { prefs ->
            prefs.copy(prefs.courseSettings.copy(value))
        }
    }
}
