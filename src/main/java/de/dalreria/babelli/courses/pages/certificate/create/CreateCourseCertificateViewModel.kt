/*
 * Backs a screen where the user enters a first and last name and gets a course certificate as a
 * PDF saved in the public Downloads directory. The screen observes the name, button-enabled,
 * loading and error flows, and reports typing through the two change methods. setCourseData must
 * be called before generateCertificate, or generation stops at once with a general error.
 * Generation asks the repository to create the certificate, follows the returned redirect to
 * download it, buffers the body in memory, writes it to a timestamped file and passes that file to
 * the caller's callback. Each failure inside the coroutine sets an AppError and clears loading.
 */
package de.dalreria.babelli.courses.pages.certificate.create

import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dalreria.babelli.R
import de.dalreria.babelli.data.api.core.Result
import de.dalreria.babelli.data.models.shared.AppError
import de.dalreria.babelli.data.repositories.CourseCertificateRepository
import de.dalreria.babelli.utils.ext.replaceUnsafeCharacters
import de.dalreria.babelli.repositories.UserRepository
import io.realm.Realm
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class CreateCourseCertificateViewModel @Inject constructor(
    private val courseCertificateRepository: CourseCertificateRepository
) : ViewModel() {

    /**
     * Set only by setCourseData; courseName is used only to build the saved file's name.
     */
    private var courseId: Int? = null
    private var courseName: String? = null

    private val _firstName = MutableStateFlow("")
    val firstName = _firstName.asStateFlow()

    private val _lastName = MutableStateFlow("")
    val lastName = _lastName.asStateFlow()

    private val _buttonGenerateCertificateEnabled = MutableStateFlow(false)
    val buttonGenerateCertificateEnabled = _buttonGenerateCertificateEnabled.asStateFlow()

    /**
     * Nothing in this class resets this to null, so each new error simply replaces the previous
     * one.
     */
    private val _error = MutableStateFlow<AppError?>(null)
    val error = _error.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    init {
        viewModelScope.launch {
            // Button is enabled only when both names are filled in
            launch {
                // Emits again whenever either name changes, so "Anna" with "" gives false, and a
                // last name of only spaces also gives false, since isNotBlank ignores whitespace.
                firstName.combine(lastName) { first, last ->
                    first.isNotBlank() && last.isNotBlank()
                }.collectLatest {
                    _buttonGenerateCertificateEnabled.value = it
                }
            }
            // Prefill the first name from the stored user
            launch {
                // use closes the Realm instance after the lookup; with no stored user the first
                // name is left unchanged, and a user whose name is null sets it to "".
                Realm.getDefaultInstance().use { realm ->
                    UserRepository
                        .get()
                        .getUser(realm)
                        ?.let { user ->
                            _firstName.value = user.name ?: ""
                        }
                }
            }
        }
    }

    fun setCourseData(courseId: Int, courseName: String) {
        this.courseId = courseId
        this.courseName = courseName
    }

    fun onFirstNameChanged(value: String) {
        _firstName.value = value
    }

    fun onLastNameChanged(value: String) {
        _lastName.value = value
    }

    /**
     * onSuccess is called only after the PDF has been written; on any failure it is skipped and
     * error is set instead.
     */
    fun generateCertificate(onSuccess: (File) -> Unit) {
        val courseId = this.courseId

        if (courseId == null) {
            _error.value = AppError.Resource(R.string.error_general)
            return
        }

        // Set before launching so progress shows at once; the coroutine clears it on every exit
        // path.
        _loading.value = true

        viewModelScope.launch {
            val result = courseCertificateRepository
                .generateCertificate(
                    courseId = courseId,
                    firstName = firstName.value,
                    lastName = lastName.value
                )

            // Every non-success Result is handled the same way, and its details are dropped.
            if (result !is Result.Success) {
                _error.value = AppError.Resource(R.string.error_general)
                _loading.value = false
                return@launch
            }

            val response = result.responseBody

            // The server's own message is shown when present, with the general error string only
            // as a fallback.
            if (!response.success) {
                _error.value = response.message?.let { AppError.Text(it) }
                    ?: AppError.Resource(R.string.error_general)
                _loading.value = false
                return@launch
            }

            val redirect = response.redirect

            // The redirect is passed to downloadCertificate as is, so a null or blank value ends
            // generation before any download.
            if (redirect.isNullOrBlank()) {
                _error.value = AppError.Resource(R.string.error_general)
                _loading.value = false
                return@launch
            }

            val downloadResult =
                courseCertificateRepository
                    .downloadCertificate(redirect)

            when (downloadResult) {
                is Result.Success -> {
                    val inputStream = downloadResult.responseBody.byteStream()

                    // The body is read in chunks of at most 4096 bytes until read returns -1, so a
                    // 10000-byte PDF needs at least three reads and is then held whole in memory.
                    val buffer = ByteArray(4096)

                    try {
                        val byteArrayOutputStream = ByteArrayOutputStream()

                        while (true) {
                            val readBytes = inputStream.read(buffer, 0, buffer.size)

                            if (readBytes == -1) {
                                break
                            }

                            byteArrayOutputStream.write(buffer, 0, readBytes)
                        }

                        // The timestamp only goes down to seconds, and FileOutputStream replaces
                        // an existing file, so two certificates for the same course made within
                        // the same second share one file.
                        val timeStamp =
                            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(Date())
                        val fileName = "Zertifikat_${courseName?.replaceUnsafeCharacters()}_$timeStamp"

                        val downloadDir =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        val file = File(downloadDir.absolutePath, "$fileName.pdf")

                        // The inner catch covers writing the file and the callback, while the
                        // outer catch covers reading the download stream.
                        try {
                            FileOutputStream(file).use { it.write(byteArrayOutputStream.toByteArray()) }
                            onSuccess(file)
                        } catch (e: Exception) {
                            _error.value = AppError.Resource(R.string.error_general)
                        }
                    } catch (e: Exception) {
                        _error.value = AppError.Resource(R.string.error_general)
                    }
                }

                else -> {
                    _error.value = AppError.Resource(R.string.error_general)
                }
            }

            // Reached after the download branch, whether it succeeded or failed.
            _loading.value = false
        }
    }

    /**
     * Only sets the error; the UI is expected to call this when no app can open the saved PDF.
     */
    fun onNoPdfViewerInstalled() {
        _error.value =
            AppError.Resource(R.string.course_create_certificate_error_no_pdf_viewer)
    }

}
