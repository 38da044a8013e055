/*
 * Retrofit endpoints for course certificates: a POST asks the server to create one for a course
 * from the learner's first and last name, and a GET downloads a file.
 */
package de.dalreria.babelli.data.api.services

import de.dalreria.babelli.data.api.annotations.Authenticated
import de.dalreria.babelli.data.models.remote.course.certificate.CourseCertificateResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface CourseCertificateService {

    @Authenticated
    @POST("/api/v2/courses/{id}/certificates/create/")
    suspend fun generateCertificate(
        @Path("id") courseId: Int,
        @Query("firstname") firstName: String,
        @Query("lastname") lastName: String
    ): CourseCertificateResponse

    @GET
    @Streaming
    suspend fun downloadCertificate(@Url url: String): ResponseBody
}
