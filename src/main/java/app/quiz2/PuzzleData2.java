/*
 * Builds a fixed catalog of detective mysteries and exposes it as the app's item list. Each
 * mystery is built from a pair of colors, an id, a Persian title, an emoji, an intro text, a list
 * of clues and a list of multiple-choice questions. The static initializer builds four Mystery
 * objects once, when the class is first loaded, and joins them with ItemCatalog.items and
 * ItemDefaults.items into defaultItems. Callers read through getItems, which uses whatever list
 * itemsState holds and falls back to defaultItems while that state still holds null.
 */
package app.quiz2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Has only static members, so every caller shares one itemsState and one defaultItems.
 */
public abstract class PuzzleData2 {
    /**
     * Starts out holding null, which getItems treats as no list set yet. Storing a list here
     * replaces the built-in catalog for every later getItems call, and storing null again brings
     * the built-in catalog back.
     */
    public static final MutableState itemsState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Assigned exactly once, in the static block below; the mysteries, clues and questions inside
     * it are built there and never rebuilt.
     */
    public static final ArrayList defaultItems;

    static {
        // The four slots are filled in the order glasses, wall, sandwich, footprints, and that
        // order carries through to the front of defaultItems.
        Mystery[] mysteries = new Mystery[4];
        long glassesStartColor = ThemeColors.color1;
        long glassesEndColor = ThemeColors.color2;
        // Each clue is an emoji, a short label and one sentence. The question texts below refer to
        // these clues by label, so renaming a clue means the question wording should change to
        // match.
        MysteryClue[] glassesClues = {new MysteryClue("\uD83D\uDC63", "رد پا", "روی صندلی کنار میز، رد پای کوچکی هست؛ یعنی کسی روی صندلی ایستاده تا به میز برسد."), new MysteryClue("\uD83D\uDDE3\uFE0F", "حرف خواهر", "خواهر کوچک می‌گوید: «من ندیدمش!» اما دست‌هایش را پشتش قایم کرده است."), new MysteryClue("\uD83D\uDC15", "سگ نگهبان", "سگ تمام مدت جلوی در خوابیده بود؛ پس سگ نمی‌توانسته کاری کرده باشد."), new MysteryClue("\uD83D\uDD75\uFE0F", "گنج قایم‌شده", "زیر بالش خواهر، عینک اسباب‌بازی پیدا شد و عینک واقعی توی کمد لباس‌هاست.")};
        QuizQuestion[] glassesQuestions = new QuizQuestion[4];
        List glassesLocationOptions = CollectionsKt.listOf(new String[]{"توی کمد لباس‌ها", "زیر بالش", "روی میز"});
        // Every question in this class passes 0 as its first argument, and in each one the option
        // that its explanation supports is listed first.
        glassesQuestions[0] = new QuizQuestion(0, "عینک واقعی کجا پیدا شد؟", "سرنخ «گنج قایم‌شده» گفت که عینک واقعی توی کمد لباس‌هاست.", glassesLocationOptions);
        List glassesClueOptions = CollectionsKt.listOf(new String[]{"رد پا", "حرف خواهر", "سگ"});
        glassesQuestions[1] = new QuizQuestion(0, "کدام سرنخ نشان می‌داد کسی روی صندلی ایستاده؟", "رد پای کوچک روی صندلی، بهترین شاهد این ماجراست.", glassesClueOptions);
        List glassesCulpritOptions = CollectionsKt.listOf(new String[]{"خواهر کوچک", "سگ", "پدربزرگ"});
        glassesQuestions[2] = new QuizQuestion(0, "چه کسی عینک را جابه‌جا کرده بود؟", "همه شواهد به خواهر اشاره می‌کنند: رد پایش روی صندلی بود و عینک را قایم کرده بود.", glassesCulpritOptions);
        List glassesMethodOptions = CollectionsKt.listOf(new String[]{"شواهد", "حدس", "شانس"});
        glassesQuestions[3] = new QuizQuestion(0, "کارآگاه‌ها به چه چیزی بیشتر از حرف‌ها اعتماد می‌کنند؟", "کارآگاه واقعی اول شواهد را جمع می‌کند، بعد نتیجه می‌گیرد.", glassesMethodOptions);
        // The arguments run colors, id, title, emoji, intro, clues, questions. The id strings
        // "glasses", "wall", "sandwich" and "footprints" are the only non-Persian text and differ
        // for each mystery.
        Mystery mystery = new Mystery(glassesStartColor, glassesEndColor, "glasses", "ماجرای عینک گمشده", "\uD83D\uDD0D", "عینک پدربزرگ گم شده! آخرین بار روی میز آشپزخانه بود و حالا هیچ‌جا نیست. تو کارآگاهی! شواهد را یکی‌یکی باز کن و مقصر را پیدا کن. \uD83D\uDD75\uFE0F", CollectionsKt.listOf(glassesClues), CollectionsKt.listOf(glassesQuestions));
        long wallStartColor = ThemeColors.color3;
        long wallEndColor = ThemeColors.color4;
        MysteryClue[] wallClues = {new MysteryClue("\uD83D\uDC63", "رد پا", "از جعبه رنگ تا دیوار، رد پای کوچکی روی زمین هست."), new MysteryClue("\uD83D\uDE4C", "دست‌های رنگی", "دست‌های برادر کوچک پر از رنگ آبی است؛ او می‌گوید توی حیاط بازی می‌کرده."), new MysteryClue("\uD83D\uDC40", "شاهد", "مادر می‌گوید خواهر تمام مدت با او توی آشپزخانه بود و نقاشی روی دیوار را نکشید."), new MysteryClue("\uD83D\uDCC4", "کاغذ خالی", "برادر می‌گوید داشت نقاشی می‌کشید، اما کاغذش سفید و خالی است و جعبه رنگش باز است.")};
        QuizQuestion[] wallQuestions = new QuizQuestion[4];
        List wallCulpritOptions = CollectionsKt.listOf(new String[]{"برادر کوچک", "خواهر", "مادر"});
        wallQuestions[0] = new QuizQuestion(0, "چه کسی با رنگ آبی روی دیوار نقاشی کشیده بود؟", "دست‌های برادر پر از رنگ آبی بود و کاغذ نقاشی‌اش هم خالی بود.", wallCulpritOptions);
        List wallAlibiOptions = CollectionsKt.listOf(new String[]{"مادر می‌گوید خواهر همیشه با او بود", "رد پا", "جعبه رنگ"});
        wallQuestions[1] = new QuizQuestion(0, "کدام سرنخ نشان می‌داد خواهر بی‌گناه است؟", "مادر شاهد بود که خواهر تمام مدت کنارش بود؛ او نمی‌توانسته نقاشی کشیده باشد.", wallAlibiOptions);
        List wallLieOptions = CollectionsKt.listOf(new String[]{"گفت داشت نقاشی می‌کشید ولی کاغذش خالی بود", "گفت خواب بود", "گفت بیرون بود"});
        wallQuestions[2] = new QuizQuestion(0, "برادر درباره نقاشی‌اش چه دروغی گفت؟", "اگر واقعاً نقاشی می‌کشید، کاغذش خالی نمی‌ماند!", wallLieOptions);
        List wallMethodOptions = CollectionsKt.listOf(new String[]{"شواهد و حرف همه", "فقط حدس", "فقط قیافه آدم‌ها"});
        wallQuestions[3] = new QuizQuestion(0, "برای پیدا کردن مقصر به چه چیزهایی نگاه می‌کنیم؟", "کارآگاه شواهد را با حرف‌ها مقایسه می‌کند و بعد نتیجه می‌گیرد.", wallMethodOptions);
        // Uses color3 and color4, so its color pair differs from the glasses mystery's pair.
        Mystery mystery2 = new Mystery(wallStartColor, wallEndColor, "wall", "ماجرای نقاشی روی دیوار", "\uD83C\uDFA8", "یک شب، کسی با رنگ آبی روی دیوار آشپزخانه نقاشی کشیده! پدر و مادر می‌خواهند بدانند چه کسی بود. تو کارآگاهی! شواهد را باز کن و مقصر را پیدا کن. \uD83C\uDFA8", CollectionsKt.listOf(wallClues), CollectionsKt.listOf(wallQuestions));
        // Built inline with the same shape as the two mysteries above: four clues and four
        // questions, each question with three options. Its colors are color2 then color1, which is
        // the glasses pair in reverse order.
        Mystery mystery3 = new Mystery(ThemeColors.color2, ThemeColors.color1, "sandwich", "ماجرای ساندویچ گمشده", "\uD83E\uDD6A", "مادر برای علی یک ساندویچ خوشمزه توی کیفش گذاشت. ظهر که علی کیفش را باز کرد… ساندویچ نبود! تو کارآگاهی! شواهد را باز کن و مقصر را پیدا کن. \uD83E\uDD6A", CollectionsKt.listOf(new MysteryClue[]{new MysteryClue("\uD83E\uDD6A", "خرده ساندویچ", "روی میز رضا، کنار کتاب‌هایش، خرده نان و کمی سس دیده می‌شود."), new MysteryClue("\uD83D\uDC40", "شاهد", "نگار می‌گوید موقع زنگ تفریح، رضا کنار کیف علی ایستاده بود."), new MysteryClue("\uD83D\uDD50", "زمان", "علی می‌گوید صبح که رسید مدرسه، ساندویچ هنوز توی کیفش بود."), new MysteryClue("\uD83D\uDDD1\uFE0F", "کاغذ ساندویچ", "توی سطل آشغال کلاس، کاغذ ساندویچِ علی پیدا شد که اسمش روی آن نوشته بود.")}), CollectionsKt.listOf(new QuizQuestion[]{new QuizQuestion(0, "ساندویچ چه زمانی هنوز توی کیف علی بود؟", "علی گفت صبح که رسید، ساندویچ توی کیفش بود.", CollectionsKt.listOf(new String[]{"صبح که به مدرسه رسید", "ظهر", "شب"})), new QuizQuestion(0, "کدام سرنخ می‌گوید رضا نزدیک کیف علی بود؟", "نگار شاهد بود که رضا کنار کیف علی ایستاده بود.", CollectionsKt.listOf(new String[]{"حرف نگار", "خرده نان", "سطل آشغال"})), new QuizQuestion(0, "چه کسی ساندویچ را برداشت؟", "رضا کنار کیف بود، خرده ساندویچ روی میزش بود و کاغذ ساندویچ توی سطل آشغال پیدا شد.", CollectionsKt.listOf(new String[]{"رضا", "نگار", "معلم"})), new QuizQuestion(0, "کارآگاه‌ها برای حل ماجرا چه می‌کنند؟", "شواهد + حرف شاهدها + زمان‌بندی؛ این‌ها ابزار کارآگاه‌اند!", CollectionsKt.listOf(new String[]{"شواهد را با حرف‌ها مقایسه می‌کنند", "فقط حدس می‌زنند", "سراغ بزرگ‌ترها می‌روند"}))}));
        EmptyList noItems = EmptyList.INSTANCE;
        // This mystery has two clues and two questions; both lists are written out in full.
        Mystery mystery4 = new Mystery(-50825058137931776L, -62284245632024576L, "footprints", "ماجرای رد پا در برف", "\uD83D\uDC63", "صبح، روی برف حیاط ردِ پایی تا انبار رفته و در انبار باز مانده. چه کسی آنجا رفته بود؟",
                CollectionsKt.listOf(new MysteryClue[]{new MysteryClue("\uD83D\uDC63", "رد پا", "ردها کوچک‌اند؛ جای چکمهٔ یک بچه."), new MysteryClue("\uD83E\uDD7E", "چکمه", "چکمه‌های برادر کوچک کنار در خیس و برفی است.")}),
                CollectionsKt.listOf(new QuizQuestion[]{new QuizQuestion(0, "چه کسی به انبار رفت؟", "ردهای کوچک و چکمه‌های خیس به برادر کوچک می‌رسند.", CollectionsKt.listOf(new String[]{"برادر کوچک", "پدر", "گربه"})), new QuizQuestion(0, "کدام سرنخ اندازهٔ پا را نشان داد؟", "ردهای کوچک یعنی پای یک بچه.", CollectionsKt.listOf(new String[]{"رد پا", "در انبار", "برف"}))}));
        mysteries[0] = mystery;
        mysteries[1] = mystery2;
        mysteries[2] = mystery3;
        mysteries[3] = mystery4;
        // The inner plus joins the four mysteries with ItemCatalog.items, and the outer plus joins
        // that result with ItemDefaults.items. The result is typed as ArrayList so that it fits
        // the field.
        defaultItems = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.listOf(mysteries), ItemCatalog.items), ItemDefaults.items);
    }

    // Falls back to the built-in mysteries when no list has been set.
    public static List getItems() {
        // Reads the state on every call instead of caching it, so a list stored after class
        // loading is seen by the next call. For example, before anything is stored the value is
        // null, and the next line returns defaultItems.
        List list = (List) itemsState.getValue();
        return list == null ? defaultItems : list;
    }
}
