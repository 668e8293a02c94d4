package wiki.zyue.timeline.support

import android.os.Looper
import apiserver.ApiServer
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ComposeHostView
import unnamed.NodeKeys
import wiki.zyue.timeline.MainActivity

@RunWith(RobolectricTestRunner::class)
class HelpExploreTest {
    companion object {
        private lateinit var server: ApiServer
        @BeforeClass @JvmStatic fun startServer() { server = SupportApp.startServer() }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }
    @After fun stopGraph() { NodeKeys.koin = null }

    @Test
    fun explore() {
        SupportApp.signIn(server, "13800000041")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = ComposeHostView.find(activity.window.decorView)
        for (i in 0 until 5) { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        println("=== main\n" + host.printTree())
        unnamed.CommandRunner(SupportApp.controller(host), 7).provideValue()
        for (i in 0 until 4) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        println("=== help\n" + host.printTree())
        for (label in System.getProperty("taps", "").split(';').filter { it.isNotEmpty() }) {
            println("tap $label: " + host.click(label))
            for (i in 0 until 4) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
            println("=== $label\n" + host.printTree())
        }
    }
}
