package app.quiz2

/**
 * The licence state the server answers with (ApiClient.parseEntitlement): times are epoch millis,
 * 0 when absent. Fields are plain JVM fields because the Java callbacks read them directly.
 */
data class LicenseStatus(
    @JvmField val active: Boolean,
    @JvmField val code: String?,
    @JvmField val expiresAt: Long,
    @JvmField val daysLeft: Int,
    @JvmField val serverNow: Long,
    @JvmField val sessionToken: String?,
    @JvmField val refreshToken: String?,
    @JvmField val personalReferralCode: String?,
    @JvmField val otpRequired: Boolean
)
