/*
 * Tests the container's ApiKeyRepository against the test server's /api-keys endpoints. Each test
 * signs in its own phone number, usually made a member by redeeming a code it registers, then
 * calls createKey, revokeKey and refresh and checks keysState, itemsState and allowedState. The
 * refused helper turns an expected ApiHttpException into a value, so its status and error fields
 * can be asserted. Server switches (openApiEnabled, failPath) are put back in finally blocks or
 * the @After hook.
 */
package wiki.zyue.timeline.apikeys

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccessLevel
import unnamed.ApiHttpException
import unnamed.AppContainer
import wiki.zyue.timeline.client.data.repo.ApiKeyRepository
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.support.SupportApp

/** API keys (issue 16, P27-P29): the container's ApiKeyRepository against the stand-in's /api-keys. */
@RunWith(RobolectricTestRunner::class)
class ApiKeysTest {
    companion object {
        /**
         * One AppRule instance is both the class rule and the test rule, so every test uses a
         * phone number and redeem code of its own.
         */
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    @After
    fun stopGraph() {
        // Runs after every test, so open access that openAccessClosedByTheServer turns off is back
        // on even if an assertion failed first.
        rule.server.openApiEnabled = true
    }

    /** A member, made so by a redeem code this test registers on the stand-in. */
    private suspend fun member(phone: String, code: String): AppContainer {
        val container = SupportApp.signIn(rule.server, phone)
        rule.server.registerRedeemCode(code, 30, "STANDARD", "MONTHLY")
        // Without this redeem the account stays free, and createKey is refused with 403 as in
        // freeAccountIsRefused.
        container.mediaRepository.redeem(code)
        return container
    }

    /**
     * If block finishes, the AssertionError fails the test; it is not an ApiHttpException, so this
     * catch never swallows it.
     */
    private suspend fun refused(block: suspend () -> Unit): ApiHttpException =
        try {
            block()
            throw AssertionError("not refused")
        } catch (e: ApiHttpException) {
            e
        }

    @Test
    fun memberCreatesListsAndRevokesAKey() = runBlocking {
        val keys = member("13800000161", "AKEYAAAAAAAA").apiKeyRepository
        val created = keys.createKey("Claude", AccessLevel.READ_WRITE, emptyList(), false, null)
        // The secret comes back once, whole; the key keeps only its prefix.
        assertTrue(created.secret, created.secret.startsWith("tl_live_") && created.secret.length > 12)
        // With "tl_live_" taking 8 characters, the prefix is that plus the secret's next 4.
        assertEquals(created.secret.take(12), created.key.prefix)
        assertEquals(AccessLevel.READ_WRITE, created.key.permission)
        assertEquals(listOf("Claude"), keys.keysState.value)
        keys.revokeKey(created.key.id)
        // The revoked key is still listed by name.
        assertEquals(listOf("Claude"), keys.keysState.value)
        // A refresh that fails (the server down) keeps the list it had.
        rule.server.failPath("/api-keys", 503)
        try {
            keys.refresh()
            assertEquals(listOf("Claude"), keys.keysState.value)
            assertEquals(1, keys.itemsState.value.size)
        } finally {
            rule.server.failPath("/api-keys", 0)
        }
        // The list the refresh stored (CachedApiKeys) is what a new repository starts from.
        val container = SupportApp.container()
        assertEquals(listOf("Claude"), ApiKeyRepository(container.apiClient, container.localStore).keysState.value)
        // Signing out drops the account's keys from P27's list.
        container.sessionRepository.signOut(true)
        // Sign-out empties both lists on the repository already in use, not only on a new one.
        assertEquals(listOf(emptyList<Any>(), emptyList<Any>()), listOf(keys.keysState.value, keys.itemsState.value))
    }

    @Test
    fun freeAccountIsRefused() = runBlocking {
        val keys = SupportApp.signIn(rule.server, "13800000162").apiKeyRepository
        keys.refresh()
        assertEquals(emptyList<String>(), keys.keysState.value)
        val e = refused { keys.createKey("Claude", AccessLevel.READ_ONLY, emptyList(), false, null) }
        assertEquals(403, e.status)
        assertEquals("MEMBERSHIP_REQUIRED", e.errorCode)
    }

    @Test
    fun sixthKeyHitsTheLimitAndRevokingFreesASlot() = runBlocking {
        val keys = member("13800000163", "AKEYBBBBBBBB").apiKeyRepository
        val first = keys.createKey("k1", AccessLevel.READ_ONLY, emptyList(), false, null)
        // k1 to k5 make five keys, the limit the sixth create hits.
        for (n in 2..5) keys.createKey("k$n", AccessLevel.READ_ONLY, emptyList(), false, null)
        val e = refused { keys.createKey("k6", AccessLevel.READ_ONLY, emptyList(), false, null) }
        assertEquals(409, e.status)
        assertEquals("已达 5 个上限", e.errorMessage)
        keys.revokeKey(first.key.id)
        // With k1 revoked only four keys count, so k6 is accepted, while k1's name still stays in
        // the list.
        keys.createKey("k6", AccessLevel.READ_ONLY, emptyList(), false, null)
        assertEquals(listOf("k1", "k2", "k3", "k4", "k5", "k6"), keys.keysState.value)
    }

    @Test
    fun openAccessClosedByTheServer() = runBlocking {
        val keys = member("13800000164", "AKEYCCCCCCCC").apiKeyRepository
        // A fresh member's repository already reports access allowed, before any refresh.
        assertTrue(keys.allowedState.value)
        rule.server.openApiEnabled = false
        // allowedState only turns false once refresh reads the server's changed setting.
        keys.refresh()
        assertFalse(keys.allowedState.value)
        assertEquals("OPEN_API_DISABLED", refused { keys.createKey("Claude", AccessLevel.READ_ONLY, emptyList(), false, null) }.errorCode)
    }
}
