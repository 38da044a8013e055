package de.dalreria.babelli.data.models.local.entities.course

/**
 * id defaults to null, so instances can be built from only text and courseId.
 */
data class CourseLearningEntity(
    val id: Int? = null,
    val text: String,
    val courseId: Int,
)
