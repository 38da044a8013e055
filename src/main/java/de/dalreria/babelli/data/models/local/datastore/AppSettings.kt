/*
 * Serializable root of the DataStore settings; by default purchased-only filtering is off.
 */
package de.dalreria.babelli.data.models.local.datastore

import kotlinx.serialization.Serializable

@Serializable
data class AppSettings(val courseSettings: CourseSettings = CourseSettings(false))
