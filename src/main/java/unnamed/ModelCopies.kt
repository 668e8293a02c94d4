/*
 * Read-only extension properties give model fields their Kotlin-side names, and copy functions
 * rebuild a model by passing every constructor argument positionally. A named parameter overrides
 * its field, and every other argument comes from the receiver. An alias property and its matching
 * copy parameter use the same constructor slot, so copy(order = 2) on a Media sets what position
 * later reads.
 */
package unnamed

import kotlin.Pair
import wiki.zyue.timeline.shared.api.support.FeedbackSummary
import wiki.zyue.timeline.shared.api.support.FeedbackDetail
import wiki.zyue.timeline.shared.model.ApiKey
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Media
import wiki.zyue.timeline.shared.model.MembershipRecord
import wiki.zyue.timeline.shared.model.Moment
import wiki.zyue.timeline.shared.model.MomentSource
import wiki.zyue.timeline.shared.model.MomentVersion
import wiki.zyue.timeline.shared.model.Phase
import wiki.zyue.timeline.shared.model.Reminder
import wiki.zyue.timeline.shared.model.ShareLink
import wiki.zyue.timeline.shared.model.Timeline
import wiki.zyue.timeline.shared.model.User
import wiki.zyue.timeline.shared.model.UserDevice
import wiki.zyue.timeline.shared.model.UserSettings
import wiki.zyue.timeline.shared.model.UserStatus

// Kotlin's copy(name = ...) for the model classes whose Java form has only the static masked copy.
// Where the Kotlin callers name a field otherwise, the parameter keeps their name.

val Db.shareLinks: List<ShareLink> get() = shares
/**
 * Each alias only reads the receiver's field and has no setter, so a value is changed through the
 * copy functions below.
 */
val Db.memberships: List<MembershipRecord> get() = records
val Db.lockedMomentIds: Set<String> get() = overQuota
val User.tier: PlanTier? get() = memberTier
val User.billingPeriod: BillingCycle? get() = memberPlan
val Phase.order: Int get() = manualOrder
val Media.order: Int get() = position
val ShareLink.order: SortOrder get() = momentOrder
val ShareLink.showMedia: Boolean get() = showPhotos
/**
 * The cast is unchecked under erasure. A non-String element therefore fails only where an element
 * is used as a String, not here.
 */
val ShareLink.includedPrivateIds: Set<String> get() = includedPrivateMomentIds as Set<String>
val ShareLink.suspendedAt: Long? get() = disabledAt
val SyncStatus.pendingCount: Int get() = pendingChanges
val SyncStatus.failedCount: Int get() = failedUploads
val ApiKey.useCount: Int get() = todayCalls

/**
 * lunarDemoDays has no parameter, so every copy keeps the receiver's; in the constructor it sits
 * between lockedMomentIds and devices. For example, db.copy(moments = list) returns a Db that
 * holds the receiver's own references for every other collection.
 */
fun Db.copy(
    user: User? = this.user,
    settings: UserSettings = this.settings,
    timelines: List<Timeline> = this.timelines,
    phases: List<Phase> = this.phases,
    moments: List<Moment> = this.moments,
    media: List<Media> = this.media,
    uploads: Map<String, Pair<MediaStatus, Float>> = this.uploads,
    versions: List<MomentVersion> = this.versions,
    reminders: List<Reminder> = this.reminders,
    shareLinks: List<ShareLink> = this.shares,
    apiKeys: List<ApiKey> = this.apiKeys,
    memberships: List<MembershipRecord> = this.records,
    lockedMomentIds: Set<String> = this.overQuota,
    devices: List<UserDevice> = this.devices,
) = Db(user, settings, timelines, phases, moments, media, uploads, versions, reminders, shareLinks, apiKeys,
    memberships, lockedMomentIds, lunarDemoDays, devices)

/**
 * The id, title, dates, colour, manualOrder and serverVersion always come from the receiver; only
 * these seven parameters can change.
 */
fun Timeline.copy(
    coverMediaId: String? = this.coverMediaId,
    pinned: Boolean = this.pinned,
    archived: Boolean = this.archived,
    momentOrder: SortOrder? = this.momentOrder,
    createdAt: Long = this.createdAt,
    updatedAt: Long = this.updatedAt,
    deletedAt: Long? = this.deletedAt,
) = Timeline(id, title, description, category, start, end, countMode, coverMediaId, color, pinned, archived,
    manualOrder, momentOrder, createdAt, updatedAt, serverVersion, deletedAt)

/**
 * tier, billingPeriod, currentDeviceId and lastDeviceSwitchAt fill the memberTier, memberPlan,
 * primaryDeviceId and lastDeviceTransferAt slots; role and banReason never change here.
 */
fun User.copy(
    memberUntil: Long? = this.memberUntil,
    status: UserStatus = this.status,
    bannedUntil: Long? = this.bannedUntil,
    deletionScheduledAt: Long? = this.deletionScheduledAt,
    tier: PlanTier? = this.memberTier,
    billingPeriod: BillingCycle? = this.memberPlan,
    currentDeviceId: String? = this.primaryDeviceId,
    lastDeviceSwitchAt: Long? = this.lastDeviceTransferAt,
) = User(id, phone, nickname, avatarMediaId, birthDate, createdAt, memberUntil, role, status, bannedUntil, banReason,
    deletionScheduledAt, tier, billingPeriod, currentDeviceId, lastDeviceSwitchAt)

