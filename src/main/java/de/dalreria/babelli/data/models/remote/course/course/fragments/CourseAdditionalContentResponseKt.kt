/*
 * Splits one CourseAdditionalContentResponse into entity lists for a given course. Each content
 * string becomes an item entity. The items are partitioned by MIME type into videos, images and
 * documents, with mapNotNull dropping the nulls the converters return for other types, so every
 * item lands in exactly one list.
 */
package de.dalreria.babelli.data.models.remote.course.course.fragments

import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentDocumentEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentImageEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentItemEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentVideoEntity

/**
 * requireNoNulls throws IllegalArgumentException on any null element, but map builds every element
 * with a constructor, so the check never fails.
 */
fun CourseAdditionalContentResponse.getItemEntities(courseId: Int): List<CourseAdditionalContentItemEntity> = content.map {
    CourseAdditionalContentItemEntity(null, it, courseId)
}.requireNoNulls()

/**
 * An empty items list gives empty results from all three item-based functions.
 */
fun CourseAdditionalContentResponse.getVideoEntities(courseId: Int): List<CourseAdditionalContentVideoEntity> = items.mapNotNull {
    it.toAdditionalContentVideoEntity(courseId)
}

fun CourseAdditionalContentResponse.getImageEntities(courseId: Int): List<CourseAdditionalContentImageEntity> = items.mapNotNull {
    it.toAdditionalContentImageEntity(courseId)
}

fun CourseAdditionalContentResponse.getDocumentEntities(courseId: Int): List<CourseAdditionalContentDocumentEntity> = items.mapNotNull {
    it.toAdditionalContentDocumentEntity(courseId)
}
