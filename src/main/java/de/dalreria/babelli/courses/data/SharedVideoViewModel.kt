/*
 * Holds video playback state that outlives a single screen: an integer video position, the offset
 * within that video in milliseconds, and whether it was playing. onPause records all three values
 * at once and, for a real video id, also saves the offset in whole seconds through the playback
 * repository on the view model's coroutine scope. The two setters update one value each and save
 * nothing.
 */
package de.dalreria.babelli.courses.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.dalreria.babelli.data.repositories.CoursePlaybackRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SharedVideoViewModel @Inject constructor(
    private val coursePlaybackRepository: CoursePlaybackRepository
) : ViewModel() {
    private val _savedVideoPosition = MutableStateFlow(0)
    val savedVideoPosition = _savedVideoPosition.asStateFlow()

    private val _savedPositionInVideo = MutableStateFlow(0L)
    val savedPositionInVideo = _savedPositionInVideo.asStateFlow()

    /**
     * Starts true, so wasVideoPlayingValue reports playing until onPause records otherwise.
     */
    private val _wasVideoPlaying = MutableStateFlow(true)
    val wasVideoPlaying = _wasVideoPlaying.asStateFlow()

    fun onPause(
        videoPosition: Int,
        positionInVideo: Long,
        wasVideoPlaying: Boolean,
        courseId: Int,
        chapterId: Int,
        videoId: Int
    ) {
        _savedVideoPosition.value = videoPosition
        _savedPositionInVideo.value = positionInVideo
        _wasVideoPlaying.value = wasVideoPlaying

        // A videoId of -1 skips saving, but the in-memory values above are still updated.
        if (videoId != -1) {
            // Integer division drops the remainder, so 90500 ms is saved as 90 seconds.
            viewModelScope.launch {
                // Position is stored in whole seconds
                coursePlaybackRepository.setPlaybackPosition(
                    courseId,
                    chapterId,
                    videoId,
                    (positionInVideo / 1000).toInt()
                )
            }
        }
    }

    fun setSavedPositionInVideo(positionInVideo: Long) {
        _savedPositionInVideo.value = positionInVideo
    }

    fun setSavedVideoPosition(position: Int) {
        _savedVideoPosition.value = position
    }

    val wasVideoPlayingValue: Boolean
        get() = wasVideoPlaying.value
}
