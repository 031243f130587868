package app.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.quiz2.Activation
import app.quiz2.TestServer
import ir.ixrilix.app.launchApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

// the activation route from home: the server's plans, "buy from Bazaar" ending
// unpaid, web payment and its return link, the invite card, the organisation code and the support
// ticket reaching the stand-in server, which grants no licence, and the support e-mail.
@RunWith(RobolectricTestRunner::class)
class ActivationRouteTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = TestServer.start()

        @JvmStatic
        @AfterClass
        fun stopServer() = TestServer.stop()
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var activity: ComponentActivity

    private fun findWebView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findWebView(v.getChildAt(it)) }
        else -> null
    }

    private fun openPaywall() {
        activity = launchApp().get()
        rule.onNode(hasText("فعال‌سازی", substring = true)).performClick()
        rule.waitUntil(5000) { rule.onAllNodes(hasText("اشتراک یک‌ساله خانواده", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    // Server and billing replies come from other threads through the main looper.
    private fun waitForText(text: String) =
        rule.waitUntil(8000) { ShadowLooper.idleMainLooper(); rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun paywallShowsServerPlansAndWebPaymentCarriesTheCodes() {
        openPaywall()
        rule.onNodeWithText("اشتراک شش‌ماهه", substring = true).assertExists()
        rule.onNode(hasText("شماره موبایل")).performScrollTo().performTextInput("09123456789")
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)).performScrollTo().performClick()

        // the device scan takes Robolectric for an emulator, so "buy from Bazaar" is refused
        // before billing (the unpaid answer past it: BillingJobsTest)
        rule.onNodeWithText("🛒 خرید از کافه\u200cبازار").performScrollTo().performClick()
        waitForText("در حالت شبیه\u200cساز")
        assertFalse(Activation.isActivated())

        // web payment opens the gateway page with the coupon; a blank referral code stays
        // empty in its address (not "null"). Back returns to the plans.
        rule.onNode(hasText("کد تخفیف (اختیاری)")).performScrollTo().performTextInput("OFF10")
        rule.onNodeWithText("💳 پرداخت آنلاین").performScrollTo().performClick()
        rule.waitForIdle()
        val blank = shadowOf(findWebView(activity.window.decorView)!!).lastLoadedUrl
        assertTrue(blank, blank.contains("/pay/?phone=09123456789") && blank.contains("coupon=OFF10") && !blank.contains("null"))
        rule.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }

        // the referral code goes with the payment.
        rule.onNode(hasText("شماره موبایل")).performScrollTo().performTextInput("09123456789")
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)).performScrollTo().performClick()
        rule.onNode(hasText("کد معرف (اختیاری)")).performScrollTo().performTextInput("FRIEND1")
        rule.onNodeWithText("💳 پرداخت آنلاین").performScrollTo().performClick()
        rule.waitForIdle()
        val web = findWebView(activity.window.decorView)!!
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.contains("/pay/?phone=09123456789") && url.contains("ref=FRIEND1"))

        // the gateway's return link (not http) closes the page and goes home, with no licence
        val back = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("ixrilix://payment/return?status=ok")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        rule.runOnUiThread { assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, back)) }
        rule.waitForIdle()
        assertNull(findWebView(activity.window.decorView))
        assertFalse(Activation.isActivated())
        // back from there does not lead to the payment page again
        rule.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        assertNull(findWebView(activity.window.decorView))
    }

    @Test
    fun organisationCodeAndSupportTicketReachTheServer() {
        openPaywall()
        // the invite card shows the user's own referral code from the server
        Activation.personalReferralCode.value = "MYCODE7"
        try { waitForText("MYCODE7") } finally { Activation.personalReferralCode.value = null }
        rule.onNode(hasText("شماره موبایل")).performScrollTo().performTextInput("09123456789")
        rule.onNode(hasText("کد فعال‌سازی")).performScrollTo().performTextInput(" ab12cd ")
        rule.onNodeWithText("🎟️ فعال\u200cسازی با کد سازمانی").performScrollTo().performClick()
        waitForText("This licence server grants no licence.")
        assertFalse(Activation.isActivated())
        assertTrue(TestServer.server.received("/api/v1/org/redeem/").last().contains("\"code\":\"AB12CD\""))

        rule.onNode(hasText("شماره تماس")).performScrollTo().performTextInput("09123456789")
        rule.onNode(hasText("توضیحات")).performScrollTo().performTextInput("It stops")
        rule.onNodeWithText("ثبت درخواست").performScrollTo().performClick()
        rule.waitUntil(8000) { TestServer.server.received("/api/support/ticket/").isNotEmpty() }
        assertTrue(TestServer.server.received("/api/support/ticket/").last().contains("It stops"))

        // "report a problem" opens the mail app at the support address
        rule.onNodeWithText("✉️ گزارش مشکل با ایمیل").performScrollTo().performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@helpdesk.example", mail.dataString)
    }
}
