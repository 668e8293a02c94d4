/*
 * Tests that rows and settings survive on the SQLite file the Robolectric application provides.
 * open() builds a new driver over TimelineDatabase's schema, store() wraps a driver in a
 * LocalStore with that driver's generated queries, and settings() builds a SettingsRepositoryImpl
 * on a store. The reopening tests depend on a second open() reaching the same database file as the
 * first, so data written and closed through one driver can be read through another.
 */
package wiki.zyue.timeline.client.data.db

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CachedDatabase
import unnamed.DarkMode
import unnamed.DatabaseOpenHelper
import unnamed.DateUnit
import unnamed.LocalStore
import unnamed.SchemaCallback
import unnamed.ScopeView
import unnamed.Transform
import unnamed.ValueProvider
import wiki.zyue.timeline.client.data.repo.SettingsRepositoryImpl
import wiki.zyue.timeline.shared.api.sync.EntityType
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Moment
import wiki.zyue.timeline.shared.model.Timeline
import wiki.zyue.timeline.shared.model.UserSettings

/** The database on a real SQLite file, the local store over it and the settings on the store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalStorageTest {
    /**
     * Every call makes a new driver over the same application context and schema callback; callers
     * close it themselves, as the first test does before reopening.
     */
    fun open(): CachedDatabase =
        CachedDatabase(DatabaseOpenHelper(RuntimeEnvironment.getApplication(), SchemaCallback(TimelineDatabase.COMPANION.schema)), null, 20)

    /**
     * The queries object is built on the same driver as the store, so typed get/put calls and raw
     * queries() calls share one connection.
     */
    fun store(driver: CachedDatabase) = LocalStore(driver, TimelineDatabase.COMPANION.invoke(driver))

    /**
     * The user id provider always returns "u-1", which the settings tests expect back as the id.
     * The Unconfined scope runs launched work on the calling thread until it first suspends.
     */
    fun settings(local: LocalStore) =
        SettingsRepositoryImpl(local, LocalStore(local, null, null, 17), ValueProvider { "u-1" },
            ScopeView.of(CoroutineScope(Dispatchers.Unconfined)) as unnamed.CoroutineScope)

    @Test
    fun timelineWithMomentReadsBackAfterReopening() {
        // One date is used for both entities; the moment's second argument "t-1" ties it to the
        // timeline that countLiveMoments counts.
        val day = FuzzyDate(2024, 5, 1, DateUnit.DAY, false, 0)
        val timeline = Timeline("t-1", "旅行", null, null, day, null, null, null, 0, false, false, 0, 1L, 1L, 0xFEC)
        val moment = Moment("m-1", "t-1", null, day, "出发", null, null, false, false, null, 0, 1L, 1L, 0x7E0)
        // Both writes go through separate LocalStore wrappers over one driver, which is then
        // closed, so the reads below can only succeed from what reached the file.
        val driver = open()
        store(driver).put(EntityType.TIMELINE, timeline)
        store(driver).put(EntityType.MOMENT, moment)
        driver.close()

        val reopened = open()
        val again = store(reopened)
        // Whole-object equality checks that every Timeline field makes the round trip, not only
        // the id.
        assertEquals(timeline, again.get<Timeline>(EntityType.TIMELINE, "t-1"))
        assertEquals(1L, again.queries().countLiveMoments("t-1").executeAsOne())
        assertEquals(listOf(moment), again.getAll<Moment>(EntityType.MOMENT))
    }

    @Test
    fun changedSettingIsEmittedAndReadBackByANewStore() = runBlocking {
        val driver = open()
        val repository = settings(store(driver))
        // Starting on Unconfined makes the collector subscribe before updateSettings runs, so it
        // cannot miss the DARK value; the 5-second timeout turns a missing emission into a failure
        // instead of a hang.
        val dark = async(Dispatchers.Unconfined) {
            withTimeout(5_000) { repository.userSettings.state.first { (it as UserSettings).darkMode == DarkMode.DARK } }
        }
        repository.updateSettings(Transform<UserSettings, UserSettings> {
            UserSettings.copy(it, null, null, DarkMode.DARK, 0, 0, null, null, null, null, null, false, null, null, 0L, 16379)
        })
        // The id surviving the copy shows the transform changed the dark mode without losing the
        // user.
        assertEquals("u-1", (dark.await() as UserSettings).id)
        // A fresh driver, store and repository read DARK, so the change reached the database and
        // was not only held in memory.
        assertEquals(DarkMode.DARK, settings(store(open())).currentSettings().darkMode)
    }

    @Test
    fun emptyDatabaseGivesEmptyResults() {
        val empty = store(open())
        assertTrue(empty.getAll<Timeline>(EntityType.TIMELINE).isEmpty())
        assertNull(empty.get<Timeline>(EntityType.TIMELINE, "t-1"))
        assertEquals(0L, empty.queries().countLiveMoments("t-1").executeAsOne())
        // An unknown key reads as null rather than throwing.
        assertNull(empty.getString("ui.recent_searches"))
        // With no stored row, currentSettings falls back to a UserSettings carrying the provider's
        // id.
        assertEquals(UserSettings("u-1", 0L), settings(empty).currentSettings())
    }
}
