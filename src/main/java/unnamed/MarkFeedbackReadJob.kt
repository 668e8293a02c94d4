/*
 * Marks one feedback item as read. It posts a FeedbackReadRequest carrying readTimestamp to
 * /feedback/{feedbackId}/read through the support repository's API client and returns the decoded
 * FeedbackReadResponse.
 */
package unnamed

import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl
import wiki.zyue.timeline.shared.api.support.FeedbackReadRequest
import wiki.zyue.timeline.shared.api.support.FeedbackReadResponse

class MarkFeedbackReadJob(private val support: SupportRepositoryImpl, private val feedbackId: String,
                          private val readTimestamp: Long): suspend () -> FeedbackReadResponse {
    override suspend operator fun invoke(): FeedbackReadResponse =
        support.apiClient.postRequest(
            path = "/feedback/$feedbackId/read",
            bodySerializer = FeedbackReadRequest.serializer(),
            body = FeedbackReadRequest(readTimestamp),
            serializer = FeedbackReadResponse.serializer(),
        )
}
