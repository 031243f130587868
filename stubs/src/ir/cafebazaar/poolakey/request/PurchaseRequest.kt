/* Stand-in for Poolakey's PurchaseRequest (see ../Payment.kt): the product to buy and the developer payload. */
package ir.cafebazaar.poolakey.request

class PurchaseRequest(val productId: String, val payload: String? = null)
