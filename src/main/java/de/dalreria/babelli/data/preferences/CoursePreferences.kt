/*
 * Keeps the course video resolution in a private SharedPreferences file opened once from the
 * application context. Reads fall back to "hd" when nothing is stored or the stored value is null,
 * and writes store only "sd" or "hd".
 */
package de.dalreria.babelli.data.preferences

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

private const val PREFERENCES_NAME = "de.dalreria.babelli.data.preferences.CoursePreferences"
private const val KEY_VIDEO_RESOLUTION = "de.dalreria.babelli.data.preferences.CoursePreferences.VideoResolution"

@Singleton
class CoursePreferences
    @Inject
    constructor(@ApplicationContext private val context: Context) {
        // MODE_PRIVATE limits the file to this app, and the singleton scope means every injector
        // shares this one preferences handle.
        private val preferences: SharedPreferences = context.getSharedPreferences(
            PREFERENCES_NAME,
            Context.MODE_PRIVATE,
        )

        // Only "sd" and "hd" are accepted; other values are ignored.
        fun getVideoResolution(): String = preferences.getString(KEY_VIDEO_RESOLUTION, "hd") ?: "hd"

        fun setVideoResolution(value: String) {
                if (value == "sd" || value == "hd") {
                    with(preferences.edit()) {
                        putString(KEY_VIDEO_RESOLUTION, value)
                        // apply() updates the in-memory value at once and writes to disk in the
                        // background, so getVideoResolution sees the new value immediately.
                        apply()
                    }
                }
            }
    }
