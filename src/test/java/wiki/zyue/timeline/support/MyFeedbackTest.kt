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
        // A second thread, with a reply of its own.
        support.saveRecord(FeedbackDraft(CategoryEnum.PROBLEM, "导出的压缩包打不开", "", false, emptyList<Any>())) {}
        DiagApp.idleUntil { (support.getState().value as ListState).items.size == 2 }
        val other = (support.getState().value as ListState).items.single { it.id != id }.id
        rule.server.postStaffReply(other, "请再试一次")

        rule.server.postStaffReply(id, "已经记下了，下个版本会做")
        support.fetchProfile()
        support.setFlag(true)
        assertEquals(1, (support.getState().value as ListState).items.single { it.id == id }.unreadReplies)
        // The row keeps its own problem as its text (as its queued row gives it): the reply is told by 新回复, not put in its place.
        assertEquals("希望能按年份折叠时间线", (support.getState().value as ListState).items.single { it.id == id }.summary)
        assertEquals(2, (support.getCache().value as RequestStateHolder).count)
        val detail = (support.lookup(id) as FeedbackSuccess<*>).value as FeedbackDetail
        val reply = detail.messages.last() as FeedbackMessage
        assertEquals(MessageAuthor.SUPPORT, reply.author)

        support.fetchSince(id, reply.createdAt)
        // Only the thread opened is read: the other keeps its new reply.
        assertEquals(listOf(0, 1), listOf(id, other).map { t -> (support.getState().value as ListState).items.single { it.id == t }.unreadReplies })
        assertEquals(1, (support.getCache().value as RequestStateHolder).count)
    }

    // A 补充说明 on a thread is held to its own rule (not empty, at most 2000 字), not to a new feedback's 至少写 5 个字.
    @Test
    fun aShortSupplementGoesOntoTheThread() = runBlocking {
        val support = SupportApp.signIn(rule.server, "13801118560").supportRepository
        support.saveRecord(FeedbackDraft(CategoryEnum.PROBLEM, "导出的压缩包打不开", "", false, emptyList<Any>())) {}
        DiagApp.idleUntil { (support.getState().value as ListState).items.isNotEmpty() }
        val id = (support.getState().value as ListState).items.single().id
        val sent = support.fetchPair(id, "还是不行")
        assertTrue(sent.toString(), sent is FeedbackSuccess<*>)
        val detail = (support.lookup(id) as FeedbackSuccess<*>).value as FeedbackDetail
        assertEquals("还是不行", (detail.messages.last() as FeedbackMessage).body)
    }
}
