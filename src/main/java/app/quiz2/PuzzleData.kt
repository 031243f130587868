/*
 * Holds the game's fixed tables: case emojis, a map from short intelligence keys to district ids,
 * clue definitions tied to those districts, badges and Persian month names. Alongside them sit
 * pure helpers that sanitize ids, compute login streaks, map milestones to reward days and format
 * Persian calendar dates. formatTodayPersian delegates to formatPersianDate, and toPersianDigits
 * applies the same digit shift that formatting ends with.
 */
package app.quiz2

import android.icu.text.DateFormat
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.icu.util.TimeZone
import android.icu.util.ULocale
import java.util.Date

val caseEmojis = listOf(
    "🕵️", "🐱", "💎", "🚂", "🍪", "🏺", "📦", "🚪", "🌙", "🔑"
)

// نگاشت کلید کوتاه هوش به شناسهٔ district مربوط
val intelligenceMap = mapOf(
    "spatial" to "district_spatial",
    "naturalist" to "district_naturalist",
    "linguistic" to "district_linguistic",
    "logical" to "district_logical",
    "social" to "district_interpersonal",
    "self" to "district_intrapersonal",
    "musical" to "district_musical",
    "bodily" to "district_bodily"
)

/**
 * Each intelligenceId is one of intelligenceMap's values, and every district appears exactly once
 * across the eight clues.
 */
val clueDefinitions = listOf(
    ClueDefinition(
        id = "clue_glasses",
        name = "عینک جامانده",
        description = "یک عینک با شیشهٔ محدب کنار پنجره پیدا شد.",
        emoji = "👓",
        intelligenceId = "district_spatial"
    ),
    ClueDefinition(
        id = "clue_footprint",
        name = "رد پای گلی",
        description = "رد پای کفش سایز ۳۸ روی برف‌های باغچه.",
        emoji = "👣",
        intelligenceId = "district_naturalist"
    ),
    ClueDefinition(
        id = "clue_note",
        name = "دست‌نوشتهٔ مرموز",
        description = "یک برگه با حروف قافیه‌دار و رمزگذاری‌شده.",
        emoji = "📜",
        intelligenceId = "district_linguistic"
    ),
    ClueDefinition(
        id = "clue_clock",
        name = "ساعت کوکی",
        description = "ساعتی که روی ساعت ۴:۱۵ متوقف شده است.",
        emoji = "⏰",
        intelligenceId = "district_logical"
    ),
    ClueDefinition(
        id = "clue_feather",
        name = "پر طاووس",
        description = "یک پر رنگارنگ کمیاب از پرندهٔ باغ.",
        emoji = "🪶",
        intelligenceId = "district_interpersonal"
    ),
    ClueDefinition(
        id = "clue_metronome",
        name = "مترونوم قدیمی",
        description = "جعبهٔ موسیقی که ریتم آرامی دارد.",
        emoji = "🎵",
        intelligenceId = "district_musical"
    ),
    ClueDefinition(
        id = "clue_mirror",
        name = "آینهٔ جیبی",
        description = "آینه‌ای که پشت آن نوشته شده: «خودت را بشناس».",
        emoji = "🪞",
        intelligenceId = "district_intrapersonal"
    ),
    ClueDefinition(
        id = "clue_key",
        name = "کلید برنجی",
        description = "کلید سنگینی که در سنگ‌فرش پیدا شد.",
        emoji = "🔑",
        intelligenceId = "district_bodily"
    )
)

val badges = listOf(
    SpotlightCategory("🌀", "عجیب‌ترین پیچش داستان"),
    SpotlightCategory("🕸️", "موذی‌ترین سرنخ"),
    SpotlightCategory("😂", "خنده‌دارترین مظنون")
)

/**
 * Index 0 is the first month, which matches the zero-based Calendar.MONTH used by the fallback in
 * formatPersianDate.
 */
val persianMonthNames = listOf(
    "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
    "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
)

