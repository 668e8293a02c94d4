/*
 * Builds the path, pairs it with a page-of-summaries serializer and passes both to the repository
 * API client's getRequest on each invoke.
 */
package unnamed

import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl
import wiki.zyue.timeline.shared.api.common.CursorPage
import wiki.zyue.timeline.shared.api.support.FeedbackSummary

/**
 * 拉取「我的反馈」的一页：`/feedback/mine`，cursor 经 URL 编码后作为查询参数。
 */
class FeedbackListLoader(
    private val api: SupportRepositoryImpl,
    private val cursor: String
) : suspend () -> CursorPage<FeedbackSummary> {

    override suspend fun invoke(): CursorPage<FeedbackSummary> {
        val path = "/feedback/mine?cursor=" + encodeUrlParameter(cursor, false)
        // The generic page serializer takes the summary serializer for its items.
        val serializer = CursorPage.Companion.serializer(FeedbackSummary.Companion.serializer())
        return api.apiClient.getRequest(path, serializer)
    }
}
