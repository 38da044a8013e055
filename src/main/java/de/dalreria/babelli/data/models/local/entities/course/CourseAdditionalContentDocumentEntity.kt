/*
 * Room entity for one document row tied to a course by its course_id column, storing the
 * document's MIME type and path.
 */
package de.dalreria.babelli.data.models.local.entities.course

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because the id is autoGenerate, Room treats an id of 0 as unset on insert and assigns a new key.
 */
@Entity(tableName = "course_additional_content_documents")
class CourseAdditionalContentDocumentEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "mime_type")
    val mimeType: String,
    val path: String,
    @ColumnInfo(name = "course_id")
    val courseId: Int
)
