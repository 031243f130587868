/* Stand-in for Poolakey's SecurityCheck (see ../Payment.kt): signature check off, or on with a key. */
package ir.cafebazaar.poolakey.config

sealed class SecurityCheck {
    object Disable : SecurityCheck()

    class Enable(val rsaPublicKey: String) : SecurityCheck()
}
