/* Stand-in for Poolakey's ConsumeCallback (see ../Payment.kt): the caller's handlers of a consume. */
package ir.cafebazaar.poolakey.callback

class ConsumeCallback {
    internal var succeed: () -> Any? = {}
    internal var failed: (Throwable) -> Any? = {}

    fun consumeSucceed(block: () -> Any?) { succeed = block }

    fun consumeFailed(block: (Throwable) -> Any?) { failed = block }
}
