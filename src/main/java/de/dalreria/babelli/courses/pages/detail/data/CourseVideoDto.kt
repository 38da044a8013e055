/*
 * Parcelable course video record; id, description and chapter are optional, the other fields
 * required.
 */
package de.dalreria.babelli.courses.pages.detail.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseVideoDto(
    val id: Int?,
    val title: String,
    val subtitle: String,
    val description: String?,
    val videoUrl: String,
    val courseId: Int,
    val chapterId: Int?
) : Parcelable
