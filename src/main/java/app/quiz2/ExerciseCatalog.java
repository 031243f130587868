/*
 * Holds a fixed bank of multiple-choice questions as one static list, built once when the class is
 * initialised and read through allItems. The class is abstract and has no other members, so it
 * only serves as a holder for that list. Each Question takes an id, a CognitiveAbility, two
 * numeric values, a title, a prompt, four option strings, the zero-based index of the correct
 * option, an AgeGroup and an explanation. The list has three groups of four, in this order:
 * auditory processing, social cognition and metacognition, for twelve entries in all.
 */
package app.quiz2;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * کاتالوگ سؤال‌ها برای هر حوزه.
 * عددِ صحیحِ هر سؤال، شمارهٔ گزینهٔ درست در فهرستِ گزینه‌هاست.
 */
public abstract class ExerciseCatalog {
    /**
     * The inner concat joins the auditory and social lists, and the outer concat then appends the
     * metacognition list, so the order of entries follows that nesting. In each group the first
     * numeric value runs -1.5, -0.3, 0.9, 1.8, and the first two entries are KID while the last
     * two are TEEN. The answer index is zero-based: in ga_01 «دار» is at index 3 of 0..3. In ga_04
     * the eleventh beat is 4 + 4 + 3, the third beat of the third group, which gives «بوم» at
     * index 1. Because the field is final, it can't be reassigned.
     */
    public static final List allItems = CollectionsKt.plus(
                CollectionsKt.plus(
                        CollectionsKt.listOf(
                                new RaschItem("ga_01", Domain.AUDITORY_PROCESSING, -1.5, 1.55,
                                        "صدای اولِ متفاوت",
                                        "وقتی بلند می‌گوییم «بادکنک، باران، بستنی، دار»، صدای اولِ کدام کلمه با بقیه فرق دارد؟",
                                        CollectionsKt.listOf("بادکنک", "باران", "بستنی", "دار"), 3, AgeGroup.KID,
                                        "سه کلمهٔ اول با صدای «ب» شروع می‌شوند؛ «دار» با صدای «د» شروع می‌شود."),
                                new RaschItem("ga_02", Domain.AUDITORY_PROCESSING, -0.3, 1.6,
                                        "هم‌قافیهٔ صوتی",
                                        "با گوشِ ذهنی تکرار کن: کدام کلمه با «شانه» هم‌قافیه است؟ (صدای آخرشان یکی باشد)",
                                        CollectionsKt.listOf("شلوار", "خانه", "دست", "میز"), 1, AgeGroup.KID,
                                        "«شانه» و «خانه» هر دو به صدای «ـانه» می‌رسند؛ بقیه صدای آخرشان فرق دارد."),
                                new RaschItem("ga_03", Domain.AUDITORY_PROCESSING, 0.9, 1.5,
                                        "شمردنِ بخش‌های صوتی",
                                        "کلمهٔ «کتاب‌ها» را بخش‌بخش و کشیده تلفظ کن (کِ ـ تاب ـ ها). چند بخشِ صوتی (هجا) دارد؟",
                                        CollectionsKt.listOf("دو", "سه", "چهار", "پنج"), 1, AgeGroup.KID,
                                        "با هر بار باز‌کردنِ فک یک بخش می‌آید: «کِ»، «تاب»، «ها»؛ پس سه هجا."),
                                new RaschItem("ga_04", Domain.AUDITORY_PROCESSING, 1.8, 1.35,
                                        "جایگاه در ریتمِ تکرارشونده",
                                        "یک طبل به این ترتیب می‌کوبد و تکرار می‌کند: «تق، بوم، بوم، تق | تق، بوم، بوم، تق | …». صدای یازدهم چیست؟",
                                        CollectionsKt.listOf("تق", "بوم", "دو تقِ پشتِ سرِ هم", "سکوت"), 1, AgeGroup.TEEN,
                                        "هر گروه چهار صدا دارد: تق، بوم، بوم، تق. صدایِ یازدهم سومینِ گروهٔ سوم است (۴ + ۴ + ۳) و آن «بوم» است.")),
                        CollectionsKt.listOf(
                                new RaschItem("gsoc_01", Domain.SOCIAL_COGNITION, -1.5, 1.52,
                                        "حسِ پشتِ جمله",
                                        "دوستت می‌گوید: «کاش زودتر می‌آمدی؛ خیلی تنها منتظرت ماندم.» او چه حسی دارد؟",
                                        CollectionsKt.listOf("از انتظار کشیدنِ تنها، دل‌تنگی و کمی ناراحتی",
                                                "خوشحالیِ زیاد از دیدنت", "بی‌تفاوتی؛ حرفِ معمولی زده",
                                                "خشم و دعوا راه انداختن"), 0, AgeGroup.KID,
                                        "کلمه‌های «کاش» و «خیلی تنها منتظرت ماندم» نشانهٔ دل‌تنگی‌اند، نه دعوا؛ او از آمدنت خوشحال است ولی انتظار سخت بوده."),
                                new RaschItem("gsoc_02", Domain.SOCIAL_COGNITION, -0.3, 1.58,
                                        "درخواستِ مؤدبانه",
                                        "تشنه‌ای و خواهرت نزدیکِ آشپزخانه است. کدام جمله، درخواست را مؤدبانه‌تر می‌رساند؟",
                                        CollectionsKt.listOf("آب! زود باش.", "میشه لطفاً یک لیوان آب برایم بریزی؟",
                                                "همین حالا آب بیاور.", "چرا آب نیاوردی؟"), 1, AgeGroup.KID,
                                        "«میشه لطفاً» یعنی انتخاب برای طرف مقابل می‌گذاری؛ فرمانِ خشک یا سرزنش، همان درخواست را بی‌ادبانه می‌کند."),
                                new RaschItem("gsoc_03", Domain.SOCIAL_COGNITION, 0.9, 1.45,
                                        "چرا دلخور شدم؟",
                                        "در گروه، همه دربارهٔ فیلمی می‌خندند که فقط خودشان دیده‌اند. تو می‌پرسی «چه فیلمی؟» و باز می‌خندند. کدام توضیح، دلیلِ دلخوریِ تو را درست‌تر می‌گوید؟",
                                        CollectionsKt.listOf("خنده‌هایشان حتماً توهین به من است",
                                                "فیلم حتماً بی‌مزه بوده",
                                                "حس می‌کنم از دایرهٔ خاطرهٔ مشترک بیرون افتاده‌ام؛ خنده لزوماً دشمنی نیست، ولی بیرون‌بودن درد دارد",
                                                "سؤالِ من اشتباه بود و نباید می‌پرسیدم"), 2, AgeGroup.TEEN,
                                        "شاهدِ کلمه‌ها فقط خنده است، نه فحش. دردِ اصلی از «با هم نبودن» می‌آید؛ می‌توانی آرام بگویی: «من ندیده‌ام، برایم تعریف کنید.»"),
                                new RaschItem("gsoc_04", Domain.SOCIAL_COGNITION, 1.8, 1.32,
                                        "لحنِ پیامِ بی‌ایموجی",
                                        "از دوستت فقط می‌نویسی: «میای بریم پارک؟» و پاسخ می‌آید: «باشه.» بدونِ هیچ علامتِ اضافه. کدام برداشت منصفانه‌تر است؟",
                                        CollectionsKt.listOf("حتماً از دستم عصبانی است؛ «باشه» یعنی دلم نمی‌خواهد",
                                                "قصدش را نمی‌شود فقط از این یک کلمه فهمید؛ شاید عجله دارد یا ساده قبول کرده",
                                                "دیگر دوستی‌مان تمام شده است",
                                                "پیام را اشتباهی برای من فرستاده است"), 1, AgeGroup.TEEN,
                                        "ذهن‌خوانی از یک کلمه، دلیل ندارد. «باشه» هم می‌تواند بی‌حوصلگی باشد و هم عجله؛ اگر برایت مهم است، رو‌دررو یا با یک سؤالِ تازه بپرس."))),
                        CollectionsKt.listOf(
                                new RaschItem("gmeta_01", Domain.METACOGNITION, -1.5, 1.54,
                                        "شجاعتِ «نمی‌دانم»",
                                        "معلم سؤالی می‌پرسد و تو جوابش را بلد نیستی. کدام کار، کارِ یک فکرساز است؟",
                                        CollectionsKt.listOf("یک جوابِ حدسی بلند می‌گویم تا بچه‌ها نفهمند",
                                                "می‌گویم «نمی‌دانم، می‌شود یادش بگیریم؟» و بعد پرس‌وجو می‌کنم",
                                                "جوابِ بغل‌دستی را آرام تکرار می‌کنم",
                                                "سؤال را نشنیده می‌گیرم"), 1, AgeGroup.KID,
                                        "گفتنِ «نمی‌دانم» ضعف نیست؛ نقشه‌ای است که نشان می‌دهد کجا باید یاد بگیری. حدسِ بی‌پایه یا تقلب، یادگیری را عقب می‌اندازد."),
                                new RaschItem("gmeta_02", Domain.METACOGNITION, -0.3, 1.62,
                                        "بهترین راهِ بررسیِ جواب",
                                        "جوابِ یک سؤالِ حساب را به‌دست آورده‌ای. کدام راه، بهتر جوابت را بررسی می‌کند؟",
                                        CollectionsKt.listOf("همان حساب را دوباره با همان روش تکرار می‌کنم",
                                                "به گزینه‌ای که قشنگ‌تر به نظر می‌رسد رأی می‌دهم",
                                                "جواب را با یک راهِ دیگر هم حساب می‌کنم و دو جواب را مقایسه می‌کنم",
                                                "سریع می‌روم سراغ سؤالِ بعدی تا وقت نرود"), 2, AgeGroup.KID,
                                        "تکرارِ یک روش، اشتباهِ همان روش را لو نمی‌دهد. راهِ دوم اگر جوابِ یکی بدهد، اطمینانت واقعی است."),
                                new RaschItem("gmeta_03", Domain.METACOGNITION, 0.9, 1.48,
                                        "الگوی خطای خودم",
                                        "پویا در سه سؤالِ پشتِ سرِ هم، جوابِ غلطش عددِ درستِ سؤالِ قبلی بوده است. این الگو بیشتر به چه چیزی می‌خورد؟",
                                        CollectionsKt.listOf("سؤال‌ها همه خیلی سخت بوده‌اند",
                                                "پویا درس را بلد نیست",
                                                "خطای کپیِ حواس‌پرت: جوابِ قبلی را با جوابِ فعلی قاطی می‌کند، نه بی‌دانشی",
                                                "شانسِ بد آورده است"), 2, AgeGroup.TEEN,
                                        "وقتی خطاها یک شکلِ تکراری دارند، معمولاً یک عادتِ حواس‌پرتی است، نه بی‌سوادی. شناختنِ نوعِ خطای خودت، نیمی از درست‌کردنش است."),
                                new RaschItem("gmeta_04", Domain.METACOGNITION, 1.8, 1.33,
                                        "اطمینانِ اندازه‌گیری‌شده",
                                        "در آزمونِ چهارگزینه‌ای، سؤالی را کامل نمی‌دانی ولی دو گزینه را مطمئن حذف کرده‌ای. کدام رفتار، شناختِ درستِ «میزانِ دانستنِ» توست؟",
                                        CollectionsKt.listOf("رها می‌کنم؛ یا باید کامل بدانم یا اصلاً جواب ندهم",
                                                "بین دو گزینهٔ مانده انتخاب می‌کنم و می‌دانم شانسِ درستی‌ام از یک‌چهارم به یک‌دوم رسیده",
                                                "اولین گزینه را برمی‌دارم چون وقت کم است",
                                                "به گزینه‌ای که بلندتر نوشته شده رأی می‌دهم"), 1, AgeGroup.TEEN,
                                        "فراشناخت یعنی بدانی چقدر می‌دانی: حذفِ دو گزینه، دانشِ واقعی است و شانس را بالا می‌برد؛ «نمی‌دانم» و «نصفه می‌دانم» دو چیز متفاوت‌اند.")));
    }
