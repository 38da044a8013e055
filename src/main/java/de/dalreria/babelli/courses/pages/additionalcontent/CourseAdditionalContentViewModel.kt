/*
 * Holds the state for a course's additional-content screen. The course id read from the saved
 * arguments drives loading of videos, images and documents from the repository. Each list is
 * exposed as a read-only StateFlow, alongside a loading state and the selected tab. The UI
 * observes these flows and changes the tab through setSelectedTab.
 */
package de.dalreria.babelli.courses.pages.additionalcontent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentDocumentEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentImageEntity
import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentVideoEntity
import de.dalreria.babelli.data.models.shared.LoadingState
import de.dalreria.babelli.data.repositories.CourseAdditionalContentRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class CourseAdditionalContentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val courseAdditionalContentRepository: CourseAdditionalContentRepository
): ViewModel() {
    /**
     * Stays at -1 when the saved state has no "courseId" entry, so nothing is fetched and
     * loadingState remains Loading.
     */
    private val courseId = MutableStateFlow(-1)

    private val _videos = MutableStateFlow(listOf<CourseAdditionalContentVideoEntity>())
    val videos = _videos.asStateFlow()

    private val _images = MutableStateFlow(listOf<CourseAdditionalContentImageEntity>())
    val images = _images.asStateFlow()

    private val _documents = MutableStateFlow(listOf<CourseAdditionalContentDocumentEntity>())
    val documents = _documents.asStateFlow()

    /**
     * Begins as Loading; the shown code moves it only to Loaded, once the lists are fetched.
     */
    private val _loadingState = MutableStateFlow<LoadingState<Unit>>(LoadingState.Loading)
    val loadingState = _loadingState.asStateFlow()

    private val _selectedTab = MutableStateFlow<AdditionalContentTab>(AdditionalContentTab.Videos)
    val selectedTab = _selectedTab.asStateFlow()

    init {
        savedStateHandle.get<Int>("courseId")?.let {
            courseId.value = it
        }
        viewModelScope.launch {
            // collectLatest cancels the block for an older id when a newer id is emitted.
            courseId.collectLatest {
                // -1 means no course id has been set yet
                if(it == -1) return@collectLatest
                // The three fetches run one after another in this order and each list is published
                // as soon as it returns, so observers can see videos before images and documents.
                _videos.value = courseAdditionalContentRepository.getVideos(courseId = it)
                _images.value = courseAdditionalContentRepository.getImages(courseId = it)
                _documents.value = courseAdditionalContentRepository.getDocuments(courseId = it)
                // Assigned last, so Loaded is reached only after all three lists for this id are
                // set.
                _loadingState.value = LoadingState.Loaded(value = Unit)
            }
        }
    }

    /**
     * Updates only the tab state and triggers no fetch.
     */
    fun setSelectedTab(tab: AdditionalContentTab) {
        _selectedTab.value = tab
    }
}