/**
 * فقط a-z، A-Z، 0-9، `_`، `-` را می‌گذاریم بماند و بعد به حداکثر maxLength کاراکتر می‌بُریم.
 * \u200C (ZWNJ) هم حذف می‌شه.
 */
fun sanitizeAndTruncate(raw: String, maxLength: Int): String {
    // Everything outside ASCII letters, digits, '_' and '-' is dropped, Persian letters included.
    // Filtering happens before truncation, so maxLength counts only kept characters: "ab c!d" with
    // 3 gives "abc".
    val cleaned = buildString {
        for (ch in raw) {
            val ok = (ch in 'a'..'z') ||
                    (ch in 'A'..'Z') ||
                    (ch in '0'..'9') ||
                    ch == '_' || ch == '-'
            if (ok) append(ch)
        }
    }
    return cleaned.take(maxLength)
}

/**
 * منطق محض streak ورود روزانه.
 * با فاصلهٔ یک‌روزه شمارنده یکی زیاد می‌شه؛ با فاصلهٔ دوروزه فقط وقتی missionCompletedToday
 * برقرار باشه زیاد می‌شه و `second` برابر true برمی‌گرده؛ در بقیهٔ حالت‌ها از ۱ شروع می‌شه.
 *
 * @param currentStreak شمارندهٔ فعلی
 * @param daysSinceLastLogin چند روز از آخرین ورود گذشته
 * @return `Pair(first = streak جدید, second = ادامه با فاصلهٔ دوروزه؟)`
 */
fun nextStreak(
    currentStreak: Int,
    daysSinceLastLogin: Long,
    missionCompletedToday: Boolean,
): Pair<Int, Boolean> = when {
    // With streak 4, a gap of 1 gives (5, false). A gap of 2 gives (5, true) only if a mission was
    // completed, and (1, false) otherwise. A gap of 3 gives (1, false).
    daysSinceLastLogin == 1L -> Pair(currentStreak + 1, false)
    daysSinceLastLogin == 2L && missionCompletedToday -> Pair(currentStreak + 1, true)
    else -> Pair(1, false)
}

/**
 * یک لحظه رو با icu به تاریخ تقویم شمسی (فارسی) تبدیل می‌کنه؛ اگه نشد، روز و نام ماه
 * (و اگه الگو «yyyy» داشته باشه، سال) رو دستی می‌سازه.
 * خروجی را هم به ارقام فارسی (۰۱۲۳…) برمی‌گردونه.
 *
 * @param millis لحظه به میلی‌ثانیه
 * @param pattern الگوی icu (نمونه: "d MMMM yyyy")
 * @return تاریخ شمسی به ارقام فارسی با format مشخص
 */
fun formatPersianDate(millis: Long, pattern: String): String {
    // The first attempt uses ICU formatting with the Persian calendar. Any exception leaves out
    // null and triggers the fallback below.
    var out: String? = null
    try {
        val locale = ULocale.forLanguageTag("fa-IR-u-ca-persian")
        val cal = Calendar.getInstance(TimeZone.getDefault(), locale)
        val fmt: DateFormat = SimpleDateFormat(pattern, locale)
        fmt.calendar = cal
        out = fmt.format(Date(millis))
    } catch (_: Exception) {
    }
    // The fallback honours only whether the pattern contains "yyyy" and ignores the rest of it. If
    // this attempt also throws, the result is an empty string.
    if (out == null) {
        out = ""
        try {
            val cal = Calendar.getInstance(ULocale.forLanguageTag("fa-IR-u-ca-persian"))
            cal.timeInMillis = millis
            val day = cal.get(Calendar.DAY_OF_MONTH)
            // An out-of-range month yields an empty name instead of throwing.
            val month = persianMonthNames.getOrNull(cal.get(Calendar.MONTH)) ?: ""
            val year = cal.get(Calendar.YEAR)
            out = if (pattern.contains("yyyy")) "$day $month $year" else "$day $month"
        } catch (_: Exception) {
        }
    }
    // تبدیل همهٔ ارقام انگلیسی (0-9) به فارسی (۰-۹)
    out = (out ?: "").map { ch -> if (ch.code in '0'.code..'9'.code) (ch.code + 1728).toChar() else ch }.joinToString("")
    return out
}

