/*
 * Drives ApiClient's requests against the local test server, which TestServer starts once per
 * class. The tests cover refused licence checks, a support ticket and a progress sync that the
 * server records, and failed or unparsable replies coming back as null or empty. Callbacks posted
 * to the main looper only run when idle() is called, while CallbackRunnable.run() hands a finished
 * request's result to its callback on the test thread. withoutServer stops the server for one
 * block so that the same calls can be seen with no reply.
 */
package app.quiz2

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.nio.file.Files
import java.nio.file.Paths
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The app's server jobs through ApiClient and its callers, against the stand-in in stubs/.
@RunWith(RobolectricTestRunner::class)
class ServerJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = TestServer.start()

        @JvmStatic
        @AfterClass
        fun stopServer() = TestServer.stop()
    }

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Runs every task queued on the main looper, so callbacks posted there have run before the
     * assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun startUpLicenceRecheckIsRefused() {
        val verdicts = mutableListOf<Boolean>()
        ApiClient.requestSessionCheck(context, "session", { verdicts += it })
        ApiClient.requestPhoneCheck("09120000000", context, { verdicts += it })
        idle()
        // Both checks answer false, one verdict per request, in call order.
        assertEquals(listOf(false, false), verdicts)
        // Without a server there is no verdict, so nothing is reset.
        TestServer.withoutServer { ApiClient.requestSessionCheck(context, "session", { verdicts += it }) }
        // idle() runs again here, so a callback posted without a server would still have been
        // counted.
        idle()
        assertEquals(2, verdicts.size)
    }

    @Test
    fun phoneVerificationIsRefusedWithTheServersMessage() {
        var status: LicenseStatus? = null
        var message: String? = null
        // The lambda keeps both the status and the server's message for the assertions below.
        ApiClient.checkPhone("09120000000", context, { s: LicenseStatus?, m: String? -> status = s; message = m })
        idle()
        assertEquals(false, status!!.active)
        assertEquals("This licence server grants no licence.", message)
    }

    @Test
    fun organisationCodeIsRefused() {
        var status: LicenseStatus? = null
        val body = JSONObject().put("phone", "09120000000").put("code", "AB12").put("device_id", ApiClient.getDeviceId(context))
        // requestJsonSafe has already run by the time run() hands its result to the callback on
        // this thread, so status is set without idle().
        CallbackRunnable(ApiClient.requestJsonSafe("POST", "/api/v1/org/redeem/", body, true), 0,
            { s: LicenseStatus?, _: String? -> status = s }).run()
        assertEquals(false, status!!.active)
    }

    @Test
    fun supportTicketIsSentAndKept() {
        var result: OperationResult? = null
        val ticket = JSONObject().put("phone", "09120000000").put("name", "Sara").put("category", "bug").put("message", "It stops")
        // received lists the bodies the server got on this path, and last() is the ticket just
        // sent.
        CallbackRunnable(ApiClient.requestJson("POST", "/api/support/ticket/", ticket), 8, { r: OperationResult -> result = r }).run()
        assertTrue(result!!.ok)
        assertTrue(TestServer.server.received("/api/support/ticket/").last().contains("It stops"))
    }

    @Test
    fun progressSyncIsSentAndKept() {
        initFreshStore(context)
        var result: OperationResult? = null
        // The token is passed with spaces around it and arrives as "family-code", so the payload
        // builder trims it.
        CallbackRunnable(ApiClient.requestJson("POST", "/api/sync/", ApiClient.buildSyncPayload(" family-code ")), 6,
            { r: OperationResult -> result = r }).run()
        assertTrue(result!!.ok)
        val kept = JSONObject(TestServer.server.received("/api/sync/").last())
        assertEquals("family-code", kept.getString("token"))
        // One children entry is sent for each stored profile.
        assertEquals(ProgressStore.profiles().size, kept.getJSONArray("children").length())
    }

    @Test
    fun refusalsFailuresAndMalformedRepliesComeBackAsNothing() {
        // The content download ends at the refusal; so does a purchase (403).
        assertEquals("", ApiClient.fetchContent("session", "device"))
        // Starts non-null so that a null afterwards shows the callback ran and passed null.
        var purchase: LicenseStatus? = LicenseStatus(true, null, 0, 0, 0, null, null, null, false)
        ApiClient.submitPurchase(context, "09120000000", "license_12m", "token") { purchase = it }
        // Polls up to 100 times at 20 ms each, about two seconds, running the main looper every
        // time, and stops as soon as the callback has set null.
        for (i in 0 until 100) { Thread.sleep(20); idle(); if (purchase == null) break }
        assertNull(purchase)
        // No server: no JSON, and a log entry's outcome is unknown (kept for a retry).
        TestServer.withoutServer {
            assertNull(ApiClient.requestJson("GET", "/api/v1/plans/", null))
            // A null result here means the outcome is unknown, so the entry stays for a retry.
            assertNull(ApiClient.logCognitiveAnswer(Entry("x", "memory", true, 1L, "8-13")))
        }
        // A reply that is not JSON gives null.
        val bad = Files.createTempFile("plans", ".json")
        Files.write(bad, "plans: none".toByteArray())
        // Restarts the server on this file, so the plans reply is text that does not parse as
        // JSON.
        TestServer.restart(bad)
        try {
            assertNull(ApiClient.requestJson("GET", "/api/v1/plans/", null))
        } finally {
            // finally puts the usual plans file back even if the assertion fails, so later tests
            // in the class get the normal reply.
            TestServer.restart(Paths.get("stubs/plans.json"))
        }
    }
}
