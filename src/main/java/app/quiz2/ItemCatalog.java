/*
 * Lists six mysteries, built once at class load. Each has two long values, an id prefixed "mx-", a
 * Persian title and an emoji.
 */
package app.quiz2;

import java.util.List;

public abstract class ItemCatalog {
    public static final List<Mystery> items;

    static {
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // The sixth argument holds the story, and the two lists hold clues and questions
        // for each single entry. Long values repeat across entries: mx-exam-date's second value
        // equals mx-cake's first, and mx-cake's second equals mx-library's first.
        items = kotlin.collections.CollectionsKt.listOf(new Mystery[]{
                new Mystery(-58648517161254912L, -66264701062873088L, "mx-plant", "گیاهِ بی‌آب‌خورده", "🪴", "گیاه کلاس پژمرده شد. نوبت آب دادن با چه کسی بود؟",
                        clues(clue("📋", "برنامه", "در برنامهٔ هفته، نوبت سه‌شنبه خالی مانده."), clue("💧", "خاک", "خاک گلدان کاملاً خشک است.")),
                        questions(question("مشکل اصلی چه بود؟", "نوبت خالی یعنی کسی آب نداد.", "کسی مسئول آب دادن نبود", "گیاه بیمار بود"),
                                question("کدام سرنخ نشان داد گیاه تشنه است؟", "خاک خشک یعنی آب نخورده.", "خاک", "برنامه"))),
                new Mystery(-50825058137931776L, -65828594378604544L, "mx-bike-lock", "قفلِ بریده‌شده", "🚲", "قفل دوچرخهٔ امید بریده شده، اما دوچرخه سر جایش است.",
                        clues(clue("🔑", "کلید", "امید دیروز کلید قفلش را گم کرد."), clue("✂️", "قیچی", "پدر امید دیشب قیچی آهن‌بر را از انبار برداشت.")),
                        questions(question("چه کسی قفل را بریده؟", "کلید گم شده بود و پدر قیچی را برداشته بود.", "پدر امید", "یک دزد", "نگهبان"),
                                question("چرا دوچرخه برده نشد؟", "کسی قصد دزدی نداشت؛ فقط قفل باید باز می‌شد.", "دزدی در کار نبود", "دزد ترسید"))),
                new Mystery(-37052579783376896L, -6652552154185728L, "mx-exam-date", "تاریخِ عوض‌شده", "📅", "روی تخته نوشته‌اند امتحان سه‌شنبه است، اما دیروز گفته بودند یکشنبه.",
                        clues(clue("✍️", "خط", "خط روی تخته شبیه خط معلم نیست."), clue("📱", "پیام", "در پیام معلم به کلاس، هنوز یکشنبه نوشته شده.")),
                        questions(question("امتحان چه روزی است؟", "پیام خود معلم از نوشتهٔ ناشناس معتبرتر است.", "یکشنبه", "سه‌شنبه"),
                                question("به کدام منبع باید اعتماد کرد؟", "منبع اصلی خبر، خود معلم است.", "پیام معلم", "نوشتهٔ تخته"))),
                new Mystery(-6652552154185728L, -4351609324699648L, "mx-cake", "برشِ گمشدهٔ کیک", "🎂", "صبح یک برش از کیک توی یخچال کم شده بود.",
                        clues(clue("🍴", "چنگال", "کنار بشقاب بابا خرده کیک و یک چنگال است."), clue("🕙", "ساعت", "بابا دیشب دیر آمد و شام نخورده بود.")),
                        questions(question("چه کسی کیک را خورد؟", "خرده کیک کنار بشقاب بابا بود و او گرسنه آمده بود.", "بابا", "مامان", "گربه"),
                                question("کدام سرنخ مستقیم به خورنده اشاره کرد؟", "چنگال و خرده کیک شاهد مستقیم‌اند.", "چنگال", "ساعت"))),
                new Mystery(-4351609324699648L, -3736986619740160L, "mx-library", "کتابِ دیرگشته", "📚", "کتابی که سارا امانت گرفته بود، دو هفته دیر به کتابخانه برگشت.",
                        clues(clue("🗂️", "کارت", "کارت امانت نشان می‌دهد سارا سه هفته پیش کتاب را گرفته."), clue("🤒", "دفتر غیبت", "سارا دو هفته بیمار بود و به مدرسه نیامد.")),
                        questions(question("چرا کتاب دیر برگشت؟", "سارا در آن دو هفته مدرسه نبود.", "سارا بیمار بود", "سارا کتاب را گم کرده بود"),
                                question("کدام سرنخ دلیل دیرکرد را نشان داد؟", "دفتر غیبت علت را می‌گوید؛ کارت فقط تاریخ را.", "دفتر غیبت", "کارت امانت"))),
                new Mystery(-62284245632024576L, -50825058137931776L, "mx-parcel", "بستهٔ گمشده", "📦", "پیامک آمد که بسته تحویل شده، اما پشت در خانه چیزی نیست.",
                        clues(clue("📷", "عکس", "در عکس تحویل، بسته جلوی دری سبز است."), clue("🚪", "در همسایه", "در خانهٔ همسایه سبز است و در خانهٔ ما قهوه‌ای.")),
                        questions(question("بسته کجاست؟", "بسته اشتباهی جلوی در سبز همسایه گذاشته شده.", "پیش همسایه", "در ادارهٔ پست", "دزدیده شده"),
                                question("کار درست چیست؟", "اول از همسایه بپرس، بعد شکایت کن.", "از همسایه بپرسیم", "به پست شکایت کنیم")))});
    }

    private static MysteryClue clue(String icon, String title, String text) {
        return new MysteryClue(icon, title, text);
    }

    private static List<MysteryClue> clues(MysteryClue... clues) {
        return java.util.Arrays.asList(clues);
    }

    // The option the explanation supports comes first, as in PuzzleData2.
    private static QuizQuestion question(String text, String explanation, String... options) {
        return new QuizQuestion(0, text, explanation, java.util.Arrays.asList(options));
    }

    private static List<QuizQuestion> questions(QuizQuestion... questions) {
        return java.util.Arrays.asList(questions);
    }
}
