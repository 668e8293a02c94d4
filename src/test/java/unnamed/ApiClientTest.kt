/*
 * Runs ApiClient against a local ApiServer under Robolectric, with one server per test instance,
 * stopped after each test. Each client is built through client(), which points AppConfig at the
 * server through a system property. signIn() walks the code flow: it sends a code, reads it back
 * from the server, verifies it, and puts the returned tokens on the client as its session. The
 * tests then check an authenticated read of /me, a refresh after the server expires access tokens,
 * how an HTTP error status is decoded, and what a closed port gives.
 */
package unnamed

import apiserver.ApiServer
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import wiki.zyue.timeline.client.data.net.SessionTokenStore
import wiki.zyue.timeline.shared.api.account.MeResponse
import wiki.zyue.timeline.shared.api.auth.DeviceInfo
import wiki.zyue.timeline.shared.api.auth.SmsSendRequest
import wiki.zyue.timeline.shared.api.auth.SmsSendResponse
import wiki.zyue.timeline.shared.api.auth.SmsVerifyRequest
import wiki.zyue.timeline.shared.api.auth.TokenResponse

/** The API client against the API stand-in (issue 7). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiClientTest {
    /**
     * JUnit makes a fresh instance for each test method, so every test gets its own server.
     */
    private val server = ApiServer(0).start()

    /**
     * Keeps the last saved session in memory and counts saveSession calls, so a test can see how
     * often the client persisted a session.
     */
    private class MemoryStore : SessionTokenStore {
        var saved: Session? = null
        var saves = 0

        override fun loadSession(): Session? = saved

        override fun saveSession(session: Session?) {
            saved = session
            saves++
        }
    }

    private fun client(url: String, store: SessionTokenStore = MemoryStore()): ApiClient {
        // The property is cleared in finally, even if construction throws, so it does not carry
        // over into other tests.
        System.setProperty(AppConfig.API_URL_PROPERTY, url)
        try {
            return ApiClient(AppConfig(), store)
        } finally {
            System.clearProperty(AppConfig.API_URL_PROPERTY)
        }
    }

    /** Signs in by code as the session repository does, keeping the session on the client. */
    private suspend fun signIn(api: ApiClient, phone: String): TokenResponse {
        // Sending comes first because lastCode(phone) reads the code the server issued for this
        // number.
        api.postRequest("/auth/sms/send", SmsSendRequest.serializer(), SmsSendRequest(phone), SmsSendResponse.serializer())
        val token = api.postRequest("/auth/sms/verify", SmsVerifyRequest.serializer(),
            SmsVerifyRequest(phone, server.lastCode(phone), DeviceInfo("Pixel", "install-1")), TokenResponse.serializer())
        api.session = Session(token.userId, token.deviceId, token.accessToken, token.accessTokenExpiresAt, token.refreshToken)
        return token
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun signsInAndReadsMe() {
        runBlocking {
            val api = client(server.baseUrl())
            val token = signIn(api, "13800000001")
            assertEquals(token.userId, api.getRequest("/me", MeResponse.serializer()).user.id)
        }
    }

    @Test
    fun expiredAccessTokenIsRefreshedOnceAndTheCallRetried() {
        runBlocking {
            val store = MemoryStore()
            val api = client(server.baseUrl(), store)
            val token = signIn(api, "13800000002")
            server.expireAccessTokens()
            // Getting the same user id back here shows the client refreshed the token and retried
            // instead of failing.
            assertEquals(token.userId, api.getRequest("/me", MeResponse.serializer()).user.id)
            assertEquals(1, store.saves)
            assertNotEquals(token.accessToken, api.session!!.accessToken)
            assertEquals(api.session, store.saved)
        }
    }

    @Test
    fun errorStatusDecodesIntoApiError() {
        val api = client(server.baseUrl())
        // runBlocking sits inside assertThrows, so the exception from the suspended call reaches
        // assertThrows as a plain throw.
        val error = assertThrows(NetworkException::class.java) {
            runBlocking {
                api.postRequest("/auth/sms/send", SmsSendRequest.serializer(), SmsSendRequest("123"), SmsSendResponse.serializer())
            }
        }
        assertEquals(400, error.statusCode)
        assertEquals("PHONE_INVALID", error.errorCode())
    }

    @Test
    fun unreachableServerGivesTheNetworkError() {
        // Binds a free port and closes it at once, leaving a port expected to have no listener.
        val port = ServerSocket(0).use { it.localPort }
        val api = client("http://127.0.0.1:$port")
        assertThrows(NetworkException2::class.java) {
            runBlocking { api.getRequest("/me", MeResponse.serializer()) }
        }
    }
}
