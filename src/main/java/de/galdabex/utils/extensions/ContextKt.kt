package de.galdabex.utils.extensions

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import java.util.UUID

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Returns a unique id that is used across lifecycle events of the app installation. If the user
 * deletes and reinstalls the app, the id is deleted.
 */
fun Context.getPersistentDeviceId(): String {
    val prefs = this.getSharedPreferences("_INTERNAL_SHARED_PREF", Context.MODE_PRIVATE)
    val id = prefs.getString("_INTERNAL_UUID", null)

    if (id != null) {
        return id
    } else {
        val uuid = UUID.randomUUID().toString()
        val editor = prefs.edit()
        editor.putString("_INTERNAL_UUID", uuid)
        // apply writes to disk asynchronously, but the in-memory preferences already hold the id,
        // so later calls in this process return it.
        editor.apply()

        return uuid
    }
}

fun Context.getLifecycleOwner(): LifecycleOwner? {
    var ctx: Context? = this
    // Walks baseContext until it reaches a LifecycleOwner, and stops with null at a context that
    // is not a ContextWrapper.
    while (ctx != null && ctx !is LifecycleOwner) {
        ctx = (ctx as? ContextWrapper)?.baseContext
    }

    return ctx as? LifecycleOwner
}
