/*
 * Converts a decoded CourseResponse into local entities: one course entity, plus one learning
 * entity and one recommendation entity per string. JvmName fixes the class name that Java callers
 * see.
 */
@file:JvmName("CourseResponseKt")

package de.dalreria.babelli.data.models.remote.course.course.responses

import de.dalreria.babelli.data.models.local.entities.course.CourseEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseLearningEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseRecommendationEntity

/**
 * Nested objects are reduced to scalars here. Both price tiers keep only their id. A missing
 * playback position leaves both its video id and its position null.
 */
fun CourseResponse.toEntity(): CourseEntity {
    // Arguments are positional, so this order must match the CourseEntity constructor exactly.
    // Swapping same-typed values such as image and teaserVideo would still compile.
    return CourseEntity(
        id,
        title,
        subtitle,
        description,
        pregnancyWeek,
        dayInPregnancyWeek,
        image,
        teaserVideo,
        totalDuration,
        playingProgress,
        chapterCount,
        purchased,
        playbackPosition?.videoId,
        playbackPosition?.position,
        priority,
        priceTier.id,
        discountedPriceTier?.id
    )
}

/**
 * The caller supplies courseId. An empty learnings list yields an empty list, and duplicate
 * strings become separate entities.
 */
fun CourseResponse.getLearningEntities(courseId: Int): List<CourseLearningEntity> {
    return learnings.map { CourseLearningEntity(text = it, courseId = courseId) }
}

/**
 * Each recommendation string becomes the identifier of one entity tied to courseId, in list order.
 */
fun CourseResponse.getRecommendationEntities(courseId: Int): List<CourseRecommendationEntity> {
    return recommendations.map {
        CourseRecommendationEntity(
            identifier = it,
            courseId = courseId
        )
    }
}
