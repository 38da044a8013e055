/*
 * Room data access for course learnings that atomically swaps all learnings of a course for a new
 * list.
 */
package de.dalreria.babelli.data.database.daos.course

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import de.dalreria.babelli.data.database.daos.BaseDao
import de.dalreria.babelli.data.models.local.entities.course.CourseLearningEntity

@Dao
abstract class CourseLearningDao : BaseDao<CourseLearningEntity>("course_learnings") {
    /**
     * Not a suspend function; deleteAndUpsert calls it inside its transaction.
     */
    @Query("DELETE FROM course_learnings WHERE course_id = :courseId")
    abstract fun deleteAllForCourse(courseId: Int)

    /**
     * Order matters, since deleting after the upsert would wipe the fresh rows. An empty list
     * clears the course's learnings.
     */
    @Transaction
    open suspend fun deleteAndUpsert(entities: List<CourseLearningEntity>, courseId: Int) {
        deleteAllForCourse(courseId)
        upsert(entities)
    }
}
