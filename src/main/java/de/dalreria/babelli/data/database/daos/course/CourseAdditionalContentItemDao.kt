/*
 * Room data access for additional content items that replaces one course's whole item set at once,
 * first deleting every row of that course and then upserting the new list.
 */
package de.dalreria.babelli.data.database.daos.course

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import de.dalreria.babelli.data.database.daos.BaseDao
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentItemEntity

@Dao
abstract class CourseAdditionalContentItemDao :
    BaseDao<CourseAdditionalContentItemEntity>("course_additional_content_items") {

    /**
     * Not a suspend function; deleteAndUpsert calls it inside its own transaction.
     */
    @Query("DELETE FROM course_additional_content_items WHERE course_id = :courseId")
    abstract fun deleteAllForCourse(courseId: Int)

    /**
     * Without the delete, items dropped from the new list would stay stored. An empty list leaves
     * the course with no items.
     */
    @Transaction
    open suspend fun deleteAndUpsert(
        entities: List<CourseAdditionalContentItemEntity>,
        courseId: Int,
    ) {
        deleteAllForCourse(courseId)
        upsert(entities)
    }
}
