/*
 * Fills in the store library's connection callback builder for starting a purchase. On success,
 * CreateCaseTask branch 0 launches the purchase with the stored product id, payload and handlers.
 * On failure, PurchaseErrorReporter branch 0 passes active to disconnect and reports a connection
 * error that carries the throwable's message. A disconnect runs GameStateAction(1). None of the
 * fields are used directly; they are only passed on to these handlers.
 */
package app.billing

import androidx.activity.ComponentActivity
import app.quiz2.GameStateAction
import app.ui.StateUpdateAction
import app.ui.StatusHandler
import ir.cafebazaar.poolakey.Payment
import ir.cafebazaar.poolakey.callback.ConnectionCallback
import kotlin.jvm.internal.Ref

class ConnectCallbackAction(
    private val payment: Payment,
    private val activity: ComponentActivity,
    private val productId: String,
    private val developerPayload: String,
    private val status: StatusHandler,
    private val purchaseCallback: PurchaseStepAction,
    private val active: Ref.ObjectRef<*>,
    private val onCanceled: StateUpdateAction
) : Function1<ConnectionCallback, Unit> {
    override fun invoke(p0: ConnectionCallback) {
        val callback = p0
        callback.connectionSucceed(
            CreateCaseTask(
                payment, activity, productId,
                developerPayload, status, purchaseCallback, active, onCanceled, 0
            )
        )
        callback.connectionFailed(
            PurchaseErrorReporter(
                status,
                active,
                0
            )
        )
        callback.disconnected(GameStateAction(1))
    }
}
