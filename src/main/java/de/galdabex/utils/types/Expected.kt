/*
 * Result type holding either a value or the Throwable that prevented it.
 */
package de.galdabex.utils.types

sealed class Expected<out T>{
    data class Success<out T>(val data: T): Expected<T>()
    data class Failure<out T>(val reason: Throwable): Expected<T>()
}
