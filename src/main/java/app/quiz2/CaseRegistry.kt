/*
 * Keeps a built-in list of decision cases and serves them through three lookups that all read
 * getAll, so a downloaded list, once set, replaces the built-ins everywhere. The free set is
 * recomputed on each read from the current per-group lists, taking a fifth rounded down but never
 * fewer than one: two cases give 0.4, which becomes 1, and ten cases give 2.
 */
package app.quiz2

/**
 * The decision cases by age group. The content download may bring more (ContentParser kind 19);
 * freeIds are the cases open without activation, by the same free share as every other list.
 * An option's quality is the screens' scale: 2 wise, 1 fair, 0 rash.
 */
object CaseRegistry {
    /**
     * Builds an option from its fields by position: text, outcome, quality, lesson.
     */
    private fun o(text: String, outcome: String, quality: Int, lesson: String) = DecisionOption(text, outcome, quality, lesson)

    /**
     * Two cases per age group; only d2-forward has three options, and it is the only one whose
     * final string is not empty.
     */
    val builtIn: List<DecisionCase> = listOf(
        DecisionCase("lost-wallet", "کیف پول گم‌شده", "👛", AgeGroup.KID, "در حیاط مدرسه کیف پولی پیدا کردی.", "چه می‌کنی؟",
            listOf(o("به دفتر مدرسه می‌دهم", "صاحبش پیدا شد و خوشحال شد.", 2, "امانت را به صاحبش برسان."),
                o("برای خودم برمی‌دارم", "صاحبش ناراحت ماند و تو هم نگران شدی.", 0, "چیزی که مال ما نیست، مال ما نمی‌شود.")), ""),
        DecisionCase("broken-vase", "گلدان شکسته", "🏺", AgeGroup.KID, "موقع بازی گلدان شکست و کسی ندید.", "چه می‌کنی؟",
            listOf(o("به مادر می‌گویم", "مادر از راستگویی‌ات خوشش آمد.", 2, "راست گفتن اعتماد می‌سازد."),
                o("تکه‌ها را پنهان می‌کنم", "بعداً معلوم شد و بدتر شد.", 0, "پنهان‌کاری مشکل را بزرگ‌تر می‌کند.")), ""),
        DecisionCase("d2-forward", "شایعه در گروه", "📱", AgeGroup.TEEN, "در گروه کلاس عکسی از یک همکلاسی دست‌به‌دست می‌شود.", "چه می‌کنی؟",
            listOf(o("پخش نمی‌کنم و به دیگران هم می‌گویم", "پخش عکس کم شد.", 2, "آبروی دیگران مهم است."),
                o("فقط نگاه می‌کنم", "عکس بیشتر پخش شد.", 1, "سکوت هم اثر دارد."),
                o("برای دوستانم می‌فرستم", "همکلاسی آسیب دید.", 0, "هر بازنشر، آسیب را بیشتر می‌کند.")), "اگر آزار ادامه یافت، به بزرگ‌تر مطمئن بگو."),
        DecisionCase("d2-cheat", "جواب‌های لو رفته", "📝", AgeGroup.TEEN, "کسی جواب‌های امتحان را برایت فرستاده.", "چه می‌کنی؟",
            listOf(o("نگاه نمی‌کنم و خودم درس می‌خوانم", "نمره‌ات مال خودت است.", 2, "یادگیری واقعی ماندنی است."),
                o("نگاه می‌کنم", "امتحان را گرفتی ولی چیزی یاد نگرفتی.", 0, "میان‌بُر، یادگیری را می‌دزدد.")), ""),
        DecisionCase("d-loan", "وام آسان", "💳", AgeGroup.ADULT, "پیامکی وام فوری بی‌ضامن پیشنهاد می‌دهد.", "چه می‌کنی؟",
            listOf(o("شرایط و سود را از منبع رسمی می‌پرسم", "معلوم شد سودش بسیار زیاد است.", 2, "پیشنهاد بی‌شرط را بسنج."),
                o("همان لحظه ثبت‌نام می‌کنم", "بدهی سنگینی ماند.", 0, "عجله، هزینه دارد.")), ""),
        DecisionCase("d-job", "آگهی کار", "💼", AgeGroup.ADULT, "آگهی کاری درآمد زیاد با کار کم وعده می‌دهد و پیش‌پرداخت می‌خواهد.", "چه می‌کنی؟",
            listOf(o("درباره شرکت تحقیق می‌کنم", "نشانی از شرکت پیدا نشد.", 2, "پیش‌پرداخت برای کار، نشانه خطر است."),
                o("پیش‌پرداخت را می‌فرستم", "پولت برنگشت.", 0, "وعده بیش از حد خوب را باور نکن.")), ""),
    )

    /** Cases from the content download; null until loaded. */
    val loaded = androidx.compose.runtime.mutableStateOf<List<DecisionCase>?>(null)

    /**
     * A loaded list is used as it is, not merged, so a loaded empty list leaves no cases rather
     * than the built-ins.
     */
    fun getAll(): List<DecisionCase> = loaded.value ?: builtIn
    /**
     * Matches a case's band to the group exactly.
     */
    fun forAge(group: AgeGroup): List<DecisionCase> = getAll().filter { it.band == group }
    /**
     * If two cases share an id, the first in list order wins.
     */
    fun findById(id: String): DecisionCase? = getAll().firstOrNull { it.id == id }

    /** The first fifth (at least one) of each age group's cases. */
    val freeIds: Set<String>
        get() = AgeGroup.entries.flatMap { g -> forAge(g).let { l -> l.take((l.size * 0.2f).toInt().coerceAtLeast(1)) } }.map { it.id }.toSet()
}
