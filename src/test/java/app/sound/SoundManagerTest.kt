/*
 * Checks SoundManager's three outputs under Robolectric: short effects through a SoundPool,
 * looping background music through musicPlayer, and voice clips through voicePlayer. SoundManager
 * is an object whose fields outlive each test. So setUp gives it the application context, a fresh
 * six-stream pool and both settings on, and tearDown releases the music and empties the pool and
 * sound ids. Each test then switches ProgressStore.sfxOn or musicOn and checks whether a call
 * plays or is skipped.
 */
package app.sound

import android.content.Context
import android.media.SoundPool
import androidx.test.core.app.ApplicationProvider
import app.quiz2.ProgressStore
import ir.ixrilix.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import ir.ixrilix.app.launchApp
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SoundManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        // MediaInfo(500, 0) gives every shadow MediaPlayer a 500 ms duration and no preparation
        // delay, so players can prepare and report isPlaying.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        SoundManager.context = context
        // A new pool per test keeps wasResourcePlayed from seeing plays made by an earlier test.
        SoundManager.soundPool = SoundPool.Builder().setMaxStreams(6).build()
        ProgressStore.sfxOn.value = true
        ProgressStore.musicOn.value = true
    }

    @After
    fun tearDown() {
        SoundManager.musicPlayer?.release()
        SoundManager.musicPlayer = null
        SoundManager.soundPool = null
        // Without clearing, a sound loaded in one test would count as loaded in the next, and the
        // playWrong check would no longer prove the skip.
        SoundManager.soundIds.clear()
    }

    @Test
    fun effectsAndMusicFollowTheirSettings() {
        SoundManager.loadSound(R.raw.tap)
        SoundManager.loadSound(R.raw.correct)
        SoundManager.playTap()
        val pool = shadowOf(SoundManager.soundPool)
        assertTrue(pool.wasResourcePlayed(R.raw.tap))
        // An effect never loaded into the pool is skipped.
        SoundManager.playWrong()
        assertFalse(pool.wasResourcePlayed(R.raw.wrong))
        // correct was loaded at the top, so only the sfx setting can be stopping this play.
        ProgressStore.sfxOn.value = false
        SoundManager.playCorrect()
        assertFalse(pool.wasResourcePlayed(R.raw.correct))

        SoundManager.startMusic()
        val music = SoundManager.musicPlayer!!
        assertTrue(music.isPlaying)
        assertTrue(music.isLooping)
        // A second start while playing keeps the same player.
        SoundManager.startMusic()
        assertTrue(SoundManager.musicPlayer === music)
        // Releasing and dropping the player makes the next startMusic build a new one, so the null
        // check shows musicOn false stops creation.
        music.release()
        SoundManager.musicPlayer = null
        ProgressStore.musicOn.value = false
        SoundManager.startMusic()
        assertNull(SoundManager.musicPlayer)
    }

    @Test
    fun voiceClipPlaysToTheEndAndANewerClipCancelsTheOlder() {
        SoundManager.startMusic()
        val results = mutableListOf<Pair<String, Boolean>>()
        // Both clips are real temp files, so the asserts can see playFile delete them once it is
        // done with them.
        val first = File.createTempFile("clip", ".wav").apply { writeBytes(ByteArray(64)) }
        val second = File.createTempFile("clip", ".wav").apply { writeBytes(ByteArray(64)) }
        var started = 0
        SoundManager.playFile(first.path, { ok: Boolean -> results.add("first" to ok) }, { started++ })
        // The newer request stops the older one, which is told false and loses its file.
        SoundManager.playFile(second.path, { ok: Boolean -> results.add("second" to ok) }, { started++ })
        assertEquals(listOf("first" to false), results)
        assertFalse(first.exists())

        val voice = SoundManager.voicePlayer!!
        // The start callback comes through the main looper. Only the second clip gets there,
        // because the first was stopped before it started, so the count is 1.
        ShadowLooper.idleMainLooper()
        assertEquals(1, started)
        assertTrue(voice.isPlaying)
        shadowOf(voice).invokeCompletionListener()
        assertEquals(listOf("first" to false, "second" to true), results)
        assertFalse(second.exists())
        assertNull(SoundManager.voicePlayer)
        // Voice playback ends without touching the music player started at the top.
        assertNotNull(SoundManager.musicPlayer)

        // With effects off the clip is not played: false at once and the file is removed.
        ProgressStore.sfxOn.value = false
        // This file stays empty: with effects off, playFile never reads it but still deletes it.
        val third = File.createTempFile("clip", ".wav")
        SoundManager.playFile(third.path, { ok: Boolean -> results.add("third" to ok) }, { started++ })
        assertEquals("third" to false, results.last())
        assertFalse(third.exists())
    }

    @Test
    fun musicPausesAndResumesWithTheActivity() {
        SoundManager.soundPool = null
        val app = launchApp()
        val music = SoundManager.musicPlayer!!
        assertTrue(music.isPlaying)
        assertTrue(music.isLooping)
        app.pause()
        assertFalse(music.isPlaying)
        app.resume()
        assertTrue(music.isPlaying)
        // Destroying the activity releases the music and clears musicPlayer, as the null check
        // that follows expects.
        app.pause().stop().destroy()
        assertNull(SoundManager.musicPlayer)
    }
}
