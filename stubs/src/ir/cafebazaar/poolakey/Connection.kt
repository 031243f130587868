/* Stand-in for Poolakey's Connection (see Payment.kt): the handle that ends a billing connection. */
package ir.cafebazaar.poolakey

interface Connection {
    fun disconnect()
}
