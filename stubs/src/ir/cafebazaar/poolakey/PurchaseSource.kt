/*
 * Part of the Poolakey stand-in (see Payment.kt), not of the real library: what the missing Bazaar
 * app would answer. Payment uses UNPAID unless a provider is registered through
 * META-INF/services/ir.cafebazaar.poolakey.PurchaseSource, which only the tests do.
 */
package ir.cafebazaar.poolakey

import ir.cafebazaar.poolakey.entity.PurchaseInfo

interface PurchaseSource {
    /** The purchase made, or null when the product was not bought. */
    fun buy(productId: String, payload: String?): PurchaseInfo?

    fun purchased(): List<PurchaseInfo>

    /** True when a purchase with this token was there to consume. */
    fun consume(purchaseToken: String): Boolean

    companion object {
        val UNPAID: PurchaseSource = object : PurchaseSource {
            override fun buy(productId: String, payload: String?): PurchaseInfo? = null
            override fun purchased(): List<PurchaseInfo> = emptyList()
            override fun consume(purchaseToken: String): Boolean = false
        }
    }
}
