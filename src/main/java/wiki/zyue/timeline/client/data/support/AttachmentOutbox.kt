/*
 * Manages feedback outbox entries, with database rows for each entry and its attachments and the
 * attachment files under filesDir/<key>/<index>.jpg or .zip. saveAttachments writes the files
 * first and then the rows in one transaction, and it removes what it wrote if either step throws.
 * deleteEntry reads the attachment rows, runs its transaction and then deletes the matching files
 * and the key's directory. toRecord turns rows back into OutboxEntry values for listFor and
 * findFirst. scheduleRetry stores the next attempt time after a failed upload.
 */
package wiki.zyue.timeline.client.data.support

import java.io.File

import unnamed.AttachmentKind
import unnamed.AttachmentRecord
import unnamed.CivilClock
import unnamed.FeedbackUploadTask
import unnamed.FileRef
import unnamed.LocalStore
import unnamed.OutboxEntry
import unnamed.AttachmentRow
import unnamed.OutboxRow
import unnamed.RegexPattern
import unnamed.SavedAttachment
import unnamed.SharedFlowHolder
import unnamed.SupportQueries
import unnamed.TaggedAction
import unnamed.UploadFailureKind

import wiki.zyue.timeline.client.data.db.TimelineDatabase

/**
 * outbox 条目及其附件文件的数据库 + 磁盘管理器。
 */
