/*
 * Room table of price tiers, each keyed by a caller-supplied id with a price and an optional
 * identifier.
 */
package de.dalreria.babelli.data.models.local.entities.course

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "course_price_tiers")
data class CoursePriceTierEntity(
    @PrimaryKey
    val id: Int,
    val price: Double,
    val identifier: String?,
)
