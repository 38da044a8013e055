/*
 * Writes course data fetched from the server into the Room tables and reads it back as FullCourse
 * rows. The list response fills only price tiers and course rows. The single-course response also
 * fills chapters, chapter videos, learnings, recommendations and the additional content items,
 * videos, images and documents, each through the DAO that db returns for it. Each insert method
 * runs as one transaction, so if any step throws, that call leaves no rows written.
 */
package de.dalreria.babelli.data.database.daos.course

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import de.dalreria.babelli.data.database.AppDatabase
import de.dalreria.babelli.data.database.daos.BaseDao
import de.dalreria.babelli.data.models.local.entities.course.CourseEntity
import de.dalreria.babelli.data.models.local.views.FullCourse
import de.dalreria.babelli.data.models.remote.course.course.fragments.getDocumentEntities
import de.dalreria.babelli.data.models.remote.course.course.fragments.getImageEntities
import de.dalreria.babelli.data.models.remote.course.course.fragments.getItemEntities
import de.dalreria.babelli.data.models.remote.course.course.fragments.getVideoEntities
import de.dalreria.babelli.data.models.remote.course.course.fragments.toChapterVideoEntity
import de.dalreria.babelli.data.models.remote.course.course.fragments.toEntity
import de.dalreria.babelli.data.models.remote.course.course.responses.CourseListItemResponse
import de.dalreria.babelli.data.models.remote.course.course.responses.CourseResponse
import de.dalreria.babelli.data.models.remote.course.course.responses.getLearningEntities
import de.dalreria.babelli.data.models.remote.course.course.responses.getRecommendationEntities
import de.dalreria.babelli.data.models.remote.course.course.responses.toEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room passes the database into the constructor, and the insert methods use it to reach the other
 * DAOs inside the same transaction; upsert comes from BaseDao.
 */
@Dao
abstract class CourseDao(private val db: AppDatabase) : BaseDao<CourseEntity>("courses") {

    /**
     * Sorted by priority, highest first, with ties broken by ascending id. The Flow emits a new
     * list whenever the queried tables change.
     */
    @Transaction
    @Query("SELECT * FROM courses ORDER BY priority DESC, id ASC")
    abstract fun getAllCoursesAsFlow(): Flow<List<FullCourse>>

    /**
     * Returns null when no course has the given id.
     */
    @Transaction
    @Query("SELECT * FROM courses WHERE id = :id LIMIT 1")
    abstract suspend fun getCourse(id: Int): FullCourse?

    @Transaction
    open suspend fun insertFromResponse(courses: List<CourseListItemResponse>) {
        // Collects both tiers of every course, drops the missing ones and keeps one entity per
        // tier id; two courses sharing the same tier produce a single row.
        db.getCoursePriceTierDao().upsert(
            courses.flatMap { listOfNotNull(it.priceTier, it.discountedPriceTier) }
                .map { it.toEntity() }.distinctBy { it.id }
        )
        // Only tiers and course rows are written here; the chapters and content of these courses
        // are left as they are.
        upsert(courses.map { it.toEntity() })
    }

    @Transaction
    open suspend fun insertFromResponse(course: CourseResponse) {
        val courseId = course.id
        val content = course.additionalContent
        db.getCoursePriceTierDao().upsert(
            listOfNotNull(course.priceTier, course.discountedPriceTier).map { it.toEntity() }
        )
        upsert(course.toEntity())
        // Chapter rows are linked to the course id, and the videos below are linked to their
        // chapter's id; videos for which toChapterVideoEntity returns null are skipped.
        db.getCourseChapterDao().upsert(course.chapters.map { it.toEntity(courseId) })
        db.getCourseChapterVideoDao().upsert(course.chapters.flatMap { chapter ->
            chapter.videos.mapNotNull { it.toChapterVideoEntity(chapter.id) }
        })
        // Unlike chapters and videos, learnings, recommendations and content items go through
        // deleteAndUpsert with the course id rather than a plain upsert.
        db.getCourseLearningDao().deleteAndUpsert(course.getLearningEntities(courseId), courseId)
        db.getCourseRecommendationDao()
            .deleteAndUpsert(course.getRecommendationEntities(courseId), courseId)
        db.getCourseAdditionalContentItemDao()
            .deleteAndUpsert(content.getItemEntities(courseId), courseId)
        // Additional content videos, images and documents are written with a plain upsert.
        db.getCourseAdditionalContentVideoDao().upsert(content.getVideoEntities(courseId))
        db.getCourseAdditionalContentImageDao().upsert(content.getImageEntities(courseId))
        db.getCourseAdditionalContentDocumentDao().upsert(content.getDocumentEntities(courseId))
    }
}
