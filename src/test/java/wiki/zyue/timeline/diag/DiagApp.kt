package wiki.zyue.timeline.diag

import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import apiserver.ApiServer
import java.io.File
import java.time.Duration
import java.util.WeakHashMap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig
import unnamed.AppContainer
import unnamed.CategoryEnum
import unnamed.CloseableResource
import unnamed.ClassReferences
import unnamed.CommandRunner
import unnamed.ComposeHostView
import unnamed.FeedbackDraft
import unnamed.ListState
import unnamed.LocalScreenContext
import unnamed.MembershipSyncController
import unnamed.UiNode
import unnamed.NodeKeys
import unnamed.ScopeRegistry
import unnamed.TimelineTask
import wiki.zyue.timeline.MainActivity
import wiki.zyue.timeline.TimelineApplication

/** The running app's container as the application built it, and what the diagnostics tests do with it. */
object DiagApp {
    /** A 64×48 JPEG file carrying EXIF orientation 6 (turn 90°): a phone's portrait photo as its camera stores it, sideways. */
    fun sidewaysPortrait(): File {
        val jpeg = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        // APP1: Exif, a big-endian TIFF header and IFD0's one entry, Orientation (0x0112, SHORT) = 6.
        val exif = byteArrayOf(-1, -31, 0, 34) + "Exif\u0000\u0000MM\u0000*".toByteArray(Charsets.ISO_8859_1) +
            byteArrayOf(0, 0, 0, 8, 0, 1, 1, 18, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0)
        return File.createTempFile("portrait", ".jpg").apply { writeBytes(jpeg.copyOfRange(0, 2) + exif + jpeg.copyOfRange(2, jpeg.size)) }
    }

    fun startServer(): ApiServer = ApiServer(0).start().also { System.setProperty(AppConfig.API_URL_PROPERTY, it.baseUrl()) }

    fun container() = (NodeKeys.koin!!.dispatcher.pending as ScopeRegistry).get(ClassReferences.of(AppContainer::class.java), null) as AppContainer

    fun signIn(server: ApiServer, phone: String = "13800138000"): AppContainer = container().also {
        runBlocking {
            it.sessionRepository.sendCode(phone)
            it.sessionRepository.verifyCode(phone, server.lastCode(phone))
        }
        // The screens read the signed-in user from a flow the container updates on its background threads.
        idleUntil { it.sessionRepository.currentUser.value != null }
    }

    /** Signs [phone] in with one feedback sent (导出的压缩包打不开) and the staff's reply to it (请再试一次) waiting on the server. */
    fun signInWithStaffReply(server: ApiServer, phone: String): AppContainer = signIn(server, phone).also {
        runBlocking {
            it.supportRepository.saveRecord(FeedbackDraft(CategoryEnum.PROBLEM, "导出的压缩包打不开", "", false, emptyList<Any>())) {}
            it.supportRepository.fetchProfile()
            server.postStaffReply((it.supportRepository.getState().value as ListState).items.single().id, "请再试一次")
        }
    }

    /**
     * Signs in from the sign-in page as a user does; a new account's first sign-in opens the first-run guide (P03),
     * which [skipGuide] leaves for home.
     */
    fun signInOnPage(host: ComposeHostView, server: ApiServer, phone: String) {
        host.click("同意用户协议和隐私政策")
        host.type("手机号", phone)
        val before = server.lastCode(phone)
        host.click("获取验证码")
        idleUntil { server.lastCode(phone) != before }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.type("验证码", server.lastCode(phone))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The next page shows once the container, on its background threads, has the signed-in account.
        idleUntil { host.printTree().let { "知道了，继续" in it || "[我的]" in it } }
        skipGuide(host)
    }

