/*
 * Passes each non-null flow value to action; any newer value, even null, cancels an unfinished
 * action.
 */
package de.dalreria.babelli.utils.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun <T> Flow<T?>.collectLatestNotNull(action: suspend (value: T) -> Unit) {
    collectLatest { if (it != null) action(it) }
}
