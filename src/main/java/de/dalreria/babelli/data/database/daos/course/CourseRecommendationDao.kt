/*
 * Room data access for course recommendations, with one transactional replace that drops a
 * course's current recommendations and upserts the given ones.
 */
package de.dalreria.babelli.data.database.daos.course

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import de.dalreria.babelli.data.database.daos.BaseDao
import de.dalreria.babelli.data.models.local.entities.course.CourseRecommendationEntity

@Dao
abstract class CourseRecommendationDao :
    BaseDao<CourseRecommendationEntity>("course_recommendations") {

    /**
     * Keyed on course_id, so only this course's recommendations are replaced.
     */
    @Query("DELETE FROM course_recommendations WHERE course_id = :courseId")
    abstract fun deleteAllForCourse(courseId: Int)

    /**
     * If upsert throws, the transaction rolls back, so the old rows remain instead of being left
     * deleted.
     */
    @Transaction
    open suspend fun deleteAndUpsert(entities: List<CourseRecommendationEntity>, courseId: Int) {
        deleteAllForCourse(courseId)
        upsert(entities)
    }
}
