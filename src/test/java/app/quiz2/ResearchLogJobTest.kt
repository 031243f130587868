package app.quiz2

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.ui.BoardScreen
import app.ui.tap
import ir.ixrilix.app.launchApp
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// an answer of the adaptive test (drawn as its route talents/cat joins it, the route being
// behind the licence) is queued; the flush uploads it with research consent, keeps it queued while
// the server is down, and drops the queue unsent without consent.
@RunWith(RobolectricTestRunner::class)
class ResearchLogJobTest {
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

    @Test
    fun adaptiveAnswerIsUploadedWithConsentAndKeptQueuedWhileTheServerIsDown() {
        val app = launchApp()
        ProgressStore.researchConsent.value = true
        rule.runOnUiThread { app.get().setContent { BoardScreen.ItemsComponent({}, {}) } }
        rule.tap("🔲 مربع خالی")
        val item = (QuestionBank.questions as List<RaschItem>).first { "🔲 مربع خالی" in it.options }
        val prefs = LogQueue.prefs!!
        assertEquals(item.id, LogQueue.parseQueue(prefs.getString("queue", "")!!).single().itemId)
        TestServer.withoutServer { LogQueue.flush() }
        assertEquals(1, LogQueue.parseQueue(prefs.getString("queue", "")!!).size)
        LogQueue.flush()
        assertEquals(0, LogQueue.parseQueue(prefs.getString("queue", "")!!).size)
        val sent = JSONObject(TestServer.server.received("/api/cognitive/log/").single())
        assertEquals(listOf(item.id, item.domain.id, "8-13"), listOf(sent.getString("item_id"), sent.getString("domain"), sent.getString("age_band")))
        assertTrue(sent.getLong("response_time_ms") >= 0)
        // Without consent the next answer's queue is dropped, not sent.
        ProgressStore.researchConsent.value = false
        rule.tap("سؤال انطباقی بعدی")
        val next = (QuestionBank.questions as List<RaschItem>).first { it.id != item.id && rule.onAllNodesWithText(it.question).fetchSemanticsNodes().isNotEmpty() }
        rule.tap(next.options[0], substring = false)
        assertEquals(1, LogQueue.parseQueue(prefs.getString("queue", "")!!).size)
        LogQueue.flush()
        assertEquals("", prefs.getString("queue", ""))
        assertEquals(1, TestServer.server.received("/api/cognitive/log/").size)
    }
}
