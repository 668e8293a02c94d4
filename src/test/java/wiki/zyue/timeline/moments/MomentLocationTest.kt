package wiki.zyue.timeline.moments

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ComposeHostView
import unnamed.MomentItem
import unnamed.TimelineIdEvent
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp

/** Issue 11's location on P10 (用当前位置, through the first commit's provider lookup), marked on P12; and the permission denied for good. */
@RunWith(RobolectricTestRunner::class)
class MomentLocationTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Signed in, a timeline made, and its moment form open. */
    private fun openForm(phone: String): Triple<ComposeHostView, unnamed.AppContainer, String> {
        val (host, app) = rule.withTimeline(phone, "考研之路")
        val timelineId = (app.entryRepository.getUserFlow().value as List<*>).map { (it as unnamed.TimelineSummary).timeline }.single().id
        DiagApp.controller(host).operationQueue.navigate(TimelineIdEvent(timelineId))
        idle()
        assertTrue(host.printTree(), host.click("记录时刻"))
        idle()
        return Triple(host, app, timelineId)
    }

    @Test
    fun currentLocationIsMarkedOnTheMoment() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = context.getSystemService(LocationManager::class.java)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.2741; longitude = 120.1551; accuracy = 5f; time = System.currentTimeMillis() }
        shadowOf(manager).simulateLocation(fix)
        val (host, app, timelineId) = openForm("13800138071")
        // A moment needs a title: 保存 does nothing before one is typed.
        assertFalse(host.printTree(), host.click("保存"))
        assertTrue(host.type("标题", "报名"))
        assertTrue(host.printTree(), host.click("用当前位置"))
        shadowOf(manager).simulateLocation(fix)
        DiagApp.idleUntil { host.printTree().contains("已标记位置") }
        assertTrue(host.printTree(), host.printTree().contains("30.2741, 120.1551"))
        assertTrue(host.click("保存"))
        idle()
        val moment = (app.entryRepository.getMomentsFlow(timelineId).value as List<*>).map { (it as MomentItem).moment }.single()
        assertEquals(30.2741, moment.location.latitude, 1e-6)
        assertTrue(host.printTree(), host.click("报名"))
        DiagApp.idleUntil { host.printTree().contains("已标记位置") }
        assertTrue(host.printTree(), host.printTree().contains("已标记位置") && host.printTree().contains("30.2741, 120.1551"))
        // With the permission taken back, 用当前位置 only asks for it again: the place marked before stays.
        shadowOf(context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(host.click("编辑"))
        idle()
        assertTrue(host.printTree(), host.click("用当前位置"))
        idle()
        assertTrue(host.printTree(), host.printTree().contains("30.2741, 120.1551"))
        // Asked again, the permission is denied for good: the page tells so, and 保存 still keeps the place.
        assertTrue(host.click("用当前位置"))
        DiagApp.idleUntil { host.printTree().contains("定位权限被永久拒绝") }
        assertTrue(host.printTree(), host.printTree().contains("定位权限被永久拒绝"))
        assertTrue(host.printTree(), host.click("保存"))
        idle()
        val kept = (app.entryRepository.getMomentsFlow(timelineId).value as List<*>).map { (it as MomentItem).moment }.single()
        assertEquals(30.2741, kept.location.latitude, 1e-6)
    }

    // The system grants a permission only where the manifest declares it (from Android 12 it ignores a fine-location
    // request without coarse declared): each one 用当前位置 asks for is declared.
    @Test
    fun theLocationPermissionsAskedForAreDeclared() {
        val context = RuntimeEnvironment.getApplication()
        val (host, _, _) = openForm("13801035001")
        assertTrue(host.click("用当前位置"))
        idle()
        val asked = shadowOf(unnamed.CallbackRegistry.currentActivityRef!!.get() as Activity).lastRequestedPermission.requestedPermissions.toList()
        val declared = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.toList()
        assertTrue(asked.toString(), asked.isNotEmpty() && declared.containsAll(asked))
    }
}
