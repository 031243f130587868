/*
 * Keeps the app's license state in Compose observable fields, so the UI recomposes when it
 * changes, and mirrors each change into the optional SharedPreferences. applyStatus stores an
 * active server status and clearActivation drops it. getDaysRemaining and the access checks read
 * this state. canAccessItem finds an item's position in its category list and passes it to
 * isWithinAccessLimit. Without activation, or in sandbox mode, only the first part of each list is
 * open.
 */
package app.quiz2

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf

object Activation {
    /**
     * When null, every change stays in memory only and the persisting blocks are skipped.
     */
    var prefs: SharedPreferences? = null

    val activated = mutableStateOf(false)
    val sandbox = mutableStateOf(false)
    /** MainActivity's device scan writes here; the same state isSandbox() reads. */
    val sandboxDetected get() = sandbox
    val phone = mutableStateOf<String?>(null)
    val phoneNumber get() = phone
    val expiresAt = mutableStateOf(0L)
    val sessionToken = mutableStateOf<String?>(null)
    val refreshToken = mutableStateOf<String?>(null)
    val personalReferralCode = mutableStateOf<String?>(null)

    fun isActivated(): Boolean = activated.value
    fun isSandbox(): Boolean = sandbox.value
    /** The same flag read as a property. */
    @get:JvmName("sandboxFlag")
    val isSandbox: Boolean get() = sandbox.value
    fun getPhone(): String? = phone.value
    /** A licence counts only off a flagged device, as isWithinAccessLimit reads the flag. */
    fun isActive(): Boolean = !isSandbox() && isActivated()
    fun isPremium(): Boolean = !isSandbox() && isActivated()
    /** True once an activation's expiry time has passed; false without activation or expiry. */
    fun isExpired(): Boolean = isActivated() && expiresAt.value > 0L && System.currentTimeMillis() >= expiresAt.value

    fun isUnlocked(index: Int, activityCount: Int): Boolean = isWithinAccessLimit(index, activityCount)

    fun isWithinAccessLimit(index: Int, activityCount: Int): Boolean {
        if (isSandbox() || !isActivated()) {
            // Opens the first 20% of a list, rounded down and never below one: 12 items give a
            // limit of 2 (indices 0 and 1), and 3 items give 1. An index of -1 (not found) is
            // below any limit, so it passes.
            val limit = (activityCount * 0.2f).toInt().coerceAtLeast(1)
            if (index >= limit) return false
        }
        return true
    }

    /**
     * Each category strips its own id prefix before matching, except GAME, which compares the full
     * activityId.
     */
    fun canAccessItem(meta: ActivityMeta): Boolean {
        val id = meta.activityId
        return when (meta.kind) {
            Category.STORY -> {
                val list = StoryCatalog2.filterByKind(AgeGroup.parser.parse(ProgressStore.ageBand()))
                val index = list.indexOfFirst { it.id == id.removePrefix("story:") }
                isWithinAccessLimit(index, list.size)
            }
            Category.GAME -> {
                val list = StoryCatalog.activities.filter { it.kind == Category.GAME }
                isWithinAccessLimit(list.map { it.activityId }.indexOf(id), list.size)
            }
            Category.MYSTERY -> {
                val list = PuzzleData2.getItems().filterIsInstance<Mystery>()
                isWithinAccessLimit(list.indexOfFirst { it.mysteryId == id.removePrefix("mystery:") }, list.size)
            }
            Category.WONDER -> {
                val list = PhilosophyTopics.getTopics()
                isWithinAccessLimit(list.indexOfFirst { it.id == id.removePrefix("wonder:") }, list.size)
            }
            Category.TALENT -> {
                val list = TalentCatalog.talents
                isWithinAccessLimit(list.indexOfFirst { it.id == id.removePrefix("talent:") }, list.size)
            }
        }
    }

    fun savePhone(p: String) {
        phone.value = p.trim()
        prefs?.edit()?.putString("phone", phone.value)?.apply()
    }

    fun setPhone(p: String) = savePhone(p)

    fun saveResult(status: LicenseStatus) = applyStatus(status)

    fun applyStatus(status: LicenseStatus) {
        if (!status.active) {
            // An inactive status keeps the saved phone and clears everything else.
            clearActivation(clearPhone = false)
            return
        }

        // Re-anchor the server-issued expiry to this device's clock:
        // keep the remaining window, not the absolute instant.
        val remaining = status.expiresAt - status.serverNow
        // Example: server now 1000 and expiry 5000 leave 4000 ms, so expiry becomes local now +
        // 4000. If either server value is zero or below, the raw expiresAtMillis is kept
        // unchanged.
        val expiry = when {
            status.serverNow > 0L && status.expiresAt > 0L ->
                System.currentTimeMillis() + remaining.coerceAtLeast(0L)
            else -> status.expiresAt
        }
        val p = getPhone()
        val token = status.sessionToken
        val refreshToken = status.refreshToken
        val referralCode = status.personalReferralCode

        activated.value = true
        expiresAt.value = expiry
        p?.let { phone.value = it.trim() }
        // A blank or null token leaves the value already held, rather than clearing it.
        if (!token.isNullOrBlank()) sessionToken.value = token.trim()
        if (!refreshToken.isNullOrBlank()) this.refreshToken.value = refreshToken.trim()
        if (!referralCode.isNullOrBlank()) personalReferralCode.value = referralCode.trim()

        // The edit is applied asynchronously, after the in-memory fields are already updated.
        prefs?.edit()?.apply {
            putBoolean("activated", true)
            putLong("expires_at", expiry)
            if (p != null) putString("phone", getPhone())
            if (!token.isNullOrBlank()) putString("session_token", sessionToken.value)
            if (!refreshToken.isNullOrBlank()) putString("refresh_token", this@Activation.refreshToken.value)
            if (!referralCode.isNullOrBlank()) putString("personal_referral_code", personalReferralCode.value)
            apply()
        }
    }

    /**
     * Returns 0 when not activated or expired, and -1 when activated with no expiry set.
     */
    fun getDaysRemaining(): Int {
        if (!isActivated()) return 0
        val expiry = expiresAt.value
        if (expiry <= 0L) return -1
        val left = expiry - System.currentTimeMillis()
        if (left <= 0L) return 0
        // This rounds up to whole days: 1 ms left gives 1, and 86,400,001 ms gives 2.
        return ((left + 86_400_000L - 1) / 86_400_000L).toInt()
    }

    /**
     * The phone is kept unless clearPhone is true, so a later activation can reuse it.
     */
    fun clearActivation(clearPhone: Boolean) {
        activated.value = false
        expiresAt.value = 0L
        sessionToken.value = null
        refreshToken.value = null
        personalReferralCode.value = null
        if (clearPhone) phone.value = null

        prefs?.edit()?.apply {
            putBoolean("activated", false)
            putLong("expires_at", 0L)
            remove("session_token")
            remove("refresh_token")
            remove("personal_referral_code")
            if (clearPhone) remove("phone")
            apply()
        }
    }
}
