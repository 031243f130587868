package app.ui

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.quiz2.Activation
import app.quiz2.TestServer
import ir.ixrilix.app.launchApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// the activation screen's phone dialog asks the stand-in server for a code; the server grants
// no licence, so the reply (inactive, no code asked) leaves the dialog at the number, with no code
// entry and no licence.
@RunWith(RobolectricTestRunner::class)
class PhoneVerificationTest {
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

    // The stored phone is static state that the other activation tests must not see.
    @After
    fun forgetPhone() = Activation.clearActivation(clearPhone = true)

    @Test
    fun codeRequestReachesTheServerAndIsRefused() {
        launchApp()
        rule.onNode(hasText("فعال‌سازی", substring = true)).performClick()
        rule.tap("📱 ورود با شماره موبایل")
        rule.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextReplacement("۰۹۱۲۳۴۵۶۷۸۹")
        rule.tap("ارسال کد")
        rule.waitUntil(8000) {
            ShadowLooper.idleMainLooper()
            TestServer.server.received("/api/register/").isNotEmpty() && rule.exists("ارسال کد")
        }
        assertTrue(TestServer.server.received("/api/register/").last().contains("\"phone\":\"09123456789\""))
        assertEquals("09123456789", Activation.getPhone())
        assertFalse(rule.exists("کد ۶ رقمی"))
        assertFalse(rule.exists("ارتباط با سرور برقرار نشد"))
        assertFalse(Activation.isActivated())
    }
}
