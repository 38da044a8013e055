/*
 * Outcome of an API call: the parsed body, an HTTP status code, or a network failure.
 */
package de.dalreria.babelli.data.api.core

sealed class Result<out T> {
    data class Success<out T>(val responseBody: T) : Result<T>()
    data class HttpException(val statusCode: Int) : Result<Nothing>()
    object NoInternetException : Result<Nothing>()
}
