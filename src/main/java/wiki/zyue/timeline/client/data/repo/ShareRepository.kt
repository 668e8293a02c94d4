/*
 * Talks to the share endpoints to create, update, revoke and list the owner's share links, and to
 * fetch public share pages. The owner's list is cached under one local-store key. Create and
 * update put the returned view first in that cache, and every cache write notifies the store,
 * which re-maps into the StateFlow that observeState returns. Page fetches send and record cookies
 * per token in a jar guarded by a mutex, and reset swaps in an empty jar. Page responses are
 * mapped by status and page state into view states, and visible content becomes local Timeline,
 * Phase, Moment and Media models.
 */
package wiki.zyue.timeline.client.data.repo

import unnamed.ApiException
import unnamed.ContentData
import unnamed.copy
import unnamed.CookieJar
import unnamed.CreateOutcome
import unnamed.HttpException
import unnamed.HttpMethod
import unnamed.HttpResponse
import unnamed.LocalStore
import unnamed.MediaItem
import unnamed.MediaType
import unnamed.MomentItem
import unnamed.NetworkException
import unnamed.Resettable
import unnamed.ServerClock
import unnamed.ShareApi
import unnamed.ShareCodeState
import unnamed.SharedLink
import unnamed.ShareLocked
import unnamed.ShareNeedsCode
import unnamed.ShareRevoked
import unnamed.ShareViewState
import unnamed.SortOrder
import unnamed.ApiClient
import unnamed.apiJson
import unnamed.bodyAsText
import unnamed.header
import unnamed.isSuccess
import unnamed.setJsonBody

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import wiki.zyue.timeline.shared.api.share.ShareCodeRequest
import wiki.zyue.timeline.shared.api.share.ShareLinkState
import wiki.zyue.timeline.shared.api.share.ShareReportReason
import wiki.zyue.timeline.shared.api.share.ShareReportRequest
import wiki.zyue.timeline.shared.api.share.SharedMediaInfo
import wiki.zyue.timeline.shared.api.share.SharedMomentInfo
import wiki.zyue.timeline.shared.api.share.SharedPhaseInfo
import wiki.zyue.timeline.shared.api.sync.EntityType

import wiki.zyue.timeline.shared.api.common.ApiError
import wiki.zyue.timeline.shared.api.share.CreateShareRequest
import wiki.zyue.timeline.shared.api.share.ShareLinkView
import wiki.zyue.timeline.shared.api.share.ShareListResponse
import wiki.zyue.timeline.shared.api.share.SharePageData
import wiki.zyue.timeline.shared.api.share.SharedContent
import wiki.zyue.timeline.shared.api.share.UpdateShareRequest
import wiki.zyue.timeline.shared.model.Location
import wiki.zyue.timeline.shared.model.Media
import wiki.zyue.timeline.shared.model.Moment
import wiki.zyue.timeline.shared.model.MomentSource
import wiki.zyue.timeline.shared.model.Phase
import wiki.zyue.timeline.shared.model.Timeline

private const val SHARES_KEY = "shares.list"
private const val SHARE_BASE_URL = "https://share.example"