    /** The first-run guide, where it shows: 知道了，继续, then 先跳过，去首页看看. */
    fun skipGuide(host: ComposeHostView) {
        if (host.click("知道了，继续")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            host.click("先跳过，去首页看看")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    /** The screens' controller, as the root provides it to the composed screen. */
    fun controller(host: ComposeHostView): MembershipSyncController {
        fun find(node: UiNode): MembershipSyncController? =
            node.locals?.values?.get(LocalScreenContext.INSTANCE) as MembershipSyncController? ?: node.children.firstNotNullOfOrNull { find(it) }
        return find(host.root)!!
    }

    /** Android creates the manifest's providers as the app starts; Robolectric only at a provider's first use. */
    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!
            .forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
    }

    /** The uncaught exceptions the app's crash handler has recorded (their local files' names). */
    fun recordedCrashes(): List<String> =
        File(RuntimeEnvironment.getApplication().filesDir, "crash").list().orEmpty().filter { "-CRASH-" in it }

    /** Runs the main looper while real time passes, until [done] holds (10 s at most). */
    /** A second of the main thread's time, with real time between its steps for the network calls it started. */
    fun idle() = repeat(5) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(60)
    }

    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * The test's app ends: its container stops its background work and closes, so nothing it started reaches the
     * next test's screens, and the DI graph is let go.
     */
    fun stop() {
        if (NodeKeys.koin != null) container().close()
        NodeKeys.koin = null
    }

    /** The process ends and the app starts again on the same files: the application builds a new container. */
    fun restart(): AppContainer = restart {}

    private fun restart(whileStopped: () -> Unit): AppContainer {
        container().close()
        NodeKeys.koin = null
        whileStopped()
        val app = RuntimeEnvironment.getApplication()
        app.onCreate()
        // A new process's application also builds its own updater, over the new container, when MainActivity asks.
        TimelineApplication::class.java.getField("appContainer").apply { isAccessible = true }.set(app, CloseableResource(TimelineTask(15, app)))
        return container()
    }

    // Per test application: the install running, and the saved sign-in of each install parked.
    private val running = WeakHashMap<Application, Int>()
    private val sessions = WeakHashMap<Application, MutableMap<Int, Map<String, *>>>()

    /**
     * Another install on this stand-in, as on a second phone: the app stops, the running install's data (files,
     * databases, the signed-in session) moves aside, install [n]'s comes back (none the first time), and the app
     * starts over it.
     */
    fun install(n: Int): AppContainer = restart {
        val app = RuntimeEnvironment.getApplication()
        val current = running[app] ?: 1
        val saved = sessions.getOrPut(app) { HashMap() }
        val prefs = app.getSharedPreferences("session", 0)
        saved[current] = prefs.all
        fun parked(k: Int) = File(app.dataDir.parentFile, "${app.dataDir.name}-install$k").apply { mkdirs() }
        app.dataDir.listFiles()!!.filter { it.name != "shared_prefs" }.forEach { it.renameTo(File(parked(current), it.name)) }
        parked(n).listFiles()!!.forEach { it.renameTo(File(app.dataDir, it.name)) }
        val editor = prefs.edit().clear()
        saved[n]?.forEach { (key, value) -> if (value is Long) editor.putLong(key, value) else editor.putString(key, value as String?) }
        editor.commit()
        running[app] = n
    }
}

/**
 * A UI test class's set-up, held in one static field marked both `@ClassRule` and `@Rule`: for the class it starts the
 * API stand-in (and points the app at it before any application starts) and stops it at the end; for each test it
 * stops the app's container afterwards ([DiagApp.stop]).
 */
class AppRule : TestRule {
    lateinit var server: ApiServer

    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            if (description.isTest) {
                DiagApp.startProviders()
                try { base.evaluate() } finally { DiagApp.stop() }
            } else {
                server = DiagApp.startServer()
                try { base.evaluate() } finally { server.stop() }
            }
        }
    }

    /** Starts MainActivity and runs the main looper past the start page's timer: the composed screen. */
    fun open(): ComposeHostView = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600)) }

    /** Starts MainActivity signed in as [phone] and makes a timeline titled [title] on 新建时间线 as home's button opens it. */
    fun withTimeline(phone: String, title: String): Pair<ComposeHostView, AppContainer> {
        val host = ComposeHostView.find(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)
        val app = DiagApp.signIn(server, phone)
        DiagApp.idleUntil { host.printTree().contains("人生总览") }
        CommandRunner(DiagApp.controller(host), 13).provideValue()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(host.type("标题", title) && host.click("保存"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return host to app
    }
}
