package wiki.zyue.timeline.client.data.repo

import unnamed.AccessCodeBody
import unnamed.ApiException
import unnamed.BooleanProvider
import unnamed.Clock
import unnamed.ContentData
import unnamed.copy
import unnamed.CookieJar
import unnamed.CoroutineScope
import unnamed.CreateOutcome
import unnamed.EntityType
import unnamed.HttpException
import unnamed.HttpMethod
import unnamed.HttpResponse
import unnamed.LocalStore
import unnamed.MediaItem
import unnamed.MediaType
import unnamed.MomentItem
import unnamed.Mutex
import unnamed.NetworkException
import unnamed.Resettable
import unnamed.ShareApi
import unnamed.ShareLinkState
import unnamed.ShareReportReason
import unnamed.SharedLink
import unnamed.SharingStarted
import unnamed.SortOrder
import unnamed.StateFlow
import unnamed.ApiClient
import unnamed.apiJson
import unnamed.bodyAsText
import unnamed.distinctUntilChanged
import unnamed.header
import unnamed.isSuccess
import unnamed.map
import unnamed.read
import unnamed.setBody
import unnamed.setJsonBody
import unnamed.stateIn
import unnamed.withLock
import unnamed.write

import wiki.zyue.timeline.shared.api.common.ApiError
import wiki.zyue.timeline.shared.api.share.CreateShareRequest
import wiki.zyue.timeline.shared.api.share.ShareLinkView
import wiki.zyue.timeline.shared.api.share.ShareListResponse
import wiki.zyue.timeline.shared.api.share.SharePageData
import wiki.zyue.timeline.shared.api.share.SharePageState
import wiki.zyue.timeline.shared.api.share.SharedContent
import wiki.zyue.timeline.shared.api.share.UpdateShareRequest
import wiki.zyue.timeline.shared.model.Location
import wiki.zyue.timeline.shared.model.Media
import wiki.zyue.timeline.shared.model.Moment
import wiki.zyue.timeline.shared.model.Phase
import wiki.zyue.timeline.shared.model.Timeline

private const val SHARES_KEY = "shares.list"
private const val SHARE_BASE_URL = "https://share.example"

