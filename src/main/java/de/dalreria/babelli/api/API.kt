/*
 * Builds the one OAuth-backed HTTP stack that the app's API interfaces are created from.
 * initialize assembles Moshi, an OkHttp header interceptor and Retrofit settings into oAuthClient,
 * and retrofitClient then exposes that client's Retrofit. initialize must run before
 * retrofitClient is read, because the lateinit field throws until it is set. When the client
 * reports lost authorization, stored user data is cleared and a logout event is posted on the
 * default EventBus.
 */
package de.dalreria.babelli.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.squareup.moshi.Moshi
import de.dalreria.babelli.bus.EventLogout
import de.dalreria.babelli.data.api.converters.DateAdapter
import de.dalreria.babelli.store.ServiceHandler
import de.galdabex.oauth.OAuthClient
import de.galdabex.oauth.SharedPrefsStorage
import de.galdabex.oauth.objects.OAuth
import de.galdabex.oauth.objects.OAuthError
import de.galdabex.utils.extensions.getPersistentDeviceId
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Base URL: system property "babelli.baseUrl" (ending in "/"), else the local backend.
 */
object API {

    private const val AUTH_URL = "/oauth/token"
    private const val CLIENT_ID = "babelli-android"
    private const val CLIENT_SECRET = "babelli-local-secret"

    /**
     * Read anew on every access, so a property set after initialize only takes effect on a later
     * initialize call.
     */
    @JvmStatic
    val baseUrl: String
        get() = System.getProperty("babelli.baseUrl") ?: "http://127.0.0.1:8080/"

    /**
     * Replaced on each initialize call, and only this object can assign it.
     */
    @JvmStatic
    lateinit var oAuthClient: OAuthClient
        private set

    @JvmStatic
    val retrofitClient: Retrofit
        get() = oAuthClient.retrofitClient

    @JvmStatic
    fun initialize(context: Context) {
        val appContext = context.applicationContext
        // The interfaces use absolute paths starting with "/", which Retrofit resolves against the
        // host root, so any path segment in this URL is ignored.
        val url = baseUrl
        // Adapters added here take precedence over Moshi's built-in ones, so date and RealmList
        // fields go through them.
        val moshi = Moshi.Builder()
            .add(DateAdapter())
            .add(RealmListJsonAdapterFactory())
            .build()

        oAuthClient = OAuthClient.Builder()
            .applyToOkHttp {
                // The device id is read once here and reused for every request.
                addInterceptor(BabelliHeaderInterceptor(appContext.getPersistentDeviceId()))
            }
            .applyToRetrofit {
                baseUrl(url)
                addConverterFactory(MoshiConverterFactory.create(moshi))
                // Callbacks run on the main thread, as with Retrofit's Android platform (which it
                // does not detect on a JVM host).
                callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            }
            .setAuthUrl(AUTH_URL)
            .setAuthCredentials(CLIENT_ID, CLIENT_SECRET)
            .setAuthStorage(SharedPrefsStorage(appContext))
            .setTimeScale(TimeUnit.SECONDS)
            .build()

        oAuthClient.addListener(object : OAuthClient.Listener {
            // Gaining or refreshing authorization needs no action; only loss is handled.
            override fun onAuthorizationGained(oauth: OAuth) {}

            override fun onAuthorizationRefreshed(oauth: OAuth) {}

            override fun onAuthorizationLost(reason: OAuthError) {
                ServiceHandler.clearUserData(appContext)
                EventBus.getDefault().post(EventLogout(true))
            }
        })
    }

    class BabelliHeaderInterceptor(private val deviceId: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response =
            chain.proceed(chain.request().newBuilder().header("X-Device-Id", deviceId).build())
    }
}
