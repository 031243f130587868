/*
 * Runs one of several purchase, quiz and offer actions, chosen by caseId, over five untyped slots
 * that each case casts to its own types. The purchase path validates the phone, marks the screen
 * as submitting, then opens a billing connection whose callbacks reset or advance the shared state
 * holders. Verification posts the result back through the main handler. The other cases move
 * through an offer list or check an arithmetic answer.
 */
package app.quiz2

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.billing.ConnectCallbackAction
import app.billing.PurchaseFlow
import app.billing.PurchaseStepAction
import app.ui.FlagHolder
import app.ui.StateUpdateAction
import app.ui.StatusHandler
import app.ui.getFlag
import app.ui.isValidPhone
import app.ui.normalizePhone
import ir.cafebazaar.poolakey.Connection
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * The private primary constructor fixes slot order; the public constructors choose caseId and map
 * their arguments onto the slots.
 */
class PurchaseTask private constructor(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?
) : () -> Any? {

    /**
     * Always builds case 1, keeping the arguments in the same order as the slots.
     */
    constructor(isSubmitting: MutableState<Boolean>, context: Context, sku: PlanInfo, errorMessage: MutableState<String?>, phone: MutableState<String>) :
        this(1, isSubmitting, context, sku, errorMessage, phone)

    /**
     * Puts its arguments into slots in a different order: its second parameter becomes third, its
     * third becomes fourth, and its fourth becomes second.
     */
    constructor(first: Any?, third: Any?, fourth: Any?, second: Any?, fifth: Any?, caseId: Int) :
        this(caseId, first, second, third, fourth, fifth)

    /**
     * Each branch casts the slots it needs, and a slot with the wrong type throws
     * ClassCastException. Every path returns Unit.
     */
    override fun invoke(): Any? {
        when (caseId) {
        0 -> {
            val phone = first as String
            val sku = third as String
            val pkg = fourth as String
            val context = second as Context
            val callback = fifth as (LicenseStatus?, String?) -> Unit
            var resp: JSONObject? = null
            // Any exception during the request is swallowed, so resp stays null and the callback
            // still runs with null.
            try {
                val body = JSONObject()
                    .put("phone", phone.trim())
                    .put("product_id", sku.trim())
                    .put("purchase_token", pkg.trim())
                resp = ApiClient.requestJsonSafe(
                    method = "POST",
                    path = "/api/v1/bazaar/verify/",
                    body = body.put("device_id", ApiClient.getDeviceId(context)),
                    includeDeviceModel = true
                )
            } catch (t: Throwable) {
            }

            // The verification result (or null on failure) is delivered on the main thread
            ApiClient.mainHandler.post(CallbackRunnable(resp, 0, callback))
        }
        // Each check runs before isSubmitting becomes true, so a rejected attempt leaves the
        // submitting flag unchanged.
        1 -> {
            val isSubmitting = first as MutableState<Boolean>
            val context = second as Context
            val sku = third as PlanInfo
            val errorMessage = fourth as MutableState<String?>
            val phone: State<String> = fifth as MutableState<String>

            // If a submission is already in progress, the call does nothing, which blocks a second
            // tap.
            if (getFlag(isSubmitting)) return Unit
            // Purchases are refused on emulated or rooted devices
            if (Activation.isSandbox()) {
                errorMessage.value = "این دستگاه در حالت شبیه\u200cساز یا با دسترسی ریشه\u200cای است و خرید نسخه\u0654 کامل روی آن مجاز نیست."
                return Unit
            }
            // The payment flow needs a host activity; any other Context ends with an error
            // message.
            val act = context as? ComponentActivity ?: run {
                errorMessage.value = "خطا در راه\u200cاندازی پرداخت."
                return Unit
            }
            val phoneNormalized = normalizePhone(phone.value)
            if (!isValidPhone(phoneNormalized)) {
                errorMessage.value = "شماره موبایل را درست وارد کن (مثلا\u064b ۰۹۱۲۳۴۵۶۷۸۹)."
                return Unit
            }
            Activation.savePhone(phoneNormalized)
            // The checkout_start event goes to the background with mode 0 and does not block the
            // purchase.
            val skuCode = sku.code

            ApiClient.runInBackground(SwitchAction("checkout_start", 0, skuCode))

            isSubmitting.value = true
            errorMessage.value = null
            val bazaarSku = sku.bazaarSku
            // PurchaseStepAction handles success, StateUpdateAction handles cancellation and
            // StatusHandler handles errors; all three share isSubmitting.
            val onSuccess = PurchaseStepAction(context, phoneNormalized, isSubmitting, errorMessage, 2)
            val onCancel = StateUpdateAction(isSubmitting, 0)
            val onError = StatusHandler(isSubmitting as MutableState<Any?>, errorMessage as MutableState<Any?>, 0)
            val payment = PurchaseFlow.createPayment(act)
            // The callback receives the holder so it can reach the connection once it is set
            val connectionRef = Ref.ObjectRef<Connection?>()
            // The element is assigned only after connect returns, so the callback must read it
            // through the holder later.
            connectionRef.element = payment.connect(
                ConnectCallbackAction(payment, act, bazaarSku, phoneNormalized, onError, onSuccess, connectionRef, onCancel)
            )
        }
        // Repeats the guard and phone checks from case 1, then clears pendingPhoneRef before
        // starting the background CheckoutEvent with mode 2.
        2 -> {
            val isSubmitting = first as MutableState<Boolean>
            val isPremiumVerifying = fifth as MutableState<Boolean>
            val phoneNormalized: State<String> = third as MutableState<String>
            val pendingPhoneRef = second as MutableState<String?>
            val errorMessage = fourth as MutableState<String?>
            if (getFlag(isSubmitting)) return Unit
            val phone = normalizePhone(phoneNormalized.value)
            if (!isValidPhone(phone)) {
                errorMessage.value = "شماره موبایل را درست وارد کن."
                return Unit
            }
            isSubmitting.value = true
            errorMessage.value = null
            pendingPhoneRef.value = null
            val callback = PurchaseStepAction(isSubmitting, isPremiumVerifying, pendingPhoneRef, errorMessage, 3)
            ApiClient.runInBackground(SwitchAction(phone, 2, callback))
        }
        3 -> {
            val purchaseOffers = first as List<*>
            val pendingPhoneRef = third as MutableState<String?>
            val isSubmitting = fourth as MutableState<Boolean?>
            val iOffer = second as MutableIntState
            val showEscapeSheet = fifth as MutableState<Boolean?>
            pendingPhoneRef.value = null
            // Flips the submitting flag rather than setting it.
            isSubmitting.value = !(isSubmitting.value as Boolean)
            // With three offers lastIndex is 2, so h() values of 0 or 1 advance by one and 2 shows
            // the escape sheet.
            if (iOffer.intValue < purchaseOffers.lastIndex) {
                ComposeHelpers.advanceBy(1, iOffer)
            } else {
                showEscapeSheet.value = true
            }
        }
        4 -> {
            val q6Guard = first as FlagHolder
            val purchaseOffers = third as ArrayList<*>
            val iOffer = fourth as MutableIntState
            val showFinalReveal = second as MutableState<Boolean?>
            val isSubmitting = fifth as MutableState<Boolean?>
            // The flag lets this body run once; later calls do nothing while isEnabled stays true.
            if (!q6Guard.isEnabled) {
                q6Guard.isEnabled = true
                if (iOffer.intValue == purchaseOffers.lastIndex) {
                    showFinalReveal.value = true
                } else {
                    ComposeHelpers.advanceBy(1, iOffer); isSubmitting.value = false
                }
            }
        }
        else -> {
            val onSpinStart = first as () -> Any?
            val answer = third as MutableState<String>
            val timerTarget = fourth as MutableState<Number>
            val slowCount = second as MutableState<Number>
            val onFinish = fifth as () -> Any?
            // If timerTarget is 4 and slowCount is 7, only the trimmed answer "11" runs
            // onSpinStart and then onFinish.
            if (answer.value.trim() == "${timerTarget.value.toInt() + slowCount.value.toInt()}") {
                onSpinStart.invoke()
                onFinish.invoke()
            } else {
                // On a wrong answer, both operands are redrawn from 3 to 9 inclusive and the
                // answer is cleared.
                timerTarget.value = (3..9).random(); slowCount.value = (3..9).random(); answer.value = ""
            }
        }
        }
        return Unit
    }
}
