package wiki.zyue.timeline.support

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CategoryEnum
import unnamed.FeedbackDraft
import unnamed.FeedbackSuccess
import unnamed.ListState
import unnamed.MessageAuthor
import unnamed.RequestStateHolder
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp
import wiki.zyue.timeline.shared.api.support.FeedbackDetail
import wiki.zyue.timeline.shared.api.support.FeedbackMessage

/** My feedback (issue 19, P51): the list from /feedback/mine, a staff reply shown as new, then marked read. */
@RunWith(RobolectricTestRunner::class)
class MyFeedbackTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    @Test
    fun staffReplyShowsAsNewThenRead() = runBlocking {
        val support = SupportApp.signIn(rule.server, "13800000021").supportRepository
        support.fetchProfile()
        assertTrue((support.getState().value as ListState).items.isEmpty())
        support.saveRecord(FeedbackDraft(CategoryEnum.SUGGESTION, "希望能按年份折叠时间线", "", false, emptyList<Any>())) {}
        // The submit's own refresh of the list (PostSubmitRefresh) ends before the reply, or its older page could land last.
        DiagApp.idleUntil { (support.getState().value as ListState).items.isNotEmpty() }
        support.fetchProfile()
        val id = (support.getState().value as ListState).items.single().id

        rule.server.postStaffReply(id, "已经记下了，下个版本会做")
        support.fetchProfile()
        support.setFlag(true)
        assertEquals(1, (support.getState().value as ListState).items.single().unreadReplies)
        assertEquals(1, (support.getCache().value as RequestStateHolder).count)
        val detail = (support.lookup(id) as FeedbackSuccess<*>).value as FeedbackDetail
        val reply = detail.messages.last() as FeedbackMessage
        assertEquals(MessageAuthor.SUPPORT, reply.author)

        support.fetchSince(id, reply.createdAt)
        assertEquals(0, (support.getState().value as ListState).items.single().unreadReplies)
        assertEquals(0, (support.getCache().value as RequestStateHolder).count)
    }
}
