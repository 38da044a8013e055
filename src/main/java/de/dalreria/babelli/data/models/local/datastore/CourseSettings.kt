/*
 * Course-related preferences inside AppSettings. Since showOnlyPurchased has no default, a stored
 * courseSettings object must contain it.
 */
package de.dalreria.babelli.data.models.local.datastore

import kotlinx.serialization.Serializable

@Serializable
data class CourseSettings(
    val showOnlyPurchased: Boolean,
)
