/*
 * Reads a story aloud when invoked, either the whole lesson or the page at the current index, and
 * reports progress through the shared status text and loading flag. It first looks for a bundled
 * raw recording and plays it through MediaPlayer under SoundManager's playback bookkeeping; if
 * none exists, it falls back to TtsManager text-to-speech. Each path ends by clearing loading and,
 * on failure, emptying the status.
 */
package app.ui

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.quiz2.ProgressStore
import app.quiz2.Story
import app.sound.IdCompletionListener
import app.sound.IdErrorListener
import app.sound.SoundManager
import app.sound.TtsManager

class LessonAudioPlayer(
    private val useLessonName: Boolean,
    private val context: Context,
    private val lesson: Story,
    private val status: MutableState<String>,
    private val loading: MutableState<Boolean>,
    private val currentPageIndex: MutableIntState,
    ) : Function0<Unit> {
    override fun invoke() {
        status.value = "⏳ در حال آماده\u200cسازی صدا…"
        loading.value = true

        // Dashes in the id become underscores, e.g. id "a-b" gives "story_a_b_lesson", or
        // "story_a_b_3" at page 3.
        val resName =
            if (useLessonName)
                "story_${lesson.id.replace("-", "_")}_lesson"
            else
                "story_${lesson.id.replace("-", "_")}_${currentPageIndex.intValue}"

        val resId = context.resources.getIdentifier(
            resName,
            "raw",
            context.packageName,
        )

        if (resId != 0) {
            // A bundled recording exists: play it through MediaPlayer
            status.value = "🔊 در حال خواندن…"
            val onFinished: (Boolean) -> Unit = { success ->
                loading.value = false
                if (!success) {
                    status.value = ""
                }
            }

            // With sound disabled or no application context, playback is reported as failed at
            // once and no player is created.
            if (!ProgressStore.isSoundEnabled()) {
                onFinished(false)
            } else {
                SoundManager.stopPlayback()
                val appContext = SoundManager.context
                if (appContext == null) {
                    onFinished(false)
                } else {
                    // The id returned here ties the completion and error listeners, and every
                    // failure path below, back to this one playback through finishPlayback.
                    val playbackId = SoundManager.beginRequest(null, onFinished)
                    try {
                        val player = MediaPlayer.create(appContext, resId)
                        if (player == null) {
                            // MediaPlayer.create returns null when the resource cannot be
                            // prepared, so the playback is closed as failed.
                            SoundManager.finishRequest(false, playbackId)
                        } else {
                            SoundManager.setVolumeDucked(true)
                            player.setOnCompletionListener(IdCompletionListener(playbackId))
                            player.setOnErrorListener(IdErrorListener(playbackId))
                            player.start()
                            synchronized(SoundManager.lock) {
                                SoundManager.voicePlayer = player
                            }
                        }
                    } catch (e: Exception) {
                        // Turns ducking off in case it was switched on before the throw, then
                        // closes the playback as failed.
                        SoundManager.setVolumeDucked(false)
                        SoundManager.finishRequest(false, playbackId)
                    }
                }
            }
        } else {
            // No recording: read the text aloud with text-to-speech
            status.value = "🔊 در حال خواندن…"

            loading.value = true

            // The page text is taken by the same index as the resource name and the reader's page:
            // 0 is the title page, n is lesson.pages[n - 1].
            val text = if (useLessonName) lesson.lesson else (listOf(lesson.title) + lesson.pages)[currentPageIndex.intValue]
            val onStatus: (PlayerState) -> Unit = { state ->
                if (state == PlayerState.ERROR) {
                    status.value = ""
                }
            }
            val onDone: (Boolean) -> Unit = { success ->
                loading.value = false
                if (!success) {
                    status.value = ""
                }
            }

            // With no context for the engine the attempt fails at once: the status is emptied
            // and loading is cleared.
            if (TtsManager.context == null) {
                onStatus(PlayerState.ERROR)
                onDone(false)
            } else {
                // Readiness is captured before speak, so the preparing report below fires only if
                // the engine was not ready when speech was requested and is still starting.
                val wasReady = TtsManager.initialized
                TtsManager.speak(
                    text,
                    { finished, _ ->
                        if (!finished) {
                            onStatus(PlayerState.ERROR)
                        }
                        onDone(finished)
                    },
                    { status.value = "" },
                )
                // The engine is still starting up: report that speech is being prepared
                if (!wasReady && TtsManager.initializing) {
                    // onStatus acts only on ERROR, so this leaves the reading text in place.
                    onStatus(PlayerState.PREPARING)
                }
            }
        }
    }
}
