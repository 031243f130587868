package app.billing

import ir.cafebazaar.poolakey.PurchaseSource
import ir.cafebazaar.poolakey.entity.PurchaseInfo
import ir.cafebazaar.poolakey.entity.PurchaseState

/**
 * The billing stand-in's purchase source for the tests (registered in
 * src/test/resources/META-INF/services). It answers unpaid, as the stand-in does, until a test sets
 * [paid]; then a purchase is bought and kept until it is consumed.
 */
class TestPurchaseSource : PurchaseSource {
    override fun buy(productId: String, payload: String?): PurchaseInfo? {
        if (!paid) return null
        return PurchaseInfo(productId, "token-${owned.size + 1}", payload ?: "", PurchaseState.PURCHASED).also { owned += it }
    }

    override fun purchased(): List<PurchaseInfo> = owned.toList()

    override fun consume(purchaseToken: String): Boolean {
        consumed += purchaseToken
        return owned.removeAll { it.purchaseToken == purchaseToken }
    }

    companion object {
        @Volatile var paid = false
        val owned: MutableList<PurchaseInfo> = java.util.Collections.synchronizedList(mutableListOf())
        val consumed: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

        fun reset() { paid = false; owned.clear(); consumed.clear() }
    }
}
