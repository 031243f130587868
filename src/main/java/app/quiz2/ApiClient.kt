/*
 * Sends the app's JSON requests to the server at BuildConfig.API_BASE_URL and turns the replies
 * into values. Most calls go through sendRequest, which opens one HttpURLConnection per call,
 * writes a JSON body for POST and returns the status code with any parsed JSON body. Each caller
 * then maps that pair to a result, false or null. buildSyncPayload gathers every profile's records
 * from ProgressStore and StoryCatalog into one upload body. submitPurchase runs on a shared pool
 * of worker threads, falls back to an entitlement query when the server reports the purchase as
 * already processed, and delivers its LicenseStatus on the main thread.
 */
package app.quiz2

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.OffsetDateTime
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ApiClient {
    /**
     * Bound to the main looper, so callbacks posted through it run on the UI thread.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * At most four tasks run at once and further tasks wait in the queue; daemon threads do not
     * keep the process alive on their own.
     */
    private val executor = Executors.newFixedThreadPool(4) { runnable ->
        Thread(runnable).apply { isDaemon = true }
    }

    fun <T> runInBackground(block: () -> T) {
        executor.execute { block() }
    }

    fun runAsync(block: () -> Unit) = runInBackground(block)

    /**
     * Start-up licence re-check (blocking; callers run it through runAsync). The callback hears
     * the server's verdict on the session, and nothing when the server could not be reached.
     */
    fun requestSessionCheck(context: Context, token: String, callback: (Boolean) -> Unit) =
        checkSession(context, token, { status: LicenseStatus? -> if (status != null) callback(status.active) })

    // The same for a stored phone without a session.
    fun requestPhoneCheck(phone: String, context: Context, callback: (Boolean) -> Unit) =
        checkPhone(phone, context, { status: LicenseStatus?, _: String? -> if (status != null) callback(status.active) })

    // POST /api/auth/session/ for a phone (BackgroundTask kind 2); the reply is posted to callback.
    fun checkPhone(phone: String, context: Context, callback: (LicenseStatus?, String?) -> Unit) {
        val json = try {
            val body = JSONObject().put("phone", phone.trim())
            ApiClient.requestJsonSafe("POST", "/api/auth/session/", body.put("device_id", ApiClient.getDeviceId(context)).put("platform", "android"), true)
        } catch (ignored: Throwable) { null }
        ApiClient.mainHandler.post(ProfileResultRunnable(json, callback, 0))
    }

    // GET /api/auth/me/ for a session token (BackgroundTask kind 3); the reply is posted to callback.
    fun checkSession(activity: Context, token: String, callback: (LicenseStatus?) -> Unit) {
        val deviceId = ApiClient.getDeviceId(activity)
        val me: JSONObject? = try {
            // The pair's first item is the HTTP status and its second item is the parsed
            // body, which may be null.
            val resp = ApiClient.sendRequest("GET", "/api/auth/me/", null, false, token, deviceId)
            val status = (resp.first as Number).toInt()
            val body = resp.second as JSONObject?
            if (status !in 200..299 || body == null) {
                try {
                    when (status) {
                        401 -> ApiClient.refreshSession(deviceId) ?: JSONObject().put("active", false)
                        403 -> JSONObject().put("active", false)
                        else -> null
                    }
                } catch (ignored: Throwable) { null }
            } else body
        } catch (ignored: Throwable) { null }
        ApiClient.mainHandler.post(CallbackRunnable(callback, me, 1))
    }

    /**
     * The token is trimmed before use. The current profile uses the live ProgressStore.records(),
     * and every other profile parses the string set stored under recordsKey(profile.id). When
     * prefs is null, each child is sent with an empty records array.
     */
    fun buildSyncPayload(token: String): JSONObject {
        val payload = JSONObject().put("token", token.trim())
        val children = JSONArray()
        for (profile in ProgressStore.profiles()) {
            val child = JSONObject()
                .put("id", profile.id)
                .put("name", profile.name)
                .put("avatar", profile.avatar)
                .put("age_band", ProgressStore.ageBandFor(profile.id))
            val records = JSONArray()
            val profileRecords = if (ProgressStore.prefs == null) {
                emptyMap()
            } else if (profile.id == ProgressStore.currentProfile()?.id) {
                ProgressStore.records()
            } else {
                ProgressStore.parseRecords(
                    ProgressStore.prefs.getStringSet(ProgressStore.recordsKey(profile.id), emptySet())
                        ?: emptySet()
                )
            }
            // Each record holds the stars and the time it was last played.
            profileRecords.forEach { (activityId, record) ->
                val info = StoryCatalog.findById(activityId) ?: return@forEach
                records.put(
                    JSONObject()
                        .put("activity_id", activityId)
                        .put("kind", info.kind.name.lowercase(Locale.US))
                        .put("title", info.title)
                        .put("stars", record.first)
                        .put("practiced", true)
                        .put("last_played_at", isoDateTime(record.second))
                )
            }
            child.put("records", records)
            children.put(child)
        }
        payload.put("children", children)
        return payload
    }

    /**
     * Falls back to the fixed string "unknown-device" when ANDROID_ID is null, so the X-Device-Id
     * header always has a value.
     */
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: "unknown-device"

    /**
     * A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
     * literal 'Z' is correct only because the zone is forced to UTC. For example, timestamp 0
     * gives 1970-01-01T00:00:00Z.
     */
    private fun isoDateTime(timestamp: Long): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(Date(timestamp))
    }

    /**
     * Blocks the calling thread. The JSON body is returned whatever the status code, so an error
     * reply that carries JSON comes back as a non-null object.
     */
    @JvmStatic
    fun requestJson(method: String, path: String, body: JSONObject?): JSONObject? {
        return requestJsonSafe(method, path, body, includeDeviceModel = false)
    }

    fun requestJsonSafe(
        method: String,
        path: String,
        body: JSONObject?,
        includeDeviceModel: Boolean
    ): JSONObject? {
        // The IOException thrown for a missing body is caught by the same handler, so a missing
        // body and a network failure both yield null.
        return try {
            sendRequest(method, path, body, includeDeviceModel).second
                ?: throw IOException("empty or non-json response")
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Returns the raw body text instead of parsed JSON, and allows a longer 20-second read than
     * sendRequest. It returns "" for a non-2xx status or a missing stream. Connection and read
     * failures propagate to the caller, and a blank token or device id leaves out its header.
     */
    @Throws(IOException::class)
    fun fetchContent(token: String, deviceId: String): String {
        val connection = (URL(BuildConfig.API_BASE_URL.trimEnd('/') + "/api/content/")
            .openConnection() as HttpURLConnection)
        return try {
            connection.requestMethod = "GET"
            connection.connectTimeout = 5_000
            connection.readTimeout = 20_000
            connection.useCaches = false
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("Cache-Control", "no-store")
            if (token.isNotBlank()) {
                connection.setRequestProperty("Authorization", "Bearer $token")
            }
            if (deviceId.isNotBlank()) {
                connection.setRequestProperty("X-Device-Id", deviceId)
            }
            // Returning from inside try still runs finally, so the connection is always
            // disconnected.
            if (connection.responseCode !in 200..299) return ""
            connection.inputStream?.bufferedReader()?.use { it.readText() }.orEmpty()
        } finally {
            connection.disconnect()
        }
    }

    // null means the outcome is unknown (network failure, rate limit or server error).
    fun logCognitiveAnswer(log: Entry): Boolean? {
        val body = JSONObject()
            .put("item_id", log.itemId)
            .put("domain", log.domain)
            .put("is_correct", log.isCorrect)
            .put("response_time_ms", log.responseTimeMs)
            .put("age_band", log.ageBand)
        return try {
            val response = sendRequest("POST", "/api/cognitive/log/", body, includeDeviceModel = true)
            val statusCode = response.first
            val payload = response.second
            if (statusCode in 200..299 && payload != null) {
                payload.optBoolean("ok", false)
            } else if (statusCode in 400..499 && statusCode != 429) {
                false
            } else {
                null
            }
        } catch (_: Throwable) {
            null
        }
    }

    fun submitPurchase(
        context: Context,
        token: String?,
        productId: String,
        purchaseToken: String,
        onResult: (LicenseStatus?) -> Unit
    ) {
        runInBackground {
            // Every outcome passes through this lambda, so onResult always runs on the main
            // thread.
            val emitToMain = { status: LicenseStatus? -> mainHandler.post { onResult(status) } }

            var purchaseResponse: Pair<Int, JSONObject?>? = null
            // Catching an IOException leaves purchaseResponse null. The status checks below then
            // treat it as a failure and emit null.
            try {
                purchaseResponse = sendRequest(
                    "POST", "/api/purchase/",
                    JSONObject()
                        .put("product_id", productId)
                        .put("purchase_token", purchaseToken),
                    token = token,
                    deviceId = getDeviceId(context)
                )
            } catch (_: IOException) {}

            val purchasePayload = purchaseResponse?.second
            // Only exactly 200 counts as success here, so a 201 or 204 falls through to the
            // already-processed check.
            if (purchaseResponse?.first == 200 && purchasePayload != null) {
                emitToMain(parseEntitlement(purchasePayload))
                return@runInBackground
            }

            // True only for a 400 whose error body has already_processed set to true. In that case
            // the purchase is not recorded again, and the current entitlement for this device is
            // fetched instead.
            val isAlreadyProcessed =
                purchaseResponse?.first == 400 &&
                purchasePayload?.optBoolean("already_processed", false) == true

            if (!isAlreadyProcessed) {
                emitToMain(null)
                return@runInBackground
            }

            try {
                val entitlementResponse = sendRequest(
                    "POST", "/api/entitlement/",
                    JSONObject().put("device_id", getDeviceId(context)),
                    token = token,
                    deviceId = getDeviceId(context)
                )
                val entitlementPayload = entitlementResponse.second
                emitToMain(
                    if (entitlementResponse.first == 200 && entitlementPayload != null)
                        parseEntitlement(entitlementPayload)
                    else
                        null
                )
            } catch (_: IOException) {
                emitToMain(null)
            }
        }
    }

    /**
     * Returns null when no refresh token is stored, on a non-2xx status, on a missing JSON body,
     * on any exception, or when the reply's active flag is not true. For example, 200 with
     * {"active":false} gives null.
     */
    fun refreshSession(deviceId: String): JSONObject? {
        val refreshToken = Activation.refreshToken.value?.trim().orEmpty()
        if (refreshToken.isEmpty()) return null
        return try {
            val response = sendRequest(
                "POST",
                "/api/auth/refresh/",
                JSONObject().put("refresh_token", refreshToken).put("device_id", deviceId),
                includeDeviceModel = true,
                deviceId = deviceId
            )
            val payload = response.second
            if (response.first !in 200..299 || payload == null) return null
            payload.takeIf { it.optBoolean("active", false) }
        } catch (_: Throwable) {
            null
        }
    }

    // Returns the status code together with the parsed JSON body, if there is one.
    @Throws(IOException::class)
    fun sendRequest(
        method: String,
        path: String,
        body: JSONObject?,
        includeDeviceModel: Boolean = false,
        token: String? = null,
        deviceId: String? = null
    ): Pair<Int, JSONObject?> {
        // Trailing slashes are trimmed from the base, so a base ending in "/" joined to a path
        // that starts with "/" yields a single slash.
        val connection = URL(BuildConfig.API_BASE_URL.trimEnd('/') + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.connectTimeout = 4_000
            connection.readTimeout = 6_000
            connection.useCaches = false
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("Accept", "application/json")
            if (includeDeviceModel) {
                connection.setRequestProperty("X-Device-Model", Build.MODEL ?: "unknown")
            }
            if (!token.isNullOrBlank()) {
                connection.setRequestProperty("Authorization", "Bearer $token")
            }
            if (!deviceId.isNullOrBlank()) {
                connection.setRequestProperty("X-Device-Id", deviceId)
            }
            // A body is written only for POST, so a body passed with any other method is ignored.
            if (method == "POST" && body != null) {
                connection.doOutput = true
                connection.outputStream.use { stream ->
                    stream.write(body.toString().toByteArray(Charsets.UTF_8))
                }
            }
            // Reading responseCode sends the request and waits for the reply, which subject to the
            // 4-second connect and 6-second read timeouts.
            val statusCode = connection.responseCode
            // Non-2xx bodies are read from errorStream, so callers can still inspect fields such
            // as already_processed in a 400 reply. If errorStream is null, the body becomes "".
            val stream = if (statusCode !in 200..299) connection.errorStream else connection.inputStream
            val response = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            // A blank or malformed body gives a null payload, but the status code is still
            // returned.
            val payload = if (response.isBlank()) {
                null
            } else {
                try {
                    JSONObject(response)
                } catch (_: JSONException) {
                    null
                }
            }
            return Pair(statusCode, payload)
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Missing or empty strings become null. Missing flags become false, and a missing days_left
     * becomes 0. Timestamps that are absent or unparseable become 0.
     */
    fun parseEntitlement(json: JSONObject): LicenseStatus {
        return LicenseStatus(
            active = json.optBoolean("active", false),
            code = json.optString("code").takeIf { it.isNotEmpty() },
            expiresAt = parseTimestamp(json.optString("expires_at").takeIf { it.isNotEmpty() }),
            daysLeft = json.optInt("days_left", 0),
            serverNow = parseTimestamp(json.optString("now").takeIf { it.isNotEmpty() }),
            sessionToken = json.optString("session_token").takeIf { it.isNotEmpty() },
            refreshToken = json.optString("refresh_token").takeIf { it.isNotEmpty() },
            personalReferralCode = json.optString("personal_referral_code").takeIf { it.isNotEmpty() },
            otpRequired = json.optBoolean("otp_required", false)
        )
    }

    /**
     * Tries Instant.parse first and then OffsetDateTime.parse for strings that carry an offset.
     * Blank and unparseable input both give 0, so callers cannot tell them apart.
     */
    private fun parseTimestamp(value: String?): Long {
        if (value.isNullOrBlank()) return 0L
        return try {
            Instant.parse(value).toEpochMilli()
        } catch (_: Throwable) {
            try {
                OffsetDateTime.parse(value).toInstant().toEpochMilli()
            } catch (_: Throwable) {
                0L
            }
        }
    }
}
