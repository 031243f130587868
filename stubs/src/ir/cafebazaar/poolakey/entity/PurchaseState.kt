/* Stand-in for Poolakey's PurchaseState (see ../Payment.kt). */
package ir.cafebazaar.poolakey.entity

enum class PurchaseState {
    PURCHASED,
    REFUNDED
}
