/*
 * Keeps OAuth credentials as JSON in the app's private SharedPreferences, loading them once at
 * construction and serving reads from memory afterwards.
 */
package de.galdabex.oauth

import android.content.Context
import com.squareup.moshi.Moshi
import de.galdabex.oauth.objects.OAuth
import de.galdabex.oauth.objects.OAuthJsonAdapter
import de.galdabex.utils.moshi.OffsetDateTimeAdapter
import org.threeten.bp.OffsetDateTime

class SharedPrefsStorage(
    val appContext: Context
) : OAuthClient.OAuthStorage {
    private val KEY = "OAUTH_CREDENTIALS"
    private val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(OffsetDateTime::class.java, OffsetDateTimeAdapter())
            .build()
    }
    private var oAuth: OAuth? = null

    init {
        val prefs = appContext.getSharedPreferences(appContext.packageName, Context.MODE_PRIVATE)
        val authString = prefs.getString(KEY, "")
        // Stored data that fails to parse is deleted, so it is not parsed again on the next
        // construction.
        if (authString.isNullOrEmpty().not()) {
            try {
                oAuth = OAuthJsonAdapter(moshi).fromJson(authString)
            } catch (e: Exception) {
                prefs.edit().remove(KEY).apply()
            }
        }
    }

    override fun get(): OAuth? {
        return oAuth
    }

    override fun set(oAuth: OAuth?) {
        val prefs = appContext.getSharedPreferences(appContext.packageName, Context.MODE_PRIVATE)

        if (oAuth != null) {
            // apply writes asynchronously, while the in-memory copy below updates at once, so get
            // reflects the change immediately.
            prefs.edit().putString(KEY, OAuthJsonAdapter(moshi).toJson(oAuth)).apply()
        } else {
            // Passing null clears both the stored entry and the cached token.
            prefs.edit().remove(KEY).apply()
        }

        this.oAuth = oAuth
    }
}
