/* Stand-in for Poolakey's ConnectionCallback (see ../Payment.kt): the caller's handlers of a connection. */
package ir.cafebazaar.poolakey.callback

class ConnectionCallback {
    internal var succeed: () -> Any? = {}
    internal var failed: (Throwable) -> Any? = {}
    internal var onDisconnected: () -> Any? = {}

    fun connectionSucceed(block: () -> Any?) { succeed = block }

    fun connectionFailed(block: (Throwable) -> Any?) { failed = block }

    fun disconnected(block: () -> Any?) { onDisconnected = block }
}