/**
 * order defaults to the manualOrder parameter rather than the field, and only order reaches the
 * constructor. So copy(manualOrder = 3) gives order 3, while copy(manualOrder = 3, order = 5)
 * gives 5 and drops the 3.
 */
fun Phase.copy(
    title: String = this.title,
    manualOrder: Int = this.manualOrder,
    updatedAt: Long = this.updatedAt,
    deletedAt: Long? = this.deletedAt,
    order: Int = manualOrder,
) = Phase(id, timelineId, title, description, start, end, color, order, updatedAt, serverVersion, deletedAt)

/**
 * date defaults to the receiver's time and fills the constructor's fourth slot; location,
 * isMilestone and manualOrder always carry over.
 */
fun Moment.copy(
    title: String? = this.title,
    body: String? = this.body,
    date: FuzzyDate = this.time,
    isPrivate: Boolean = this.isPrivate,
    source: MomentSource = this.source,
    createdAt: Long = this.createdAt,
    updatedAt: Long = this.updatedAt,
    deletedAt: Long? = this.deletedAt,
) = Moment(id, timelineId, phaseId, date, title, body, location, isMilestone, isPrivate, source, manualOrder,
    createdAt, updatedAt, serverVersion, deletedAt)

/**
 * order fills the position slot. updatedAt is not a parameter, so setting deletedAt keeps the old
 * updatedAt.
 */
fun Media.copy(
    momentId: String? = this.momentId,
    timelineId: String? = this.timelineId,
    deletedAt: Long? = this.deletedAt,
    order: Int = this.position,
) = Media(id, momentId, timelineId, type, storageKey, width, height, sizeBytes, mimeType, caption, thumbhash,
    order, durationMs, posterKey, updatedAt, serverVersion, deletedAt)

/**
 * order fills momentOrder; the included private ids, showPhotos and all the disabled fields are
 * always the receiver's.
 */
fun ShareLink.copy(
    excludedMomentIds: Set<String> = this.excludedMomentIds as Set<String>,
    revokedAt: Long? = this.revokedAt,
    viewCount: Int = this.viewCount,
    order: SortOrder = this.momentOrder,
) = ShareLink(id, timelineId, token, excludedMomentIds, includedPrivateMomentIds, showPhotos, showRelativeTime, order,
    accessCode, expiresAt, revokedAt, viewCount, disabledAt, disabledReason, disabledBy, createdAt, updatedAt,
    serverVersion, deletedAt)

/**
 * Only calendar and enabled change; updatedAt and serverVersion stay as they were.
 */
fun Reminder.copy(
    calendar: CalendarKind = this.calendar,
    enabled: Boolean = this.enabled,
) = Reminder(id, targetType, targetId, milestone, calendar, daysBefore, enabled, updatedAt, serverVersion, deletedAt)

/**
 * useCount fills todayCalls, so key.copy(useCount = key.useCount + 1) raises todayCalls by one.
 */
fun ApiKey.copy(
    lastUsedAt: Long? = this.lastUsedAt,
    useCount: Int = this.todayCalls,
) = ApiKey(id, name, permission, timelineIds, includesPrivate, prefix, status, createdAt, expiresAt, lastUsedAt,
    useCount, revokedAt, revokedBy, revokeReason)

/**
 * pendingCount and failedCount fill pendingChanges and failedUploads; blockedChanges always
 * carries over.
 */
fun SyncStatus.copy(
    online: Boolean = this.online,
    syncing: Boolean = this.syncing,
    progress: Float? = this.progress,
    pendingCount: Int = this.pendingChanges,
    lastSyncedAt: Long? = this.lastSyncedAt,
    failedCount: Int = this.failedUploads,
) = SyncStatus(online, syncing, progress, pendingCount, lastSyncedAt, failedCount, blockedChanges)

/**
 * Only progress changes; running, fileName, sizeBytes and includeMedia come from the receiver.
 */
fun ExportState.copy(progress: Float = this.progress) =
    ExportState(running, progress, fileName, sizeBytes, includeMedia)

/**
 * Only unreadReplies changes; replies and every other field carry over.
 */
fun FeedbackSummary.copy(unreadReplies: Int = this.unreadReplies) =
    FeedbackSummary(id, number, type, status, lastAuthor, lastActivityAt, createdAt, summary, unreadReplies,
        screenshots, hasDiagnostics, replies)

/**
 * Four fields can change; messages is an untyped list that is passed through as given.
 */
fun FeedbackDetail.copy(
    status: StatusEnum = this.status,
    lastActivityAt: Long = this.lastActivityAt,
    messages: List<*> = this.messages,
    readUpTo: Long? = this.readUpTo,
) = FeedbackDetail(id, number, type, status, createdAt, lastActivityAt, description, contact, screenshots,
    screenshotsExpired, hasDiagnostics, messages, readUpTo)
