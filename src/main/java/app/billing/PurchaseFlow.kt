/*
 * Runs a purchase through the Poolakey payment library and makes sure the connection is released
 * before results are reported. `startPurchase` builds a `Payment`, connects, and passes a shared
 * `Ref` holder to `PurchaseStepAction` so later steps can close that same connection. The helpers
 * close the connection while ignoring errors, clear the holder, and then optionally pass on a
 * success flag or a purchase list.
 */
package app.billing

import android.content.Context
import ir.cafebazaar.poolakey.Connection
import ir.cafebazaar.poolakey.Payment
import ir.cafebazaar.poolakey.config.PaymentConfiguration
import ir.cafebazaar.poolakey.config.SecurityCheck
import ir.cafebazaar.poolakey.entity.PurchaseInfo
import kotlin.jvm.internal.Ref

object PurchaseFlow {
  // an empty key leaves the purchase signature check disabled
  private const val RSA_PUBLIC_KEY = ""

  val premiumSkus = setOf("fekr_3m_license", "fekr_12m_license", "fekr_24m_family")
  @JvmStatic fun startPurchase(context: Context, info: PurchaseInfo, onResult: (success:Boolean) -> Any?) {
    val payment = createPayment(context)
    // The holder is created before connecting so the step action shares it. Its element is set
    // only after `connect` returns.
    val ref = Ref.ObjectRef<Connection?>()
    try  {
      ref.element = payment.connect(PurchaseStepAction(payment, info, ref, onResult))
    } catch (_: Throwable) { disconnectAndNotify(ref,onResult,false) }
  }

  fun <T> disconnectAndNotify(ref: Ref.ObjectRef<T>, callback: (Boolean) -> Any?, result: Boolean) {
    // Disconnect errors are swallowed so the callback still runs.
    try  { (ref.element as Connection?)?.disconnect() } catch (_: Throwable) {}
    ref.element = null
    callback(result)
  }

  fun createPayment(context: Context): Payment {
    // Uses the application context so the payment object does not keep the calling activity.
    val securityCheck = when { RSA_PUBLIC_KEY.isBlank()->SecurityCheck.Disable; else -> SecurityCheck.Enable(RSA_PUBLIC_KEY) }; return Payment(context.applicationContext, PaymentConfiguration(securityCheck))
  }

  fun <T> disconnect(ref: Ref.ObjectRef<T>) {
    try  { (ref.element as Connection?)?.disconnect() } catch (_: Throwable) {}
    ref.element = null
  }

  fun <T> disconnectAndDeliver(ref: Ref.ObjectRef<T>, onDone: (List<PurchaseInfo>)-> Any?, purchases: List<PurchaseInfo>) {
    try  { (ref.element as Connection?)?.disconnect() } catch (_: Throwable) {}
    ref.element = null
    onDone(purchases)
  }
}
