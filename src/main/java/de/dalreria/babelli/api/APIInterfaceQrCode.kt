/*
 * One endpoint that posts a scanned QR seed as a query parameter and answers with a
 * DefaultResponse.
 */
package de.dalreria.babelli.api

import de.galdabex.oauth.annotations.AddAuthentication
import de.dalreria.babelli.api.objects.DefaultResponse

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface APIInterfaceQrCode {

    @AddAuthentication
    @POST("/api/v2/qr-code/scan/")
    fun scanQrCode(@Query("qr_seed") qrSeed: String): Call<DefaultResponse>
}
