package app.quiz2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// J7 through LogQueue and GameStateAction kind 0; moves to src/test/java once GameStateAction builds.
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

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Test
    fun researchLogIsFlushedWithConsentAndKeptQueuedWhileTheServerIsDown() {
        val prefs = context.getSharedPreferences("cog_log_queue", Context.MODE_PRIVATE)
        LogQueue.prefs = prefs
        ProgressStore.researchConsent.value = true
        LogQueue.enqueue(CognitiveLog("memory-3", "memory", true, 1200L, "8-13"))
        TestServer.withoutServer { LogQueue.flush() }
        assertEquals(1, LogQueue.parseQueue(prefs.getString("queue", "")!!).size)
        LogQueue.flush()
        assertEquals(0, LogQueue.parseQueue(prefs.getString("queue", "")!!).size)
        assertTrue(TestServer.server.received("/api/cognitive/log/").last().contains("memory-3"))
        // Without consent the queue is dropped, not sent.
        ProgressStore.researchConsent.value = false
        LogQueue.enqueue(CognitiveLog("memory-4", "memory", false, 900L, "8-13"))
        LogQueue.flush()
        assertEquals("", prefs.getString("queue", ""))
        assertEquals(1, TestServer.server.received("/api/cognitive/log/").size)
    }

}
