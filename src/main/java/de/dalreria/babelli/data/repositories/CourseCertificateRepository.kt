/*
 * Sends certificate requests to the certificate service, with each call wrapped by call into a
 * Result. One method asks for a certificate for a course and a name, and the other fetches a file
 * from a given URL.
 */
package de.dalreria.babelli.data.repositories

import de.dalreria.babelli.data.api.core.Result
import de.dalreria.babelli.data.api.core.call
import de.dalreria.babelli.data.api.services.CourseCertificateService
import de.dalreria.babelli.data.models.remote.course.certificate.CourseCertificateResponse
import javax.inject.Inject
import okhttp3.ResponseBody

class CourseCertificateRepository
@Inject
constructor(private val service: CourseCertificateService) {
    suspend fun generateCertificate(
        courseId: Int,
        firstName: String,
        lastName: String,
    ): Result<CourseCertificateResponse> = call {
        service.generateCertificate(
            courseId,
            firstName,
            lastName,
        )
    }

    // The body comes back unread inside the Result, so the caller must consume or close it.
    suspend fun downloadCertificate(url: String): Result<ResponseBody> = call {
        service.downloadCertificate(
            url,
        )
    }
}
