/*
 * Lets five different callbacks travel as one Function1 value that can be handed to the store
 * library or to UI code, reading its four untyped fields differently in each branch. Branches 0
 * and 1 fill in the library's purchase and connection callback builders and route each outcome to
 * another handler. Branch 2 sends a finished purchase to the server, branch 3 turns the server's
 * reply into Compose state, and the last branch builds a WebView. Each branch casts its fields to
 * the types its creator passed, so the constructor arguments and the branch number must agree.
 */
package app.billing

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.quiz2.ApiClient
import app.quiz2.GameStateAction
import app.quiz2.OperationResult
import app.quiz2.StateActions
import app.quiz2.SwitchAction
import app.ui.StateUpdateAction
import app.ui.DeepLinkWebViewClient
import app.ui.PurchaseCallbackFunction
import app.ui.StatusHandler
import ir.cafebazaar.poolakey.Payment
import ir.cafebazaar.poolakey.callback.ConnectionCallback
import ir.cafebazaar.poolakey.callback.PurchaseCallback
import ir.cafebazaar.poolakey.entity.PurchaseInfo
import kotlin.jvm.internal.Ref

// Several purchase-related callbacks in one class; [branch] selects which one runs.
class PurchaseStepAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val branch: Int
) : Function1<Any?, Any> {

    /**
     * Reorders its arguments so that branch 1 finds active in second and the PurchaseInfo in
     * third, which matches the casts that branch performs.
     */
    constructor(
        payment: Payment,
        purchase: PurchaseInfo,
        active: Ref.ObjectRef<*>,
        onDone: (Boolean) -> Any?
    ) : this(payment, active, purchase, onDone, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any {
        // Every branch except the last returns Unit. Only the WebView branch yields a real value,
        // which is why the result type is Any.
        when (branch) {
            0 -> {
                // onPurchased is itself a PurchaseStepAction. In CreateCaseTask it is the
                // purchaseCallback passed down from ConnectCallbackAction.
                val onPurchased = first as PurchaseStepAction
                val active = second as Ref.ObjectRef<*>
                val onCanceled = third as StateUpdateAction
                val onError = fourth as StatusHandler
                val callback = p0 as PurchaseCallback
                callback.purchaseSucceed(DispatchLambda(onPurchased, 0, active))
                callback.purchaseCanceled(SwitchAction(onCanceled, 4, active))
                // Branch 1 of PurchaseErrorReporter passes active to disconnect, then gives
                // onError the purchase-failure text with the throwable's message appended.
                callback.purchaseFailed(PurchaseErrorReporter(onError, active, 1))
                return Unit
            }

            1 -> {
                val payment = first as Payment
                val active = second as Ref.ObjectRef<*>
                val purchase = third as PurchaseInfo
                val onDone = fourth as (Boolean) -> Unit
                val callback = p0 as ConnectionCallback
                callback.connectionSucceed(StateActions(payment, purchase, active, onDone, 2))
                // A failed connection goes to ConsumeErrorHandler branch 1, which passes active,
                // onDone and false to disconnectAndNotify.
                callback.connectionFailed(ConsumeErrorHandler(active, onDone, 1))
                // GameStateAction(1) handles disconnects here, just as it does in the other
                // connection callbacks in these files.
                callback.disconnected(GameStateAction(1))
                return Unit
            }

            2 -> {
                val context = first as Context
                val phone = second as String
                val loadingState = third as MutableState<*>
                val resultState = fourth as MutableState<*>
                // The purchase arrives as the argument, and its product id and token are sent
                // along with the phone. PurchaseCallbackFunction handles the server's reply and also
                // receives both states.
                val purchase = p0 as PurchaseInfo
                ApiClient.submitPurchase(
                    context,
                    phone,
                    purchase.productId,
                    purchase.purchaseToken,
                    { status -> PurchaseCallbackFunction(context, purchase, loadingState, resultState).invoke(status, null) }
                )
                return Unit
            }

            3 -> {
                val loading = first as MutableState<Boolean>
                val purchased = second as MutableState<Boolean>
                val successMessage = third as MutableState<String>
                val errorMessage = fourth as MutableState<String>
                // loading is cleared whatever the outcome, and only a success sets purchased. The
                // message goes to exactly one of the two message states, so an earlier message in
                // the other state is left as it was.
                val result = p0 as OperationResult
                val message = result.message
                loading.value = false
                if (result.ok) {
                    purchased.value = true
                    successMessage.value = message
                } else {
                    errorMessage.value = message
                }
                return Unit
            }

            else -> {
                val url = first as String
                val webViewState = second as MutableState<WebView?>
                val pageAction = third as () -> Unit
                val pageState = fourth as MutableState<*>
                val context = p0 as Context
                // The view is published through webViewState before it is configured or loaded, so
                // anyone holding that state sees the same instance this branch returns.
                val view = WebView(context)
                webViewState.value = view
                view.settings.javaScriptEnabled = true
                view.settings.domStorageEnabled = true
                view.settings.allowFileAccess = false
                view.settings.allowContentAccess = false
                view.settings.cacheMode = WebSettings.LOAD_DEFAULT
                // The client gets pageAction and pageState. The URL is loaded only after the
                // client is set, so the first navigation already passes through
                // DeepLinkWebViewClient.
                view.webViewClient = DeepLinkWebViewClient(pageAction, pageState)
                view.loadUrl(url)
                return view
            }
        }
    }
}
