/*
 * Holds two unrelated jobs behind one Function0, with eight untyped slots cast differently in each
 * branch. Branch 0 launches a store purchase through the payment object and uses
 * PurchaseStepAction branch 0 to register the outcome handlers. If that launch throws, it passes
 * active to disconnect and reports an error. The other branch reads a case editor's Compose state
 * and builds a CreatedCase. If the case is complete, it appends the case to
 * ProgressStore.createdCases, rewrites the whole saved set in shared preferences and awards one
 * star, then either plays a sound and calls onDone or shows an error.
 */
package app.billing

import androidx.activity.ComponentActivity
import app.billing.PurchaseFlow.disconnect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.quiz2.CreatedCase
import app.quiz2.ProgressStore
import app.sound.SoundManager
import app.ui.StateUpdateAction
import app.ui.StatusHandler
import ir.cafebazaar.poolakey.Payment
import ir.cafebazaar.poolakey.callback.PurchaseCallback
import ir.cafebazaar.poolakey.request.PurchaseRequest
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import kotlin.jvm.internal.Ref

// Branch 0 starts a purchase; the other branch saves a newly created case.
class CreateCaseTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val eighth: Any?,
    private val branch: Int
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (branch) {
            0 -> {
                val payment = first as Payment
                val activity = second as ComponentActivity
                val productId = third as String
                val developerPayload = fourth as String
                val onError = fifth as StatusHandler
                val purchaseCallback = sixth as PurchaseStepAction
                val active = seventh as Ref.ObjectRef<*>
                val onCanceled = eighth as StateUpdateAction
                try {
                    // PurchaseStepAction is a Function1, and a receiver function type has the same
                    // runtime form. The cast therefore lets it act as the purchase callback
                    // builder, receiving the PurchaseCallback as its argument.
                    payment.purchaseProduct(
                        activity.activityResultRegistry,
                        PurchaseRequest(productId, developerPayload),
                        PurchaseStepAction(purchaseCallback, active, onCanceled, onError, 0)
                            as (PurchaseCallback.() -> Unit)
                    )
                } catch (t: Throwable) {
                    // active is passed to disconnect before onError is called, in the same order
                    // PurchaseErrorReporter uses. The message is a fixed prefix followed by
                    // t.message, which prints as null when the throwable has no message.
                    disconnect(active)
                    onError("\u062e\u0637\u0627 \u062f\u0631 \u0634\u0631\u0648\u0639 \u062e\u0631\u06cc\u062f: ${t.message}")
                }
            }

            else -> {
                val clues = first as List<String>
                val suspects = second as List<String>
                val onDone = third as Function0<*>
                val titleState = fourth as MutableState<String>
                val emojiState = fifth as MutableState<String>
                val storyState = sixth as MutableState<String>
                val correctIndexState = seventh as MutableIntState
                val errorState = eighth as MutableState<String>
                // The state values are read once up front, so the case is built from a single
                // snapshot of the editor.
                val title = titleState.value
                val emoji = emojiState.value
                val story = storyState.value
                val correctIndex = correctIndexState.intValue
                var created: CreatedCase? = null
                // Without prefs or a current player nothing is built and created stays null. The
                // same incomplete-case error is then shown as for a case that fails isValid.
                if (ProgressStore.hasPrefs() && ProgressStore.currentPlayer() != null) {
                    // Each case gets a fresh random UUID string as its id, so saving identical
                    // content twice yields two distinct cases.
                    val id = UUID.randomUUID().toString()
                    val trimmedTitle = title.trim()
                    // A blank emoji, including one made only of spaces, falls back to a fixed
                    // default. A non-blank emoji is kept untrimmed, while title, story, clues and
                    // suspects are trimmed.
                    val caseEmoji = if (emoji.isBlank()) "\ud83d\udd75\ufe0f" else emoji
                    val trimmedStory = story.trim()
                    val trimmedClues = clues.map { it.trim() }
                    val trimmedSuspects = suspects.map { it.trim() }
                    // The !! relies on the currentPlayer check above.
                    val authorName = ProgressStore.currentPlayer()!!.name
                    val createdAt = System.currentTimeMillis()
                    val candidate = CreatedCase(
                        id,
                        trimmedTitle,
                        caseEmoji,
                        trimmedStory,
                        trimmedClues,
                        trimmedSuspects,
                        correctIndex,
                        authorName,
                        createdAt
                    )
                    // isValid is applied to the trimmed values, and only a case that passes is
                    // stored.
                    if (candidate.isValid) {
                        ProgressStore.createdCases.value = ProgressStore.createdCases.value + candidate
                        // Every stored case is re-encoded, not just the new one, because the
                        // preference holds the whole collection as one string set. Each element is
                        // one JSON object, with clues and suspects stored as arrays.
                        val encoded = ProgressStore.createdCases.value.map { createdCase ->
                            val json = JSONObject()
                            json.put("id", createdCase.id)
                            json.put("title", createdCase.title)
                            json.put("emoji", createdCase.emoji)
                            json.put("story", createdCase.story)
                            json.put("clues", JSONArray(createdCase.clues))
                            json.put("suspects", JSONArray(createdCase.suspects))
                            json.put("correctIndex", createdCase.correctIndex)
                            json.put("authorName", createdCase.authorName)
                            json.put("createdAt", createdCase.createdAt)
                            json.toString()
                        }
                        val prefs = ProgressStore.prefs
                            ?: throw UninitializedPropertyAccessException("lateinit property prefs has not been initialized")
                        // As a set, the stored collection keeps no order. apply writes
                        // asynchronously, so the in-memory list is already updated before the
                        // preference reaches disk.
                        prefs.edit().putStringSet("created_cases", encoded.toSet()).apply()
                        // A star is awarded only after the case has been stored.
                        ProgressStore.addStars(1)
                        created = candidate
                    }
                }
                if (created != null) {
                    SoundManager.playCorrect()
                    onDone.invoke()
                } else {
                    // The same fixed error message covers a missing player or prefs as well as an
                    // incomplete case.
                    errorState.value = "\u0647\u0646\u0648\u0632 \u06a9\u0627\u0645\u0644 \u0646\u06cc\u0633\u062a! \u0627\u0633\u0645\u060c \u0645\u0627\u062c\u0631\u0627\u060c \u0633\u0647 \u0633\u0631\u0646\u062e \u0648 \u0633\u0647 \u0645\u0638\u0646\u0648\u0646 \u0631\u0627 \u067e\u0631 \u06a9\u0646. \u26a0\ufe0f"
                }
            }
        }
    }
}
