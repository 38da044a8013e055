/*
 * One GET, marked @AddAuthentication, that returns the quiz list.
 */
package de.dalreria.babelli.api

import de.galdabex.oauth.annotations.AddAuthentication
import de.dalreria.babelli.models.Quiz

import retrofit2.Call
import retrofit2.http.GET

interface APIInterfaceQuiz {

    @AddAuthentication
    @GET("/api/v2/quizzes/")
    fun getQuizzes(): Call<List<Quiz>>
}
