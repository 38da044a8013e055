/*
 * Holds whether the video viewer is in full-screen mode, starting off, and exposes it read-only so
 * only the enable and disable methods change it.
 */
package de.dalreria.babelli.courses.pages.video_viewer

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class VideoViewerViewModel : ViewModel() {

    private val _isFullScreen = MutableStateFlow(false)
    val isFullScreen: StateFlow<Boolean> = _isFullScreen.asStateFlow()

    fun enableFullScreen() {
        _isFullScreen.value = true
    }

    fun disableFullScreen() {
        _isFullScreen.value = false
    }
}
