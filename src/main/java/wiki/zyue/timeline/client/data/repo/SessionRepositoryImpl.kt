package wiki.zyue.timeline.client.data.repo

import android.os.Build

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException

import kotlinx.coroutines.launch
import unnamed.AccessState
import unnamed.ActionDispatcher2
import unnamed.AccountStatus
import unnamed.AccountDeletionCall
import unnamed.AccountStatusHandler
import unnamed.ApiClient
import unnamed.Configurer
import unnamed.DeletionCodeSent
import unnamed.DeviceGate
import unnamed.DisabledReason
import unnamed.Driver
import unnamed.EventFlow
import unnamed.HttpMethod
import unnamed.Ids
import unnamed.LocalStore
import unnamed.LoginSuccess
import unnamed.MeasurementRecord
import unnamed.LoadException
import unnamed.QueryDefinition
import unnamed.RowMapper
import unnamed.ServerClock
import unnamed.Session
import unnamed.SignedOut
import unnamed.StateFlowCell
import unnamed.FieldPair
import unnamed.SyncStateRow
import unnamed.Unsynced
import unnamed.copy

import wiki.zyue.timeline.shared.api.account.AccountDeletionStatus
import wiki.zyue.timeline.shared.api.account.MeResponse
import wiki.zyue.timeline.shared.api.account.TransferDeviceResponse
import wiki.zyue.timeline.shared.api.auth.DeviceInfo
import wiki.zyue.timeline.shared.api.auth.SmsSendRequest
import wiki.zyue.timeline.shared.api.auth.SmsSendResponse
import wiki.zyue.timeline.shared.api.auth.SmsVerifyRequest
import wiki.zyue.timeline.shared.api.auth.TokenResponse
import wiki.zyue.timeline.shared.model.User
import wiki.zyue.timeline.shared.model.UserDevice
import wiki.zyue.timeline.shared.model.UserStatus

