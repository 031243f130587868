/*
 * Stand-in for the Cafe Bazaar billing library (Poolakey), which no registry here serves. Written
 * from the app's callers, with only the members they use. There is no Bazaar app behind it: it
 * connects, and it answers unpaid (a purchase ends as failed, a query of past purchases finds none,
 * nothing can be consumed). Results arrive on the main thread, after the call returns, as a
 * billing service's do. Only a PurchaseSource found on the classpath (tests supply one) can answer
 * otherwise.
 */
package ir.cafebazaar.poolakey

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultRegistry
import ir.cafebazaar.poolakey.callback.ConnectionCallback
import ir.cafebazaar.poolakey.callback.ConsumeCallback
import ir.cafebazaar.poolakey.callback.PurchaseCallback
import ir.cafebazaar.poolakey.callback.PurchaseQueryCallback
import ir.cafebazaar.poolakey.config.PaymentConfiguration
import ir.cafebazaar.poolakey.request.PurchaseRequest
import java.util.ServiceLoader

class Payment(context: Context, config: PaymentConfiguration) {
    private val main = Handler(Looper.getMainLooper())
    private val source: PurchaseSource =
        ServiceLoader.load(PurchaseSource::class.java, PurchaseSource::class.java.classLoader).firstOrNull()
            ?: PurchaseSource.UNPAID
    private var connected = false

    fun connect(callback: ConnectionCallback.() -> Any?): Connection {
        val handlers = ConnectionCallback().apply { callback() }
        val connection = object : Connection {
            override fun disconnect() {
                connected = false
            }
        }
        main.post {
            connected = true
            handlers.succeed()
        }
        return connection
    }

    fun purchaseProduct(registry: ActivityResultRegistry, request: PurchaseRequest, callback: PurchaseCallback.() -> Any?) {
        val handlers = PurchaseCallback().apply { callback() }
        main.post {
            if (!connected) {
                handlers.failed(IllegalStateException("not connected to Bazaar"))
                return@post
            }
            val bought = source.buy(request.productId, request.payload)
            if (bought == null) handlers.failed(IllegalStateException("purchase of ${request.productId} was not completed"))
            else handlers.succeed(bought)
        }
    }

    fun getPurchasedProducts(callback: PurchaseQueryCallback.() -> Any?) {
        val handlers = PurchaseQueryCallback().apply { callback() }
        main.post {
            if (!connected) handlers.failed(IllegalStateException("not connected to Bazaar"))
            else handlers.succeed(source.purchased())
        }
    }

    fun consumeProduct(purchaseToken: String, callback: ConsumeCallback.() -> Any?) {
        val handlers = ConsumeCallback().apply { callback() }
        main.post {
            if (connected && source.consume(purchaseToken)) handlers.succeed()
            else handlers.failed(IllegalStateException("no purchase to consume for this token"))
        }
    }
}
