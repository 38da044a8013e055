/*
 * Retrofit endpoints that read course data: one GET returns all courses as list items, and the
 * other fetches one full course by the id in the path.
 */
package de.dalreria.babelli.data.api.services

import de.dalreria.babelli.data.api.annotations.Authenticated
import de.dalreria.babelli.data.models.remote.course.course.responses.CourseListItemResponse
import de.dalreria.babelli.data.models.remote.course.course.responses.CourseResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface CourseService {

    @Authenticated
    @GET("/api/v2/courses/")
    suspend fun loadAllCourses(): List<CourseListItemResponse>

    @Authenticated
    @GET("/api/v2/courses/{id}/")
    suspend fun loadCourse(
        @Path("id") id: Int
    ): CourseResponse

}
