/*
 * Posts one message to the feedback thread named by feedbackId through the repository's API
 * client. It sends the trimmed content with the current time formatted by StateFactory, and
 * returns what postRequest yields after decoding a FeedbackMessageResponse.
 */
package unnamed

import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl
import wiki.zyue.timeline.shared.api.support.FeedbackMessageRequest
import wiki.zyue.timeline.shared.api.support.FeedbackMessageResponse

class SubmitFeedbackMessageLambda(
    val repository: SupportRepositoryImpl,
    val feedbackId: String,
    val content: String,
) {
    suspend operator fun invoke(): Any? {
        return repository.apiClient.postRequest(
            path = "/feedback/$feedbackId/messages",
            bodySerializer = FeedbackMessageRequest.serializer(),
            body = FeedbackMessageRequest(
                StateFactory.formatTimestamp(System.currentTimeMillis()),
                content.trim()
            ),
            serializer = FeedbackMessageResponse.serializer()
        )
    }
}
