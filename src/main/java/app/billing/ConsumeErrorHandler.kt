/*
 * Handles the outcomes around consuming a purchase. Branches 0 and 1 both call disconnectAndNotify
 * with false. The last branch fills in the library's consume callback builder, sending success to
 * a SwitchAction and failure back to branch 0.
 */
package app.billing

import app.billing.PurchaseFlow.disconnectAndNotify
import app.quiz2.SwitchAction
import ir.cafebazaar.poolakey.callback.ConsumeCallback
import kotlin.jvm.internal.Ref

class ConsumeErrorHandler(
    private val active: Ref.ObjectRef<*>,
    private val onResult: (Boolean) -> Any?,
    private val branch: Int
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (branch) {
            0 -> disconnectAndNotify(active, onResult, false)

            1 -> disconnectAndNotify(active, onResult, false)

            else -> {
                val callback = p0 as ConsumeCallback
                callback.consumeSucceed(SwitchAction(active, 3, onResult))
                callback.consumeFailed(ConsumeErrorHandler(active, onResult, 0))
            }
        }
    }
}
