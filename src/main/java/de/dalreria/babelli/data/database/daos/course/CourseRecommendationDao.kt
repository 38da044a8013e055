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
     * Keyed on source_course_id, not the recommended course, so only this course's outgoing
     * recommendations are replaced.
     */
    @Query("DELETE FROM course_recommendations WHERE source_course_id = :courseId")
    abstract fun deleteAllFourCourse(courseId: Int)

    @Transaction
    open suspend fun deleteAndUpsert(entities: List<CourseRecommendationEntity>, courseId: Int) {
        deleteAllFourCourse(courseId)
        upsert(entities)
    }
}