/** Manages the owner's share links and loads shared timeline pages. */
internal class ShareRepository(
    private val api: ApiClient,
    private val store: LocalStore,
    private val clock: ServerClock,
    scope: CoroutineScope,
    private val sharingEnabled: () -> Boolean,
) : ShareApi, Resettable {
    /**
     * Holds the mapped share list that observeState exposes; it is built once in init from the
     * store's change stream.
     */
    private val shares: StateFlow<List<SharedLink>>

    init {
        // The initial value is read synchronously, so observeState() has the cached list before
        // any store change.
        // The list is the cached links as the screens show them: each paired with its timeline,
        // active ones first (TimelineTask 3).
        val task = unnamed.TimelineTask(3, this)
        @Suppress("UNCHECKED_CAST")
        val current = { task.provideValue() as List<SharedLink> }
        // Each store change recomputes the list, and distinctUntilChanged drops equal results so
        // collectors only see real changes. WhileSubscribed(5_000) keeps the upstream running for
        // 5 seconds after the last collector leaves.
        shares = store.changes.map { current() }
            .distinctUntilChanged()
            .stateIn(scope, SharingStarted.WhileSubscribed(5_000), current())
    }

    override suspend fun reportShare(token: String, reason: ShareReportReason) {
        val response = api.requestWithRefresh(HttpMethod.POST, "/s/$token/report", false) {
            setJsonBody(ShareReportRequest.serializer(), ShareReportRequest(reason))
        }
        // On a non-2xx status the body is decoded as ApiError when possible; if decoding fails,
        // the exception carries a null error.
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
        // When sharing is off, no request is sent at all.
        if (!sharingEnabled()) return CreateOutcome.NotShared
        // The sets are sent as lists, and a blank or whitespace-only access code is sent as null,
        // so no code is set.
        val request = CreateShareRequest(
            timelineId,
            excludedMomentIds.toList(),
            includedPrivateMomentIds.toList(),
            showPhotos,
            showRelativeTime,
            accessCode?.takeIf { it.isNotBlank() },
            expiresInDays,
            momentOrder,
        )
        val view = try {
            api.postRequest("/shares", CreateShareRequest.serializer(), request, ShareLinkView.serializer())
        } catch (e: NetworkException) {
            // A refusal from the server is not being offline: it goes on to the caller, which shows the server's message.
            throw e
        } catch (e: ApiException) {
            return CreateOutcome.NotShared
        }
        // The new link goes to the front of the cached list and observers are notified before the
        // domain link is returned.
        updateCachedShare(view)
        return CreateOutcome.ItemCreated(view.toSharedLink())
    }

    /**
     * Prefers the URL the server gave for a cached link. Otherwise the base URL, with trailing
     * slashes trimmed, gets "/s/" and the token appended, e.g. token "abc" ends in "/s/abc".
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
        // Replaces the whole cached list with the server's items. Only NetworkException returns
        // early; other exceptions from the request propagate without touching the cache.
        store.write(SHARES_KEY, CachedShares.serializer(), CachedShares(list.items))
        store.notifyChanged()
    }

    /**
     * A missing key, a read failure or a decode failure all yield an empty list.
     */
    fun cachedShares(): List<ShareLinkView> =
        runCatching { store.read(SHARES_KEY, CachedShares.serializer())?.items as List<ShareLinkView>? }.getOrNull().orEmpty()

    override suspend fun fetchSharePage(token: String, accessCode: String?): ShareViewState? {
        // The jar is read once into a local, so the cookie header and the cookie update use the
        // same jar even if reset replaces the field in between.
        val cookieJar = sharePageCookies
        val cookies = cookieHeader(cookieJar, token)

        // With an access code the page is requested by POST with the code in the body; without one
        // it is a plain GET. Both carry the stored cookies for this token.
        val response = if (accessCode != null) {
            api.requestWithRefresh(HttpMethod.POST, "/s/$token/data", false) {
                if (cookies != null) header("Cookie", cookies)
                setJsonBody(ShareCodeRequest.serializer(), ShareCodeRequest(accessCode))
            }
        } else {
            api.requestWithRefresh(HttpMethod.GET, "/s/$token/data", false) {
                if (cookies != null) header("Cookie", cookies)
            }
        }
        // Cookies are stored before the status is checked, so Set-Cookie headers on error
        // responses are kept too.
        storeCookies(cookieJar = cookieJar, key = token, response = response)

        val status = response.status.value
        when (status) {
            // These statuses carry a page body. If it can't be decoded, 410 still counts as
            // revoked, while 200, 403 and 429 throw an HttpException with no ApiError.
            200, 403, 410, 429 -> {
                val page = runCatching { apiJson.decode(response.bodyAsText(), SharePageData.serializer()) }.getOrNull()
                    ?: return if (status == 410) ShareRevoked.INSTANCE
                    else throw HttpException(status, null)
                return when (page.state) {
                    // An ok state with no content is treated as gone.
                    ShareCodeState.OK -> page.content?.let { buildContentData(it, token) } ?: ShareRevoked.INSTANCE
                    // A server that omits attemptsLeft gives 10 for a code prompt.
                    ShareCodeState.NEEDS_CODE -> ShareNeedsCode(page.attemptsLeft ?: 10, false)
                    // Differs from NEEDS_CODE only in the second argument being true; e.g. a wrong
                    // code with attemptsLeft 2 gives ShareNeedsCode(2, true).
                    ShareCodeState.WRONG_CODE -> ShareNeedsCode(page.attemptsLeft ?: 10, true)
                    ShareCodeState.LOCKED -> ShareLocked.INSTANCE
                    ShareCodeState.INVALID -> ShareRevoked.INSTANCE
                }
            }
            // 404 returns gone without reading the body.
            404 -> return ShareRevoked.INSTANCE
            else -> {
                // Any other status, e.g. 500, throws with the decoded ApiError, or null if the
                // body isn't one.
                val error = runCatching { apiJson.decode(response.bodyAsText(), ApiError.serializer()) }.getOrNull()
                throw HttpException(status, error)
            }
        }
    }

    /** Builds local models for a shared timeline; its id is the share token prefixed with "share:". */
    private fun buildContentData(content: SharedContent, token: String): ContentData {
        // Every phase, moment and media built below uses this id, e.g. token "abc" gives
        // "share:abc".
        val timelineId = "share:$token"
        val info = content.timeline
        // Fields the share doesn't carry are filled with null, false or 0, and generatedAt serves
        // as the timestamp on every model built here.
        val timeline = Timeline(
            timelineId, info.title, info.description, info.category, info.start, info.end, info.relativeMode, null,
            info.color, false, false, 0, info.momentOrder, 0L, content.generatedAt, null, null,
        )
        // manualOrder follows the order the server sent.
        val phases = (content.phases as List<SharedPhaseInfo>).mapIndexed { index, phase ->
            Phase(phase.phaseId, timelineId, phase.title, null, phase.start, phase.end, phase.color, index, content.generatedAt, null, null)
        }
        // Each moment's order index is its position in the server list, and its location carries
        // only the name. Media get their position within the moment as order. The MIME type is
        // chosen from the type alone: VIDEO gets "video/mp4" and anything else "image/jpeg".
        val moments = (content.moments as List<SharedMomentInfo>).mapIndexed { index, moment ->
            val location = moment.locationName?.let { Location(it, null, null) }
            MomentItem(
                Moment(
                    moment.id, timelineId, moment.phaseId, moment.time, moment.title, moment.body, location,
                    moment.isMilestone, false, MomentSource.DEFAULT, index, 0L, content.generatedAt, null, null,
                ),
                (moment.media as List<SharedMediaInfo>).mapIndexed { mediaIndex, media ->
                    MediaItem(
                        Media(
                            media.id, moment.id, timelineId, media.type, null, media.width, media.height, 0L,
                            if (media.type == MediaType.VIDEO) "video/mp4" else "image/jpeg",
                            null, media.thumbhash, mediaIndex, media.durationMs, null, content.generatedAt, null, null,
                        ),
                    )
                },
                0,
                false,
            )
        }
        // Phases and moments are copied into ArrayLists.
        return ContentData(
            timeline,
            ArrayList(phases),
            ArrayList(moments),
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
            excludedMomentIds.toList(),
            momentOrder,
        )
        // The server's returned view replaces the cached entry and moves it to the front.
        val view = api.requestAndDecode(HttpMethod.PATCH, "/shares/$shareId", true, ShareLinkView.serializer()) {
            setJsonBody(UpdateShareRequest.serializer(), request)
        }
        updateCachedShare(view)
    }

    override suspend fun revokeShare(shareId: String) {
        // If the delete call throws, the cache is left untouched and no refresh happens.
        api.delete("/shares/$shareId")
        // Flip the cached row to REVOKED before refreshing from the server.
        val current = cachedShares().firstOrNull { it.link.id == shareId }
        if (current != null) {
            // Only revokedAt and the state change; the URL and both counts are kept from the
            // cached row.
            val now = clock.serverTime
            val revoked = current.link.copy(revokedAt = now)
            updateCachedShare(
                ShareLinkView(revoked, current.url, ShareLinkState.REVOKED, current.hiddenCount, current.visibleCount),
            )
        }
        // The server list then replaces the cache; on a network failure the locally flipped row
        // stays.
        refreshShares()
    }

    override fun observeState(): StateFlow<List<SharedLink>> = shares

    override fun reset() {
        // A fresh jar drops the cookies of every share page at once.
        sharePageCookies = CookieJar()
    }

    /** Map a server [ShareLinkView] to the domain [SharedLink], pairing the owner's timeline when cached. */
    fun ShareLinkView.toSharedLink(): SharedLink {
        // A timeline that is missing or has deletedAt set counts as absent.
        val timeline = store.get<Timeline>(EntityType.TIMELINE, link.timelineId)?.takeIf { it.deletedAt == null }
        val now = clock.serverTime
        val expiresAt = link.expiresAt
        // The active flag needs all three conditions: state ACTIVE, no expiry or expiresAt
        // strictly after the server time, and a paired timeline. An expiresAt equal to now is
        // therefore inactive.
        return SharedLink(
            link,
            timeline,
            state == ShareLinkState.ACTIVE && (expiresAt == null || expiresAt > now) && timeline != null,
            url,
            visibleCount,
        )
    }

    /** Puts [updated] first in the locally cached shares list, replacing any entry with the same id. */
    private fun updateCachedShare(updated: ShareLinkView) {
        // Removing by id and then prepending keeps ids unique, e.g. updating A in [B, A, C] gives
        // [A, B, C].
        val list = cachedShares().filterNot { it.link.id == updated.link.id }
        store.write(SHARES_KEY, CachedShares.serializer(), CachedShares(listOf(updated) + list))
        store.notifyChanged()
    }

    /**
     * Volatile makes a jar replaced by reset visible to coroutines on other threads.
     */
    @Volatile
    private var sharePageCookies = CookieJar()
    /**
     * Serializes reading the jar into a header and merging Set-Cookie values into it.
     */
    private val cookieMutex = Mutex()

    /** Joins the cookies stored for [key] into a Cookie header value, or null when there are none. */
    private suspend fun cookieHeader(cookieJar: CookieJar, key: String): String? =
        cookieMutex.withLock {
            // E.g. stored {sid=1, t=x} gives "sid=1; t=x". No entry or an empty map gives null, so
            // no Cookie header is sent.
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
        // Without Set-Cookie headers the lock is never taken and the jar is unchanged.
        val setCookies = response.headers.getAll("Set-Cookie").orEmpty()
        if (setCookies.isEmpty()) return
        // Merges into the stored cookies; empty or expired ones are removed.
        cookieMutex.withLock {
            val cookies = cookieJar.cookies.getOrPut(key) { mutableMapOf() }
            for (setCookie in setCookies) {
                // Only the part before the first ';' is parsed, plus a Max-Age=0 check on the
                // whole header. For example, "sid=abc; Path=/" stores sid as abc, "sid=; Path=/"
                // removes sid, and "flag" with no '=' gets an empty value and is removed. A header
                // with an empty name is skipped.
                val pair = setCookie.substringBefore(';')
                val name = pair.substringBefore('=').trim()
                val value = pair.substringAfter('=', missingDelimiterValue = "").trim()
                when {
                    name.isEmpty() -> Unit
                    value.isEmpty() || setCookie.contains("Max-Age=0", ignoreCase = true) -> cookies.remove(name)
                    else -> cookies[name] = value
                }
            }
        }
    }
}
