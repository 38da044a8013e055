/*
 * Switches an activity between immersive fullscreen and normal window layout. Below API 30 both
 * functions use window flags and View system UI visibility flags, and from API 30 they use the
 * window's insets controller; the deprecation suppression covers the older branch. Each branch
 * first sets whether the decor fits system windows, so content is laid out edge to edge only while
 * fullscreen.
 */
package de.dalreria.babelli.utils

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.view.WindowCompat

@Suppress("deprecation")
fun Activity.enableFullscreen() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) { // New API methods were introduced in API level 30 (R)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val decorView = window.decorView
        val uiOptions =
            View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // Sticky immersive mode lets a swipe reveal the bars briefly before they hide again.
        decorView.systemUiVisibility = uiOptions
    } else {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // A null insets controller leaves the bars unchanged, so only the layout change applies.
        window.insetsController?.let {
            it.hide(WindowInsets.Type.statusBars())
            it.hide(WindowInsets.Type.systemBars())
            it.hide(WindowInsets.Type.navigationBars())
            it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}

@Suppress("deprecation")
fun Activity.disableFullscreen() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) { // New API methods were introduced in API level 30
        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Clears every visibility flag that enableFullscreen set.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    } else {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.insetsController?.apply {
            show(WindowInsets.Type.statusBars())
            show(WindowInsets.Type.systemBars())
            show(WindowInsets.Type.navigationBars())
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_BARS_BY_SWIPE
        }
    }
}
