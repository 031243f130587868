/*
 * A suspending function object that uses an integer kind to choose its coroutine body, and the body
 * reads the four untyped slots as the types it expects. Kind 0 records a paywall view and starts a
 * background network task bound to the plans state. If activation and sandbox checks both fail and
 * the context is a ComponentActivity, it also begins a purchase connection. The other kinds were
 * copies of navigation-compose and text-field internals; the library's own classes run those.
 */
package app.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import app.billing.ConnectionStepAction
import app.billing.PurchaseFlow
import app.quiz2.Activation
import app.quiz2.ApiClient
import app.quiz2.NetworkTask
import app.quiz2.SwitchAction
import ir.cafebazaar.poolakey.Connection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class PaywallEffect(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                ApiClient.runInBackground(SwitchAction("paywall_view", 0, ""))
                val state = second as MutableState<Any?>
                val callback = StateSetter(state, 0)
                ApiClient.runInBackground(NetworkTask(0, callback))
                // When the app is activated or in sandbox, purchase setup is skipped, but the view
                // event and network task above still run.
                if (!Activation.isActivated() && !Activation.isSandbox()) {
                    val context = first as Context
                    if ((context as? ComponentActivity) != null) {
                        val activity = third as MutableState<String>
                        val other = fourth as MutableState<String>
                        val connStep = ConnectionStepAction(context, activity, other, 1)
                        val payment = PurchaseFlow.createPayment(context)
                        // The ref exists before connect so the step action and the failure path
                        // share one holder. If connect throws, ref.element is still null when it
                        // reaches disconnectAndDeliver with an empty list.
                        val ref = Ref.ObjectRef<Connection?>()
                        try {
                            ref.element = payment.connect(ConnectionStepAction(payment, ref, connStep, 0))
                        } catch (e: Throwable) {
                            PurchaseFlow.disconnectAndDeliver(ref, connStep, emptyList())
                        }
                    }
                }
            }
        }
    }
}
