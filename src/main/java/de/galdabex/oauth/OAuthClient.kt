/*
 * Manages OAuth tokens for an OkHttp/Retrofit stack. The Builder creates the OkHttp client with an
 * authenticator and an interceptor, puts Retrofit on top of it, and then links both helpers back
 * to the finished OAuthClient. Password, refresh and custom grants all go through authenticate,
 * which calls OAuthInterface.token against authUrl. A good response is written to OAuthStorage and
 * reported to listeners as gained or refreshed. A parsed 400/401 error clears the stored auth and
 * reports it as lost, so listeners always follow the stored state.
 */
package de.galdabex.oauth

import com.squareup.moshi.Moshi
import de.galdabex.oauth.api.OAuthErrorResponseJsonAdapter
import de.galdabex.oauth.objects.OAuth
import de.galdabex.oauth.objects.OAuthError
import de.galdabex.oauth.objects.toOAuth
import de.galdabex.oauth.objects.toOAuthError
import de.galdabex.utils.moshi.OffsetDateTimeAdapter
import java.net.HttpURLConnection
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.threeten.bp.OffsetDateTime
import retrofit2.Retrofit

/**
 * The constructor is private, so instances only come from Builder.build, which also sets the
 * oAuthClient back-references.
 */
class OAuthClient private constructor(
    val okHttpClient: OkHttpClient,
    val retrofitClient: Retrofit,
    private val authUrl: String,
    private val clientId: String,
    private val clientSecret: String,
    private val authStorage: OAuthStorage,
    private val timeScale: TimeUnit
) {

    interface Logger {
        fun logDebug(message: String)
        fun logError(throwable: Throwable?, message: String)
    }

    interface OAuthStorage {
        fun get(): OAuth?
        fun set(oAuth: OAuth?)
    }

    class Builder {
        private lateinit var okHttpClient: OkHttpClient
        private lateinit var retrofitClient: Retrofit
        private var authUrl: String? = null
        private var clientId: String? = null
        private var clientSecret: String? = null
        private var authStorage: OAuthStorage? = null
        /**
         * These defaults are replaced in applyToOkHttp, so the instances installed in OkHttp are
         * the same ones that build() links to the client.
         */
        private var interceptor = AuthInterceptor()
        private var authenticator = OAuthAuthenticator()
        private var timeScale: TimeUnit = TimeUnit.MILLISECONDS

        fun applyToOkHttp(block: OkHttpClient.Builder.() -> Unit): Builder {
            // require throws IllegalArgumentException on a second call, which keeps the OkHttp
            // client from being rebuilt after Retrofit has captured it.
            require(!::okHttpClient.isInitialized) { "Can only call applyToOkHttp once" }
            authenticator = OAuthAuthenticator()
            interceptor = AuthInterceptor()
            okHttpClient = OkHttpClient().newBuilder()
                .authenticator(authenticator)
                .addInterceptor(interceptor)
                .apply(block)
                .build()
            return this
        }

        fun applyToRetrofit(block: Retrofit.Builder.() -> Unit): Builder {
            // Retrofit must wrap the OkHttp client that carries the authenticator and interceptor,
            // so OkHttp has to be configured first.
            if (!::okHttpClient.isInitialized) {
                throw IllegalArgumentException("Must call applyToOkHttp first!")
            }
            require(!::retrofitClient.isInitialized) { "Can only call applyToRetrofit once" }
            // client(okHttpClient) runs after the caller's block, so it overrides any client that
            // the block set.
            retrofitClient = Retrofit.Builder().apply(block)
                .client(okHttpClient)
                .build()
            return this
        }

        fun setAuthUrl(url: String): Builder {
            authUrl = url
            return this
        }

        fun setAuthCredentials(clientId: String, clientSecret: String): Builder {
            this.clientId = clientId
            this.clientSecret = clientSecret
            return this
        }

        fun setAuthStorage(authStorage: OAuthStorage): Builder {
            this.authStorage = authStorage
            return this
        }

        fun setTimeScale(timeUnit: TimeUnit): Builder {
            timeScale = timeUnit
            return this
        }

        fun build(): OAuthClient {
            // When applyToOkHttp was never called, a plain client with only the auth hooks is
            // built. The empty Retrofit block has no base URL, and Retrofit's build rejects that
            // unless one was set.
            if (!::okHttpClient.isInitialized) {
                applyToOkHttp { }
            }
            if (!::retrofitClient.isInitialized) {
                applyToRetrofit {  }
            }

            if (authStorage == null) {
                throw IllegalArgumentException("setAuthStorage must be called")
            }

            if (authUrl == null) {
                throw IllegalArgumentException("AuthUrl can't be null")
            }

            if (clientId == null || clientSecret == null) {
                throw IllegalArgumentException("AuthCredentials must be set")
            }

            return OAuthClient(
                okHttpClient,
                retrofitClient,
                authUrl!!,
                clientId!!,
                clientSecret!!,
                authStorage!!,
                timeScale
            ).apply {
                // Until this runs, the authenticator and interceptor hold no reference to the
                // client.
                authenticator.oAuthClient = this
                interceptor.oAuthClient = this
            }
        }
    }


    var debugMode = false

    var logger: Logger? = null

    /**
     * Both log helpers do nothing unless debugMode is true, and that includes errors.
     */
    internal fun debugLog(string: String) {
        if (debugMode) {
            logger?.logDebug(string)
        }
    }

    internal fun errorLog(throwable: Throwable?, string: String) {
        if (debugMode) {
            logger?.logError(throwable, string)
        }
    }

    /**
     * Created lazily, so the adapter setup only happens the first time an error body is parsed.
     */
    private val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(OffsetDateTime::class.java, OffsetDateTimeAdapter())
            .build()
    }

    val authHeader = "Authorization"
    var maxRetryCount: Int = 1

    // listeners

    interface Listener {
        fun onAuthorizationGained(oauth: OAuth)
        fun onAuthorizationRefreshed(oauth: OAuth)
        fun onAuthorizationLost(reason: OAuthError)
    }

    /**
     * A copy-on-write list lets listeners be added or removed from other threads while a
     * notification is iterating over a snapshot.
     */
    private val listeners = CopyOnWriteArrayList<Listener>()

    fun addListener(listener: Listener) = listeners.add(listener)

    fun removeListener(listener: Listener) = listeners.remove(listener)

    fun removeAllListeners() = listeners.clear()

    private fun notifyAuthorizationGained(oauth: OAuth) {
        listeners.forEach { it.onAuthorizationGained(oauth) }
    }

    private fun notifyAuthorizationRefreshed(oauth: OAuth) {
        listeners.forEach { it.onAuthorizationRefreshed(oauth) }
    }

    private fun notifyAuthorizationLost(reason: OAuthError) {
        listeners.forEach { it.onAuthorizationLost(reason) }
    }

    // auth stuff

    fun getCurrentAuth(): OAuth? = authStorage.get()

    private fun setCurrentAuth(oauth: OAuth) {
        // Storage is checked before the write. With nothing stored the event is "gained"; when a
        // token was already there it is "refreshed".
        val isNewAuth = authStorage.get() == null
        authStorage.set(oauth)
        if (isNewAuth) {
            notifyAuthorizationGained(oauth)
        } else {
            notifyAuthorizationRefreshed(oauth)
        }
    }

    private fun dropCurrentAuth(reason: OAuthError) {
        // Does nothing when no auth is stored, so a lost notification is not sent twice in a row.
        if (getCurrentAuth() != null) {
            authStorage.set(null)
            notifyAuthorizationLost(reason)
        }
    }

    // interactions

    fun loginWithBearerToken(token: String, refreshToken: String, secondsUntilExpiry: Int) {
        val tokenType = OAuth.TokenType.Bearer

        // Expiry comes from the local clock. For example, 3600 gives a value one hour after the
        // call.
        val expiryDate = OffsetDateTime.now().plusSeconds(secondsUntilExpiry.toLong())
        setCurrentAuth(
            OAuth(
                tokenType,
                token,
                refreshToken,
                expiryDate
            )
        )
    }

    fun loginAsync(username: String, password: String, callback: (AuthResult) -> Unit) {
        // The work runs on IO and the callback on Dispatchers.Main, so this needs a Main
        // dispatcher to be available.
        GlobalScope.launch(Dispatchers.IO) {
            val result = login(username, password)
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    suspend fun login(username: String, password: String): AuthResult {
        val queryMap = mapOf(
            "grant_type" to "password",
            "client_secret" to clientSecret,
            "client_id" to clientId,
            "username" to username,
            "password" to password
        )

        return authenticate(queryMap)
    }

    fun refreshTokenAsync(callback: (AuthResult) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = refreshToken()
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    /**
     * With no stored auth, this returns a LocalError without any network call.
     */
    suspend fun refreshToken(): AuthResult = getCurrentAuth()?.let {
        val queryMap = mapOf(
            "grant_type" to "refresh_token",
            "client_secret" to clientSecret,
            "client_id" to clientId,
            "refresh_token" to it.refreshToken
        )

        authenticate(queryMap)
    } ?: AuthResult.LocalError(IllegalStateException("Can not refresh auth token without a refresh token"))

    fun loginCustomAsync(queryMap: MutableMap<String, String>, callback: (AuthResult) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = loginCustom(queryMap)
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    suspend fun loginCustom(queryMap: MutableMap<String, String>): AuthResult {
        // Caller-supplied client credentials win. The map passed in is changed in place.
        if (!queryMap.containsKey("client_secret")) {
            queryMap["client_secret"] = clientSecret
        }
        if (!queryMap.containsKey("client_id")) {
            queryMap["client_id"] = clientId
        }

        return authenticate(queryMap)
    }

    internal suspend fun authenticate(queryMap: Map<String, String>): AuthResult {

        try {
            // The service proxy is created again on every call rather than kept.
            val oai: OAuthInterface = retrofitClient.create(OAuthInterface::class.java)
            val response = oai.token(authUrl, queryMap)
            val body = response.body()

            // Success needs both a 2xx status and a parsed body. It stores the token, which also
            // notifies listeners.
            return if (response.isSuccessful && body != null) {
                val auth = body.toOAuth(timeScale)
                setCurrentAuth(auth)
                AuthResult.Success(auth)
            } else {
                // Only 400 and 401 are read as OAuth error bodies. Other status codes leave the
                // stored auth alone.
                when (response.code()) {
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        // An absent error body turns into an empty string. If parsing that throws,
                        // the catch below returns a LocalError.
                        val errorString = response.errorBody()?.string() ?: ""
                        val oAuthError = OAuthErrorResponseJsonAdapter(moshi).fromJson(errorString)?.toOAuthError()
                        // The stored auth is dropped only when the body parses into an OAuthError.
                        // An unparseable 400/401 is returned as a RemoteError and the token is
                        // kept.
                        if (oAuthError != null) {
                            dropCurrentAuth(oAuthError)
                            AuthResult.AuthError(response.code(), oAuthError)
                        } else {
                            AuthResult.RemoteError(response.code())
                        }
                    }
                    else -> AuthResult.RemoteError(response.code())
                }
            }

        } catch (e: Exception) {
            // Exceptions from the network call, from parsing and from listener callbacks (run
            // inside setCurrentAuth) all end up here.
            return AuthResult.LocalError(e)
        }
    }

    // refreshes the token in the background once it has expired
    fun refreshTokenAsyncIfNecessary() {
        getCurrentAuth()?.let {
            // An expiry equal to now counts as expired. The refresh runs on the default dispatcher
            // and its result is discarded, but listeners are still notified.
            if (!it.expiryDate.isAfter(OffsetDateTime.now())) {
                GlobalScope.launch {
                    refreshToken()
                }
            }
        }
    }

    fun dropAuthorization() {
        // Clears storage with reason UnauthorizedByUser. Listeners hear about it only if an auth
        // was stored.
        dropCurrentAuth(OAuthError(OAuthError.Reason.UnauthorizedByUser, null, null))
    }
}
