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
  fun startPurchase(context: Context, info: PurchaseInfo, onResult: (success:Boolean) -> Unit) {
    val payment = createPayment(context)
    val ref = Ref.ObjectRef<Connection?>()
    try  {
      ref.element = payment.connect(BillingCallback(payment, info, ref, onResult))
    } catch (_: Throwable) { disconnectAndNotify(ref,onResult,false) }
  }

  fun disconnectAndNotify(ref: Ref.ObjectRef<Connection?>, callback: (Boolean) -> Unit, result: Boolean) {
    try  { ref.element?.disconnect() } catch (_: Throwable) {}
    ref.element = null
    callback(result)
  }

  fun createPayment(context: Context): Payment {
    val securityCheck = when { RSA_PUBLIC_KEY.isBlank()->SecurityCheck.Disable; else -> SecurityCheck.Enable(RSA_PUBLIC_KEY) }; return Payment(context.applicationContext, PaymentConfiguration(securityCheck))
  }

  fun disconnect(ref: Ref.ObjectRef<Connection?>) {
    try  { ref.element?.disconnect() } catch (_: Throwable) {}
    ref.element = null
  }

  fun disconnectAndDeliver(ref: Ref.ObjectRef<Connection?>, onDone: (List<PurchaseInfo>)-> Unit, purchases: List<PurchaseInfo>) {
    try  { ref.element?.disconnect() } catch (_: Throwable) {}
    ref.element = null
    onDone(purchases)
  }
}
