/*
 * Implements several small callbacks as one function object, and the integer tag chooses which one
 * runs. The payload holds the value the callback captured, and the argument is cast to whatever
 * type that tag expects. Tag 0 builds a CaseInfo from JSON, tags 2 to 5 set accessibility
 * descriptions, and tag 6 handles a LicenseStatus. The remaining tags run a Boolean callback,
 * either at once or posted to a handler.
 */
package app.quiz2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.quiz.ContentHelpers
import app.ui.ScreenCallback
import ir.ixrilix.app.MainActivity
import org.json.JSONObject
import app.sound.TtsManager

/**
 * The tag and the payload type must agree. A mismatch surfaces only when invoke is called, as a
 * ClassCastException. Every branch returns Unit except tag 0.
 */
class LambdaDispatcher(
    @JvmField val tag: Int,
    @JvmField val payload: Any,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (tag) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val all = payload as java.util.ArrayList<Clue>
                @Suppress("UNCHECKED_CAST") val it = p1 as JSONObject
                // If "itemIndices" is missing, the case gets no clues. Indices past the end of the
                // shared clue list are dropped by getOrNull: indices [0, 5] with three clues yield
                // one clue.
                val idxArr = it.optJSONArray("itemIndices")
                val idxs =
                    if (idxArr == null) emptyList() else (0 until idxArr.length()).map {
                        idxArr.getInt(it)
                    }
                CaseInfo(
                    id = it.optString("id"),
                    emoji = it.optString("emoji"),
                    title = it.optString("title"),
                    subtitle = it.optString("subtitle"),
                    clues = idxs.mapNotNullTo(java.util.ArrayList()) { all.getOrNull(it) }
                )

            }

            1 -> {

                @Suppress("UNCHECKED_CAST") val r = payload as () -> kotlin.Unit;
                // The callback runs for either Boolean value. A null argument fails the cast.
                @Suppress("UNCHECKED_CAST") val i = p1 as kotlin.Boolean; r(); kotlin.Unit

            }

            2 -> {

                @Suppress("UNCHECKED_CAST") val r = payload as AgeGroup;
                // Child gets its own label, while Adolescent and Adult share the profile label.
                @Suppress("UNCHECKED_CAST") val i = p1 as SemanticsPropertyReceiver; when (r){
                    AgeGroup.KID -> i.contentDescription = "تغییر کودک ◂"
                    AgeGroup.TEEN, AgeGroup.ADULT -> i.contentDescription = "تغییر پروفایل ◂"
                }; kotlin.Unit

            }

            3 -> {

                @Suppress("UNCHECKED_CAST") val r = payload as app.ui.LabelledItem;
                @Suppress("UNCHECKED_CAST") val i = p1 as SemanticsPropertyReceiver; i.contentDescription =
                    r.label; kotlin.Unit

            }

            4 -> {

                @Suppress("UNCHECKED_CAST") val r = payload as app.ui.Tool;
                @Suppress("UNCHECKED_CAST") val i = p1 as SemanticsPropertyReceiver; i.contentDescription =
                    r.title; kotlin.Unit

            }

            5 -> {

                @Suppress("UNCHECKED_CAST") val r = payload as app.ui.Feature;
                // Title and tagline are read out as one description, joined by a Persian comma.
                @Suppress("UNCHECKED_CAST") val i = p1 as SemanticsPropertyReceiver; i.contentDescription =
                    "${r.title}، ${r.tagline}"; kotlin.Unit

            }

            6 -> {

                val act = payload as MainActivity
                // A null result leaves all state untouched. A failure clears activation, the
                // cached content and all state. A success saves the result and reloads content
                // through ScreenCallback(12).
                val result = p1 as LicenseStatus?
                if (result != null) {
                    if (!result.active) {
                        Activation.clearActivation(true)
                        ContentHelpers.clearContentCache(act)
                        ContentHelpers.resetAllState()
                    } else {
                        Activation.applyStatus(result)
                        ContentHelpers.loadContent(act, ScreenCallback(12))
                    }
                }
                kotlin.Unit
            }

            else -> {

                @Suppress("UNCHECKED_CAST") val r = payload as (kotlin.Boolean) -> kotlin.Unit;
                // invoke returns before the callback runs. The callback runs later on the thread
                // of TtsManager.mainHandler's looper, with the same Boolean.
                @Suppress("UNCHECKED_CAST") val i = p1 as kotlin.Boolean; TtsManager.mainHandler.post {
                    r(
                        i
                    )
                }; kotlin.Unit

            }

        }

    }
}