/** Sign-in by a phone code, the signed-in session and the account the screens read. */
class SessionRepositoryImpl(
    @JvmField val apiClient: ApiClient,
    @JvmField val sessionStore: LocalStore,
    private val serverClock: ServerClock,
    scope: CoroutineScope,
    sessionCallback: Any?,
) {
    @JvmField val meState: MutableStateFlow<MeResponse?> =
        MutableStateFlow(runCatching { sessionStore.read(ME_KEY, MeResponse.serializer()) }.getOrNull())
    @JvmField val currentMe: StateFlow<MeResponse?> = meState
    val accountState: StateFlow<MeResponse?> = meState
    /** The signed-in user, as the account pages (P43, P44) read it. */
    val currentUser: StateFlow<User?> = meState.map { it?.user }.stateIn(scope, SharingStarted.Eagerly, meState.value?.user)

    /** The new-device gate (P46) for the signed-in account; null while this device may sync. */
    val deviceGate = MutableStateFlow(buildDeviceState(meState.value))
    /** Why the account was disabled, while it is (P44). */
    val disabledState = StateFlowCell(null)
    /** The same, as P44 reads it: the reason and the end the server gave. */
    val disabledStatus: StateFlow<AccountStatus?> = disabledState.flow
        .map { (it as DisabledReason?)?.let { d -> AccountStatus(d.reason, d.until) } }.stateIn(scope, SharingStarted.Eagerly, null)
    /** The session the status handler ends: set(null) clears it here (the server has ended it already). */
    @JvmField val sessionState = SessionState()
    /** Why a session ended (moved to another device, disabled, expired), for the screens to tell; the last one waits for a screen to collect it. */
    @JvmField val notices = EventFlow(1, 8)
    val deletionState = MutableStateFlow<AccountDeletionStatus?>(null)

    var pendingOutboxCount: (() -> Int)? = null
    /** The token of a sign-in that waits for the account switch to be confirmed, by phone. */
    private var heldToken: Pair<String, TokenResponse>? = null
    var accountListener: (() -> Unit)? = null
    var syncHook: (suspend () -> Unit)? = null
    var refreshHook: (suspend () -> Unit)? = null
    var cleanupHook: (suspend () -> Unit)? = null
    var endSessionHandler: (() -> Unit)? = null
    /** A session that ends without a sign-out lets go of what the account's pages hold; its files and local data stay. */
    var releasePagesHandler: (() -> Unit)? = null
    /** The container's profile, which picks and uploads this session's avatar. */
    var profile: ProfileRepository? = null

    init {
        // The client's logged-out events (a refresh the server refused) end the session here with their notice.
        scope.launch { apiClient.authEvents.collect(AccountStatusHandler(this@SessionRepositoryImpl)) }
        // A stored session's account is read again at start: a plan or device change made on the account's other
        // install shows here too (no answer keeps the stored one).
        apiClient.session?.userId?.let { userId -> scope.launch { AccountStatusHandler(this@SessionRepositoryImpl).refreshAccount(userId) } }
    }

    inner class SessionState {
        fun set(session: Session?) {
            if (session == null) clearSession()
        }
    }

    /** 换头像 as the session's own call: the profile picks, uploads and sets it (null without a profile or a pick). */
    suspend fun uploadAvatar(): Any? = profile?.pickAvatar(this)

    suspend fun sendCode(phone: String): SmsSendResponse =
        apiClient.postRequest("/auth/sms/send", SmsSendRequest.serializer(), SmsSendRequest(phone),
            SmsSendResponse.serializer())

    /** Verifies the code, keeps the new session and loads the account; returns the token answer. */
    suspend fun verifyCode(phone: String, code: String): TokenResponse = signedIn(requestToken(phone, code))

    /**
     * P02's sign-in. Another account's sign-in clears the last one's local data: while its changes, photos or feedback
     * wait to be sent, it asks first (the Unsynced counts, the token held back); [confirmed] goes on.
     */
    suspend fun signIn(phone: String, code: String, confirmed: Boolean): Any {
        val token = heldToken?.takeIf { confirmed && it.first == phone }?.second ?: requestToken(phone, code)
        heldToken = null
        val previousUser = sessionStore.getString(LAST_USER_KEY)
        val unsynced = unsyncedCounts()
        if (!confirmed && previousUser != null && previousUser != token.userId && unsynced.count + unsynced.photos + unsynced.feedback > 0) {
            heldToken = phone to token
            return unsynced
        }
        return LoginSuccess(signedIn(token).newUser)
    }

    private suspend fun requestToken(phone: String, code: String): TokenResponse =
        apiClient.postRequest("/auth/sms/verify", SmsVerifyRequest.serializer(),
            SmsVerifyRequest(phone, code, DeviceInfo(Build.MODEL ?: "Android", installId())), TokenResponse.serializer())

    /** Keeps the new session and loads the account. */
    private suspend fun signedIn(token: TokenResponse): TokenResponse {
        val session = Session(token.userId, token.deviceId, token.accessToken, token.accessTokenExpiresAt,
            token.refreshToken)
        apiClient.session = session
        apiClient.tokenStore.setToken(session)
        disabledState.update(null, null)
        // Local data stays across sign-out; only another account's sign-in clears it.
        val previousUser = sessionStore.getString(LAST_USER_KEY)
        if (previousUser != null && previousUser != token.userId) {
            clearLocalData()
            // A session the server ended had no sign-out: its teardown (the events, crash reports, handled errors and usage
            // kept for that account) runs now, so none of it goes out as this account's.
            endSessionHandler?.invoke()
            cleanupHook?.invoke()
        }
        sessionStore.putString(LAST_USER_KEY, token.userId)
        // Without its account the app can't open: a /me that fails undoes the session, and the sign-in page says why.
        try {
            fetchProfile()
        } catch (e: LoadException) {
            clearSession()
            throw e
        }
        accountListener?.invoke()
        refreshHook?.invoke()
        syncHook?.invoke()
        return token
    }

    suspend fun fetchProfile(): MeResponse {
        val userId = apiClient.session?.userId
        val me = apiClient.getRequest("/me", MeResponse.serializer())
        // An answer that comes after a sign-out or another account's sign-in is left out.
        if (apiClient.session?.userId == userId) setMe(me)
        return me
    }

    /** Refreshes the account when [userId] is still the signed-in one. */
    suspend fun syncUser(userId: String) {
        if (apiClient.session?.userId == userId) fetchProfile()
    }

    /**
     * Moves the account's sync to this device (P46), then reloads the account; a reload that finds no answer doesn't
     * make the move a failure: the move's own answer lifts the gate.
     */
    suspend fun transferDevice(): TransferDeviceResponse {
        @Suppress("UNCHECKED_CAST")
        val response = apiClient.requestAndDecode(HttpMethod.Post, "/me/device/transfer", true,
            TransferDeviceResponse.`$serializer`.INSTANCE as KSerializer<TransferDeviceResponse>, Configurer(25))
        try {
            fetchProfile()
        } catch (e: LoadException) {
            if (response.deviceAccess.access == AccessState.OK) deviceGate.value = null
        }
        return response
    }

    /** The gate shown for [me] when this device may not sync: not the current device, or desktop without membership. */
    fun buildDeviceState(me: MeResponse?): DeviceGate? {
        val access = me?.deviceAccess ?: return null
        if (access.access == AccessState.OK) return null
        val devices = (me.devices ?: emptyList<Any?>()).filterIsInstance<UserDevice>()
        val thisDevice = devices.firstOrNull { it.id == me.deviceId }
            ?: UserDevice(serverClock.serverTime, me.deviceId, Build.MODEL ?: "Android", "android")
        return DeviceGate(access.access, thisDevice, access.currentDevice, access.transferWaitDays)
    }

    suspend fun sendDeletionCode(): SmsSendResponse =
        apiClient.requestAndDecode(HttpMethod.Post, "/account/deletion/code", true, SmsSendResponse.serializer(),
            Configurer(25))

    suspend fun deletionStatus(): AccountDeletionStatus {
        val status = apiClient.getRequest("/account/deletion", AccountDeletionStatus.serializer())
        applyDeletionStatus(status)
        return status
    }

    /** P43's 获取验证码: the code the server sends for the deletion, or its refusal (or no answer, or one that is no code sent). */
    suspend fun requestDeletionCode(): Any = try {
        DeletionCodeSent(sendDeletionCode().resendAfterSeconds)
    } catch (e: LoadException) {
        e
    } catch (e: SerializationException) {
        e
    }

    /** P43's 申请注销 with that code; a refusal (a wrong code, the only admin) is given as the server's (no answer, or one that is no status, as the failure). */
    suspend fun confirmAccountDeletion(code: String): Any = try {
        AccountDeletionCall(this, code)()
    } catch (e: LoadException) {
        e
    } catch (e: SerializationException) {
        e
    }

    /**
     * P43's 撤销注销: the server withdraws the pending deletion, and the account is reloaded; a reload that finds no answer
     * doesn't make the withdrawal a failure: the held account is active again, as the first commit's demo withdrawal makes it.
     */
    suspend fun cancelDeletion(): AccountDeletionStatus {
        val userId = apiClient.session?.userId
        val status = apiClient.requestAndDecode(HttpMethod.Delete, "/account/deletion", true, AccountDeletionStatus.serializer(),
            Configurer(25))
        applyDeletionStatus(status)
        try {
            fetchProfile()
        } catch (_: LoadException) {
            val me = meState.value?.takeIf { it.user.id == userId }
            if (me != null) setMe(MeResponse.`copy$default`(me, me.user.copy(status = UserStatus.ACTIVE, deletionScheduledAt = null), null, 8))
        }
        return status
    }

    fun applyDeletionStatus(status: AccountDeletionStatus) {
        deletionState.value = status
    }

    /** The account is going away: this device forgets its session, its data stays; what its pages hold goes as at sign-out. */
    fun deleteEntry() {
        clearSession()
        releasePagesHandler?.invoke()
    }

    /** Signs out on the server (a failure there does not keep the session) and here. */
    suspend fun signOut() {
        if (apiClient.session != null) {
            try {
                apiClient.prefetch("/auth/logout", true)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (_: Exception) {
            }
        }
        clearSession()
        resetState()
        // The teardown takes the photos kept for upload with it (强制退出 said they'd be lost): their uploads go too.
        val queries = sessionStore.queries()
        for (row in queries.allUploads().executeAsList()) if ((row as MeasurementRecord).state in UPLOADS_DUE) queries.deleteUpload(row.mediaId)
        endSessionHandler?.invoke()
    }

    /**
     * Sign-out from 我的 or the disabled page (P44): changes not yet synced, photos not yet uploaded and feedback not
     * yet sent hold it back, unless forced, as the Unsynced counts the page warns with.
     */
    suspend fun signOut(force: Boolean): Any {
        val unsynced = unsyncedCounts()
        if (!force && unsynced.count + unsynced.photos + unsynced.feedback > 0) return unsynced
        signOut()
        disabledState.update(null, null)
        return SignedOut
    }

    /** The last account's timelines, changes, uploads and stored values go (ActionDispatcher2 kind 14); this install's own stay. */
    private fun clearLocalData() {
        val kept = INSTALL_KEYS.mapNotNullTo(ArrayList<Any>()) { key -> sessionStore.getString(key)?.let { FieldPair(key, it) } }
        sessionStore.transaction { ActionDispatcher2(14, this, kept).provideValue() }
    }

    private fun unsyncedCounts(): Unsynced {
        val queries = sessionStore.queries()
        val changes = (QueryDefinition(-1, arrayOf("pending_op"), queries.driver as Driver, "Timeline.sq", "pendingCount",
            "SELECT count(*) FROM pending_op", RowMapper(4)).executeAsOne() as Long).toInt()
        val photos = queries.selectSyncStates().executeAsList().count { (it as SyncStateRow).status in UPLOADS_DUE }
        return Unsynced(changes, photos, pendingOutboxCount?.invoke() ?: 0)
    }

    fun clearSession() {
        apiClient.session = null
        apiClient.tokenStore.setToken(null)
        setMe(null)
    }

    fun resetState() {
        deviceGate.value = null
        deletionState.value = null
    }

    internal fun setMe(me: MeResponse?) {
        meState.value = me
        keepMe(me)
    }

    /**
     * Stores [me], the gate it gives and the avatar kept for it, leaving meState alone: its collector runs this for each value, so a value it
     * took just before a newer one was set can't put the older account back.
     */
    internal fun keepMe(me: MeResponse?) {
        sessionStore.write(ME_KEY, MeResponse.serializer(), me)
        deviceGate.value = buildDeviceState(me)
        profile?.follow(me?.user)
    }

    private fun installId(): String =
        sessionStore.getString(INSTALL_ID_KEY) ?: Ids.timeBased(System.currentTimeMillis()).also {
            sessionStore.putString(INSTALL_ID_KEY, it)
        }

    private companion object {
        const val ME_KEY = "session.me"
        const val INSTALL_ID_KEY = "install_id"
        const val LAST_USER_KEY = "session.last_user"
        val UPLOADS_DUE = setOf("PENDING", "UPLOADING", "FAILED")
        val INSTALL_KEYS = listOf(INSTALL_ID_KEY, "update.install_id", "update.auto_download", "update.last_seen_version",
            "update.release_history", "update.updated_pending_since", "app.skipped_version", "app.client_config", "config.themes", "ui.local_settings", "ui.overview", "analytics.enabled")
    }
}
