/*
 * Turns the outcomes of a purchase query into a single list delivered to a ConnectionStepAction.
 * Branch 1 fills in the query callback builder, sending results to branch 2 and failures to branch
 * 3. Branches 0 and 3 deliver an empty list, so the receiver cannot tell a failed connection or
 * query apart from having no purchases. Every branch delivers through disconnectAndDeliver with
 * the same active and receiver.
 */
package app.billing

import app.billing.PurchaseFlow.disconnectAndDeliver
import app.billing.PurchaseFlow.premiumSkus
import ir.cafebazaar.poolakey.callback.PurchaseQueryCallback
import ir.cafebazaar.poolakey.entity.PurchaseInfo
import ir.cafebazaar.poolakey.entity.PurchaseState
import kotlin.jvm.internal.Ref

class PurchaseQueryHandler(
    private val active: Ref.ObjectRef<*>,
    private val purchaseCallback: ConnectionStepAction,
    private val branch: Int
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?) {
        when (branch) {
            0 -> {
                disconnectAndDeliver(active, purchaseCallback, emptyList<PurchaseInfo>())
            }

            1 -> {
                val callback = p0 as PurchaseQueryCallback
                callback.querySucceed(
                    PurchaseQueryHandler(
                        active,
                        purchaseCallback,
                        2
                    )
                ); callback.queryFailed(
                    PurchaseQueryHandler(active, purchaseCallback, 3)
                )
            }

            2 -> {
                val history = p0 as List<PurchaseInfo>
                // Only premium products that are still in the purchased state count.
                disconnectAndDeliver(active, purchaseCallback, history.filter {
                    // For example, a history holding one premium purchase in the PURCHASED state
                    // and one premium purchase in another state delivers a one-element list.
                    it.productId in premiumSkus && it.purchaseState == PurchaseState.PURCHASED
                })
            }

            else -> {
                disconnectAndDeliver(active, purchaseCallback, emptyList<PurchaseInfo>())
            }
        }
    }
}
