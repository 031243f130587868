package app.sound

import app.quiz2.ProgressStore
import ir.ixrilix.app.launchApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

// read aloud. The first request loads the voice model (copied from the app's assets), the
// engine turns the text into a wave file and the voice player plays it; the speaker is told true
// when it ends. A request with effects off is told false at once.
@RunWith(RobolectricTestRunner::class)
class ReadAloudTest {
    // The engine works on its own thread, and each step posts the next to the main looper.
    private fun settle() {
        repeat(4) {
            TtsManager.executor.submit {}.get()
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun textIsSynthesizedAndPlayedAfterTheModelLoads() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        // The engine is loaded once per process; an earlier test may have loaded it.
        TtsManager.context = null
        TtsManager.tts = null
        TtsManager.initialized = false
        val activity = launchApp().get()
        ProgressStore.sfxOn.value = true
        val told = mutableListOf<Boolean>()
        TtsManager.speak("سلام، امروز به چه فکر می‌کنی؟", { ok: Boolean, _: String? -> told.add(ok) }, { null })
        settle()
        assertTrue(TtsManager.initialized)
        assertTrue(File(activity.filesDir, "piper").isDirectory)
        val voice = SoundManager.voicePlayer!!
        assertTrue(voice.isPlaying)
        shadowOf(voice).invokeCompletionListener()
        settle()
        assertEquals(listOf(true), told)

        ProgressStore.sfxOn.value = false
        TtsManager.speak("دوباره", { ok: Boolean, _: String? -> told.add(ok) }, { null })
        settle()
        assertEquals(listOf(true, false), told)
    }
}
