/*
 * Checks that feedback which fails to send is queued and sent later. signedInClient signs in
 * against a local ApiServer through the SMS send and verify calls, and the repository runs on a
 * SQLite store and a temporary directory. The test makes /feedback answer 503, saves a draft and
 * retries it, each time checking the attempt count. It then clears the failure, marks the retry as
 * due, sends pending items and rereads the list to see the server's copy.
 */
package wiki.zyue.timeline.client.data.support

import apiserver.ApiServer
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ApiClient
import unnamed.AppConfig
import unnamed.CachedDatabase
import unnamed.CategoryEnum
import unnamed.CivilClock
import unnamed.DatabaseOpenHelper
import unnamed.Enqueued
import unnamed.FeedbackDraft
import unnamed.ListState
import unnamed.LocalStore
import unnamed.SchemaCallback
import unnamed.Session
import unnamed.ShareResult
import wiki.zyue.timeline.client.data.db.TimelineDatabase
import wiki.zyue.timeline.client.data.net.SessionTokenStore
import wiki.zyue.timeline.shared.api.auth.DeviceInfo
import wiki.zyue.timeline.shared.api.auth.SmsSendRequest
import wiki.zyue.timeline.shared.api.auth.SmsSendResponse
import wiki.zyue.timeline.shared.api.auth.SmsVerifyRequest
import wiki.zyue.timeline.shared.api.auth.TokenResponse
import wiki.zyue.timeline.shared.api.support.SupportClientInfo

/** Feedback written while the server does not answer waits in the outbox and goes out later (issue 19, P50). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupportRepositoryTest {
    /**
     * Port 0 lets the system choose a free port, which baseUrl reports. JUnit makes a new instance
     * for each test, so each test gets its own server, which stopServer stops.
     */
    private val server = ApiServer(0).start()

    @After
    fun stopServer() {
        server.stop()
    }

    private fun signedInClient(phone: String): ApiClient = runBlocking {
        // The URL property is set before AppConfig is constructed and cleared in finally, even if
        // construction throws, so it does not stay set for later code.
        System.setProperty(AppConfig.API_URL_PROPERTY, server.baseUrl())
        val api = try {
            // This token store neither loads nor saves anything; the session is set on the client
            // directly further down.
            ApiClient(AppConfig(), object : SessionTokenStore {
                override fun loadSession(): Session? = null

                override fun saveSession(session: Session?) {}
            })
        } finally {
            System.clearProperty(AppConfig.API_URL_PROPERTY)
        }
        // The code has to be sent first so the server has one for lastCode to return to the verify
        // call.
        api.postRequest("/auth/sms/send", SmsSendRequest.serializer(), SmsSendRequest(phone), SmsSendResponse.serializer())
        val token = api.postRequest("/auth/sms/verify", SmsVerifyRequest.serializer(),
            SmsVerifyRequest(phone, server.lastCode(phone), DeviceInfo("Pixel", "install-1")), TokenResponse.serializer())
        // Copying the token fields into the client's session makes its later requests go out as
        // the signed-in user.
        api.session = Session(token.userId, token.deviceId, token.accessToken, token.accessTokenExpiresAt, token.refreshToken)
        api
    }

    @Test
    fun feedbackKeptOfflineIsSentWhenTheServerAnswersAgain() {
        runBlocking {
            val driver = CachedDatabase(DatabaseOpenHelper(RuntimeEnvironment.getApplication(), SchemaCallback(TimelineDatabase.COMPANION.schema)), null, 20)
            // A fresh temporary directory for each run keeps the repository's files apart from
            // earlier runs.
            val dir = Files.createTempDirectory("support").toString()
            val repository = SupportRepositoryImpl(
                signedInClient("13800000003"), LocalStore(driver, TimelineDatabase.COMPANION.invoke(driver)), CivilClock,
                CoroutineScope(Dispatchers.Unconfined), dir, null, { SupportClientInfo("android", "1.0", "15", "Pixel", "zh-CN") },
                MutableStateFlow(null), {}, null, { _, _ -> ShareResult.FAILED }, MutableStateFlow(null), {}, {},
            )
            val draft = FeedbackDraft(CategoryEnum.PROBLEM, "保存后一直显示待同步，连上网也没有变化", "", false, emptyList<Any>())

            // From here on every post to /feedback answers 503, until the status is reset to 0
            // below.
            server.failPath("/feedback", 503)
            assertSame(Enqueued, repository.saveRecord(draft) {})
            val queued = (repository.getState().value as ListState).items.single()
            // No number means the server has not accepted the item yet, and the outbox entry
            // counts the one failed send.
            assertNull(queued.number)
            assertEquals(1, queued.outbox!!.attempts)
            // A retry the server still refuses (503) keeps it queued for a later try, not failed for good.
            assertEquals(0, repository.setVisible(true))
            // Because the retry was also refused, the same single item is still listed and its
            // attempt count rises from 1 to 2.
            assertEquals(2, (repository.getState().value as ListState).items.single().outbox!!.attempts)

            server.failPath("/feedback", 0)
            // At a later start its retry time has come: the start's unforced pass sends it.
            repository.outbox.queries().updateAttempt(2, 0L, "NETWORK", "WAITING", queued.id)
            // Only this one queued item is pending, so the send reports a count of 1.
            assertEquals(1, repository.sendPending())
            // The list is reread after the send, and the checks below expect the server's copy: a
            // number assigned and no outbox entry.
            repository.fetchProfile()
            val sent = (repository.getState().value as ListState).items.single()
            assertNotNull(sent.number)
            assertNull(sent.outbox)
        }
    }
}
