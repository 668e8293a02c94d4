/*
 * Sends HTTP requests to the API server with a bearer access token, turns any non-2xx response
 * into an ApiHttpException after recording it, and decodes JSON bodies with the given serializers.
 * Authenticated calls go through requestWithRefresh, which on a 401 calls refreshToken once and
 * repeats the request with the new token. The session field is shared state: each request reads it
 * when it starts, and refreshToken replaces or clears it and saves it through tokenStore. Two
 * event flows report a forced logout after a refused refresh and a server demand for a newer
 * client version.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.regex.Pattern

import kotlinx.serialization.KSerializer

import wiki.zyue.timeline.client.data.net.SessionTokenStore
import wiki.zyue.timeline.shared.api.auth.TokenResponse
import wiki.zyue.timeline.shared.api.common.ApiError
import wiki.zyue.timeline.shared.model.support.DiagnosticsSummary

class ApiClient(
    val baseUrl: AppConfig,
    @JvmField val tokenStore: SessionTokenStore
) {
    /**
     * Volatile so a session written by refreshToken in one coroutine is seen by requests that
     * start on other threads.
     */
    @Volatile
    var session = try { (tokenStore as SessionTokenStore).loadSession() } catch (e: Throwable) { null }
    /**
     * Serializes refreshes so that concurrent 401s lead to a single call to auth/refresh.
     */
    val refreshMutex = SuspendLock()

    /**
     * Receives a LoggedOutState through tryEmit when refreshToken gets a 401 or 403 with a
     * parseable error code.
     */
    val _authEvents: EventFlow = ComposeUtils2.createSharedFlow(8, 5, null)
    val authEvents: EventFlow = _authEvents

    /**
     * Receives the X-Min-Version header value, which is null when the header is absent, whenever a
     * response is 426 with code CLIENT_TOO_OLD.
     */
    val _minVersionEvents: EventFlow = ComposeUtils2.createSharedFlow(8, 5, null)
    val minVersionEvents: EventFlow = _minVersionEvents

    val httpClient: HttpClient

    /**
     * The config is filled by the configure block before the engine config is attached and the
     * client is built, so these settings are fixed once the object is constructed.
     */
    init {
        val configure = DispatchFunction3(11, this)
        EngineFactoryHolder.factory.value as ClientEngineFactory
        val config = CacheRegistry()
        configure(config)
        val engineConfig = ClientEngineConfig()
        engineConfig.builderConfig = EngineConfigDefaults(17)
        config.engineConfig(engineConfig)
        httpClient = HttpClient(ClientEngine(engineConfig), config, true)
    }

    fun toAbsoluteUrl(url: String): String {
        val schemeRegex = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://")
        if (schemeRegex.matcher(url).find()) return url
        return StringUtils.trimTrailing(baseUrl.apiBaseUrl, '/') + "/" + StringUtils.trimLeading(url, '/')
    }

    suspend fun <T> getRequest(
        path: String,
        serializer: KSerializer<T>
    ): T {
        return requestAndDecode(
            method = HttpMethod.Get,
            path = path,
            requireAuth = true,
            serializer = serializer,
            configuration = PlainConfigurer(0)
        )
    }

    suspend fun <B, T> postRequest(
        path: String,
        bodySerializer: KSerializer<B>,
        body: B,
        serializer: KSerializer<T>
    ): T {
        return requestAndDecode(
            method = HttpMethod.Post,
            path = path,
            requireAuth = true,
            serializer = serializer,
            configuration = BodyEncoder(bodySerializer, body, 1)
        )
    }

    /**
     * The body is read as UTF-8 text only after throwIfError has passed, so T is never decoded
     * from an error body; a decoding failure goes to the caller.
     */
    suspend fun <T> requestAndDecode(
        method: HttpMethod,
        path: String,
        requireAuth: Boolean,
        serializer: KSerializer<T>,
        configuration: AttributeHolder.() -> Any?
    ): T {
        val response = requestWithRefresh(
            method = method,
            path = path,
            requireAuth = requireAuth,
            configuration = configuration
        )
        throwIfError(response)
        return SharedFlowHolder.sharedFlow.decode(response.bodyAsText(Charsets.UTF_8), serializer)
    }

    /**
     * Sends the token only when requireAuth is true, and ignores the body of a successful
     * response.
     */
    suspend fun prefetch(path: String, requireAuth: Boolean) {
        val response = requestWithRefresh(
            method = HttpMethod.Post,
            path = path,
            requireAuth = requireAuth,
            configuration = Configurer(25)
        )
        throwIfError(response)
    }

    suspend fun delete(path: String) {
        val response = requestWithRefresh(
            method = HttpMethod.Delete,
            path = path,
            requireAuth = true,
            configuration = Configurer(28)
        )
        throwIfError(response)
    }

    /**
     * A 2xx status returns at once; otherwise the body is read as an ApiError, which falls back to
     * null if it isn't one, and a header with several values is joined with commas.
     */
    suspend fun throwIfError(response: HttpResponse) {
        val status = response.status.value
        if (status in 200..299) return
        val error = try {
            SharedFlowHolder.sharedFlow.decode(response.bodyAsText(Charsets.UTF_8), ApiError.serializer())
        } catch (e: Throwable) {
            null
        }
        val headers = response.headers.entries().associateBy({ it.key }, { it.value.toHeaderValue() })
        val exception = ApiHttpException(status, error, headers)
        // The failed requests the diagnostics summary reads (P53's 最近的请求编号, the sync's error): the last 20, each
        // route its method and sanitized path as the log's (ApiLogger).
        DiagnosticsRegistry.interceptors.flow.items.updateAndGet { (it + DiagnosticsSummary.FailedRequest(error?.requestId,
            Route(response.call.request.method.value + " /" + StringUtils.trimLeading(response.call.request.url.encodedPath, '/')).resolve(),
            status, exception.errorCode, System.currentTimeMillis())).takeLast(20) }
        // Logged after being recorded and then thrown, so callers get an ApiHttpException that
        // carries the status, the parsed error and the headers.
        ApiLogger.logFailure(
            response.call.request.method.value,
            response.call.request.url.encodedPath,
            exception.status,
            exception.errorCode,
            exception.errorMessage
        )
        throw exception
    }

    /**
     * Unlike throwIfError, this returns null both when decoding fails and when the code is blank,
     * so callers can compare code directly.
     */
    suspend fun parseError(response: HttpResponse): ApiError? {
        return runCatching {
            SharedFlowHolder.sharedFlow.decode(response.bodyAsText(Charsets.UTF_8), ApiError.serializer())
        }.getOrNull()?.takeIf { !StringUtils.isBlank(it.code) }
    }

    suspend fun requestWithRefresh(
        method: HttpMethod,
        path: String,
        requireAuth: Boolean,
        configuration: AttributeHolder.() -> Any?
    ): HttpResponse {
        // Read once so that the retry decision compares against the session whose token was
        // actually sent.
        val startSession = session
        val accessToken = if (requireAuth) startSession?.accessToken else null
        val response = execute(method, path, accessToken, configuration)
        // Only a 401 on an authenticated request that had a session leads to a retry; any other
        // response, including a 401 sent without a session, goes back to the caller's throwIfError
        // unchanged.
        if (!requireAuth || response.status != HttpStatusCode.Unauthorized || startSession == null) return response

        // Retry once with the refreshed token, but only while the session still belongs to the same user.
        return refreshToken(startSession)
            ?.takeIf { it.userId == startSession.userId }
            ?.let { execute(method, path, it.accessToken, configuration) }
            ?: response
    }

    /**
     * The leading slashes are trimmed and the path is resolved through toAbsoluteUrl, the method
     * is set, a bearer header is added for a non-null token, and the configuration is applied
     * last.
     */
    suspend fun execute(
        method: HttpMethod,
        path: String,
        accessToken: String?,
        configuration: AttributeHolder.() -> Any?
    ): HttpResponse = try {
        val client = httpClient
        val relativePath = StringUtils.trimLeading(path, '/')
        val builder = AttributeHolder()
        builder.url.takeFrom(toAbsoluteUrl(relativePath))
        builder.setConfig(method)
        if (accessToken != null) builder.bearerAuth(accessToken)
        configuration(builder)
        HttpStatement(builder, client).execute().also { response ->
            if (response.status.value == 426) {
                val error = parseError(response)
                if (error?.code == "CLIENT_TOO_OLD") {
                    minVersionEvents.tryEmit(response.headers.get("X-Min-Version"))
                }
            }
        }
    } catch (e: CancellationException) {
        // Rethrown unchanged so coroutine cancellation still propagates and is not reported as a
        // network failure.
        throw e
    } catch (e: ApiException) {
        throw e
    } catch (e: Exception) {
        // Any other exception is logged with code NETWORK and no status, then wrapped in
        // NetworkException2.
        ApiLogger.logFailure(method.value, path, null, "NETWORK", null)
        throw NetworkException2(e)
    }

    /**
     * refreshMutex is held for the whole refresh and released in finally, even when something
     * throws; the result is null when the session was cleared in the meantime.
     */
    suspend fun refreshToken(previous: Session): Session? {
        refreshMutex.lock()
        try {
            val current = session ?: return null
            // Another caller has already refreshed the session.
            if (current.accessToken != previous.accessToken) return current

            // Sent without a bearer token and through execute instead of requestWithRefresh, so a
            // 401 here cannot start another refresh.
            val response = execute(
                method = HttpMethod.Post,
                path = "auth/refresh",
                accessToken = null,
                configuration = DispatchFunction3(12, current)
            )
            val error = if (response.status == HttpStatusCode.Unauthorized || response.status == HttpStatusCode.Forbidden) parseError(response) else null

            // Any status other than 200 returns null, but the session is cleared, saved as null
            // and a logout emitted only for a 401 or 403 whose body has a non-blank code; a 500,
            // for example, keeps the session for later requests.
            if (response.status != HttpStatusCode.OK) {
                error?.let {
                    val exception = ApiHttpException(response.status.value, it, response.headers.entries().associateBy({ entry -> entry.key }, { entry -> entry.value.toHeaderValue() }))
                    session = null
                    (tokenStore as SessionTokenStore).saveSession(null)
                    // For ACCOUNT_DISABLED the event also carries the reason parsed from the
                    // exception.
                    _authEvents.tryEmit(LoggedOutState(it.code, (if (it.code == "ACCOUNT_DISABLED") TimelineHelpers.parseDisabledReason(exception) else null)))
                }
                return null
            }

            // If decoding fails here, the exception leaves refreshToken after the unlock, so the
            // caller fails instead of receiving the original 401.
            val token = SharedFlowHolder.sharedFlow.decode(response.bodyAsText(Charsets.UTF_8), TokenResponse.serializer())
            Session(
                userId = token.userId,
                deviceId = token.deviceId,
                accessToken = token.accessToken,
                accessTokenExpiresAt = token.accessTokenExpiresAt,
                refreshToken = token.refreshToken
            ).also {
                // Stored before returning so that callers waiting on the mutex see a different
                // accessToken and reuse this session.
                session = it
                (tokenStore as SessionTokenStore).saveSession(it)
            }
            return session
        } finally {
            refreshMutex.unlock(null)
        }
    }

    fun isLoggedIn(): Boolean = session != null

    /**
     * The URL is used as given, with no toAbsoluteUrl, bearer token, 426 check or
     * NetworkException2 wrapping; the request timeout is Long.MAX_VALUE, connect is 15 s and
     * socket is 30 s, and the configuration runs after the timeout is applied.
     */
    suspend fun executeLongRequest(
        url: String,
        configuration: AttributeHolder.() -> Any?
    ): HttpResponse {
        val builder = AttributeHolder()
        builder.url.takeFrom(url)
        val timeout = TimeoutConfig()
        val requestTimeout: Long? = Long.MAX_VALUE
        TimeoutConfig.checkTimeout(requestTimeout)
        timeout.requestTimeoutMillis = requestTimeout
        val connectTimeout: Long? = 15000L
        TimeoutConfig.checkTimeout(connectTimeout)
        timeout.connectTimeoutMillis = connectTimeout
        val socketTimeout: Long? = 30000L
        TimeoutConfig.checkTimeout(socketTimeout)
        timeout.socketTimeoutMillis = socketTimeout
        builder.applyTimeout(timeout)
        configuration(builder)
        return HttpStatement(builder, httpClient).execute()
    }

}

/**
 * Joins the values of one header with commas, so ["a", "b"] becomes "a,b".
 */
private fun List<String>.toHeaderValue(): String = joinToString(",")
