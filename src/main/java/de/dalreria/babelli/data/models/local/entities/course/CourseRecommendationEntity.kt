/*
 * Room table pairing a course id with a recommendation identifier string. A null id lets SQLite
 * assign the key on insert.
 */
package de.dalreria.babelli.data.models.local.entities.course

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "course_recommendations")
data class CourseRecommendationEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val identifier: String,
    @ColumnInfo(name = "course_id")
    val courseId: Int,
) {
    /**
     * The identifier column is an unrestricted String, so nothing in this class limits its values
     * to these constants.
     */
    companion object {
        const val KEY_FATHERS       = "fathers"
        const val KEY_GRAND_PARENTS = "grandparents"
        const val KEY_MOTHERS       = "mothers"
        const val KEY_PREGNANT_WOMAN= "pregnants"
    }
}
