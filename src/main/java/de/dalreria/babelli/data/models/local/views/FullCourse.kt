/*
 * Holds one course row with its price tiers, chapters and content lists, which Room fills through
 * the relation annotations when a query returns this type. Chapters arrive nested as
 * FullCourseChapter, so each carries its own videos. getVideos walks that tree to build a flat
 * playlist of CourseVideoDto, and the course's purchased flag decides whether the playlist holds
 * the chapter videos or only a teaser. The has* helpers only test which additional content lists
 * are non-empty.
 */
package de.dalreria.babelli.data.models.local.views

import androidx.room.Embedded
import androidx.room.Relation
import de.dalreria.babelli.courses.pages.detail.data.CourseVideoDto
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentDocumentEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentImageEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentItemEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentVideoEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseChapterEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseLearningEntity
import de.dalreria.babelli.data.models.local.entities.course.CoursePriceTierEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseRecommendationEntity

/**
 * Room joins priceTier and discountedPriceTier on the course's own tier id columns, while every
 * list relation matches rows whose course_id equals the course id; a course with no discount
 * leaves discountedPriceTier null.
 */
data class FullCourse(
    @Embedded
    val course: CourseEntity,
    @Relation(parentColumn = "price_tier_id", entityColumn = "id")
    val priceTier: CoursePriceTierEntity,
    @Relation(parentColumn = "discounted_price_tier_id", entityColumn = "id")
    val discountedPriceTier: CoursePriceTierEntity?,
    @Relation(entity = CourseChapterEntity::class, parentColumn = "id", entityColumn = "course_id")
    val chapters: List<FullCourseChapter>,
    @Relation(parentColumn = "id", entityColumn = "course_id")
    val additionalContentItems: List<CourseAdditionalContentItemEntity>,
    @Relation(parentColumn = "id", entityColumn = "course_id")
    val additionalContentVideos: List<CourseAdditionalContentVideoEntity>,
    @Relation(parentColumn = "id", entityColumn = "course_id")
    val additionalContentImages: List<CourseAdditionalContentImageEntity>,
    @Relation(parentColumn = "id", entityColumn = "course_id")
    val additionalContentDocuments: List<CourseAdditionalContentDocumentEntity>,
    @Relation(parentColumn = "id", entityColumn = "course_id")
    val learningContents: List<CourseLearningEntity>,
    @Relation(parentColumn = "id", entityColumn = "course_id")
    val recommendations: List<CourseRecommendationEntity>
){
    /**
     * Any quality value other than "hd" selects the SD paths; a missing path for the chosen
     * quality becomes an empty string instead of dropping the video.
     */
    fun getVideos(quality:String = "hd"):List<CourseVideoDto>{
        if(course.purchased){
            // Chapters keep the order Room returned and only the videos inside each chapter are
            // sorted, so chapter A with sequence numbers 2 and 1 followed by chapter B with 1
            // yields A1, A2, B1.
            return this.chapters.map { chapter ->
                chapter.videos.sortedBy {it.sequenceNumber}.map {
                    CourseVideoDto(it.id,
                        it.title,
                        chapter.chapter.title,
                        it.description,
                        if(quality == "hd") it.pathHD?:"" else it.pathSD?:"",
                        course.id,
                        chapter.chapter.id
                        )
                }
            }.flatten()

        }
        // Without a purchase only the teaser video is available
        val teaserVideo = course.teaserVideo
        return if(teaserVideo != null){
            // The teaser has no video or chapter id, so both stay null, and the course title fills
            // the chapter title slot.
            listOf(
                CourseVideoDto(
                    null,
                    "Teaser",
                    course.title,
                    course.description,
                    teaserVideo,
                    course.id,
                    null
                )
            )
        }else{
            // An unpurchased course without a teaser gives an empty list.
            emptyList()
        }
    }

    fun hasAdditionalContent():Boolean{
        // The non-short-circuit or evaluates all three checks; additionalContentItems is not
        // consulted.
        return this.additionalContentImages.isNotEmpty() or this.additionalContentVideos.isNotEmpty() or this.additionalContentDocuments.isNotEmpty()
    }

    fun hasAdditionalContentImages():Boolean{
        return this.additionalContentImages.isNotEmpty()
    }
    fun hasAdditionalContentVideos():Boolean{
        return this.additionalContentVideos.isNotEmpty()
    }
    fun hasAdditionalContentDocuments():Boolean{
        return this.additionalContentDocuments.isNotEmpty()
    }
}
