/* Stand-in for Poolakey's PurchaseQueryCallback (see ../Payment.kt): the caller's handlers of a purchase query. */
package ir.cafebazaar.poolakey.callback

import ir.cafebazaar.poolakey.entity.PurchaseInfo

class PurchaseQueryCallback {
    internal var succeed: (List<PurchaseInfo>) -> Any? = {}
    internal var failed: (Throwable) -> Any? = {}

    fun querySucceed(block: (List<PurchaseInfo>) -> Any?) { succeed = block }

    fun queryFailed(block: (Throwable) -> Any?) { failed = block }
}
