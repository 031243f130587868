/* Stand-in for Poolakey's PurchaseInfo (see ../Payment.kt): one purchase, with the fields the app reads. */
package ir.cafebazaar.poolakey.entity

class PurchaseInfo(
    val productId: String,
    val purchaseToken: String,
    val payload: String,
    val purchaseState: PurchaseState
)
