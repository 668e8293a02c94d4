package wiki.zyue.timeline.support

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SupportState
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp

/** Contact us (issue 19, P52): the contact details come from the server's client config, signed out too. */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    @Test
    fun contactDetailsComeFromTheServerSignedOut() = runBlocking {
        val support = SupportApp.container().supportRepository
        support.fetchStatus()
        val state = withTimeout(5000) { support.getStore().first { (it as SupportState).loaded } } as SupportState
        assertEquals("support@localhost", state.contact.email)
        assertEquals("工作日 10:00-18:00", state.contact.hours)
    }

    /**
     * Signed out, 联系我们 is reached from the sign-in page (the FAQ's 收不到验证码 answer sends the user to its top-right
     * 联系我们), and tells what a signed-out user needs: the code hint and the diagnostics export.
     */
    @Test
    fun theSignInPageOpensContactUs() {
        val host = rule.open()
        assertTrue(host.printTree(), host.printTree().contains("<手机号: "))
        assertTrue(host.printTree(), host.click("联系我们"))
        DiagApp.idleUntil { host.printTree().contains("收不到验证码？") }
        assertTrue(host.printTree(), host.printTree().contains("收不到验证码？告诉客服手机号后 4 位和大概的时间，我们帮你查发送记录。"))
        assertTrue(host.printTree(), host.printTree().contains("导出诊断信息"))
    }

    /** Signed out, 诊断信息 (reached from 联系我们's 导出诊断信息) can only be exported: 一键提交 waits for a sign-in. */
    @Test
    fun signedOutDiagnosticsAreOnlyExported() {
        val host = rule.open()
        assertTrue(host.printTree(), host.click("联系我们"))
        DiagApp.idleUntil { host.printTree().contains("导出诊断信息") }
        assertTrue(host.printTree(), host.click("导出诊断信息"))
        DiagApp.idleUntil { host.printTree().contains("导出到文件") }
        assertTrue(host.printTree(), host.printTree().contains("登录后可以一键提交。现在可以导出到文件，再通过“联系我们”发给客服。"))
        assertFalse(host.printTree(), host.printTree().contains("一键提交给客服"))
    }
}
