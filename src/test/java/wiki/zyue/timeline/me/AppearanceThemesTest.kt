package wiki.zyue.timeline.me

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CommandRunner
import unnamed.ComposeHostView
import unnamed.FontId
import unnamed.RemoteTheme
import unnamed.SignedOut
import unnamed.ThemePackResult
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp

/** 外观 (P25): a theme the stand-in serves (ThemeRepository) is chosen, kept in the settings and composed; a title font too; the theme and dark mode also on the account's other phone. */
@RunWith(RobolectricTestRunner::class)
class AppearanceThemesTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    @Test
    fun aServedThemeAndAFontAreChosen() {
        val app = DiagApp.signIn(rule.server, "13800138051")
        val host = rule.open()
        openAppearance(host)
        DiagApp.idleUntil { host.printTree().contains("[纸白]") }
        assertTrue(host.printTree(), host.click("纸白"))
        assertTrue(host.click("霞鹜文楷"))
        DiagApp.idleUntil { host.printTree().contains("[✓ 霞鹜文楷]") }
        assertTrue(host.printTree(), host.printTree().contains("[✓ 纸白]") && host.printTree().contains("[✓ 霞鹜文楷]"))
        assertEquals("paper", AppearanceDarkTest.theme(host.root).spec.id)
        assertEquals("paper", app.settingsRepository.currentSettings().themeId)
        assertEquals(FontId.LXGW_WENKAI, app.settingsRepository.currentSettings().titleFont)
        DiagApp.idleUntil { AppearanceDarkTest.theme(host.root).typography.titleFontFamily.toString() == "lxgw_wenkai" }
        assertEquals("lxgw_wenkai", AppearanceDarkTest.theme(host.root).typography.titleFontFamily.toString())
        // The theme and dark mode go with the account: signed in on another phone, that app takes them on once they sync.
        assertTrue(host.click("靛蓝") && host.click("深色"))
        DiagApp.idleUntil { rule.server.rows("13800138051", "USER_SETTINGS").toString().let { "themeId=indigo" in it && "darkMode=DARK" in it } }
        val other = DiagApp.install(2).let { rule.open() }
        DiagApp.signInOnPage(other, rule.server, "13800138051")
        DiagApp.idleUntil { AppearanceDarkTest.theme(other.root).let { it.spec.id == "indigo" && it.colors.isDark } }
        assertEquals("indigo", AppearanceDarkTest.theme(other.root).spec.id)
        assertTrue(AppearanceDarkTest.theme(other.root).colors.isDark)
    }

    // A served pack chosen on 外观 is still the account's look here after another account used this phone: the packs'
    // cache is this install's, not the last account's data.
    @Test
    fun aServedThemeIsKeptAcrossAnotherAccountsSignIn() {
        val app = DiagApp.signIn(rule.server, "13801112784")
        val host = rule.open()
        openAppearance(host)
        DiagApp.idleUntil { host.printTree().contains("[纸白]") }
        assertTrue(host.printTree(), host.click("纸白"))
        DiagApp.idleUntil { "themeId=paper" in rule.server.rows("13801112784", "USER_SETTINGS").toString() }
        for (phone in listOf("13801112785", "13801112784")) {
            DiagApp.idleUntil { runBlocking { app.sessionRepository.signOut(false) } is SignedOut }
            DiagApp.signIn(rule.server, phone)
        }
        DiagApp.idleUntil { app.settingsRepository.currentSettings().themeId == "paper" }
        val again = rule.open()
        DiagApp.idle()
        assertEquals("paper", AppearanceDarkTest.theme(again.root).spec.id)
    }

    // A served pack the back office takes offline stays the look of the phone that chose it: the server lists it as offline.
    @Test
    fun aChosenPackTakenOfflineIsKept() {
        rule.server.extraThemes.add(apiserver.ApiServer.theme("sea", "海盐", 2, "#EEF2F6", "#FFFFFF", "#E2E8EF", "#1F2933", "#5F6B78", "#255A91", "#8FB8E8"))
        try {
            val app = DiagApp.signIn(rule.server, "13800240022")
            val host = rule.open()
            openAppearance(host)
            DiagApp.idleUntil { host.printTree().contains("[海盐]") }
            assertTrue(host.printTree(), host.click("海盐"))
            DiagApp.idleUntil { host.printTree().contains("[✓ 海盐]") }
            rule.server.extraThemes.clear()
            // 外观 opened again fetches the packs again.
            val again = rule.open()
            openAppearance(again)
            DiagApp.idleUntil { (app.themeRepository.fallbackValue.value as ThemePackResult).themes.none { (it as RemoteTheme).spec.id == "sea" && !it.offline } }
            DiagApp.idle()
            assertTrue((app.themeRepository.fallbackValue.value as ThemePackResult).themes.any { (it as RemoteTheme).spec.id == "sea" && it.offline })
            assertTrue(again.printTree(), again.printTree().contains("[✓ 海盐]"))
            assertEquals("sea", AppearanceDarkTest.theme(again.root).spec.id)
        } finally {
            rule.server.extraThemes.clear()
        }
    }

    // A preview pack the back office tries out goes to admins alone, as the first commit's demo hides it from others.
    @Test
    fun aPreviewPackIsNotOfferedToAnOrdinaryAccount() {
        val dawn = apiserver.ApiServer.theme("dawn", "晨光", 2, "#EEF2F6", "#FFFFFF", "#E2E8EF", "#1F2933", "#5F6B78", "#255A91", "#8FB8E8")
        dawn["preview"] = true
        val shown = appearanceServing(dawn, "13801120000")
        assertTrue(shown, !shown.contains("晨光"))
    }

    @Test
    fun aDroppedServedThemeIsCounted() {
        // A pack whose text can't be read on its background: the app drops it, and 外观 says how many it dropped.
        val shown = appearanceServing(apiserver.ApiServer.theme("glare", "刺眼", 2, "#FFFFFF", "#FFFFFF", "#FFFFFF", "#FEFEFE", "#FEFEFE", "#FEFEFE", "#FEFEFE"), "13800138053")
        assertTrue(shown, shown.contains("（已丢弃 1 个不合格的主题包）") && !shown.contains("刺眼"))
    }

    // A pack with its own chart palette (the categories' colours, the six 外观's check asks for) is offered, not dropped.
    @Test
    fun aServedThemeWithAChartPaletteIsOffered() {
        val dusk = apiserver.ApiServer.theme("dusk", "暮色", 2, "#EEF2F6", "#FFFFFF", "#E2E8EF", "#1F2933", "#5F6B78", "#255A91", "#8FB8E8")
        @Suppress("UNCHECKED_CAST")
        ((dusk["spec"] as Map<String, Any?>)["light"] as MutableMap<String, Any?>)["chart"] =
            listOf("#1D7A68", "#3B6FC4", "#C98A14", "#C2477A", "#7A5BC7", "#9AA9A4")
        val shown = appearanceServing(dusk, "13801118620")
        assertTrue(shown, shown.contains("[暮色]") && !shown.contains("已丢弃"))
    }

    // The theme's timeline colours are its ten (外观's check: 时间线色需要 10 个), not its eight phase colours: the new
    // timeline form (P06) offers all ten under 主题色.
    @Test
    fun theTimelineFormOffersTheThemesTenTimelineColours() {
        DiagApp.signIn(rule.server, "13801119200")
        val host = rule.open()
        CommandRunner(DiagApp.controller(host), 14).provideValue()
        DiagApp.idle()
        val tree = host.printTree()
        val swatches = tree.substringAfter("\"主题色\"").substringBefore("\"封面").lines().count { it.trim() == "[]" }
        assertEquals(tree, 10, swatches)
    }

    /** 我的 → 外观 on the opened screen. */
    /** 外观 as a new account (phone) sees it while the server serves pack beside its own; what it shows once its packs are in. */
    private fun appearanceServing(pack: Map<String, Any>, phone: String): String {
        rule.server.extraThemes.add(pack)
        try {
            DiagApp.signIn(rule.server, phone)
            val host = rule.open()
            openAppearance(host)
            DiagApp.idleUntil { host.printTree().contains("[纸白]") }
            return host.printTree()
        } finally {
            rule.server.extraThemes.clear()
        }
    }

    private fun openAppearance(host: ComposeHostView) {
        assertTrue(host.printTree(), host.click("我的"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.printTree(), host.click("外观"))
    }

}
