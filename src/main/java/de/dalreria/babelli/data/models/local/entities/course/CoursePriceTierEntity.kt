package de.dalreria.babelli.data.models.local.entities.course

/**
 * identifier is nullable, and price is a Double with no range enforced here.
 */
data class CoursePriceTierEntity(
    val id: Int,
    val price: Double,
    val identifier: String?,
)
