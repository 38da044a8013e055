/*
 * DataStore serializer that keeps AppSettings as JSON text, decoding it on read and encoding it on
 * write with the default Json configuration.
 */
package de.dalreria.babelli.data.models.local.datastore

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

object AppSettingsSerializer : Serializer<AppSettings> {
    override val defaultValue: AppSettings
        get() = AppSettings()

    /**
     * Malformed JSON, including unknown keys under default Json, falls back to defaultValue so a
     * corrupt file gives default settings; I/O errors are not caught.
     */
    override suspend fun readFrom(input: InputStream): AppSettings {
        return try {
            Json.decodeFromString(AppSettings.serializer(), input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            e.printStackTrace()
            defaultValue
        }
    }

    /**
     * Default Json leaves out values equal to their defaults, so an all-default AppSettings is
     * written as {}.
     */
    override suspend fun writeTo(t: AppSettings, output: OutputStream) {
        output.write(Json.encodeToString(AppSettings.serializer(), t).encodeToByteArray())
    }
}
