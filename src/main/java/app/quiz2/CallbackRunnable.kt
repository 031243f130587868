/*
 * Defers delivery of a server JSON reply or a plain value to a callback, so the work can be posted
 * as a Runnable and run later. The integer kind picks one of ten branches. Each branch casts
 * payload and callback to the types it expects, may turn the reply into an entitlement or an
 * OperationResult, and invokes the callback once. The constructor accepts any types, so a kind
 * that does not match the runtime types fails with ClassCastException only when run.
 */
package app.quiz2

import org.json.JSONObject

/** Hands a server response or a value to a callback; [kind] selects how [payload] and [callback] are read. */
internal class CallbackRunnable(val payload: Any?, val kind: Int, val callback: Any?) : Runnable {
    /**
     * Argument order differs from the primary constructor: the JSON becomes payload and the
     * function becomes callback. This suits the branches that read payload as a JSONObject, not
     * kinds 4, 9 or the fallback.
     */
    constructor(function: Function1<*, *>?, json: JSONObject?, kind: Int) : this(json, kind, function)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // Kinds 0, 3 and 5 share logic and differ only in their fixed text. A null reply
            // yields a null status plus that text. Otherwise the entitlement is parsed and the
            // reply's message is passed on, or null when the key is missing or empty, because
            // optString returns an empty string then.
            0 -> {
                val cb = callback as ((LicenseStatus?, String?) -> Unit)
                val json = payload as JSONObject?
                if (json == null) cb(null, "ارتباط با سرور برقرار نشد. اینترنت دستگاه را بررسی کنید.")
                else {
                    val entitlement = ApiClient.parseEntitlement(json)
                    val message = json.optString("message").takeIf { it.isNotEmpty() }
                    cb(entitlement, message)
                }
            }
            1 -> {
                // Kind 1 carries no message, so a null reply simply yields cb(null).
                val cb = callback as ((LicenseStatus?) -> Unit)
                (payload as JSONObject?)?.let { cb(ApiClient.parseEntitlement(it)) } ?: cb(null)
            }
            2 -> {
                val cb = callback as ((JSONObject?) -> Unit)
                cb(payload as JSONObject?)
            }
            3 -> {
                val cb = callback as ((LicenseStatus?, String?) -> Unit)
                val json = payload as JSONObject?
                if (json == null) cb(null, "ارتباط با سرور برقرار نشد. اینترنت دستگاه را بررسی کنید.")
                else {
                    val entitlement = ApiClient.parseEntitlement(json)
                    val message = json.optString("message").takeIf { it.isNotEmpty() }
                    cb(entitlement, message)
                }
            }
            4 -> {
                // Kinds 4 and 9 and the fallback branch swap roles: payload holds the function and
                // callback holds its argument.
                val cb = payload as ((Any?) -> Unit)
                cb(callback)
            }
            5 -> {
                val cb = callback as ((LicenseStatus?, String?) -> Unit)
                val json = payload as JSONObject?
                if (json == null) cb(null, "ارتباط با سرور برقرار نشد. اینترنت دستگاه را بررسی کنید و دوباره تلاش کنید.")
                else {
                    val entitlement = ApiClient.parseEntitlement(json)
                    val message = json.optString("message").takeIf { it.isNotEmpty() }
                    cb(entitlement, message)
                }
            }
            6 -> {
                val cb = callback as ((OperationResult) -> Unit)
                val json = payload as JSONObject?
                if (json == null) cb(OperationResult("ارتباط با سرور برقرار نشد. اینترنت دستگاه را بررسی کنید و دوباره تلاش کنید.", false))
                else {
                    // Kinds 6 to 8 differ only in their texts. ok is false when the key is absent,
                    // and message falls back to the branch's default, so a reply of {"ok":true}
                    // still succeeds with that default text.
                    val ok = json.optBoolean("ok", false)
                    val message = json.optString("message", "خطا")
                    cb(OperationResult(message, ok))
                }
            }
            7 -> {
                val cb = callback as ((OperationResult) -> Unit)
                val json = payload as JSONObject?
                if (json == null) cb(OperationResult("ارتباط با سرور برقرار نشد. اینترنت دستگاه را بررسی کنید.", false))
                else {
                    val ok = json.optBoolean("ok", false)
                    val message = json.optString("message", "کد تأیید ارسال شد.")
                    cb(OperationResult(message, ok))
                }
            }
            8 -> {
                val cb = callback as ((OperationResult) -> Unit)
                val json = payload as JSONObject?
                if (json == null) cb(OperationResult("خطا در برقراری ارتباط با سرور. لطفاً اتصال اینترنت خود را بررسی کنید.", false))
                else {
                    val ok = json.optBoolean("ok", false)
                    val message = json.optString("message", "درخواست شما با موفقیت ثبت شد.")
                    cb(OperationResult(message, ok))
                }
            }
            9 -> {
                val cb = payload as ((String) -> Unit)
                cb(callback as String)
            }
            else -> {
                // Any other kind reports a failure: the callback gets false with the
                // throwable's message, or a fixed text when that message is null.
                val cb = payload as ((Boolean, String) -> Unit)
                val t = callback as Throwable
                cb(false, t.message ?: "خطا در تولید صدا")
            }
        }
    }
}
