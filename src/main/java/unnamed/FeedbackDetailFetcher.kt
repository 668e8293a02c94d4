/*
 * Sends one GET for this feedback id through the repository's inner client and decodes the reply
 * as FeedbackDetail; callers invoke the instance directly.
 */
package unnamed

import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl
import wiki.zyue.timeline.shared.api.support.FeedbackDetail

// Fetch a single feedback thread's detail.
class FeedbackDetailFetcher(private val apiClient: SupportRepositoryImpl, private val feedbackId: String) {
    suspend operator fun invoke() = apiClient.apiClient.getRequest("/feedback/$feedbackId", FeedbackDetail.serializer())
}
