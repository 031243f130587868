/*
 * Runs one unrelated piece of work chosen by kind on whichever thread executes it, casting target
 * to the type that branch expects. Kinds 0 to 2 pass target to a callback or the licence store,
 * kind 6 shows the soft keyboard, kind 8 plays tones and any other kind reports a failed sound-file
 * save. (The branches that were copies of library internals are left to the libraries.) A target of the wrong type fails with ClassCastException at
 * the cast, so each kind must be paired with the object its branch reads.
 */
package app.quiz2

import android.media.AudioManager
import android.media.ToneGenerator
import android.view.View
import android.view.inputmethod.InputMethodManager
import org.json.JSONObject

class DispatchRunnable(val kind: Int, val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            // Kinds 0 and 2 call their callback with null.
            0 -> (target as (JSONObject?) -> Unit).invoke(null)
            1 -> Activation.applyStatus(target as LicenseStatus)
            2 -> (target as (LicenseStatus?) -> Unit).invoke(null)
            6 -> {
                val focusedView = target as View
                // "input_method" is the InputMethodManager service name; the soft keyboard is
                // requested for this view with no flags.
                val imm = focusedView.context.getSystemService("input_method") as InputMethodManager
                imm.showSoftInput(focusedView, 0)
            }
            8 -> {
                // Blocks the running thread for about 240 ms per tone, so it must not run on the
                // main thread.
                val sequence = target as List<Number>
                val tg = ToneGenerator(AudioManager.STREAM_MUSIC, 80)
                for (tone in sequence) {
                    // Each value picks DTMF 1 to 6 by remainder: 7 gives 1 and so DTMF_2. A
                    // negative value such as -1 gives a negative remainder and falls to DTMF_6.
                    val t = tone.toInt() % 6
                    val tid = when (t) {
                        0 -> ToneGenerator.TONE_DTMF_1
                        1 -> ToneGenerator.TONE_DTMF_2
                        2 -> ToneGenerator.TONE_DTMF_3
                        3 -> ToneGenerator.TONE_DTMF_4
                        4 -> ToneGenerator.TONE_DTMF_5
                        else -> ToneGenerator.TONE_DTMF_6
                    }
                    // Each tone lasts 180 ms, and the 240 ms sleep leaves a 60 ms gap before the
                    // next one.
                    tg.startTone(tid, 180)
                    Thread.sleep(240)
                }
                tg.release()
            }
            // This kind is the one set by the secondary constructor, and it always throws
            // NullPointerException.
            14 -> throw NullPointerException()
            else -> (target as Function2<Any?, Any?, Any?>).invoke(false, "خطا در ذخیره فایل صدا")
        }
    }
}
