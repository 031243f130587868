/*
 * Holds the two built-in life-skill modules next to a Compose state that downloaded modules can
 * fill. Each module keeps its levels in a LinkedHashMap keyed by age band, so iterating a module
 * follows the order written, kid level before teen level. freeIds reads the state when it is set
 * and the built-in list otherwise, so the free set follows whichever list is current.
 */
package app.quiz2

import androidx.compose.runtime.mutableStateOf

/**
 * The life-skill modules. The content download may replace them (ContentParser kind 18); freeIds
 * are the modules open without activation.
 */
object LifeSkillsCatalog {
    /**
     * Null until content replaces the modules. freeIds counts the current list: with the two
     * defaults, 2 × 0.2 = 0.4 truncates to 0 and is raised to 1, so only "money" is free; ten
     * modules would free the first two.
     */
    val modulesState = mutableStateOf<List<LifeSkillsModule>?>(null)

    /**
     * Returns a band-to-level pair for linkedMapOf, and repeats the band inside the level so each
     * level also carries its own band.
     */
    private fun level(band: AgeGroup, title: String, lessons: List<LifeLesson>, quiz: List<LifeQuizItem>) = band to LifeSkillsLevel(band, title, lessons, quiz)

    /**
     * StoryCatalog builds its life-skill activities from this list, not from modulesState, so
     * downloaded modules do not appear there.
     */
    val defaultModules: List<LifeSkillsModule> = listOf(
        LifeSkillsModule("money", "پول و پس‌انداز", "خرج کردن با فکر", "💰", 0xFF2E7D32, 0xFF66BB6A, linkedMapOf(
            level(AgeGroup.KID, "قلک من", listOf(
                LifeLesson("نیاز یا خواسته؟", "🛒", "نیاز چیزی است که بدون آن سخت است؛ خواسته چیزی است که دوستش داریم."),
                LifeLesson("پس‌انداز", "🐷", "هر هفته کمی پول کنار بگذار تا برای چیز بزرگ‌تری جمع شود.")),
                listOf(LifeQuizItem("پول توجیبی‌ات را گرفتی و کتاب مدرسه لازم داری.", "مادر", listOf("اول کتاب را می‌خرم", "همه را خوراکی می‌خرم"), 0, "اول نیاز، بعد خواسته."))),
            level(AgeGroup.TEEN, "بودجهٔ ماهانه", listOf(
                LifeLesson("بودجه", "📊", "درآمد و خرج‌ها را بنویس تا ببینی پولت کجا می‌رود."),
                LifeLesson("خرید قسطی", "💳", "قسط کوچک هم جمعش زیاد است؛ کل مبلغ را حساب کن.")),
                listOf(LifeQuizItem("گوشی قسطی با ماهی کم پیشنهاد شده.", "فروشنده", listOf("کل مبلغ اقساط را حساب می‌کنم", "فوراً می‌خرم"), 0, "جمع اقساط را با قیمت نقد مقایسه کن."))))),
        LifeSkillsModule("critical", "تفکر نقاد", "پیش از باور، بپرس", "🧠", 0xFF3D5AFE, 0xFF22B8CF, linkedMapOf(
            level(AgeGroup.KID, "کارآگاه سؤال", listOf(
                LifeLesson("از کجا می‌دانی؟", "🔍", "وقتی کسی چیزی می‌گوید، بپرس از کجا می‌داند."),
                LifeLesson("شاهد", "👀", "دیدن با چشم خودت از شنیدن از دیگران محکم‌تر است.")),
                listOf(LifeQuizItem("دوستت می‌گوید فردا مدرسه تعطیل است.", "دوست", listOf("می‌پرسم از کجا شنیده", "به همه خبر می‌دهم"), 0, "اول منبع را بپرس."))),
            level(AgeGroup.TEEN, "سنجش خبر", listOf(
                LifeLesson("منبع", "📰", "خبر بی‌منبع را با یک منبع معتبر دیگر بسنج."),
                LifeLesson("تیتر", "🪝", "تیتر هیجانی برای کلیک است؛ متن را کامل بخوان.")),
                listOf(LifeQuizItem("پستی با تیتر «باورنکردنی!» دست‌به‌دست می‌شود.", "شبکه اجتماعی", listOf("منبع اصلی را پیدا می‌کنم", "بازنشر می‌کنم"), 0, "پیش از بازنشر، وارسی کن."))))),
    )

    /** The first fifth (at least one) of the modules. */
    val freeIds: Set<String>
        get() = (modulesState.value ?: defaultModules).let { l -> l.take((l.size * 0.2f).toInt().coerceAtLeast(1)) }.map { it.id }.toSet()
}
