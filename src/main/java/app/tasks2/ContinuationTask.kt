/*
 * Runs one of three suspend bodies, chosen by kind. A caller launches a task with a scope as its
 * receiver: kind 4 renders the certificate and shares it, kind 5 triggers the progress reward
 * once enough items are done, and kind 6 waits out a motion challenge. Kind 5 keeps its
 * threshold in label.
 */
package app.tasks2

import app.quiz2.Profile
import android.content.Context
import android.graphics.Bitmap
import android.hardware.Sensor
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import app.ui.ToastFunction
import app.ui.printBitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.sound.ProgressReward

/**
 * Several suspend bodies share this class: [kind] selects the body that [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class ContinuationTask : suspend (CoroutineScope) -> Unit {
    /**
     * Fixed at construction, so every run of a task runs the same body. Values 4, 5 and 6 have
     * their own branches in invoke.
     */
    @JvmField
    val kind: Int

    /**
     * Starts at 0 in every constructor but kind 5's, which uses this field as its percentage
     * threshold.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set by the creator.
     */
    @JvmField
    var first: Any? = null

    /**
     * Set by the creator.
     */
    @JvmField
    var second: Any? = null

    /**
     * The only captured value that never changes after construction; every constructor sets it.
     */
    @JvmField
    val third: Any?

    // For kind 5 the label field carries the required completion percentage.
    constructor(
        threshold: Int,
        items: ArrayList<*>?,
        enabled: MutableState<*>?,
        progress: MutableIntState?,
        completion: Continuation<*>?,
    ) {
        kind = 5
        label = threshold
        first = items
        second = enabled
        third = progress
    }

    /**
     * Used for kinds 4 and 6, where all three values come from the creator.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<*>?,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            4 -> {
                // Renders the certificate and shares it; a toast reports a failed render.
                // Read first because both the failure toast and the share below need it.
                val context = second as Context
                // Assigned only at the end of the try. The catch returns, so image is always set
                // when the share code runs.
                val image: ImageBitmap?
                try {
                    val layer = first as GraphicsLayer
                    image = layer.toImageBitmap()
                } catch (e: Exception) {
                    // Only Exception is caught here. Errors and other Throwables pass through
                    // without a toast.
                    Toast.makeText(
                        context,
                        "\u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc\u0650 \u06af\u0648\u0627\u0647\u06cc \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f. \u0644\u0637\u0641\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                        Toast.LENGTH_LONG,
                    ).show()
                    // Nothing is shared after a failed render.
                    return
                }
                // asAndroidBitmap turns the rendered image into the Bitmap handed to the share call.
                val bitmap: Bitmap = image.asAndroidBitmap()
                val profile = third as Profile?
                val name = profile?.name ?: ""
                // ToastFunction gets the same context, with 0 as its second argument.
                printBitmap(
                    context,
                    bitmap,
                    "\u06af\u0648\u0627\u0647\u06cc \u0646\u0645\u0648\u0646\u0647 - " + name,
                    ToastFunction(context, 0) as (String) -> Unit,
                )
            }
            5 -> {
                // Kind 5 never suspends, so label is read only as the threshold.
                val threshold = label
                // Fires once the completed share of the items reaches the threshold percentage.
                if ((second as MutableState<*>).value as Boolean &&
                    (threshold <= 0 || (third as MutableIntState).intValue * 100 >= (first as ArrayList<*>).size * threshold)
                ) {
                    ProgressReward.trigger()
                }
            }
            // Kind 6: sets the flag in second after a wait.
            6 -> {
                // Without a sensor the flag is set after a short delay, otherwise after a long timeout.
                if (first as Sensor? == null) {
                    delay(1500L)
                    (second as MutableState<Any?>).value = true
                    return
                }
                delay(25000L)
                // If third became true during the long wait, second is left as it is. Otherwise
                // second is set to true.
                val detected = third as MutableState<*>
                if (!(detected.value as Boolean)) {
                    (second as MutableState<Any?>).value = true
                }
            }
        }
    }
}