class AttachmentOutbox(
    private val database: LocalStore,
    val filesDir: String?,
    val clock: CivilClock,
    private val retryPolicy: (Long) -> Int,
) {
    companion object {
        /**
         * A stored relative path is only turned into a file path when it matches the
         * key/index.jpg-or-zip shape that saveAttachments writes.
         */
        private val filePattern = RegexPattern("^[A-Za-z0-9-]{1,64}/[0-9]{1,3}\\.(jpg|zip)$")
        /**
         * Keys may contain only letters, digits and hyphens, with no slash or dot, so the
         * directory deleted is always a direct child of filesDir.
         */
        private val keyPattern = RegexPattern("^[A-Za-z0-9-]{1,64}$")

        /** 清理 30 天前的过期条目，返回清理数量。 */
        fun purgeOld(outbox: AttachmentOutbox): Int {
            // 30 天宽限
            val cutoff = System.currentTimeMillis() - (30L * 24L * 60L * 60L * 1000L)
            var c = 0
            // The cutoff is 30 days, which is 2,592,000,000 ms before now. Every key returned is
            // removed with its files, and the count of removed keys is returned.
            for (key in outbox.queries().selectExpiredLogicalRetry(cutoff).executeAsList()) {
                outbox.deleteEntry(key as String)
                c++
            }
            return c
        }
    }

    fun queries(): SupportQueries = (database.database as TimelineDatabase).supportQueries

    /** 逐条删除查到的 outbox 条目及其附件文件。 */
    fun deleteAllFor(clientRequestKey: String) {
        val rows = queries().listEntries(clientRequestKey).executeAsList()
        for (r in rows) {
            deleteEntry((r as OutboxRow).clientRequestKey)
        }
    }

    fun countFor(clientRequestKey: String): Int =
        (queries().rowCount(clientRequestKey).executeAsOne() as Long).toInt()

    fun listFor(clientRequestKey: String): ArrayList<OutboxEntry> =
        queries().listEntries(clientRequestKey).executeAsList().mapNotNull { toRecord(it as OutboxRow) }
            .let { ArrayList(it) }

    /**
     * Returns null when no row comes back or when that row's payload fails to decode.
     */
    fun findFirst(clientRequestKey: String): OutboxEntry? =
        (queries().earliestWaiting(clientRequestKey).executeAsOneOrNull() as OutboxRow?)?.let(::toRecord)

    suspend fun saveAttachments(
        nowMs: Long,
        kind: String,
        clientRequestKey: String,
        senderDeviceId: String,
        attachments: List<AttachmentRecord>,
        payload: OutboxPayload,
    ): Boolean {
        // Without a files directory nothing is written and false is returned.
        val root = filesDir ?: return false
        val enqueuedAt = System.currentTimeMillis()
        val written = ArrayList<SavedAttachment>()
        return try {
            for (attachment in attachments) {
                val relativePath = "$clientRequestKey/${attachment.index}.${when (attachment.kind) { AttachmentKind.SCREENSHOT -> "jpg"; AttachmentKind.DIAGNOSTICS -> "zip" }}"
                val path = File(root, relativePath).toString()
                File(path).apply { parentFile?.mkdirs() }.writeBytes(attachment.loader())
                written.add(SavedAttachment(attachment, relativePath, path))
            }
            database.transaction(
                FeedbackUploadTask(
                    this,
                    clientRequestKey,
                    kind,
                    payload,
                    enqueuedAt,
                    nowMs,
                    senderDeviceId,
                    written,
                ),
            )
            true
        } catch (_: Exception) {
            // 写盘或 DB 写入失败：把刚刚落盘的文件清掉。
            for (saved in written) {
                // File deletion errors are swallowed so that cleanup continues for the remaining
                // files and the directory.
                try { File(saved.path).delete() } catch (_: Throwable) {}
            }
            deleteDir(clientRequestKey)
            false
        }
    }

    fun deleteEntry(clientRequestKey: String) {
        // The attachment rows are read before the transaction, so the file paths come from the
        // rows as they stood beforehand.
        val attachments = queries().listAttachments(clientRequestKey).executeAsList()
        database.transaction(TaggedAction(22, this, clientRequestKey))
        for (item in attachments) {
            val relPath = (item as AttachmentRow).relativePath
            val root = filesDir
            val path = if (root == null || !filePattern.matches(relPath)) null else File(root, relPath).toString()
            if (path != null) {
                try { File(path).delete() } catch (_: Throwable) {}
            }
        }
        deleteDir(clientRequestKey)
    }

    fun deleteDir(clientRequestKey: String) {
        val root = filesDir ?: return
        if (!keyPattern.matches(clientRequestKey)) return
        val dir = File(root, clientRequestKey).toString()
        try {
            // The directory's contents are deleted first, because File.delete removes only an
            // empty directory.
            File(dir).listFiles()?.forEach { it.deleteRecursively() }
            File(dir).delete()
        } catch (_: Throwable) {}
    }

    fun scheduleRetry(item: OutboxEntry, failureKind: UploadFailureKind, errorMessage: String?) {
        val nowMs = System.currentTimeMillis()
        val nextAttemptCount = item.attempts + 1
        // retryPolicy returns a minute offset. With an offset of 480 (28,800,000 ms) and nowMs of
        // 158,400,000, the local day is 187,200,000 floorDiv 86,400,000 = 2, so next midnight is
        // 259,200,000 local, which is 230,400,000 UTC, plus 5 minutes gives 230,700,000.
        val nextAttemptAt = if (failureKind == UploadFailureKind.RATE_LIMITED) {
            // 限流：推迟到本地时间次日零点后 5 分钟
            val offsetMs = retryPolicy(nowMs) * 60L * 1000L
            val midnight = ((nowMs + offsetMs).floorDiv(86_400_000L) + 1L) * 86_400_000L
            midnight - offsetMs + (5L * 60L * 1000L)
        } else {
            // The backoff doubles from one minute using the attempt count before this failure: 0
            // gives 60 s, 3 gives 8 min. The cap of 21,600,000 ms (6 h) is reached from 9
            // attempts, and coerceIn keeps the shift within the Long range.
            nowMs + minOf(60_000L * (1L shl item.attempts.coerceIn(0, 20)), 6 * 60 * 60 * 1000L)
        }
        queries().updateAttempt(
            nextAttemptCount,
            nextAttemptAt,
            errorMessage ?: "NETWORK",
            "WAITING",
            item.id,
        )
    }

    private fun toRecord(item: OutboxRow): OutboxEntry? {
        // An undecodable payload drops the whole entry, and listFor filters it out with
        // mapNotNull.
        val payloadRow = try {
            SharedFlowHolder.sharedFlow.decode(item.payloadJson, OutboxPayload.serializer())
        } catch (_: Exception) {
            return null
        }
        val key = item.clientRequestKey
        val rows = queries().listAttachments(key).executeAsList()
        val attachments = ArrayList<AttachmentRecord>()
        for (row in rows) {
            row as AttachmentRow
            // Rows whose kind is not an AttachmentKind name are skipped rather than failing the
            // entry.
            val kind = AttachmentKind.entries.find { candidate: AttachmentKind -> candidate.name == row.kind }
                ?: continue
            val relPath = row.relativePath
            val root = filesDir
            // The path is null when filesDir is missing or the stored path fails filePattern. The
            // record is kept either way.
            val path = if (root == null || !filePattern.matches(relPath)) null else File(root, relPath).toString()
            attachments.add(
                AttachmentRecord(
                    row.index.toInt(),
                    kind,
                    row.sizeBytes,
                    row.checksum,
                    FileRef(path, null, 1),
                    row.uploadId,
                    row.uploadedAt,
                ),
            )
        }
        // failed is true only for status "FAILED". Any other status, including the "WAITING" set
        // by scheduleRetry, reads as not failed.
        return OutboxEntry(
            id = key,
            userId = item.kind,
            payload = payloadRow,
            createdAt = item.enqueuedAt,
            attempts = item.attemptCount.toInt(),
            nextAt = item.nextAttemptAt,
            failedCode = item.lastError,
            failed = item.status == "FAILED",
            attachments = attachments,
        )
    }
}
