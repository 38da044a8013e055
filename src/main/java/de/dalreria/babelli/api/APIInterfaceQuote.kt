/*
 * One GET, marked @AddAuthentication, that returns the quote list.
 */
package de.dalreria.babelli.api

import de.galdabex.oauth.annotations.AddAuthentication
import de.dalreria.babelli.models.Quote

import retrofit2.Call
import retrofit2.http.GET

interface APIInterfaceQuote {

    @AddAuthentication
    @GET("/api/v2/quotes/")
    fun getQuotes(): Call<List<Quote>>
}
