/*
 * Builds, once when the class is initialized, one flat list of quiz items covering five ability
 * groups, and then appends ExerciseCatalog.allItems at the end. Each group is written here as a
 * fixed array of Question constructions wrapped by CollectionsKt.listOf. That wrapped group is then joined
 * with the matching list exposed by QuestionBank2 through ListUtils.concat. The five group lists
 * are chained through nested concat calls so that fluid, crystallized, visual, working-memory and
 * processing-speed items follow one another in that order. Nothing is recomputed later: every
 * reader shares the single static questions field.
 */
package app.quiz2;

import java.util.List;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/**
 * The class has no instance members, so it exists only as a holder for the static catalog;
 * abstract just keeps it from being instantiated. Its static initializer runs on first active use,
 * such as reading QuestionBank.questions. Reading QuestionBank2 and ExerciseCatalog fields inside
 * that initializer makes Java initialize those classes first, so their lists are already assigned
 * when concat receives them. If any of these initializers throws, the first access fails with
 * ExceptionInInitializerError and later accesses get NoClassDefFoundError instead of a partial
 * list.
 */
public abstract class QuestionBank {

    /**
     * The list is declared as a raw ArrayList, so the compiler does not enforce one element type
     * across the Question entries and the ExerciseCatalog.allItems entries. Readers must cast each
     * element themselves, and a wrong cast fails as ClassCastException where the element is read,
     * not during initialization. The final modifier only fixes the reference, which is assigned
     * exactly once in the static block below. It does not freeze the list's contents. Thirty-six
     * items are written out in this class, and the rest come from the six lists appended to them.
     */
    public static final List questions;

