package app.quiz2

/**
 * The eight talents; each id is a key of PuzzleData.talentCategories, so a scored "talent:<id>"
 * earns that district's clue.
 */
internal object TalentCatalog {
    private fun t(id: String, name: String, emoji: String, tagline: String, task: String, careers: List<String>) =
        Talent(id, name, emoji, tagline, "هر روز یک تمرین کوتاه کافی است.", listOf(task), listOf("$task (سخت‌تر)"),
            listOf("$task (استادی)"), listOf(task), careers, careers)

    val talents: List<Talent> = listOf(
        t("logical", "منطقی", "🧮", "الگو و دلیل را می‌بینی.", "یک الگوی عددی را کامل کن.", listOf("برنامه‌نویس", "ریاضی‌دان")),
        t("linguistic", "کلامی", "📚", "با واژه‌ها بازی می‌کنی.", "با سه واژه یک داستان بساز.", listOf("نویسنده", "روزنامه‌نگار")),
        t("spatial", "فضایی", "🧊", "شکل‌ها را در ذهن می‌چرخانی.", "نقشهٔ اتاقت را بکش.", listOf("معمار", "طراح")),
        t("musical", "موسیقایی", "🎵", "ریتم را حس می‌کنی.", "یک ریتم را با دست تکرار کن.", listOf("آهنگساز", "نوازنده")),
        t("bodily", "بدنی", "🤸", "با حرکت یاد می‌گیری.", "یک حرکت تعادلی را ده ثانیه نگه دار.", listOf("ورزشکار", "جراح")),
        t("naturalist", "طبیعت‌گرا", "🌿", "طبیعت را دسته‌بندی می‌کنی.", "سه برگ را مقایسه کن.", listOf("زیست‌شناس", "دامپزشک")),
        t("social", "میان‌فردی", "🤝", "حال دیگران را می‌فهمی.", "از یک دوست بپرس امروزش چطور بود.", listOf("معلم", "مشاور")),
        t("self", "درون‌فردی", "🪞", "خودت را می‌شناسی.", "سه احساس امروزت را بنویس.", listOf("روان‌شناس", "فیلسوف")),
    )
    val all: List<Talent> get() = talents
}
