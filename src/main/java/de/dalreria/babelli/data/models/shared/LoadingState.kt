/*
 * Models a load as in progress, done with a value, or failed, and out T lets the two Nothing-typed
 * objects serve any LoadingState<T>.
 */
package de.dalreria.babelli.data.models.shared

sealed class LoadingState<out T> {
    object Loading : LoadingState<Nothing>()
    data class Loaded<T>(val value: T) : LoadingState<T>()
    object LoadingFailed : LoadingState<Nothing>()
}
