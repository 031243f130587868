/*
 * Drives the parents dashboard through launchApp and the compose rule. It checks that its switches
 * write to ProgressStore and come back after a relaunch, and that research consent lets
 * LogQueue.flush upload. It also checks that the sync code is posted and saved. The companion
 * starts TestServer once for the class and stops it after all tests. openDashboard destroys any
 * earlier activity before launching, so each launch reads the stored settings afresh. Switches are
 * found by their label text and their position on screen, so reordering the settings cards changes
 * which value a tap flips.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.quiz2.Entry
import app.quiz2.LogQueue
import app.quiz2.ProgressStore
import app.quiz2.TestServer
import ir.ixrilix.app.launchApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

// the dashboard's settings (research consent, music, daily reminder, the other
// preferences) are stored and kept across launches; consent lets the research log queue upload; the
// sync code reaches the server.
@RunWith(RobolectricTestRunner::class)
class DashboardSettingsTest {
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

    /**
     * The controller is kept so the next openDashboard can take this launch through pause, stop
     * and destroy before starting a new one.
     */
    private var app: org.robolectric.android.controller.ActivityController<*>? = null

    private fun openDashboard() {
        ShadowLog.stream = System.out
        // On the first call app is null and the chain does nothing. Later calls end the old
        // activity so only one dashboard is live when the store is read again.
        app?.pause()?.stop()?.destroy()
        app = launchApp()
        rule.onNode(hasText("والدین") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        rule.onNodeWithText("📊 داشبورد والدین").assertExists()
    }

    @Test
    fun settingsAreStoredAndKeptAcrossLaunches() {
        // the parent allows notifications
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions("android.permission.POST_NOTIFICATIONS")
        openDashboard()
        // music, the first "on" switch; then research consent, the first "off" switch
        rule.onAllNodesWithText("روشن ✓")[0].performScrollTo().performClick()
        rule.onAllNodesWithText("خاموش")[0].performScrollTo().performClick()
        rule.onNodeWithText("روشن کن").performScrollTo().performClick()
        // the other preferences: button sounds, night mode, easy-read text (after music)
        val preferences = rule.onAllNodes(hasClickAction() and hasAnySibling(hasText("🌙 حالت شب")))
        for (i in 1..3) preferences[i].performScrollTo().performClick()
        rule.waitForIdle()
        assertTrue(ProgressStore.researchConsent.value)
        assertFalse(ProgressStore.musicOn.value)
        assertTrue(ProgressStore.reminderOn.value)
        // Button sounds started on and end off. Night mode and easy-read started off and end on.
        assertEquals(listOf(false, true, true), listOf(ProgressStore.sfxOn.value, ProgressStore.darkMode.value, ProgressStore.easyRead.value))

        // consent lets the queued research log go to the server
        LogQueue.enqueue(Entry("memory-3", "memory", true, 1200L, "8-13"))
        LogQueue.flush()
        // Exactly one upload is expected for the single enqueued entry, now that consent is on.
        assertEquals(1, TestServer.server.received("/api/cognitive/log/").size)

        // a new launch reads them back from the store
        ProgressStore.researchConsent.value = false
        ProgressStore.musicOn.value = true
        ProgressStore.reminderOn.value = false
        ProgressStore.sfxOn.value = true
        ProgressStore.darkMode.value = false
        ProgressStore.easyRead.value = false
        openDashboard()
        assertTrue(ProgressStore.researchConsent.value)
        assertFalse(ProgressStore.musicOn.value)
        assertTrue(ProgressStore.reminderOn.value)
        assertEquals(listOf(false, true, true), listOf(ProgressStore.sfxOn.value, ProgressStore.darkMode.value, ProgressStore.easyRead.value))
        rule.onNodeWithText("یادآوری روزانه خاموش است").assertDoesNotExist()
    }

    @Test
    fun syncCodeReachesTheServer() {
        openDashboard()
        rule.onNodeWithText("🔗 همگام‌سازی با حساب والدین").performClick()
        rule.waitForIdle()
        rule.onNode(hasSetTextAction()).performTextInput("family-code")
        rule.onNodeWithText("همگام‌سازی کن").performClick()
        // The server reply is delivered on the main looper, so it is idled inside the wait.
        rule.waitUntil(8000) { ShadowLooper.idleMainLooper(); TestServer.server.received("/api/sync/").isNotEmpty() }
        assertTrue(TestServer.server.received("/api/sync/").last().contains("family-code"))
        // The code is also stored locally in the "progress" preferences under sync_token.
        assertEquals("family-code", ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("progress", 0).getString("sync_token", null))
    }
}
