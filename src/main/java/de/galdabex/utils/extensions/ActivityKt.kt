/*
 * Activity helpers that hide the soft keyboard and read a bundled asset file as text.
 */
package de.galdabex.utils.extensions

import android.app.Activity
import android.view.View
import java.io.IOException

fun Activity.hideKeyboard() {
    val view = currentFocus ?: View(this)
    hideKeyboard(view)
}

fun Activity.readAssetAsText(nameOfAsset: String): String? {
  return try {
    val inputStream = this.assets.open(nameOfAsset)
    inputStream.bufferedReader().use { it.readText() }
  } catch (e: IOException) {
    null
  }
}
