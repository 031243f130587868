package app.billing

import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import app.quiz2.Activation
import app.quiz2.PlanInfo
import app.quiz2.PurchaseTask
import app.quiz2.TestServer
import app.ui.PaywallEffect
import ir.cafebazaar.poolakey.entity.PurchaseInfo
import ir.cafebazaar.poolakey.entity.PurchaseState
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** "Buy with Bazaar", the restore on the paywall and the consume step, on the billing and server stand-ins. */
@RunWith(RobolectricTestRunner::class)
class BillingJobsTest {
    private val plan = PlanInfo("annual_12m", "annual", "", 365, 3, 99000, 119000, "fekr_12m_license", "")
    private lateinit var activity: ComponentActivity

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = TestServer.start()

        @JvmStatic
        @AfterClass
        fun stopServer() = TestServer.stop()
    }

    @Before
    fun setUp() {
        TestPurchaseSource.reset()
        // An app launched by an earlier test leaves its device scan's verdict behind.
        Activation.sandboxDetected.value = false
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    /** Runs the main looper until [done] holds (server replies come from a background thread). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
    }

    private fun buy(): Pair<androidx.compose.runtime.MutableState<Boolean>, androidx.compose.runtime.MutableState<String?>> {
        val submitting = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        PurchaseTask(submitting, activity, plan, error, mutableStateOf("09123456789")).invoke()
        assertTrue(submitting.value)
        waitFor { !submitting.value }
        return submitting to error
    }

    @Test
    fun buyWithBazaarEndsNotBought() {
        val (submitting, error) = buy()
        assertFalse(submitting.value)
        assertTrue(error.value!!.startsWith("\u062e\u0637\u0627 \u062f\u0631 \u062e\u0631\u06cc\u062f"))
        assertFalse(Activation.isActivated())
        assertTrue(TestPurchaseSource.consumed.isEmpty())
    }

    @Test
    fun restoreOnPaywallFindsNothing() {
        val plans = mutableStateOf<Any?>(emptyList<PlanInfo>())
        val status = mutableStateOf("")
        runBlocking { PaywallEffect(activity, plans, mutableStateOf(""), status, 0).invoke(this) }
        waitFor { (plans.value as List<*>).isNotEmpty() }
        assertTrue((plans.value as List<*>).isNotEmpty())
        assertEquals("", status.value)
        assertFalse(Activation.isActivated())
    }

    @Test
    fun paidPurchaseIsRefusedByTheServerAndConsumedOnlyWhenAsked() {
        TestPurchaseSource.paid = true
        val (_, error) = buy()
        // bought in Bazaar, then the server's purchase check refuses: no licence, nothing consumed
        waitFor { error.value != null }
        assertTrue(error.value!!.startsWith("\u062a\u0623\u06cc\u06cc\u062f \u062e\u0631\u06cc\u062f \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f"))
        assertFalse(Activation.isActivated())
        assertTrue(TestPurchaseSource.consumed.isEmpty())
        assertEquals(1, TestPurchaseSource.owned.size)

        // the restore finds the paid purchase, sends it with its payload's phone, and is refused too
        Activation.phone.value = null
        runBlocking { PaywallEffect(activity, mutableStateOf<Any?>(emptyList<PlanInfo>()), mutableStateOf(""), mutableStateOf(""), 0).invoke(this) }
        waitFor { Activation.getPhone() != null }
        assertEquals("09123456789", Activation.getPhone())
        assertFalse(Activation.isActivated())

        // the consume step: once for an owned purchase, a second time finds nothing
        val results = mutableListOf<Boolean>()
        val owned = TestPurchaseSource.owned.first()
        PurchaseFlow.startPurchase(activity, owned) { results += it }
        waitFor { results.size == 1 }
        PurchaseFlow.startPurchase(activity, PurchaseInfo(owned.productId, owned.purchaseToken, "", PurchaseState.PURCHASED)) { results += it }
        waitFor { results.size == 2 }
        assertEquals(listOf(true, false), results)
    }
}