/** Manages the owner's share links and loads shared timeline pages. */
internal class ShareRepository(
    private val api: ApiClient,
    private val store: LocalStore,
    private val clock: Clock,
    scope: CoroutineScope,
    private val sharingEnabled: BooleanProvider,
) : ShareApi, Resettable {
    private val shares: StateFlow<List<ShareLinkView>>

    init {
        // The initial value is read synchronously, so observeState() has the cached list before
        // any store change.
        val current = { cachedShares() }
        // Any store change re-reads the shares list; distinctUntilChanged drops changes to other
        // keys. The upstream stays live for 5 s after the last subscriber leaves.
        shares = store.changes.map { current() }
            .distinctUntilChanged()
            .stateIn(scope, SharingStarted.WhileSubscribed(5_000), current())
    }

    override suspend fun reportShare(token: String, reason: ShareReportReason) {
        val response = api.requestWithRefresh(HttpMethod.POST, "/s/$token/report", false) {
            setBody(reason)
        }
        if (!response.status.isSuccess()) {
            val error = runCatching { apiJson.decode(response.bodyAsText(), ApiError.serializer()) }.getOrNull()
            throw HttpException(response.status.value, error)
        }
    }

    override suspend fun createShare(
        timelineId: String,
        excludedMomentIds: Set<String>,
        includedPrivateMomentIds: Set<String>,
        showPhotos: Boolean,
        showRelativeTime: Boolean,
        accessCode: String?,
        expiresInDays: Int?,
        momentOrder: SortOrder?,
    ): CreateOutcome {
        // With sharing disabled no request is made.
        if (!sharingEnabled.get()) return CreateOutcome.NotShared
        val request = CreateShareRequest(
            timelineId = timelineId,
            excludedMomentIds = excludedMomentIds.toList(),
            includedPrivateMomentIds = includedPrivateMomentIds.toList(),
            showPhotos = showPhotos,
            showRelativeTime = showRelativeTime,
            accessCode = accessCode?.takeIf { it.isNotBlank() },
            expiresInDays = expiresInDays,
            momentOrder = momentOrder,
        )
        val view = try {
            api.postRequest("/shares", CreateShareRequest.serializer(), request, ShareLinkView.serializer())
        } catch (e: ApiException) {
            return CreateOutcome.NotShared
        }
        updateCachedShare(view)
        return CreateOutcome.ItemCreated(view.toSharedLink())
    }

    /**
     * Unknown tokens fall back to a built URL. trimEnd prevents a double slash before "/s/".
     */
    override fun shareUrl(token: String): String =
        cachedShares().firstOrNull { it.link.token == token }?.url
            ?: "${SHARE_BASE_URL.trimEnd('/')}/s/$token"

    /** Fetches the share list from the server and caches it; on a failed request the cache stays as it is. */
    override suspend fun refreshShares() {
        val list = try {
            api.getRequest("/shares", ShareListResponse.serializer())
        } catch (e: NetworkException) {
            return
        }
        store.write(SHARES_KEY, CachedShares.serializer(), CachedShares(list.items))
        store.notifyChanged()
    }

    private fun cachedShares(): List<ShareLinkView> =
        runCatching { store.read(SHARES_KEY, CachedShares.serializer())?.items }.getOrNull().orEmpty()

    override suspend fun fetchSharePage(token: String, accessCode: String?): ContentData? {
        // The jar is read once, so if reset() runs while this request is in flight, its cookies go
        // into the discarded jar, not the new one.
        val cookieJar = sharePageCookies
        val cookies = cookieHeader(cookieJar, token)

        val response = if (accessCode != null) {
            api.requestWithRefresh(HttpMethod.POST, "/s/$token/data", false) {
                if (cookies != null) header("Cookie", cookies)
                // Every code submission consents to a session cookie, and storeCookies keeps that
                // cookie under this token.
                setBody(AccessCodeBody(content = accessCode, consentToSessionCookie = true))
            }
        } else {
            api.requestWithRefresh(HttpMethod.GET, "/s/$token/data", false) {
                if (cookies != null) header("Cookie", cookies)
            }
        }
        storeCookies(cookieJar = cookieJar, key = token, response = response)

        val status = response.status.value
        when (status) {
            // These statuses carry a page body. If it cannot be decoded, 410 means NotFound and
            // the others throw without an ApiError.
            200, 403, 410, 429 -> {
                val page = runCatching { apiJson.decode(response.bodyAsText(), SharePageData.serializer()) }.getOrNull()
                    ?: return if (status == 410) ContentData.NotFound
                    else throw HttpException(status, null)
                return when (page.state) {
                    // An ok state with no content is treated as NotFound.
                    SharePageState.ok -> page.content?.let { buildContentData(it, token) } ?: ContentData.NotFound
                    // A server that omits attemptsLeft gives 10 for a code prompt but 0 for a
                    // locked page.
                    SharePageState.needsCode -> ContentData.NeedsCode(page.attemptsLeft ?: 10, false)
                    SharePageState.locked -> ContentData.NeedsCode(page.attemptsLeft ?: 0, true)
                    SharePageState.expired -> ContentData.Expired
                    SharePageState.notFound -> ContentData.NotFound
                }
            }
            // 404 returns NotFound without reading the body.
            404 -> return ContentData.NotFound
            else -> {
                val error = runCatching { apiJson.decode(response.bodyAsText(), ApiError.serializer()) }.getOrNull()
                throw HttpException(status, error)
            }
        }
    }

    /** Builds local models for a shared timeline; its id is the share token prefixed with "share:". */
    private fun buildContentData(content: SharedContent, token: String): ContentData {
        // The prefix keeps shared timelines from colliding with the owner's own timeline ids.
        val timelineId = "share:$token"
        val info = content.timeline
        val timeline = Timeline(
            timelineId, info.title, info.description, info.startDate, info.endDate, info.color, info.icon,
            style = info.style,
            updatedAt = content.updatedAt,
        )
        // sortIndex follows the order the server sent.
        val phases = content.phases.mapIndexed { index, phase ->
            Phase(
                phase.id, timelineId, phase.title,
                startDate = phase.startDate,
                endDate = phase.endDate,
                color = phase.color,
                sortIndex = index,
                updatedAt = content.updatedAt,
            )
        }
        val moments = content.moments.mapIndexed { index, moment ->
            val location = moment.placeName?.let { Location(it, null, null) }
            MomentItem(
                Moment(
                    moment.id, timelineId, moment.title, moment.date, moment.description, moment.note, location,
                    moment.isFavorite,
                    sortIndex = index,
                    createdAt = 0L,
                    updatedAt = content.updatedAt,
                ),
                moment.media.mapIndexed { mediaIndex, media ->
                    MediaItem(
                        Media(
                            media.id, moment.id,
                            type = media.type,
                            source = "shared",
                            url = media.url,
                            thumbnailUrl = media.thumbnailUrl,
                            sizeBytes = 0L,
                            mimeType = if (media.type == MediaType.VIDEO) "video/mp4" else "image/jpeg",
                            caption = media.caption,
                            sortIndex = mediaIndex,
                            takenAt = media.takenAt,
                            updatedAt = content.updatedAt,
                        ),
                    )
                },
                0,
                false,
            )
        }
        return ContentData.Loaded(
            timeline,
            phases,
            moments,
            content.showPhotos,
            content.showRelativeTime,
            info.momentOrder,
        )
    }

    override suspend fun updateShare(
        shareId: String,
        excludedMomentIds: Set<String>,
        momentOrder: SortOrder?,
    ) {
        val request = UpdateShareRequest(
            excludedMomentIds = excludedMomentIds.toList(),
            momentOrder = momentOrder,
        )
        // A failed PATCH propagates and leaves the cache as it was.
        val view = api.requestAndDecode(HttpMethod.PATCH, "/shares/$shareId", true, ShareLinkView.serializer()) {
            setJsonBody(UpdateShareRequest.serializer(), request)
        }
        updateCachedShare(view)
    }

    override suspend fun revokeShare(shareId: String) {
        // If the delete throws, the cache keeps the row unchanged.
        api.ping("/shares/$shareId")
        // Flip the cached row to REVOKED before refreshing from the server.
        val current = cachedShares().firstOrNull { it.link.id == shareId }
        if (current != null) {
            val now = clock.nowMs()
            val revoked = current.link.copy(revokedAt = now)
            updateCachedShare(
                ShareLinkView(revoked, current.url, ShareLinkState.REVOKED, current.visibleCount, current.hiddenCount),
            )
        }
        // If this refresh hits a network failure, the local REVOKED row stays until the next
        // successful refresh.
        refreshShares()
    }

    override fun observeState(): StateFlow<List<ShareLinkView>> = shares

    override fun reset() {
        // Drops every stored share-page cookie, so code-unlocked pages have to be unlocked again.
        sharePageCookies = CookieJar()
    }

    /** Map a server [ShareLinkView] to the domain [SharedLink], pairing the owner's timeline when cached. */
    private fun ShareLinkView.toSharedLink(): SharedLink {
        val timeline = store.get<Timeline>(EntityType.TIMELINE, link.timelineId)?.takeIf { !it.isDeleted }
        val now = clock.nowMs()
        val expiresAt = link.expiresAt
        return SharedLink(
            link = link,
            timeline = timeline,
            isActive = state == ShareLinkState.ACTIVE && (expiresAt == null || expiresAt > now) && timeline != null,
            url = url,
            visibleCount = visibleCount,
        )
    }

    /** Puts [updated] first in the locally cached shares list, replacing any entry with the same id. */
    private fun updateCachedShare(updated: ShareLinkView) {
        val list = cachedShares().filterNot { it.link.id == updated.link.id }
        // The newest write goes first. Updating B in [A, B, C] gives [B, A, C].
        store.write(SHARES_KEY, CachedShares.serializer(), CachedShares(listOf(updated) + list))
        store.notifyChanged()
    }

    @Volatile
    private var sharePageCookies = CookieJar()
    private val cookieMutex = Mutex()

    /** Joins the cookies stored for [key] into a Cookie header value, or null when there are none. */
    private suspend fun cookieHeader(cookieJar: CookieJar, key: String): String? =
        cookieMutex.withLock {
            // A key with an empty map gives null, so no empty Cookie header is sent.
            cookieJar.cookies[key]
                ?.takeIf { it.isNotEmpty() }
                ?.entries
                ?.joinToString("; ") { (name, value) -> "$name=$value" }
        }

    private suspend fun storeCookies(
        cookieJar: CookieJar,
        key: String,
        response: HttpResponse,
    ) {
        val setCookies = response.headers.getAll("Set-Cookie").orEmpty()
        // With no Set-Cookie headers the jar is left alone and the lock is never taken.
        if (setCookies.isEmpty()) return
        // Merges into the stored cookies; empty or expired ones are removed.
        cookieMutex.withLock {
            val cookies = cookieJar.cookies.getOrPut(key) { mutableMapOf() }
            for (setCookie in setCookies) {
                // Only the part before the first ';' is parsed. "sid=abc; Path=/" gives name "sid"
                // and value "abc". "flag" with no '=' gets an empty value and is removed.
                val pair = setCookie.substringBefore(';')
                val name = pair.substringBefore('=').trim()
                val value = pair.substringAfter('=', missingDelimiterValue = "").trim()
                when {
                    name.isEmpty() -> Unit
                    // An empty value or a Max-Age=0 attribute (any case) deletes the cookie
                    // instead of storing it.
                    value.isEmpty() || setCookie.contains("Max-Age=0", ignoreCase = true) -> cookies.remove(name)
                    else -> cookies[name] = value
                }
            }
        }
    }
}
