/*
 * Builds five playable mysteries through one helper that turns two packed colour values into
 * Colors. Each mystery has a story, two clues and two questions. The right answer in every
 * question is the first option.
 */
package app.quiz2

import androidx.compose.ui.graphics.Color

/** The mx3-* mysteries, listed after the catalog's own; each has clues and questions so it can be played. */
object ItemDefaults {
    /**
     * Takes the two colours as Long values and wraps each in Color, so the entries below can be
     * written as plain hex numbers.
     */
    private fun m(id: String, title: String, emoji: String, c1: Long, c2: Long, story: String, clues: List<MysteryClue>, questions: List<QuizQuestion>) =
        Mystery(id, title, emoji, Color(c1), Color(c2), story, clues, questions)

    /**
     * Exposed as a static field for Java callers; each QuizQuestion lists its options, the right
     * index (0 throughout) and the explanation.
     */
    @JvmField
    val items: List<Mystery> = listOf(
        m("mx3-pot", "گلدانِ افتاده", "🪴", 0xFF43A047, 0xFFC0CA33, "صبح، گلدان بالکن روی زمین شکسته بود.",
            listOf(MysteryClue("🌬️", "هوا", "دیشب باد شدیدی آمد."), MysteryClue("📏", "جای گلدان", "گلدان لبهٔ نرده بود و ردِ پایی در بالکن نیست.")),
            listOf(QuizQuestion("چه چیزی گلدان را انداخت؟", listOf("باد شدید", "گربه", "برادر"), 0, "باد آمده بود و ردِ پایی نبود."),
                QuizQuestion("چطور دوباره نیفتد؟", listOf("گلدان را از لبه دور کنیم", "بالکن را قفل کنیم"), 0, "علت، جای ناامن گلدان بود."))),
        m("mx3-crow", "کلاغ و قاشقِ براق", "🐦‍⬛", 0xFF37474F, 0xFF78909C, "قاشق براقی که روی میز بالکن بود، گم شده است.",
            listOf(MysteryClue("👀", "شاهد", "همسایه کلاغی را روی نردهٔ بالکن دیده."), MysteryClue("🪺", "لانه", "در لانهٔ کلاغ روی درخت چیزهای براق برق می‌زند.")),
            listOf(QuizQuestion("چه کسی قاشق را برد؟", listOf("کلاغ", "خواهر", "همسایه"), 0, "کلاغ آنجا بود و در لانه‌اش چیزهای براق هست."),
                QuizQuestion("کدام سرنخ قاشق را پیدا کرد؟", listOf("لانه", "شاهد"), 0, "لانه جای قاشق را نشان داد."))),
        m("mx3-nickname", "لقبِ روی تخته", "🏷️", 0xFF8E24AA, 0xFFEC407A, "کسی روی تخته برای همکلاسی‌اش لقب زشتی نوشته است.",
            listOf(MysteryClue("✍️", "غلط املایی", "یک واژه روی تخته همان‌طور غلط نوشته شده که در دفتر کیان."), MysteryClue("🖊️", "ماژیک", "ماژیک سبز کلاس از صبح روی میز بوده.")),
            listOf(QuizQuestion("کدام سرنخ نویسنده را نشان داد؟", listOf("غلط املایی یکسان", "ماژیک سبز"), 0, "ماژیک دست همه بود، اما غلط املایی فقط در دفتر کیان بود."),
                QuizQuestion("کار درست بعد از آن چیست؟", listOf("گفت‌وگو و عذرخواهی", "مسخره کردن کیان"), 0, "هدف، درست شدن رفتار است نه تلافی."))),
        m("mx3-robot", "رباتِ ساکت", "🤖", 0xFF3D5AFE, 0xFF22B8CF, "ربات کلاس امروز روشن نشد.",
            listOf(MysteryClue("🔋", "جای باتری", "جای باتری ربات خالی است."), MysteryClue("📺", "کنترل", "کنترل تلویزیون دیروز باتری نو گرفت.")),
            listOf(QuizQuestion("چرا ربات روشن نشد؟", listOf("باتری‌اش برداشته شده بود", "ربات خراب شده بود"), 0, "جای باتری خالی بود."),
                QuizQuestion("باتری‌ها کجا رفتند؟", listOf("توی کنترل تلویزیون", "توی کیف معلم"), 0, "کنترل همان روز باتری گرفته بود."))),
        m("mx3-mice", "کیسهٔ آردِ پاره", "🐭", 0xFF795548, 0xFFBCAAA4, "کیسهٔ آرد انبار پاره شده و آرد روی زمین ریخته است.",
            listOf(MysteryClue("🕳️", "سوراخ", "سوراخ‌های کیسه ریز و جای دندان‌اند."), MysteryClue("🐈", "گربه", "گربه تمام شب بیرون از انبار بود.")),
            listOf(QuizQuestion("چه کسی کیسه را پاره کرد؟", listOf("موش‌ها", "گربه"), 0, "سوراخ‌ها جای دندان ریز است و گربه بیرون بود."),
                QuizQuestion("کدام سرنخ گربه را بی‌گناه کرد؟", listOf("گربه بیرون بود", "سوراخ‌ها"), 0, "گربه آن شب به انبار راه نداشت."))),
    )
}
