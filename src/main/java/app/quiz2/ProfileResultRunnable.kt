/*
 * Delivers a server reply to a status callback when run. Both mode branches behave identically: a
 * null reply gives a null status with a fixed text, and otherwise the parsed entitlement plus the
 * reply's non-empty message, or null.
 */
package app.quiz2

import org.json.JSONObject

internal class ProfileResultRunnable(val json: JSONObject?, val callback: (LicenseStatus?, String?) -> Unit, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> if (json == null) {
                callback(null, "ارتباط با سرور برقرار نشد. اینترنت دستگاه را بررسی کنید و دوباره تلاش کنید.")
            } else {
                callback(ApiClient.parseEntitlement(json), json.optString("message").takeIf { it.isNotEmpty() })
            }
            else -> if (json == null) {
                callback(null, "ارتباط با سرور برقرار نشد. اینترنت دستگاه را بررسی کنید و دوباره تلاش کنید.")
            } else {
                callback(ApiClient.parseEntitlement(json), json.optString("message").takeIf { it.isNotEmpty() })
            }
        }
    }
}
