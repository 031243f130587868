/*
 * A two-argument callback whose seven constructor slots are cast to different types depending on
 * kind. Kind 0 handles the outcome of a license activation: it clears loading and then chooses
 * between an error message, an OTP prompt, a success path or a plain failure. Any other kind
 * records the answer to the current task. It guards against handling a step twice, may persist an
 * assessment event to shared preferences, updates running totals and per-skill stats, and then
 * advances the index. Callers must fill the slots in the order each branch casts them, or the
 * casts throw ClassCastException.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.quiz.ContentHelpers
import app.quiz2.Activation
import app.quiz2.AssessmentEvent
import app.quiz2.ChoiceTask
import app.quiz2.ClassifyBase
import app.quiz2.ContentParser
import app.quiz2.CubeNet
import app.quiz2.Motion
import app.quiz2.LicenseStatus
import app.quiz2.TopView
import app.quiz2.MusicalPattern
import app.quiz2.ProgressStore
import app.quiz2.PuzzleData
import app.quiz2.RotationItem
import app.quiz2.Order
import app.quiz2.Classify
import app.quiz2.Talent
import app.sound.SoundManager
import app.tasks.taskMetaOf

private class DispatchLambda(
    val kind: Int, val first: Any?, val second: Any?, val third: Any?,
    val fourth: Any?, val fifth: Any?, val sixth: Any?, val seventh: Any?
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val ctx = first as Context
                val loadingVar = second as MutableState<Boolean>
                val showError = third as MutableState<Boolean>
                val errorMsg = fourth as MutableState<String?>
                val showOtp = fifth as MutableState<Boolean>
                val otpMsg = sixth as MutableState<String?>
                val showSuccess = seventh as MutableState<Boolean>
                // p1 is the status, null when none came back; p2 is an optional message that
                // replaces the default text in whichever branch uses it.
                val status = p1 as LicenseStatus?
                val errText = p2 as String?
                loadingVar.value = false
                // showError is set on every outcome, success included, so it cannot by itself
                // distinguish success from failure.
                showError.value = true
                // The checks run in order: null, then otpRequired, then active, so an OTP
                // requirement wins even when the status is also active.
                if (status == null) {
                    errorMsg.value = errText ?: "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f. \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646."
                } else if (status.otpRequired) {
                    showOtp.value = true
                    otpMsg.value = errText ?: "\u0628\u0631\u0627\u06cc \u0627\u0645\u0646\u06cc\u062a \u062d\u0633\u0627\u0628\u060c \u0644\u0637\u0641\u0627\u064b \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644\u062a \u0631\u0627 \u0628\u0627 \u06a9\u062f \u067e\u06cc\u0627\u0645\u06a9\u06cc \u062a\u0623\u06cc\u06cc\u062f \u06a9\u0646."
                } else if (status.active) {
                    showSuccess.value = true
                    Activation.applyStatus(status)
                    // The content check runs only outside sandbox mode and only after applyStatus
                    // has stored the new status.
                    if (!Activation.isSandbox) ContentHelpers.checkUserInput(ctx, ContentParser(21))
                    SoundManager.playCelebration()
                } else {
                    // An inactive status only clears showSuccess; errorMsg and otpMsg keep
                    // whatever values they held before.
                    showSuccess.value = false
                }
            }
            else -> {
                val talent = first as Talent
                val tasks = second as List<ClassifyBase>
                val handledStep = third as MutableIntState
                val currentIndex = fourth as MutableIntState
                val skillStats = fifth as MutableMap<String, Pair<Float, Int>>
                val answeredCount = sixth as MutableIntState
                val scoreSum = seventh as MutableFloatState
                // p1 is the score, where a negative value skips both persistence and stats; p2 is
                // the duration stored as durationMs.
                val score = p1 as Float
                val duration = p2 as Long
                // Handle each step only once
                if (handledStep.intValue != currentIndex.intValue + 1) {
                    handledStep.intValue = currentIndex.intValue + 1
                    // The progress sound plays for every newly handled step, including ones with a
                    // negative score.
                    SoundManager.trackProgress()
                    if (score >= 0f) {
                        val talentId = talent.id
                        val attemptedTask = tasks[currentIndex.intValue]
                        // Attempts are stored only with prefs, a profile and tracking enabled
                        if (ProgressStore.hasPrefs() && ProgressStore.currentProfile() != null && ProgressStore.trackingEnabled.value) {
                            val meta = taskMetaOf(attemptedTask)
                            // Any other ClassifyBase subtype falls back to its own skillKey.
                            val skillKey = when (attemptedTask) {
                                is ChoiceTask -> attemptedTask.skillKey
                                is RotationItem -> "rotate"
                                is CubeNet -> "fold"
                                is Motion -> attemptedTask.skillKey
                                is Order -> attemptedTask.skillKey
                                is Classify -> attemptedTask.skillKey
                                is MusicalPattern -> attemptedTask.skillKey
                                is TopView -> attemptedTask.skillKey
                                else -> attemptedTask.skillKey
                            }
                            val taskType = meta.type.name
                            val difficulty = meta.difficulty
                            val now = System.currentTimeMillis()
                            // Every field is clamped before storage: ids to 64 characters, the
                            // type to 32, difficulty to 1..5, score to 0..1 and duration to
                            // 0..600000 ms; a negative clock reading becomes 0.
                            val event = AssessmentEvent(
                                PuzzleData.truncate(talentId, 64),
                                PuzzleData.truncate(skillKey, 64),
                                PuzzleData.truncate(taskType, 32),
                                difficulty.coerceIn(1, 5),
                                score.coerceIn(0f, 1f),
                                duration.coerceIn(0L, 600000L),
                                if (now < 0L) 0L else now
                            )
                            val events = ProgressStore.assessments
                            // Keep only the newest 500 attempts
                            events.value = (events.value + event).takeLast(500)
                            // The guard above has already checked prefs for null, so the throw is
                            // not reached on this path.
                            val prefs = ProgressStore.prefs
                                ?: throw UninitializedPropertyAccessException("lateinit property prefs has not been initialized")
                            val editor = prefs.edit()
                            // The non-null assertion relies on the same guard having seen a
                            // current profile.
                            val profile = ProgressStore.currentProfile()!!
                            val storageKey = ProgressStore.storageKey(profile.id)
                            // Each attempt is saved as "timestamp|talent|skill|type|difficulty|score|duration"
                            val lines = events.value.map { entry ->
                                val timestamp = if (entry.timestamp < 0L) 0L else entry.timestamp
                                // An entry with timestamp 1000, talent t, skill rotate, type X,
                                // difficulty 3, score 0.5 and 1200 ms becomes
                                // "1000|t|rotate|X|3|0.5|1200".
                                listOf(
                                    timestamp,
                                    PuzzleData.truncate(entry.talentId, 64),
                                    PuzzleData.truncate(entry.skillKey, 64),
                                    PuzzleData.truncate(entry.taskType, 32),
                                    entry.difficulty.coerceIn(1, 5),
                                    entry.score.coerceIn(0f, 1f),
                                    entry.durationMs.coerceIn(0L, 600000L)
                                ).joinToString("|")
                            }
                            // The whole list is rewritten on each attempt. toSet collapses
                            // identical lines into one stored entry and keeps no order, and apply
                            // writes in the background.
                            editor.putStringSet(storageKey, lines.toSet()).apply()
                        }
                    }
                    val task = tasks[currentIndex.intValue]
                    // Stats are counted whether or not tracking is enabled, since this check sits
                    // outside the persistence guard.
                    if (!(score < 0f)) {
                        // A score of 1.3 is counted as 1.0.
                        val s = score.coerceIn(0f, 1f)
                        answeredCount.intValue += 1
                        scoreSum.floatValue += s
                        // Stats are keyed by taskKeyOf rather than by the skillKey used for
                        // persistence.
                        val key = taskKeyOf(task)
                        val old = skillStats[key] ?: Pair(0f, 0)
                        // The pair holds total score and attempt count, so (1.5, 2) plus a score
                        // of 0.5 becomes (2.0, 3).
                        skillStats[key] = Pair(old.first + s, old.second + 1)
                    }
                    // The index advances even for a negative score, so skipped tasks are left
                    // behind.
                    currentIndex.intValue += 1
                }
            }
        }
    }
}

/**
 * The reply handler of the phone dialog's code request (PhoneVerifyAction mode 0): kind 0 above,
 * with the slots in the order PhoneVerifyAction passes them and the kind last.
 */
fun PhoneRequestCallback(
    context: Context, loading: MutableState<Boolean>, answered: MutableState<*>, errorMsg: MutableState<String?>,
    showOtp: MutableState<Boolean>, otpMsg: MutableState<String?>, showSuccess: MutableState<Boolean>, kind: Int
): (Any?, Any?) -> Unit = DispatchLambda(kind, context, loading, answered, errorMsg, showOtp, otpMsg, showSuccess)

/**
 * The answer handler of a talent's tasks (GameFlow): the other kind above, which scores each task
 * once, keeps the per-skill totals and, with research consent, saves the attempt.
 */
internal fun TaskAnswerCallback(
    talent: Talent, tasks: List<ClassifyBase>, handledStep: MutableIntState, index: MutableIntState,
    skillStats: MutableMap<String, Pair<Float, Int>>, answered: MutableIntState, scoreSum: MutableFloatState
): (Any?, Any?) -> Unit = DispatchLambda(1, talent, tasks, handledStep, index, skillStats, answered, scoreSum)
