package de.dalreria.babelli.data.models.remote.course.course.fragments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.dalreria.babelli.data.models.local.entities.course.CoursePriceTierEntity

@JsonClass(generateAdapter = true)
data class PriceTierResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "price") val price: String,
    @Json(name = "identifier") val identifier: String?
)

fun PriceTierResponse.toEntity(): CoursePriceTierEntity {
    return CoursePriceTierEntity(
        id = id,
        price = try {
            price.toDouble()  // Konvertiere den String in ein Double
        } catch (e: NumberFormatException) {
            0.0  // Falls die Konvertierung fehlschlägt, setzen wir den Preis auf 0.0
        },
        identifier = identifier
    )
}
