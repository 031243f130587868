/* Stand-in for Poolakey's PurchaseCallback (see ../Payment.kt): the caller's handlers of a purchase. */
package ir.cafebazaar.poolakey.callback

import ir.cafebazaar.poolakey.entity.PurchaseInfo

class PurchaseCallback {
    internal var succeed: (PurchaseInfo) -> Any? = {}
    internal var canceled: () -> Any? = {}
    internal var failed: (Throwable) -> Any? = {}

    fun purchaseSucceed(block: (PurchaseInfo) -> Any?) { succeed = block }

    fun purchaseCanceled(block: () -> Any?) { canceled = block }

    fun purchaseFailed(block: (Throwable) -> Any?) { failed = block }
}
