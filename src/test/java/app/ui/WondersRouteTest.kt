package app.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.quiz2.Activation
import app.quiz2.PhilosophyTopics
import app.quiz2.ProgressStore
import app.sound.SoundManager
import app.sound.TtsManager
import ir.ixrilix.app.launchApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

// wonders and wonder/{id}, from the home tile "شگفتی‌ها", on an unactivated
// app with the default (KID) profile.
@RunWith(RobolectricTestRunner::class)
class WondersRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val wonders get() = PhilosophyTopics.getTopics()

    private fun openWonder(index: Int) {
        launchApp()
        rule.tapText("شگفتی‌ها")
        rule.tapText(wonders[index].title)
    }

    // a category chip shows only its questions; one past the free share leads to activation.
    @Test
    fun lockedWonderLeadsToActivation() {
        launchApp()
        rule.tapText("شگفتی‌ها")
        val locked = wonders.indices.first { !Activation.isWithinAccessLimit(it, wonders.size) }
        val category = PhilosophyTopics.categoryOf(wonders[locked].id)
        rule.tapText(category)
        assertFalse(rule.exists(wonders.first { PhilosophyTopics.categoryOf(it.id) != category }.title))
        rule.tapText("🔒 " + wonders[locked].title)
        rule.onNodeWithText("🔓 فعال‌سازی نسخهٔ کامل").assertExists()
    }

    // the first question with its story, prompts and philosopher note, marked opened; both
    // opinions are stored as its reflection and earn one star.
    @Test
    fun openFreeWonderAndWriteBothOpinions() {
        openWonder(0)
        val w = wonders[0]
        listOf(w.question, w.story, w.prompts[0], w.philosopher).forEach { rule.onNodeWithText(it, substring = true).assertExists() }
        assertTrue(ProgressStore.isDone("wonder:" + w.id))
        listOf("صدا هست", "شاید نباشد").forEachIndexed { i, text ->
            rule.onAllNodes(hasSetTextAction())[i].performScrollTo().performTextInput(text)
            rule.waitForIdle()
        }
        val stored = ProgressStore.reflections()["wonder:" + w.id]!!
        assertEquals("صدا هست" to "شاید نباشد", stored.first to stored.last)
        assertEquals(1, ProgressStore.stars.intValue)
        assertTrue(rule.exists("⭐ آفرین!"))
    }

    // for a KID profile the story is read aloud through TtsManager and the voice player.
    @Test
    fun kidTextIsReadAloud() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        // The engine and the voice player live once per process; an earlier test may have left them.
        TtsManager.context = null
        TtsManager.tts = null
        TtsManager.initialized = false
        SoundManager.voicePlayer = null
        openWonder(0)
        rule.tapText("برایم بخوان")
        repeat(4) {
            TtsManager.executor.submit {}.get()
            ShadowLooper.idleMainLooper()
        }
        assertTrue(SoundManager.voicePlayer!!.isPlaying)
    }
}
