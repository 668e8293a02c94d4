/*
 * Exports the timeline, phase, moment, media, reminder, version and settings records into a zip
 * written to the sink. Each entity type is parsed from the database and gathered into a single
 * timelines.json entry. When media is included, each original is fetched into media/ and fetch
 * failures are collected. A README describing the contents and listing failures comes last, and
 * then the archive is finished. Progress rises from 0 to 1, and the result carries the failed
 * media ids, the record count and the number of files written.
 */
package unnamed

import wiki.zyue.timeline.shared.api.sync.EntityType
import java.util.concurrent.CancellationException
import wiki.zyue.timeline.client.data.db.TimelineDatabase
import wiki.zyue.timeline.shared.model.FuzzyDate

private typealias ExportSink = ArchiveBuffer
private typealias ItemState = (Float) -> kotlin.Unit
private typealias JsonArray = JsonGroup

/** The member's text, or null when it is missing or JSON null. */
private fun UpdateValues.stringOrNull(key: String): String? = (this[key] as? JsonScalar)?.takeIf { it !is JsonNull }?.getContent()

class TimelineExporter(
    private val store: LocalStore,
    private val mediaSource: MediaCache,
    private val clock: ActionTask2,
) {
    private val json = JsonFactory.create(JsonFormat.DEFAULT, JsonSettings(12))

    // Queries the rows of one entity type by its name and parses each row's data string; every row
    // must hold a JSON object or the cast throws.
    fun loadRecords(type: EntityType): List<UpdateValues> {
        val timelineQueries = (store.database as TimelineDatabase).timelineQueries
        return EntitiesByTypeQuery(timelineQueries, type.name, RowMapper(25)).executeAsList()
            .map { row -> json.parse((row as EntityRow).data) as UpdateValues }
    }

    suspend fun export(
        out: ExportSink,
        includeMedia: Boolean,
        progress: ItemState,
    ): ExportResult {
        // One clock reading stamps both the zip writer and the exportedAt field.
        val startedAt = clock.invoke() as Long
        val zip = ZipWriter(out, startedAt)
        progress.invoke(0f)

        val timelines = loadRecords(EntityType.TIMELINE)
        val phases = loadRecords(EntityType.PHASE)
        val moments = loadRecords(EntityType.MOMENT)
        val media = loadRecords(EntityType.MEDIA)
        val reminders = loadRecords(EntityType.REMINDER)
        val momentVersions = loadRecords(EntityType.MOMENT_VERSION)
        // Only the first settings row is exported; when there is none, settings is written as JSON
        // null.
        val settings = loadRecords(EntityType.USER_SETTINGS).firstOrNull()

        val root = UpdateValues(
            linkedMapOf(
                "format" to JsonPrimitives.string("timeline-export"),
                "version" to JsonPrimitives.number(1),
                "exportedAt" to JsonPrimitives.number(startedAt),
                "note" to JsonPrimitives.string(
                    "时间一律是 Unix 毫秒；deletedAt 不为空的在回收站里；事件发生时间是模糊日期（year/month/day/precision）。",
                ),
                "timelines" to JsonArray(timelines),
                "phases" to JsonArray(phases),
                "moments" to JsonArray(moments),
                "media" to JsonArray(media),
                "reminders" to JsonArray(reminders),
                "momentVersions" to JsonArray(momentVersions),
                "settings" to (settings ?: JsonNull.INSTANCE),
            ),
        )
        zip.putEntry("timelines.json", json.encode(UpdateValues.serializer(), root).encodeToByteArray())
        // With media to fetch, 0.05 is reported here and 0.9 is spread over the media loop;
        // otherwise progress jumps to 0.95, leaving only the README.
        progress.invoke(if (includeMedia && media.isNotEmpty()) 0.05f else 0.95f)

        val momentById = moments.associateBy { it.stringOrNull("id") }
        val failed = mutableListOf<UpdateValues>()
        var exported = 0
        if (includeMedia) {
            media.forEachIndexed { index, item ->
                val id = item.stringOrNull("id") ?: return@forEachIndexed
                val bytes = try {
                    mediaSource.loadMedia(id, MediaSource.ORIGINAL)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // 下载失败的先记一条，稍后列进 README
                    NonFatalErrors.log(ErrorCategory.EXPORT, "ExportService.write", e)
                    null
                }
                if (bytes != null) {
                    zip.putEntry(mediaPath(item), bytes)
                    exported += 1
                } else {
                    failed += item
                }
                // For example, with 4 media the second item reports 0.05 + 0.9 * 2 / 4 = 0.5, and
                // the last one reaches 0.95.
                progress.invoke(0.05f + 0.9f * (index + 1) / media.size)
            }
        }

        val builder = StringBuilder(
            "Timeline 导出数据\n\ntimelines.json：本机的全部时间线、阶段、时刻、照片记录、提醒、历史版本与设置（可读的 JSON）。\n  deletedAt 不为空的条目在回收站里；时间一律是 Unix 毫秒；事件发生时间是模糊日期（year / month / day / precision）。\n",
        )
        if (!includeMedia) {
            builder.append('\n')
            builder.append("这次导出没有包含照片和视频（共 " + media.size + " 个），需要时请勾选“包含照片和视频”重新导出。")
            builder.append('\n')
        } else {
            builder.append("media/：照片原图与视频原文件，文件名是 timelines.json 里 media 条目的 id。\n")
            if (failed.isNotEmpty()) {
                builder.append('\n')
                builder.append(
                    "以下 " + failed.size +
                        " 个照片 / 视频没有导出（离线、还没上传完成，或已从服务器删除）。联网后重新导出即可补全：",
                )
                builder.append('\n')
                for (item in failed) {
                    val moment = momentById[item.stringOrNull("momentId")]
                    var suffix = ""
                    if (moment != null) {
                        // The time member is decoded as a FuzzyDate and then formatted; a decode
                        // failure only drops the time from the note.
                        val time = moment["time"]
                            ?.let { element -> runCatching { json.decode(FuzzyDate.serializer(), element) }.getOrNull() }
                            ?.let { DateUtils.format(it) }
                        val title = moment.stringOrNull("title") ?: ""
                        if (time != null) {
                            suffix = (if (title.isEmpty()) "" else "，") + time
                        }
                        // For title Trip and a formatted time, the suffix becomes （时刻：Trip，time）.
                        // An empty title drops the separator, and a missing time leaves only the
                        // title.
                        suffix = "（时刻：" + title + suffix + "）"
                    }
                    builder.append("- " + mediaPath(item) + suffix)
                    builder.append('\n')
                }
            }
        }
        zip.putEntry("README.txt", builder.toString().encodeToByteArray())
        // The archive is finished only after the README is added, and progress 1 is reported only
        // after finishing.
        zip.finish()
        progress.invoke(1f)

        // Sums the exported records, plus one for settings; it does not count the files placed in
        // the zip.
        val archiveEntries = timelines.size + phases.size + moments.size + media.size +
            reminders.size + momentVersions.size + (if (settings != null) 1 else 0)

        return ExportResult(failed.mapNotNull { it.stringOrNull("id") }, archiveEntries, exported)
    }

    companion object {
        /**
         * Builds media/<id>.<extension>, taking the extension from Android's MimeTypeMap for the
         * mime member and falling back to bin when mime is missing or unknown; a missing id
         * appears as null in the name.
         */
        @JvmStatic
        fun mediaPath(item: UpdateValues): String =
            "media/${item.stringOrNull("id")}.${android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(item.stringOrNull("mime") ?: "") ?: "bin"}"
    }
}
