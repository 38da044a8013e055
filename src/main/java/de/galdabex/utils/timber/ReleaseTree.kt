/*
 * Timber tree that writes nothing itself and passes throwables logged at ERROR or ASSERT priority
 * to the callback.
 */
package de.galdabex.utils.timber

import android.util.Log
import timber.log.Timber

class ReleaseTree(val callback: (Throwable)->Unit) : Timber.Tree() {
    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?
    ) {
        // ASSERT is numerically above ERROR, so it also passes; calls without a throwable are
        // dropped.
        if (priority >= Log.ERROR && t != null) {
            try {
                // Any exception the callback throws is swallowed, so logging never fails.
                callback(t)
            } catch (e: Exception) {
                // ignore
            }
        }
    }
}
