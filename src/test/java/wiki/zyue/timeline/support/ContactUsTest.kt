package wiki.zyue.timeline.support

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SupportState
import wiki.zyue.timeline.diag.AppRule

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
}