/**
 * تاریخ رو با الگوی «d MMMM yyyy» به تقویم شمسی برمی‌گردونه.
 * @param millis لحظه به میلی‌ثانیه (پیشفرض: الآن)
 * @return روز، نام ماه و سال شمسی با ارقام فارسی
 */
fun formatTodayPersian(millis: Long = System.currentTimeMillis()): String =
    formatPersianDate(millis, "d MMMM yyyy")

/**
 * مقدار پاداش (روز) رو بر اساس تعداد مرحلهٔ انجام‌شده برمی‌گردونه.
 */
fun rewardDaysFor(stageCount: Int): Int = when (stageCount) {
    7 -> 3
    14 -> 5
    30 -> 10
    50 -> 15
    100 -> 30
    else -> 0
}

/**
 * ارقام 0-9 رو به ارقام فارسی (۰-۹) تبدیل می‌کنه (مستقل از icu).
 */
fun Long.toPersianDigits(): String =
    toString().map { ch -> if (ch.code in '0'.code..'9'.code) (ch.code + 1728).toChar() else ch }.joinToString("")

/** The tables and helpers above, under the object name their callers use. */
object PuzzleData {
    @JvmStatic val list: List<ClueDefinition> get() = clueDefinitions
    @JvmStatic val clueCards: List<ClueDefinition> get() = clueDefinitions
    /** Talent key (as in "talent:<key>") to the district its clue belongs to. */
    @JvmStatic val talentCategories: Map<String, String> get() = intelligenceMap
    @JvmStatic val badges: List<SpotlightCategory> get() = app.quiz2.badges
    @JvmStatic fun sanitizeAndTruncate(raw: String, maxLength: Int) = app.quiz2.sanitizeAndTruncate(raw, maxLength)
    @JvmStatic fun truncate(raw: String, maxLength: Int) = app.quiz2.sanitizeAndTruncate(raw, maxLength)
    @JvmStatic fun nextStreak(currentStreak: Int, daysSinceLastLogin: Long, missionCompletedToday: Boolean) =
        app.quiz2.nextStreak(currentStreak, daysSinceLastLogin, missionCompletedToday)
    @JvmStatic fun formatPersianDate(millis: Long, pattern: String) = app.quiz2.formatPersianDate(millis, pattern)
    @JvmStatic fun formatDate(millis: Long, pattern: String) = app.quiz2.formatPersianDate(millis, pattern)
    @JvmStatic fun formatTodayPersian(millis: Long = System.currentTimeMillis()) = app.quiz2.formatTodayPersian(millis)
    @JvmStatic fun dateLabel() = app.quiz2.formatTodayPersian()
    @JvmStatic fun rewardDaysFor(stageCount: Int) = app.quiz2.rewardDaysFor(stageCount)
    @JvmStatic fun toPersianDigits(n: Number): String = n.toString().map { ch -> if (ch in '0'..'9') (ch.code + 1728).toChar() else ch }.joinToString("")
    @JvmStatic fun formatNumber(n: Number) = toPersianDigits(n)
    @JvmStatic fun formatCount(n: Number) = toPersianDigits(n)
    /** A moment in millis (a note's time) as its Persian day, month and time of day; the one caller passes [style] 2. */
    @JvmStatic fun formatTime(millis: Long, style: Int): String = formatPersianDate(millis, "d MMMM، HH:mm")
}

/** Int form of [Long.toPersianDigits], for counts shown on the dashboard. */
fun Int.toPersianDigits(): String = toLong().toPersianDigits()
