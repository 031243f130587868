/*
 * A no-argument function object whose constructor sets an integer mode and three untyped slots,
 * which invoke casts back to mode-specific types before running one job. Modes 0 to 3 make
 * blocking ApiClient requests, turn any failure into null, and post the outcome through
 * ApiClient.mainHandler instead of returning it. The other modes query purchases, update Compose
 * state, launch an export, or store a phone number and queue a mode 2 task through
 * ApiClient.runInBackground. The slots must match the mode, because a mismatched pairing fails
 * its cast when invoke runs.
 */
package app.quiz2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.billing.ConnectionStepAction
import app.billing.PurchaseFlow
import app.billing.PurchaseQueryHandler
import androidx.compose.ui.graphics.layer.GraphicsLayer
import app.ui.SessionCallback
import app.ui.SubmitListener
import ir.cafebazaar.poolakey.Payment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class BackgroundTask : () -> Unit {
    /**
     * Selects the invoke branch, and every value outside 0..7 runs the phone-submission branch.
     */
    val mode: Int
    /**
     * Each mode reads the slots differently; for example, mode 4 reads owner as Payment, input as
     * Ref.ObjectRef and consumer as ConnectionStepAction.
     */
    val input: Any?
    val consumer: Any?
    val owner: Any?

    constructor(scope: CoroutineScope, exporter: GraphicsLayer, context: Context) {
        // This constructor fixes the mode at 7, so the export slots always match their branch.
        mode = 7
        input = scope
        consumer = exporter
        owner = context
    }

    /**
     * The parameter order is owner, input, consumer, then mode, which differs from the field
     * order.
     */
    constructor(owner: Any?, input: Any?, consumer: Any?, mode: Int) {
        this.mode = mode
        this.owner = owner
        this.input = input
        this.consumer = consumer
    }

    /**
     * Suits modes that read input as a String and owner as a Context, which are 0, 1, 2 and the
     * default branch.
     */
    constructor(phone: String, context: Context, consumer: Any?, mode: Int) {
        this.mode = mode
        input = phone
        owner = context
        this.consumer = consumer
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                val context = owner as Context
                val token = input as String
                val callback = consumer as (JSONObject?) -> Unit
                val main = ApiClient.mainHandler
                val deviceId = ApiClient.getDeviceId(context)
                var content = ""
                // A thrown fetch leaves content empty, so it is handled the same as a blank
                // response.
                try { content = ApiClient.fetchContent(token, deviceId) } catch (ignored: Throwable) {}
                if (content.isBlank()) {
                    // A retry happens only when a non-blank refresh token is stored; otherwise a
                    // blank first fetch ends with a null result.
                    val refresh = Activation.refreshToken.value as String?
                    if (refresh != null && !refresh.isBlank()) {
                        val refreshed = ApiClient.refreshSession(deviceId)
                        // A missing or blank session_token cancels the retry, so content stays
                        // blank.
                        val newToken = refreshed?.optString("session_token")?.takeIf { !it.isBlank() }
                        if (refreshed != null && newToken != null) {
                            val entitlement = ApiClient.parseEntitlement(refreshed)
                            // The entitlement is posted to the main handler before the retried
                            // fetch runs with the new token.
                            main.post(DispatchRunnable(1, entitlement))
                            content = try { ApiClient.fetchContent(newToken, deviceId) } catch (ignored: Throwable) { "" }
                        }
                    }
                }
                // Blank content and content that does not parse as a JSON object both give null,
                // so the callback sees one failure value.
                val json = if (content.isBlank()) null else try { JSONObject(content) } catch (ignored: Throwable) { null }
                main.post(CallbackRunnable(callback, json, 2))
            }
            1 -> {
                val phone = input as String
                val context = owner as Context
                val callback = consumer as (LicenseStatus?, String?) -> Unit
                // The request body holds the trimmed phone, the device_id and platform android,
                // and any exception becomes a null response.
                val json = try {
                    val body = JSONObject().put("phone", phone.trim())
                    ApiClient.requestJsonSafe("POST", "/api/register/", body.put("device_id", ApiClient.getDeviceId(context)).put("platform", "android"), true)
                } catch (ignored: Throwable) { null }
                ApiClient.mainHandler.post(CallbackRunnable(json, 5, callback))
            }
            2 -> ApiClient.checkPhone(input as String, owner as Context, consumer as (LicenseStatus?, String?) -> Unit)
            3 -> ApiClient.checkSession(owner as Context, input as String, consumer as (LicenseStatus?) -> Unit)
            4 -> {
                val payment = owner as Payment
                val result = input as Ref.ObjectRef<Any>
                val step = consumer as ConnectionStepAction
                try {
                    // If starting the query throws, the code calls disconnectAndDeliver with an
                    // empty list.
                    payment.getPurchasedProducts(PurchaseQueryHandler(result, step, 1))
                } catch (ignored: Throwable) {
                    PurchaseFlow.disconnectAndDeliver(result, step, emptyList())
                }
            }
            5 -> {
                val entry = owner as ItemRecord
                val entries = input as MutableState<List<ItemRecord>>
                val selected = consumer as MutableState<ItemRecord?>
                // Entries are matched on timestamp and text rather than identity, and only the first
                // match is removed, so an exact duplicate survives.
                val index = (ProgressStore.notebook.value as List<ItemRecord>).indexOfFirst { it.timestamp == entry.timestamp && it.text == entry.text }
                if (index >= 0) {
                    ProgressStore.notebook.value = (ProgressStore.notebook.value as List<ItemRecord>).toMutableList().apply { removeAt(index) }
                    // The notebook is saved only when an entry was actually removed.
                    ProgressStore.saveNotebook()
                }
                // The shown list is re-sorted from the store even when nothing was removed, and
                // the selection is cleared.
                entries.value = (ProgressStore.notebook.value as List<ItemRecord>).sortedWith(ItemComparator(6))
                selected.value = null
            }
            6 -> {
                val classify = owner as Classify
                val current = input as MutableIntState
                val finished = consumer as MutableState<Boolean>
                // The last item ends the round; otherwise move on to the next one.
                if (current.intValue == classify.items.lastIndex) {
                    finished.value = true
                } else {
                    ComposeHelpers.advanceBy(1, current)
                }
            }
            7 -> {
                val scope = input as CoroutineScope
                val exporter = consumer as GraphicsLayer
                val context = owner as Context
                // The export runs in a coroutine launched in the given scope, so invoke returns
                // before the export finishes.
                PdfExport.exportWeeklyReport(scope, exporter, context)
            }
            else -> {
                val phone = input as String
                val context = owner as Context
                val listener = consumer as SubmitListener
                // The phone is stored first, then the session request is queued as mode 2. The
                // listener is notified at once, without waiting for the response.
                Activation.savePhone(phone)
                val callback = SessionCallback(7, context)
                ApiClient.runInBackground(BackgroundTask(phone, context, callback, 2))
                listener.onSubmitted()
            }
        }
    }
}
