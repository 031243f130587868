/*
 * Turns one callback argument into updates of two shared Compose states. The integer mode, fixed
 * at construction, decides how p1 is cast and which values go into statusText and busy. Modes 1
 * and 5 behave the same, and so do mode 2 and the fallback branch. If p1 has the wrong type for
 * the mode, the cast throws ClassCastException.
 */
package app.ui

import app.quiz2.OperationResult
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

/** p1 is a String in mode 0, a PlayerState in modes 1 and 5, an OperationResult in mode 3 and a Boolean otherwise */
class StatusHandler(private val statusText: MutableState<Any?>, private val busy: MutableState<Any?>, private val mode: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // This warning text is shared by modes 1, 4 and 5 for the failure outcome.
        val text = "⚠️ صداسازی ممکن نیست"
        when (mode) {
            0 -> {
                val id = p1 as String
                setFlag(statusText, false)
                busy.value = id
            }
            1 -> {
                val level = p1 as PlayerState
                // Only ordinals 0 and 2 do anything; any other level leaves both states unchanged,
                // so busy keeps its earlier value.
                when (level.ordinal) {
                    0 -> statusText.value = "⏳ در حال آماده\u200cسازی صدا…"
                    2 -> {
                        statusText.value = text
                        busy.value = false
                    }
                }
            }
            2 -> {
                val v = p1 as Boolean
                if (v) statusText.value = "🔊 برایم بخوان"
                // busy is cleared whether v is true or false, but statusText changes only when v
                // is true.
                busy.value = false
            }
            3 -> {
                val result = p1 as OperationResult
                val msg = result.message
                statusText.value = false
                // A successful result gets a check-mark prefix; otherwise the message is stored
                // unchanged.
                busy.value = if (result.ok) "✅ " + msg else msg
            }
            4 -> {
                val v = p1 as Boolean
                statusText.value = if (v) "🔊 برایم بخوان" else text
                busy.value = false
            }
            5 -> {
                val level = p1 as PlayerState
                when (level.ordinal) {
                    0 -> statusText.value = "⏳ در حال آماده\u200cسازی صدا…"
                    2 -> {
                        statusText.value = text
                        busy.value = false
                    }
                }
            }
            else -> {
                val v = p1 as Boolean
                if (v) statusText.value = "🔊 برایم بخوان"
                busy.value = false
            }
        }
    }
}