    static {

        // Every Question call in this file follows the same argument order: an id, an ability
        // constant, two doubles, a short title, the prompt, a four-entry options list, an int, an
        // AgeGroup, and an explanation text. Here there are nine gf_ items. Their first double
        // rises steadily from -2.2 to 2.5, while AgeGroup moves from KID (four items) to TEEN
        // (three) to ADULT (two). The int is always between 0 and 3, a valid zero-based position
        // in the options. For example, gf_02 uses 1 for its second option. If options are
        // reordered, the int must change with them.
        List fluidList = CollectionsKt.plus(
                CollectionsKt.listOf(new RaschItem[]{
                        new RaschItem("gf_01", Domain.FLUID_REASONING
                                , -2.2, 1.5
                                , "اندازه و توالی هندسی"
                                , "در توالی (▪️ ◾ ◼️ ⬛ …)، خانهٔ بعدی چیست؟"
                                , CollectionsKt.listOf(new String[]{"⬛ مربع بزرگ‌تر", "▪️ مربع کوچک", "⚪ دایره", "🔺 مثلث"})
                                , 0
                                , AgeGroup.KID
                                , "الگو بر اساس بزرگ‌تر شدن پیوستهٔ اندازهٔ شکل هندسی پیش می‌رود."),

                        new RaschItem("gf_02", Domain.FLUID_REASONING
                                , -1.8, 1.58
                                , "تکمیل الگوی رنگی"
                                , "در توالی (🔴 🔵 🔴 🔵 🔴 …)، شکل بعدی چیست؟"
                                , CollectionsKt.listOf(new String[]{"🔴 قرمز", "🔵 آبی", "🟢 سبز", "🟡 زرد"})
                                , 1
                                , AgeGroup.KID
                                , "الگو به صورت یک در میان قرمز و آبی تکرار می‌شود."),

                        new RaschItem("gf_03", Domain.FLUID_REASONING
                                , -1.0, 1.72
                                , "رابطهٔ تصاعدی اشکال"
                                , "اگر (۱ مثلث 🔺)، (۲ مربع 🟦)، (۳ پنج‌ضلعی ⬟) باشد، گام چهارم چیست؟"
                                , CollectionsKt.listOf(new String[]{"۲ دایره", "۴ شش‌ضلعی", "۳ ستاره", "۵ مثلث"})
                                , 1
                                , AgeGroup.KID
                                , "تعداد اضلاع و تعداد اشکال هر دو هم‌زمان یک واحد اضافه می‌شوند."),

                        new RaschItem("gf_04", Domain.FLUID_REASONING
                                , -0.2, 1.86
                                , "ماتریس ۲×۲ ساده"
                                , "سطر اول: [⚪ ➔ ⚫] | سطر دوم: [🔲 ➔ ؟]"
                                , CollectionsKt.listOf(new String[]{"🔳 مربع پر", "⚪ دایره سفید", "▲ مثلث پر", "🔲 مربع خالی"})
                                , 0
                                , AgeGroup.KID
                                , "قاعدهٔ تبدیل: تغییر رنگ از سفید به سیاه بدون تغییر شکل هندسی."),

                        new RaschItem("gf_05", Domain.FLUID_REASONING
                                , 0.5, 1.81
                                , "ماتریس ۳×۳ چرخش و جمع"
                                , "در یک سطر ۳ تایی: شکل اول ۱ نقطه در شمال، شکل دوم ۲ نقطه در شرق، شکل سوم ۳ نقطه در جنوب. شکل سطر بعدی با ادامهٔ همین چرخش چگونه است؟"
                                , CollectionsKt.listOf(new String[]{"۴ نقطه در غرب", "۴ نقطه در شمال", "۲ نقطه در غرب", "۱ نقطه در جنوب"})
                                , 0
                                , AgeGroup.TEEN
                                , "قاعدهٔ ترکیبی: چرخش ۹۰ درجه ساعتگرد همراه با اضافه شدن ۱ نقطه در هر گام."),

                        new RaschItem("gf_06", Domain.FLUID_REASONING
                                , 1.2, 1.68
                                , "استدلال قیاسی انتزاعی"
                                , "مقدمه ۱: تمام آلفاها بتا هستند. مقدمه ۲: هیچ‌یک از بتاها گاما نیست. کدام نتیجه ۱۰۰٪ قطعی است؟"
                                , CollectionsKt.listOf(new String[]{"بعضی آلفاها گاما هستند", "هیچ آلفایی گاما نیست", "تمام گاماها آلفا هستند", "نمی‌توان نتیجه گرفت"})
                                , 1
                                , AgeGroup.TEEN
                                , "چون آلفا زیرمجموعهٔ بتاست و مجموعهٔ بتا هیچ اشتراکی با گاما ندارد، پس هیچ عضوی از آلفا نمی‌تواند در گاما باشد."),

                        new RaschItem("gf_07", Domain.FLUID_REASONING
                                , 1.7, 1.59
                                , "استدلال قیاسی چندمرحله‌ای"
                                , "اگر A > B و B = C و C > D باشد، کدام گزاره قطعاً صحیح است؟"
                                , CollectionsKt.listOf(new String[]{"A > D", "D > A", "B < D", "A = D"})
                                , 0
                                , AgeGroup.TEEN
                                , "چون A از B بزرگ‌تر است و B با C برابر است و C از D بزرگ‌تر است، طبق اصل تعدی A از D بزرگ‌تر است."),

                        new RaschItem("gf_08", Domain.FLUID_REASONING
                                , 2.1, 1.52
                                , "ماتریس تبدیل XOR انتزاعی"
                                , "در یک شبکهٔ ۳×۳، ستون سوم از برهم‌نهی دو ستون اول ساخته می‌شود (خطوط مشترک حذف و خطوط غیرمشترک باقی می‌مانند). اگر ستون ۱ دارای خط افقی و عمودی (+) و ستون ۲ دارای خط افقی (-) باشد، ستون ۳ چیست؟"
                                , CollectionsKt.listOf(new String[]{"خط افقی (-)", "خط عمودی (|)", "علامت مثبت (+)", "یک نقطه مرکزی"})
                                , 1
                                , AgeGroup.ADULT
                                , "قاعدهٔ تفاضل متقارن (XOR): خط افقی که در هر دو مشترک بود حذف می‌شود و تنها خط عمودی باقی می‌ماند."),

                        new RaschItem("gf_09", Domain.FLUID_REASONING
                                , 2.5, 1.45
                                , "قیاس نمادین چندمتغیره"
                                , "اگر عملگر ⊕ نشان‌دهندهٔ قرینه‌سازی و ⊘ نشان‌دهندهٔ چرخش ۱۸۰ درجه باشد، حاصل (⊕(⊘(⊘(⊕(🔺))))) چیست؟"
                                , CollectionsKt.listOf(new String[]{"🔺 مثلث اولیه بدون تغییر", "🔻 مثلث معکوس", "◀ مثلث به سمت چپ", "▶ مثلث به سمت راست"})
                                , 0
                                , AgeGroup.ADULT
                                , "دو بار عملگر ⊘ همدیگر را خنثی می‌کنند (۳۶۰ درجه) و دو بار ⊕ نیز قرینه‌سازی را به حالت اولیه بازمی‌گردانند.")
                })
                , QuestionBank2.fluidReasoningQuestions);

        // The crystallized group holds eight gc_ items, built with the same argument pattern.
        // Their first double climbs from -2.0 to 2.2, and the AgeGroup split is three KID, two
        // TEEN and three ADULT items. The local array is passed to concat first and
        // QuestionBank2.crystallizedQuestions second, so these eight come before the shared items,
        // matching how every other group is assembled. In gc_02 the int 2 points at the third
        // option. In gc_08 the int 1 points at the second, longest option. Edits to any options
        // list must keep that int in step.
        List crystallizedList = CollectionsKt.plus(CollectionsKt.listOf
                (new RaschItem[]{
                        new RaschItem("gc_01", Domain.CRYSTALLIZED
                                , -2.0, 1.54
                                , "نام‌گذاری متضادها"
                                , "متضاد کلمهٔ «آرامش» در زمینهٔ احساسات کدام است؟"
                                , CollectionsKt.listOf(new String[]{"اضطراب و بی‌قراری", "سکوت", "خواب", "امید"})
                                , 0
                                , AgeGroup.KID
                                , "اضطراب نقطهٔ مقابل آرامش و آسودگی خاطر است."),

                        new RaschItem("gc_02", Domain.CRYSTALLIZED
                                , -1.6, 1.61
                                , "طبقه‌بندی دسته‌ای"
                                , "کدام کلمه با بقیه در یک گروه قرار نمی‌گیرد؟"
                                , CollectionsKt.listOf(new String[]{"سیب", "پرتقال", "هویج", "موز"})
                                , 2
                                , AgeGroup.KID
                                , "سیب، پرتقال و موز میوه هستند اما هویج از دستهٔ سبزیجات و صیفی‌جات است."),

                        new RaschItem("gc_03", Domain.CRYSTALLIZED
                                , -0.8, 1.76
                                , "تناسب کلامی ساده"
                                , "«پرنده» به «آسمان» مثل «ماهی» است به …؟"
                                , CollectionsKt.listOf(new String[]{"تور", "دریا", "ساحل", "پرواز"})
                                , 1
                                , AgeGroup.KID
                                , "رابطهٔ موجود زنده با زیست‌بوم و محیط طبیعی حرکت خود."),

                        new RaschItem("gc_04", Domain.CRYSTALLIZED
                                , 0.3, 1.85
                                , "مترادف‌های مفهومی"
                                , "دقیق‌ترین هم‌معنی برای واژهٔ «استوار» در جملهٔ «برهان استوار» کدام است؟"
                                , CollectionsKt.listOf(new String[]{"طولانی", "محکم و مستدل", "پیچیده", "قدیمی"})
                                , 1
                                , AgeGroup.TEEN
                                , "در بافت منطق و استدلال، استوار به معنای دارای ساختار محکم و متکی بر دلایل معتبر است."),

                        new RaschItem("gc_05", Domain.CRYSTALLIZED
                                , 0.8, 1.76
                                , "تمایز زبان‌شناختی مفاهیم"
                                , "کدام گزینه تفاوت دقیق میان «ادعا» و «حقیقت اثبات‌شده» را بیان می‌کند؟"
                                , CollectionsKt.listOf(new String[]{"ادعا نیازمند آزمون و شواهد است اما حقیقت دارای برهان معتبر است", "ادعا همیشه دروغ است", "حقیقت همان باور اکثریت است", "هیچ تفاوتی ندارند"})
                                , 0
                                , AgeGroup.TEEN
                                , "ادعا گزاره‌ای اثبات‌نشده است؛ حقیقت با شواهد مستقل و روش علمی آزموده و تایید شده است."),

                        new RaschItem("gc_06", Domain.CRYSTALLIZED
                                , 1.4, 1.65
                                , "تناسب مفهومی انتزاعی"
                                , "«فرضیه» به «آزمایش» مثل «اتهام» است به …؟"
                                , CollectionsKt.listOf(new String[]{"قاضی", "محاکمه و دادرسی", "زندان", "قانون"})
                                , 1
                                , AgeGroup.ADULT
                                , "فرضیه ادعایی است که با آزمایش سنجیده می‌شود؛ اتهام ادعایی است که در دادرسی عادلانه سنجیده می‌شود."),

                        new RaschItem("gc_07", Domain.CRYSTALLIZED
                                , 1.8, 1.58
                                , "قیاس معرفت‌شناختی"
                                , "«اصل ابطال‌پذیری پوپر» برای گزاره‌های علمی، مانند چه چیزی برای سنگ‌های گران‌بهاست؟"
                                , CollectionsKt.listOf(new String[]{"سنگ محک برای تشخیص اصالت", "رنگ‌آمیزی تزئینی", "تراش دادن تصادفی", "مخفی کردن در تاریکی"})
                                , 0
                                , AgeGroup.ADULT
                                , "همان‌طور که سنگ محک طلای واقعی را از بدل جدا می‌کند، آزمون ابطال‌پذیری گزاره‌های علمی واقعی را از شبه‌علم متمایز می‌سازد."),

                        new RaschItem("gc_08", Domain.CRYSTALLIZED
                                , 2.2, 1.5
                                , "تمایز ظریف معناشناختی"
                                , "تفاوت اصلی میان «مغالطه» (Fallacy) و «خطای شناختی» (Cognitive Bias) چیست؟"
                                , CollectionsKt.listOf(new String[]{"هیچ تفاوتی ندارند", "مغالطه نقص در ساختار استدلال است؛ خطای شناختی سوگیری نظام‌مند در پردازش ذهن است", "مغالطه فقط در ریاضیات است", "خطای شناختی همیشه از عمد اتفاق می‌افتد"})
                                , 1
                                , AgeGroup.ADULT
                                , "مغالطه خطایی استدلال‌محور در زبان و منطق است؛ سوگیری گرایش روان‌شناختی ناخودآگاه مغز در ادراک است.")
                })
                , QuestionBank2.crystallizedQuestions);

        // The visual-processing group has seven gv_ items, with the first double going from -2.0
        // to 2.3 and AgeGroup split four KID, one TEEN and two ADULT. AgeGroup is not derived from
        // the first double anywhere in this file. gv_04 has 0.3 and is KID, while gc_04 also has
        // 0.3 but is TEEN. So a maintainer should set both values explicitly for a new item rather
        // than assume one follows from the other. The second double peaks near the middle of each
        // group, at 1.85 here for gv_04, and is lower at both ends.
        List visualList = CollectionsKt.plus(CollectionsKt.listOf
                (new RaschItem[]{
                        new RaschItem("gv_01", Domain.VISUAL_PROCESSING
                                , -2.0, 1.54
                                , "تشخیص قرینهٔ آینه‌ای شکل ساده"
                                , "اگر مثلثی با راس به سمت راست (▶) در آینه عمودی دیده شود، تصویر آن چگونه است؟"
                                , CollectionsKt.listOf(new String[]{"مثلث رو به چپ (◀)", "مثلث رو به بالا (▲)", "مثلث رو به پایین (▼)", "بدون تغییر"})
                                , 0
                                , AgeGroup.KID
                                , "انعکاس در آینهٔ عمودی جهت افقی شکل را معکوس می‌کند."),

                        new RaschItem("gv_02", Domain.VISUAL_PROCESSING
                                , -1.5, 1.63
                                , "چرخش ۹۰ درجه شکل L"
                                , "اگر حرف L را ۹۰ درجه در جهت عقربه‌های ساعت بچرخانیم، کدام شکل ساخته می‌شود؟"
                                , CollectionsKt.listOf(new String[]{"L معکوس", "L خوابیده به سمت راست", "L سر و ته", "L بدون تغییر"})
                                , 1
                                , AgeGroup.KID
                                , "چرخش ۹۰ درجه در جهت ساعت ساق عمودی را افقی و ساق پایینی را رو به پایین می‌برد."),

                        new RaschItem("gv_03", Domain.VISUAL_PROCESSING
                                , -0.4, 1.83
                                , "نمای بالای بلوک‌های سه‌بعدی"
                                , "یک برج ۳ طبقه از مکعب‌ها در گوشه و ۱ مکعب در کنار آن چیده شده. نمای دوبعدی آن از بالا چگونه دیده می‌شود؟"
                                , CollectionsKt.listOf(new String[]{"۲ خانه مربع کنار هم", "۳ خانه در یک خط", "فقط ۱ مربع", "یک دایره"})
                                , 0
                                , AgeGroup.KID
                                , "در نمای بالا، ارتفاع نادیده گرفته می‌شود و تنها اثر سطح زمین (۲ خانهٔ مجاور) دیده می‌شود."),

                        new RaschItem("gv_04", Domain.VISUAL_PROCESSING
                                , 0.3, 1.85
                                , "ترکیب دوبعدی اشکال هندسی"
                                , "از کنار هم قرار دادن دو مثلث قائم‌الزاویه متساوی‌الساقین کدام شکل ساخته می‌شود؟"
                                , CollectionsKt.listOf(new String[]{"یک مربع کامل", "یک دایره", "یک پنج‌ضلعی", "یک بیضی"})
                                , 0
                                , AgeGroup.KID
                                , "انطباق وتر دو مثلث قائم‌الزاویه متساوی‌الساقین یک مربع می‌سازد."),

                        new RaschItem("gv_05", Domain.VISUAL_PROCESSING
                                , 0.8, 1.76
                                , "گستردهٔ مکعب و وجه‌های روبه‌رو"
                                , "در گستردهٔ صلیبی مکعب، کدام دو وجه پس از بسته شدن دقیقاً روبه‌روی یکدیگر قرار می‌گیرند؟"
                                , CollectionsKt.listOf(new String[]{"وجه‌های کنار هم در یک خط", "وجه‌هایی که با ۱ خانه فاصله از هم قرار دارند", "وجه‌های انتهای صلیب با همسایه", "هیچ‌کدام"})
                                , 1
                                , AgeGroup.TEEN
                                , "قانون هندسی مکعب: در هر ردیف گسترده، وجه‌هایی که یک خانه میان آن‌ها فاصله است روبه‌روی هم قرار می‌گیرند."),

                        new RaschItem("gv_06", Domain.VISUAL_PROCESSING
                                , 1.9, 1.56
                                , "چرخش سه‌بعدی شپارد-متزلر"
                                , "یک شکل چندضلعی نامتقارن ۱۳۵ درجه حول محور عمودی چرخیده و قرینهٔ آینه‌ای شده است. چطور تشخیص می‌دهیم همان شکل اصلی است یا یک شکل قرینهٔ متفاوت؟"
                                , CollectionsKt.listOf(new String[]{"فقط از روی مساحت شکل", "با بازگرداندن زاویه و بررسی عدم انطباق به دلیل دست‌سانی (Chirality)", "چرخش زاویه‌ای هیچ تاثیری روی آینه ندارد", "از روی تعداد راس‌ها"})
                                , 1
                                , AgeGroup.ADULT
                                , "شکل‌های آینه‌ای نامتقارن (کایرال) با هیچ چرخش خالص سه‌بعدی بر شکل اصلی منطبق نمی‌شوند."),

                        new RaschItem("gv_07", Domain.VISUAL_PROCESSING
                                , 2.3, 1.49
                                , "چرخش دوبعدی با محورهای متعامد"
                                , "اگر یک چندضلعی نامتقارن ابتدا ۹۰ درجه پادساعتگرد چرخیده و سپس قرینهٔ افقی شود، معادل کدام تبدیل است؟"
                                , CollectionsKt.listOf(new String[]{"قرینه نسبت به قطر اصلی", "چرخش ۱۸۰ درجه بدون قرینه", "قرینه نسبت به محور عمودی", "چرخش ۲۷۰ درجه"})
                                , 0
                                , AgeGroup.ADULT
                                , "ترکیب چرخش ۹۰ درجه و قرینهٔ افقی در هندسهٔ تبدیلات معادل بازتاب نسبت به محور قطری است.")
                })
                , QuestionBank2.visualProcessingQuestions);

        // The working-memory group has six items whose ids use the prefix gwm_, one character
        // longer than the two-letter prefixes of the other groups. As a result, ids in the final
        // list do not all share one length. The first double runs from -1.9 to 2.2, with two items
        // each for KID, TEEN and ADULT. The gwm_05 explanation traces its own answer: 100 − 7 =
        // 93, 93 / 3 = 31, units digit 1. That is the first option, which agrees with its int 0.
        // Changing the prompt's numbers means updating options, int and explanation together.
        List workingMemoryList = CollectionsKt.plus(CollectionsKt.listOf
                (new RaschItem[]{
                        new RaschItem("gwm_01", Domain.WORKING_MEMORY
                                , -1.9, 1.56
                                , "فراخنای مستقیم ارقام (۲ رقم)"
                                , "ارقام (۸ - ۳) به همان ترتیب کدام است؟"
                                , CollectionsKt.listOf(new String[]{"۸ - ۳", "۳ - ۸", "۸ - ۸", "۳ - ۳"})
                                , 0
                                , AgeGroup.KID
                                , "توالی سادهٔ مستقیم در حافظهٔ کوتاه‌مدت."),

                        new RaschItem("gwm_02", Domain.WORKING_MEMORY
                                , -1.2, 1.68
                                , "توالی معکوس ۳ رقمی"
                                , "اگر ارقام (۷ - ۴ - ۲) را بشنوید، معکوس آن چیست؟"
                                , CollectionsKt.listOf(new String[]{"۲ - ۴ - ۷", "۷ - ۲ - ۴", "۴ - ۷ - ۲", "۲ - ۷ - ۴"})
                                , 0
                                , AgeGroup.KID
                                , "نگه‌داری ارقام در حافظه موقت و بازخوانی از انتها به ابتدا."),

                        new RaschItem("gwm_03", Domain.WORKING_MEMORY
                                , 0.2, 1.86
                                , "به‌روزرسانی N-Back (سطح ۲)"
                                , "در توالی (🟢 🔵 🔴 🔵 🟡): شکلی که دقیقاً ۲ گام قبل از «🟡» ظاهر شد چیست؟"
                                , CollectionsKt.listOf(new String[]{"🟢 سبز", "🔴 قرمز", "🔵 آبی", "هیچ‌کدام"})
                                , 1
                                , AgeGroup.TEEN
                                , "دو گام قبل از زرد (گام ۵) شکل قرمز در گام ۳ قرار داشت."),

                        new RaschItem("gwm_04", Domain.WORKING_MEMORY
                                , 0.9, 1.74
                                , "به‌روزرسانی ۳ مرحله‌ای N-Back"
                                , "در توالی نمادها (⭐ 🔷 🔴 🔷 ⭐ 🔷): کدام نماد دقیقاً ۳ گام قبل از آخرین نماد (🔷) بود؟"
                                , CollectionsKt.listOf(new String[]{"🔴 قرمز", "⭐ ستاره", "🔷 لوزی", "هیچ‌کدام"})
                                , 0
                                , AgeGroup.TEEN
                                , "سه گام قبل از گام ۶ (لوزی)، در گام ۳ نماد دایرهٔ قرمز قرار دارد."),

                        new RaschItem("gwm_05", Domain.WORKING_MEMORY
                                , 1.5, 1.63
                                , "عملیات ذهنی دوگانه (Dual Task)"
                                , "در ذهن خود عدد ۱۰۰ را نگه دارید، ۷ تا کم کنید، نتیجه را بر ۳ تقسیم کنید و رقم یکان آن را بگویید:"
                                , CollectionsKt.listOf(new String[]{"۱", "۳", "۹", "۷"})
                                , 0
                                , AgeGroup.ADULT
                                , "۱۰۰ - ۷ = ۹۳؛ ۹۳ / ۳ = ۳۱؛ رقم یکان عدد ۳۱ برابر ۱ است."),

                        new RaschItem("gwm_06", Domain.WORKING_MEMORY
                                , 2.2, 1.5
                                , "عملیات فراخنای معکوس محاسباتی"
                                , "ارقام (۹ - ۵ - ۲) را در ذهن معکوس کنید (۲ - ۵ - ۹)، سپس به هر رقم ۲ واحد اضافه کنید:"
                                , CollectionsKt.listOf(new String[]{"۴ - ۷ - ۱۱", "۱۱ - ۷ - ۴", "۷ - ۴ - ۱۱", "۴ - ۱۱ - ۷"})
                                , 0
                                , AgeGroup.ADULT
                                , "معکوس: ۲، ۵، ۹ ➔ اضافه کردن ۲ به هر رقم: ۴، ۷، ۱۱.")
                })
                , QuestionBank2.workingMemoryQuestions);

        // The processing-speed group has six gs_ items, with the first double rising from -1.8 to
        // 2.0 and AgeGroup split three KID, one TEEN and two ADULT. It is the last ability group
        // in the chain, so only ExerciseCatalog.allItems follows it in the final list. As a worked
        // check, gs_02 asks how many upward triangles appear in a six-symbol row. There are two,
        // in the first and sixth positions. That count is the second option, matching its int 1.
        // Adding a group after this one would require another concat level below.
        List processingSpeedList = CollectionsKt.plus(CollectionsKt.listOf
                (new RaschItem[]{
                        new RaschItem("gs_01", Domain.PROCESSING_SPEED
                                , -1.8, 1.58
                                , "شناسایی سریع نماد تکراری"
                                , "در آرایهٔ (🐱 🐶 🐱 🐰 🦊)، کدام حیوان دو بار آمده است؟"
                                , CollectionsKt.listOf(new String[]{"گربه 🐱", "سگ 🐶", "خرگوش 🐰", "روباه 🦊"})
                                , 0
                                , AgeGroup.KID
                                , "نماد گربه در جایگاه‌های اول و سوم تکرار شده است."),

                        new RaschItem("gs_02", Domain.PROCESSING_SPEED
                                , -1.0, 1.72
                                , "پویشِ دیداریِ تطابق نماد"
                                , "در میان نمادهای (▲ ▼ ▶ ◀ ▶ ▲)، چند علامت مثلث به سمت بالا (▲) وجود دارد؟"
                                , CollectionsKt.listOf(new String[]{"۱ عدد", "۲ عدد", "۳ عدد", "۴ عدد"})
                                , 1
                                , AgeGroup.KID
                                , "علامت ▲ در جایگاه‌های اول و ششم (۲ بار) تکرار شده است."),

                        new RaschItem("gs_03", Domain.PROCESSING_SPEED
                                , 0.1, 1.88
                                , "پویشِ الگوی معکوسِ فلانکر"
                                , "در آرایهٔ [ 🟢 🟢 🔴 🟢 🟢 ] رنگ مهرهٔ مرکزی چیست؟"
                                , CollectionsKt.listOf(new String[]{"قرمز 🔴", "سبز 🟢", "آبی 🔵", "زرد 🟡"})
                                , 0
                                , AgeGroup.KID
                                , "مهرهٔ وسط قرمز و مهره‌های حاشیه‌ای همخوان سبز هستند."),

                        new RaschItem("gs_04", Domain.PROCESSING_SPEED
                                , 0.6, 1.79
                                , "تکلیف فلانکر (کنترل تداخل)"
                                , "در آرایهٔ فلش‌های [ ◀ ◀ ▶ ◀ ◀ ] جهت فلش مرکزی کدام است؟"
                                , CollectionsKt.listOf(new String[]{"چپ ◀", "راست ▶", "بالا ▲", "پایین ▼"})
                                , 1
                                , AgeGroup.TEEN
                                , "در تکلیف فلانکر ناهمخوان، باید از فلش‌های مزاحم کناری چشم‌پوشی کرده و فقط جهت فلش وسط (راست) را دید."),

                        new RaschItem("gs_05", Domain.PROCESSING_SPEED
                                , 1.6, 1.61
                                , "اثر استروپ معکوس"
                                , "کلمهٔ «قرمز» با رنگِ آبی نوشته شده است. اگر از شما خواسته شود «رنگ نوشته» را بگویید نه خود کلمه را، پاسخ چیست؟"
                                , CollectionsKt.listOf(new String[]{"قرمز", "آبی", "سفید", "سبز"})
                                , 1
                                , AgeGroup.ADULT
                                , "در اثر استروپ، بازداری پاسخ خودکار خواندن کلمه و بیان رنگ بصری (آبی) سرعت و دقت پردازش را می‌سنجد."),

                        new RaschItem("gs_06", Domain.PROCESSING_SPEED
                                , 2.0, 1.54
                                , "تداخل دوگانه استروپ و جهت"
                                , "فلشی به سمت «راست» نشان داده شده که روی آن با رنگ سبز کلمهٔ «چپ» نوشته شده است. اگر فقط «جهت فیزیکی فلش» هدف باشد، پاسخ چیست؟"
                                , CollectionsKt.listOf(new String[]{"راست ▶", "چپ ◀", "بالا ▲", "پایین ▼"})
                                , 0
                                , AgeGroup.ADULT
                                , "بازداری متن گمراه‌کننده (چپ) و رنگ، و پاسخ به جهت هندسی واقعی فلش (راست).")
                })
                , QuestionBank2.processingSpeedQuestions);

        // All ability groups in order, followed by the exercise catalog items.
        questions = CollectionsKt.plus(
                CollectionsKt.plus(
                        CollectionsKt.plus(
                                CollectionsKt.plus(
                                        CollectionsKt.plus(fluidList, crystallizedList)
                                        , visualList)
                                , workingMemoryList)
                        , processingSpeedList)
                , ExerciseCatalog.allItems);
    }

}
