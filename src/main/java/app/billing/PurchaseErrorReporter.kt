/*
 * Reports a billing failure. It always passes active to disconnect first, then gives onError a
 * fixed message chosen by branch (0 for a failed store connection, any other value for a failed
 * purchase), followed by the throwable's message.
 */
package app.billing

import app.billing.PurchaseFlow.disconnect
import app.ui.StatusHandler
import kotlin.jvm.internal.Ref

class PurchaseErrorReporter(
    private val onError: StatusHandler,
    private val active: Ref.ObjectRef<*>,
    private val branch: Int
) : Function1<Throwable, Unit> {
    override fun invoke(p0: Throwable) {
        disconnect(active)
        onError(when (branch) {
            // A throwable without a message makes the text end in null, because string templates
            // print a null value as the word null.
            0 -> "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0628\u0627\u0632\u0627\u0631 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f: ${p0.message}"
            else -> "\u062e\u0637\u0627 \u062f\u0631 \u062e\u0631\u06cc\u062f: ${p0.message}"
        })
    }
}
