package de.galdabex.utils.types

/**
 * Models a load state: Success with data, Loading, or Failure with a throwable, where the last two
 * may hold data.
 */
sealed class Resource<T> {
    data class Success<T>(val data: T) : Resource<T>()
    data class Loading<T>(val data: T? = null) : Resource<T>()
    data class Failure<T>(val data: T? = null, val throwable: Throwable) : Resource<T>()


    /**
     * Returns the data from any state, giving null for Loading or Failure created without data.
     */
    fun extractData(): T? {
        return when (this) {
            is Success -> data
            is Loading -> data
            is Failure -> data
        }
    }
}
