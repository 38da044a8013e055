/*
 * Runs a service call and wraps its outcome in a Result: HTTP errors keep their status code, and
 * any IOException becomes NoInternetException.
 */
package de.dalreria.babelli.data.api.core

import retrofit2.HttpException
import java.io.IOException

suspend fun <T> call(serviceCall: suspend () -> T): Result<T> {
    return try {
        Result.Success(serviceCall())
    } catch (httpException: HttpException) {
        Result.HttpException(httpException.code())
    } catch (ioException: IOException) {
        Result.NoInternetException
    }
}
