/*
 * Requests /feedback/mine and decodes the response as a CursorPage of FeedbackSummary items,
 * returned untyped as Any?.
 */
package unnamed

import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl
import wiki.zyue.timeline.shared.api.common.CursorPage
import wiki.zyue.timeline.shared.api.support.FeedbackSummary

// GET /feedback/mine → CursorPage<FeedbackSummary>
suspend fun FeedbackListLoader2(dataSource: SupportRepositoryImpl): Any? {
    return dataSource.apiClient.getRequest("/feedback/mine", CursorPage.Companion.serializer(FeedbackSummary.Companion.serializer()))
}
