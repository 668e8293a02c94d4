package unnamed

import apiserver.ApiServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import wiki.zyue.timeline.client.data.db.TimelineDatabase
import wiki.zyue.timeline.client.data.net.SessionTokenStore
import wiki.zyue.timeline.shared.api.auth.DeviceInfo
import wiki.zyue.timeline.shared.api.auth.SmsSendRequest
import wiki.zyue.timeline.shared.api.auth.SmsSendResponse
import wiki.zyue.timeline.shared.api.auth.SmsVerifyRequest
import wiki.zyue.timeline.shared.api.auth.TokenResponse
import wiki.zyue.timeline.shared.api.sync.EntityType
import wiki.zyue.timeline.shared.api.sync.TrashPurgeRequest
import wiki.zyue.timeline.shared.api.sync.TrashPurgeResponse
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Moment
import wiki.zyue.timeline.shared.model.Timeline

/** Issue 17: two installs of one account sync through the stand-in's change log. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimelineSyncTest {
    // A fixed port, so the stand-in can go away and come back where the installs look for it.
    private val server = ApiServer(java.net.ServerSocket(0).use { it.localPort }).start()

    @After
    fun stopServer() {
        server.stop()
    }

    /** One install: its own database, signed in to the account of phone. */
    private inner class Device(name: String, phone: String) {
        val driver = CachedDatabase(DatabaseOpenHelper(RuntimeEnvironment.getApplication(), name, SchemaCallback(TimelineDatabase.COMPANION.schema)), null, 20)
        val local = LocalStore(driver, TimelineDatabase.COMPANION.invoke(driver))
        val clock = ServerClock(CivilClock, local)
        val api: ApiClient = run {
            System.setProperty(AppConfig.API_URL_PROPERTY, server.baseUrl())
            try {
                ApiClient(AppConfig(), object : SessionTokenStore {
                    override fun loadSession(): Session? = null
                    override fun saveSession(session: Session?) {}
                })
            } finally {
                System.clearProperty(AppConfig.API_URL_PROPERTY)
            }
        }
        val syncStore = LocalStore(local, clock, null, 17)
        val worker = SuspendWorker(api, local, clock, syncStore, RepositoryBinding(11, null, api))

        init {
            runBlocking {
                api.postRequest("/auth/sms/send", SmsSendRequest.serializer(), SmsSendRequest(phone), SmsSendResponse.serializer())
                val token = api.postRequest("/auth/sms/verify", SmsVerifyRequest.serializer(),
                    SmsVerifyRequest(phone, server.lastCode(phone), DeviceInfo("Pixel", name)), TokenResponse.serializer())
                api.session = Session(token.userId, token.deviceId, token.accessToken, token.accessTokenExpiresAt, token.refreshToken)
            }
        }

        fun sync(): ConnectionState = runBlocking { worker.connect(false) }

        /** Edits moment m-1 here, as the moment page's save does, queuing the change. */
        fun editMoment(title: String, body: String?) {
            val stored = local.get<Moment>(EntityType.MOMENT, "m-1")
            syncStore.update(EntityType.MOMENT, stored, Moment("m-1", "t-1", null, day, title, body, null, false, false,
                stored.source, 0, stored.createdAt, stored.updatedAt + 1, stored.serverVersion, null))
        }

        /** Purges moment m-1 from the trash on the server, from this install. */
        fun purgeMoment() = runBlocking {
            api.postRequest("/trash/purge", TrashPurgeRequest.serializer(), TrashPurgeRequest(EntityType.MOMENT, "m-1"),
                TrashPurgeResponse.serializer())
        }
    }

    private val day = FuzzyDate(2024, 5, 1, DateUnit.DAY, false, 0)
    private val timeline = Timeline("t-1", "旅行", null, null, day, null, null, null, 0, false, false, 0, 1L, 1L, 0xFEC)
    private val moment = Moment("m-1", "t-1", null, day, "出发", null, null, false, false, null, 0, 1L, 1L, 0x7E0)

    @Test
    fun whatOneInstallPushesTheOtherPullsAndAPurgeArrivesAsADeletion() {
        val first = Device("first.db", "13800000017")
        val second = Device("second.db", "13800000017")
        first.syncStore.put(EntityType.TIMELINE, timeline)
        first.syncStore.put(EntityType.MOMENT, moment)

        assertEquals(ConnectionState.SYNCED, first.sync())
        assertEquals(0, first.worker.statusFlow.value.pendingChanges)
        assertEquals(ConnectionState.SYNCED, second.sync())
        assertEquals("出发", second.local.get<Moment>(EntityType.MOMENT, "m-1").title)

        first.purgeMoment()
        second.sync()
        assertNull(second.local.getRaw(EntityType.MOMENT, "m-1"))
        assertNotNull(second.local.getRaw(EntityType.TIMELINE, "t-1"))
    }

    // 无法同步 counts only the changes the server refused for good, not those that go again next cycle.
    @Test
    fun onlyChangesRefusedForGoodCountAsBlocked() {
        val first = Device("first.db", "13800000019")
        server.stop()
        first.syncStore.put(EntityType.TIMELINE, timeline)
        first.syncStore.put(EntityType.MOMENT, moment)
        val ops = first.worker.queries().selectPendingChanges().executeAsList().map { (it as SyncRecord).opId }
        first.worker.queries().updatePendingOpBlocked("PARENT_MISSING", "上级内容还没有同步", ops[1])
        first.worker.queries().updatePendingOpBlocked("QUOTA_EXCEEDED", "已达上限", ops[0])
        first.worker.refresh()
        assertEquals(1, first.worker.statusFlow.value.blockedChanges)
    }

    @Test
    fun aChangeMadeOfflineWaitsAndGoesWhenTheServerAnswers() {
        val first = Device("first.db", "13800000018")
        val second = Device("second.db", "13800000018")
        server.stop()
        first.syncStore.put(EntityType.TIMELINE, timeline)
        assertEquals(ConnectionState.OFFLINE, first.sync())
        assertEquals(1, first.worker.statusFlow.value.pendingChanges)

        server.start()
        assertEquals(ConnectionState.SYNCED, first.sync())
        assertEquals(0, first.worker.statusFlow.value.pendingChanges)
        second.sync()
        assertEquals("旅行", second.local.get<Timeline>(EntityType.TIMELINE, "t-1").title)
    }

    @Test
    fun aBodyEmptiedHereIsEmptiedOnTheServerAndStaysEmpty() {
        val first = Device("first.db", "13800000019")
        first.syncStore.put(EntityType.TIMELINE, timeline)
        first.syncStore.put(EntityType.MOMENT, Moment("m-1", "t-1", null, day, "出发", "abc", null, false, false, null, 0, 1L, 1L, 0x27C0))
        first.sync()
        // A title pushed, then the body emptied before the pull brings that row (body "abc") back: the edit here stays.
        first.editMoment("到了", "abc")
        runBlocking { first.worker.process() }
        first.editMoment("到了", "")
        runBlocking { first.worker.resume(null) }
        assertEquals("", first.local.get<Moment>(EntityType.MOMENT, "m-1").body)
        first.sync()
        assertEquals("", server.rows("13800000019", "MOMENT").single()["body"])
        // A later push's answer carries the server's row back.
        first.editMoment("到达", "")
        first.sync()
        assertEquals("", first.local.get<Moment>(EntityType.MOMENT, "m-1").body)
    }

    // A purge from the other install does not wipe an edit here that has not gone out yet.
    @Test
    fun aPurgeFromTheOtherInstallKeepsAnEditNotYetSentHere() {
        val first = Device("first.db", "13800000020")
        val second = Device("second.db", "13800000020")
        first.syncStore.put(EntityType.TIMELINE, timeline)
        first.syncStore.put(EntityType.MOMENT, moment)
        runBlocking { first.worker.process() }
        // The title edited here after the push, then the purge arrives with the next pull: the moment and its edit stay.
        first.editMoment("到了", first.local.get<Moment>(EntityType.MOMENT, "m-1").body)
        second.purgeMoment()
        runBlocking { first.worker.resume(null) }
        assertEquals("到了", first.local.get<Moment>(EntityType.MOMENT, "m-1")?.title)
    }
}
