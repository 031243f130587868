/* Stand-in for Poolakey's PaymentConfiguration (see ../Payment.kt): how purchases are checked. */
package ir.cafebazaar.poolakey.config

class PaymentConfiguration(val localSecurityCheck: SecurityCheck)
