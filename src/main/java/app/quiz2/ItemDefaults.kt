package app.quiz2

import androidx.compose.ui.graphics.Color

/** Mysteries listed after the catalog's own; each has clues and questions so it can be played. */
object ItemDefaults {
    @JvmField
    val items: List<Mystery> = listOf(
        Mystery("bell", "زنگ بی‌صدا", "🔔", Color(0xFF5C6BC0), Color(0xFF26C6DA),
            "زنگ مدرسه امروز صدا نداد. سرایدار می‌گوید دیروز سالم بود.",
            listOf(MysteryClue("🔌", "سیم", "دوشاخهٔ زنگ از پریز بیرون است."), MysteryClue("🧹", "نظافت", "صبح زود کف راهرو را تمیز کرده‌اند.")),
            listOf(QuizQuestion("چرا زنگ صدا نداد؟", listOf("دوشاخه بیرون بود", "زنگ خراب شد"), 0, "سرنخ سیم نشان می‌دهد برق به زنگ نمی‌رسید."),
                QuizQuestion("چه کسی احتمالاً دوشاخه را کشیده؟", listOf("کسی که نظافت کرد", "مدیر"), 0, "نظافت کنار پریز انجام شده بود."))),
        Mystery("plant", "گلدان تشنه", "🪴", Color(0xFF43A047), Color(0xFFC0CA33),
            "گیاه کلاس پژمرده شد؛ نوبت آب دادن با چه کسی بود؟",
            listOf(MysteryClue("📋", "برنامه", "در برنامهٔ هفته، نوبت سه‌شنبه خالی مانده."), MysteryClue("💧", "خاک", "خاک گلدان کاملاً خشک است.")),
            listOf(QuizQuestion("مشکل اصلی چه بود؟", listOf("کسی مسئول نبود", "گیاه بیمار بود"), 0, "نوبت خالی یعنی کسی آب نداد."))),
    )
}
