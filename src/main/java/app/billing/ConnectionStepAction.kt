/*
 * Carries the steps that submit a premium purchase found by a purchase query, plus handlers for
 * quiz answers. Branch 0 sets up a connection whose results, or an empty list on any failure, go
 * through PurchaseQueryHandler to the ConnectionStepAction held in third. Branch 1 of that
 * receiver takes the first purchase, picks a phone number and sends both to the server. Branch 2
 * stores a server result in Compose state. The remaining branches record only the first answer to
 * a question but always move on.
 */
package app.billing

import android.content.Context
import androidx.compose.runtime.MutableState
import app.quiz2.ApiClient
import app.quiz2.Activation
import app.quiz2.GameStateAction
import app.quiz2.Mystery
import app.quiz2.OperationResult
import app.quiz2.ProgressStore
import app.quiz2.BackgroundTask
import app.quiz2.Story
import app.ui.MultiCaseInvoker
import app.ui.isValidPhone
import app.ui.normalizePhone
import ir.cafebazaar.poolakey.Payment
import ir.cafebazaar.poolakey.callback.ConnectionCallback
import ir.cafebazaar.poolakey.entity.PurchaseInfo
import kotlin.jvm.internal.Ref

// Several callbacks in one class; [branch] selects which one runs.
class ConnectionStepAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val branch: Int
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?) {
        when (branch) {
            0 -> {
                val payment = first as Payment
                val active = second as Ref.ObjectRef<*>
                // onPurchases receives the purchase list later. When the connection fails,
                // PurchaseQueryHandler branch 0 passes it to disconnectAndDeliver together with an
                // empty list.
                val onPurchases = third as ConnectionStepAction
                val callback = p0 as ConnectionCallback
                callback.connectionSucceed(BackgroundTask(payment, active, onPurchases, 4))
                callback.connectionFailed(PurchaseQueryHandler(active, onPurchases, 0))
                callback.disconnected(GameStateAction(1))
            }

            1 -> {
                val context = first as Context
                val phone = second as MutableState<String>
                val status = third as MutableState<String>
                // Only the first purchase in the delivered list is used. An empty list gives null,
                // so the branch does nothing and status is left unchanged.
                val activation = (p0 as List<*>).firstOrNull() as PurchaseInfo?
                if (activation != null) {
                    // A typed phone number takes precedence, and the purchase payload is used only
                    // when that number is blank. Either value is normalized before it is
                    // validated. For example, with phone empty and a payload holding a number, the
                    // payload is normalized, checked, saved and submitted.
                    val normalized =
                        normalizePhone(phone.value.ifBlank { activation.payload })
                    if (!isValidPhone(normalized)) {
                        // An invalid number only sets a fixed status message and submits nothing.
                        status.value = "\u06cc\u06a9 \u062e\u0631\u06cc\u062f \u062b\u0628\u062a\u200c\u0646\u0634\u062f\u0647 \u062f\u0631 \u0628\u0627\u0632\u0627\u0631 \u067e\u06cc\u062f\u0627 \u0634\u062f. \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646 \u0648 \u00ab\u0628\u0627\u0632\u06cc\u0627\u0628\u06cc \u062e\u0631\u06cc\u062f\u00bb \u0631\u0627 \u0628\u0632\u0646."
                    } else {
                        // The number is saved before the submit call, so it is stored whatever the
                        // server later answers. The reply goes to MultiCaseInvoker with selector
                        // 1 and the purchase.
                        Activation.savePhone(normalized)
                        ApiClient.submitPurchase(
                            context,
                            normalized,
                            activation.productId,
                            activation.purchaseToken,
                            { status -> MultiCaseInvoker(context, 1, activation).invoke(status, null) }
                        )
                    }
                }
            }

            2 -> {
                val active = first as MutableState<Boolean>
                val resultState = second as MutableState<Pair<Boolean, String>?>
                val phone = third as MutableState<String>
                val v = p0 as OperationResult
                // The flag is cleared first and then the pair (ok, message) is published. phone is
                // emptied only on success, so after a failure the user's input stays for another
                // try.
                active.value = false
                val ok = v.ok
                resultState.value = Pair(ok, v.message)
                if (ok) phone.value = ""
            }

            3 -> {
                val options = first as List<*>
                val onNext = second as Function0<*>
                val answered = third as MutableState<Boolean>
                val option = p0 as Int
                // answered makes sure only the first answer to a question is scored, while onNext
                // runs on every call, including repeats.
                if (!answered.value) {
                    answered.value = true
                    if (option in options.indices) {
                        ProgressStore.addStars(1)
                    }
                }
                onNext.invoke()
            }

            4 -> {
                val mystery = first as Mystery
                val onNext = second as Function0<*>
                val answered = third as MutableState<Boolean>
                val option = p0 as Int
                if (!answered.value) {
                    answered.value = true
                    // Answers are stored under a key that puts the kind before the id. For
                    // example, a mystery with id 5 becomes "mystery:5", so mystery and story
                    // answers with equal ids do not collide.
                    ProgressStore.recordAnswer("mystery:" + mystery.id, option)
                }
                onNext.invoke()
            }

            else -> {
                val story = first as Story
                val onNext = second as Function0<*>
                val answered = third as MutableState<Boolean>
                val option = p0 as Int
                if (!answered.value) {
                    answered.value = true
                    ProgressStore.recordAnswer("story:" + story.id, option)
                }
                onNext.invoke()
            }
        }
    }
}
