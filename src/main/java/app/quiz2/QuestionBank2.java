/*
 * Holds a fixed bank of multiple-choice questions grouped into five public lists, one per
 * CognitiveAbility constant, each built once through Lists.of when the class initializes. Every
 * Question is built from the same positional arguments: an id, its ability, two decimal numbers, a
 * short title, the prompt, four option strings, a zero-based index of the right option, an
 * AgeGroup and an explanation. For example, gf_10 has the options "۱۸", "۲۰", "۳۲", "۲۴" and the
 * index 2, which picks "۳۲", the answer its explanation gives. Within each list, entries are
 * ordered KID, then TEEN, then ADULT, and the first number rises from negative toward positive
 * values. The static block at the end reads all five lists after they are assigned.
 */
package app.quiz2;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The class is abstract and has only static members, so callers read the lists directly from the
 * class and never need an instance. The fields are raw List types, so the compiler does not check
 * what kind of element they hold; a caller must cast each element to Question itself. Any new
 * Question must keep the correct-option index inside its options list, from 0 to 3 for four
 * options. The ability argument must also match the list the Question is placed in, because
 * nothing here checks either rule. The ids in each list share a prefix and run upward: gf_10 to
 * gf_15, gc_09 to gc_15, gv_08 to gv_15, gwm_07 to gwm_15 and gs_07 to gs_15.
 */
public abstract class QuestionBank2 {

    // ─────────────────────────────────────────────────────────────
    // 1) استدلال سیال (fluid_reasoning)
    // ─────────────────────────────────────────────────────────────
    public static final List fluidReasoningQuestions = CollectionsKt.listOf(
            new RaschItem(
                    "gf_10",
                    Domain.FLUID_REASONING,
                    -1.4,
                    1.66,
                    "توالی با رشد دوبرابری",
                    "در دنبالهٔ «۲، ۴، ۸، ۱۶، …» عدد بعدی چیست؟",
                    CollectionsKt.listOf("۱۸", "۲۰", "۳۲", "۲۴"),
                    2,
                    AgeGroup.KID,
                    "هر عدد دو برابر عدد پیش از خود است، پس پس از ۱۶ عدد ۳۲ می‌آید."
            ),
            new RaschItem(
                    "gf_11",
                    Domain.FLUID_REASONING,
                    -0.6,
                    1.74,
                    "الگوی جفتی رنگ",
                    "در توالی «⚪ ⚪ 🔵 🔵 ⚪ ⚪ 🔵 …» شکل بعدی چیست؟",
                    CollectionsKt.listOf("🔵 آبی", "⚪ سفید", "🔴 قرمز", "🟡 زرد"),
                    0,
                    AgeGroup.KID,
                    "الگو دو تا دو تا تکرار می‌شود: دو سفید و دو آبی؛ چون یکی از آبی‌ها آمده، دیگری در جایگاه بعد است."
            ),
            new RaschItem(
                    "gf_12",
                    Domain.FLUID_REASONING,
                    0.9,
                    1.79,
                    "دنبالهٔ درهمتنیده",
                    "در دنبالهٔ «۱، ۱۰، ۳، ۸، ۵، …» عدد بعدی چیست؟",
                    CollectionsKt.listOf("۶", "۷", "۴", "۳"),
                    0,
                    AgeGroup.TEEN,
                    "دو دنباله در هم تنیده‌اند: یکی دو واحد دو واحد زیاد می‌شود (۱، ۳، ۵) و دیگری دو واحد دو واحد کم می‌شود (۱۰، ۸، ۶)."
            ),
            new RaschItem(
                    "gf_13",
                    Domain.FLUID_REASONING,
                    1.5,
                    1.68,
                    "رشد شمارشی شکل‌ها",
                    "در توالی «●، ○●، ○○●، ○○○●، …» در گام پنجم چند دایرهٔ سفید هست؟",
                    CollectionsKt.listOf("۳", "۴", "۵", "۶"),
                    1,
                    AgeGroup.TEEN,
                    "در هر گام یک دایرهٔ سفید پیش از دایرهٔ سیاه اضافه می‌شود، پس گام پنجم چهار دایرهٔ سفید دارد."
            ),
            new RaschItem(
                    "gf_14",
                    Domain.FLUID_REASONING,
                    1.9,
                    1.55,
                    "قیاس سه‌مقدمه‌ای",
                    "مقدمه ۱: برخی معلم‌ها نویسنده‌اند. مقدمه ۲: همهٔ نویسندگان کتاب می‌خوانند. کدام نتیجه قطعی است؟",
                    CollectionsKt.listOf("همهٔ معلم‌ها کتاب می‌خوانند", "هیچ معلمی کتاب نمی‌خواند", "همهٔ کتاب‌خوان‌ها معلم‌اند", "برخی معلم‌ها کتاب می‌خوانند"),
                    3,
                    AgeGroup.ADULT,
                    "آن دسته از معلم‌ها که نویسنده‌اند حتماً کتاب می‌خوانند؛ پس نتیجهٔ «برخی» قطعی است و گزاره‌های کلی‌تر قابل اثبات نیستند."
            ),
            new RaschItem(
                    "gf_15",
                    Domain.FLUID_REASONING,
                    2.7,
                    1.42,
                    "جایگاه تکرارهای دوره‌ای",
                    "در توالی «🔲 🔹 🔲 🔲 🔹 🔲 🔲 🔹 🔲 …» نماد 🔹 در جایگاه‌های ۲، ۵ و ۸ ظاهر شده است؛ هشتمین 🔹 در کدام جایگاه می‌آید؟",
                    CollectionsKt.listOf("۲۰", "۲۲", "۲۳", "۲۶"),
                    2,
                    AgeGroup.ADULT,
                    "جایگاه‌های 🔹 سه تا سه تا جلو می‌روند (۲، ۵، ۸، …)؛ هشتمین آن‌ها برابر ۲ + ۷ × ۳ = ۲۳ است."
            )
    );

    // ─────────────────────────────────────────────────────────────
    // 2) دانستهٔ متبلور (crystallized)
    // ─────────────────────────────────────────────────────────────
    public static final List crystallizedQuestions = CollectionsKt.listOf(
            new RaschItem(
                    "gc_09",
                    Domain.CRYSTALLIZED,
                    -1.2,
                    1.60,
                    "هم‌معنی واژهٔ اخلاقی",
                    "کدام کلمه هم‌معنی «باادب» است؟",
                    CollectionsKt.listOf("باهوش", "مؤدب", "تنبل", "بلندقد"),
                    1,
                    AgeGroup.KID,
                    "«مؤدب» کسی است که ادب را رعایت می‌کند و هم‌معنی «باادب» است."
            ),
            new RaschItem(
                    "gc_10",
                    Domain.CRYSTALLIZED,
                    -0.4,
                    1.70,
                    "طبقه‌بندی موجودات زنده",
                    "«گل، درخت و علف» همه زیرمجموعهٔ کدام دسته‌اند؟",
                    CollectionsKt.listOf("گیاهان", "میوه‌ها", "جانوران", "سنگ‌ها"),
                    0,
                    AgeGroup.KID,
                    "گل، درخت و علف همه گیاه‌اند؛ میوه تنها بخش خوراکی برخی گیاهان است."
            ),
            new RaschItem(
                    "gc_11",
                    Domain.CRYSTALLIZED,
                    0.5,
                    1.77,
                    "متضاد صفات اخلاقی",
                    "متضاد «سخاوتمند» کدام کلمه است؟",
                    CollectionsKt.listOf("بخشنده", "باشجاعت", "خسیس", "تنگ‌نظر"),
                    2,
                    AgeGroup.TEEN,
                    "سخاوتمند کسی است که زیاد می‌بخشد و خسیس دقیقاً نقطهٔ مقابل اوست؛ تنگ‌نظر به قضاوت اشاره دارد نه بخشش."
            ),
            new RaschItem(
                    "gc_12",
                    Domain.CRYSTALLIZED,
                    1.1,
                    1.72,
                    "معنا در بافت",
                    "«تسلط» در عبارت «تسلط بر احساسات» به کدام معنا نزدیک‌تر است؟",
                    CollectionsKt.listOf("کنترل", "ترس", "رهایی", "فراموشی"),
                    0,
                    AgeGroup.TEEN,
                    "تسلط یعنی قدرت و مهار بر چیزی؛ در اینجا به معنای کنترل احساسات است."
            ),
            new RaschItem(
                    "gc_13",
                    Domain.CRYSTALLIZED,
                    1.6,
                    1.58,
                    "ظرافت معنایی صفت",
                    "در عبارت «سخن سنجیده»، صفت «سنجیده» یعنی چه؟",
                    CollectionsKt.listOf("سرد و بی‌تفاوت", "بلند و رسا", "با تأمل و دقت", "سریع و بی‌مقدمه"),
                    2,
                    AgeGroup.TEEN,
                    "«سنجیده» از ریشهٔ سنجش است و به چیزی گفته می‌شود که با اندازه و تأمل انتخاب شده باشد."
            ),
            new RaschItem(
                    "gc_14",
                    Domain.CRYSTALLIZED,
                    2.0,
                    1.50,
                    "قیاس جزء و کل",
                    "«واژگان» به «زبان» مثل «آجر» است به …؟",
                    CollectionsKt.listOf("کارگر", "خیابان", "ساختمان", "کوه"),
                    2,
                    AgeGroup.ADULT,
                    "واژگان واحدهای سازندهٔ زبان‌اند، همان‌گونه که آجر واحدهای سازندهٔ ساختمان است."
            ),
            new RaschItem(
                    "gc_15",
                    Domain.CRYSTALLIZED,
                    2.5,
                    1.44,
                    "معنای واژهٔ ادبی",
                    "در جملهٔ «او به دانش خود مباهات می‌کرد»، «مباهات» یعنی چه؟",
                    CollectionsKt.listOf("پنهان‌کاری", "ترس", "بی‌تفاوتی", "افتخار و نازیدن"),
                    3,
                    AgeGroup.ADULT,
                    "مباهات به معنای افتخار کردن و به چیزی نازیدن است و بار معنایی درونی دارد."
            )
    );

    // ─────────────────────────────────────────────────────────────
    // 3) پردازش دیداری-فضایی (visual_processing)
    // ─────────────────────────────────────────────────────────────
    public static final List visualProcessingQuestions = CollectionsKt.listOf(
            new RaschItem(
                    "gv_08",
                    Domain.VISUAL_PROCESSING,
                    -1.0,
                    1.63,
                    "آینهٔ افقی روی آب",
                    "اگر فلش رو به پایین (▼) روی سطح آب آرام دیده شود، تصویر آن در آب کدام است؟",
                    CollectionsKt.listOf("▲", "▼", "◀", "▶"),
                    0,
                    AgeGroup.KID,
                    "بازتاب در سطح آب مانند آینهٔ افقی است: بالا و پایین جابه‌جا می‌شوند و فلش رو به بالا دیده می‌شود."
            ),
            new RaschItem(
                    "gv_09",
                    Domain.VISUAL_PROCESSING,
                    0.0,
                    1.75,
                    "چرخش ۱۸۰ درجهٔ پله",
                    "نردبانی سه‌پله رو به بالا و راست را ۱۸۰ درجه در صفحه بچرخانیم؛ حالا به کدام سمت می‌رود؟",
                    CollectionsKt.listOf("به سمت چپ و پایین", "به سمت راست و پایین", "به سمت چپ و بالا", "بدون تغییر"),
                    0,
                    AgeGroup.KID,
                    "چرخش ۱۸۰ درجه هر دو جهت را قرینه می‌کند: راست به چپ و بالا به پایین تبدیل می‌شود."
            ),
            new RaschItem(
                    "gv_10",
                    Domain.VISUAL_PROCESSING,
                    0.5,
                    1.80,
                    "وجه‌های روبه‌روی مکعب",
                    "روی وجه‌های یک مکعب چنین است: روبه‌روی «⭐» وجه «🔺» و روبه‌روی «🔵» وجه «🟡» قرار دارد. اگر ⭐ وجه رویی باشد، وجه زیرین کدام است؟",
                    CollectionsKt.listOf("🔵", "🔺", "🟡", "نمی‌توان دانست"),
                    1,
                    AgeGroup.TEEN,
                    "وجه زیرین روبه‌روی وجه رویی است و چون مقابل ⭐ همان 🔺 تعریف شده، پاسخ 🔺 است."
            ),
            new RaschItem(
                    "gv_11",
                    Domain.VISUAL_PROCESSING,
                    1.2,
                    1.71,
                    "شمردن مسیرهای کوتاه",
                    "در شبکهٔ ۳×۳، از خانهٔ گوشهٔ بالا و راست تا خانهٔ گوشهٔ پایین و چپ با حرکت‌های فقط «چپ» یا «پایین»، چند کوتاه‌ترین مسیر وجود دارد؟",
                    CollectionsKt.listOf("۸", "۴", "۶", "۱۲"),
                    2,
                    AgeGroup.TEEN,
                    "هر کوتاه‌ترین مسیر دو حرکت چپ و دو حرکت پایین دارد؛ تعداد جایگشت‌های این چهار حرکت برابر ۶ است."
            ),
            new RaschItem(
                    "gv_12",
                    Domain.VISUAL_PROCESSING,
                    1.6,
                    1.64,
                    "چرخش ترکیب دو شکلی",
                    "مثلثی روی مربعی قرار دارد (🔺 بالای 🟦). اگر این ترکیب ۹۰ درجه ساعتگرد در صفحه بچرخد، مثلث کجا می‌رود؟",
                    CollectionsKt.listOf("بالای مربع", "زیر مربع", "سمت راست مربع", "سمت چپ مربع"),
                    2,
                    AgeGroup.TEEN,
                    "در چرخش ساعتگرد، نقطهٔ بالا به سمت راست می‌رود، پس مثلث در سمت راست مربع قرار می‌گیرد."
            ),
            new RaschItem(
                    "gv_13",
                    Domain.VISUAL_PROCESSING,
                    2.0,
                    1.57,
                    "بازتاب رشتهٔ جهت‌دار",
                    "نوار کوچکی با نقش «▶◀▶» در آینهٔ عمودی نگاه می‌شود؛ نقش آن در تصویر آینه چیست؟",
                    CollectionsKt.listOf("▶◀▶", "◀▶◀", "◀◀◀", "▶▶▶"),
                    1,
                    AgeGroup.ADULT,
                    "آینهٔ عمودی ترتیب چپ و راست را وارونه و هر فلش را قرینه می‌کند؛ نتیجه «◀▶◀» می‌شود."
            ),
            new RaschItem(
                    "gv_14",
                    Domain.VISUAL_PROCESSING,
                    2.4,
                    1.48,
                    "نمای روبه‌روی مکعب‌ها",
                    "سه مکعب در یک ردیف افقی چیده شده و مکعب چهارم دقیقاً روی مکعب میانی قرار دارد. نمای روبه‌روی این ساختار کدام است؟",
                    CollectionsKt.listOf("ردیف سه مربعی که مربع چهارم بالای وسط آن‌هاست", "ردیف سه مربعی که مربع چهارم بالای سمت چپ است", "برج عمودی چهار مکعبی", "مربع ۲×۲ کامل"),
                    0,
                    AgeGroup.ADULT,
                    "از روبه‌رو، ردیف افقی سه مربع و مکعب روی مربع میانی به صورت مربعی بالای خانهٔ میانی دیده می‌شود."
            ),
            new RaschItem(
                    "gv_15",
                    Domain.VISUAL_PROCESSING,
                    2.7,
                    1.38,
                    "چرخش همراه با بازتاب",
                    "نقشی نامتقارن یک‌بار ۹۰ درجه پادساعتگرد چرخیده و سپس در آینهٔ عمودی بازتاب شده است؛ کدام گزاره درست است؟",
                    CollectionsKt.listOf("نتیجه با کمی چرخش دوباره بر نقش اصلی منطبق می‌شود", "آینه اثر چرخش را خنثی می‌کند", "نتیجه با هیچ چرخش خالصی بر نقش اصلی منطبق نمی‌شود", "چرخش اثر بازتاب را از بین می‌برد"),
                    2,
                    AgeGroup.ADULT,
                    "چرخش دست‌سانی شکل را عوض نمی‌کند اما بازتاب آن را وارونه می‌سازد؛ ترکیب این دو با هیچ چرخش دیگری قابل بازگشت نیست."
            )
    );

    // ─────────────────────────────────────────────────────────────
    // 4) حافظهٔ کاری (working_memory)
    // ─────────────────────────────────────────────────────────────
    public static final List workingMemoryQuestions = CollectionsKt.listOf(
            new RaschItem(
                    "gwm_07",
                    Domain.WORKING_MEMORY,
                    -1.5,
                    1.62,
                    "یادآوری ترتیب فهرست",
                    "در فهرست «سیب، موز، پرتقال» کدام میوه اول نوشته شده است؟",
                    CollectionsKt.listOf("موز", "پرتقال", "توت‌فرنگی", "سیب"),
                    3,
                    AgeGroup.KID,
                    "ترتیب فهرست همان است که نوشته شده و سیب در جایگاه اول ایستاده است."
            ),
            new RaschItem(
                    "gwm_08",
                    Domain.WORKING_MEMORY,
                    -0.5,
                    1.73,
                    "رقم دوم از انتها",
                    "در توالی «۵ - ۱ - ۹ - ۳» رقم دوم از انتها کدام است؟",
                    CollectionsKt.listOf("۵", "۱", "۹", "۳"),
                    2,
                    AgeGroup.KID,
                    "انتهای توالی رقم ۳ است و یک گام عقب‌تر رقم ۹ قرار دارد."
            ),
            new RaschItem(
                    "gwm_09",
                    Domain.WORKING_MEMORY,
                    0.0,
                    1.78,
                    "حذف و بازسازی ترتیب",
                    "در توالی «🟥 🟨 🟩 🟦» اگر 🟨 حذف شود، ترتیب باقی‌مانده کدام است؟",
                    CollectionsKt.listOf("🟥 🟦 🟩", "🟥 🟩 🟦", "🟩 🟥 🟦", "🟦 🟩 🟥"),
                    1,
                    AgeGroup.KID,
                    "با حذف 🟨 سه رنگ دیگر به همان ترتیب قبلی باقی می‌مانند: قرمز، سبز، آبی."
            ),
            new RaschItem(
                    "gwm_10",
                    Domain.WORKING_MEMORY,
                    0.5,
                    1.76,
                    "دو گام عقب‌تر",
                    "در دنبالهٔ «۴ ۹ ۲ ۹ ۷» رقمی که دقیقاً دو گام پیش از ۷ آمده بود چیست؟",
                    CollectionsKt.listOf("۴", "۹", "۲", "۷"),
                    2,
                    AgeGroup.TEEN,
                    "۷ در گام پنجم است؛ دو گام عقب‌تر یعنی گام سوم که رقم ۲ در آن نشسته است."
            ),
            new RaschItem(
                    "gwm_11",
                    Domain.WORKING_MEMORY,
                    1.2,
                    1.67,
                    "صف چهار نفره",
                    "سارا، علی، مریم و رضا در صفی ایستاده‌اند؛ سارا از علی جلوتر است، مریم بلافاصله بعد از علی است و رضا آخر صف ایستاده است. نفر دوم کیست؟",
                    CollectionsKt.listOf("سارا", "مریم", "علی", "رضا"),
                    2,
                    AgeGroup.TEEN,
                    "رضا چهارم است؛ چون مریم بلافاصله پس از علی می‌آید، علی نمی‌تواند سوم باشد، پس تنها ترتیب ممکن سارا، علی، مریم، رضا است و نفر دوم علی است."
            ),
            new RaschItem(
                    "gwm_12",
                    Domain.WORKING_MEMORY,
                    1.8,
                    1.53,
                    "معکوس پنج رقمی",
                    "اگر ارقام «۲ - ۷ - ۴ - ۹ - ۱» را از انتها به ابتدا بازخوانیم، کدام توالی به دست می‌آید؟",
                    CollectionsKt.listOf("۲ - ۱ - ۹ - ۴ - ۷", "۱ - ۹ - ۴ - ۷ - ۲", "۱ - ۹ - ۷ - ۴ - ۲", "۲ - ۷ - ۴ - ۹ - ۱"),
                    1,
                    AgeGroup.ADULT,
                    "خواندن معکوس فقط جهت را وارونه می‌کند و خود رقم‌ها تغییر نمی‌کنند: ۱، ۹، ۴، ۷، ۲."
            ),
            new RaschItem(
                    "gwm_13",
                    Domain.WORKING_MEMORY,
                    2.0,
                    1.49,
                    "به‌روزرسانی سه‌مرحله‌ای",
                    "عدد ۶ را در ذهن نگه دارید، ۴ واحد اضافه کنید، سپس ۹ واحد کم کنید و در پایان ۵ واحد دیگر اضافه کنید؛ عدد نهایی چیست؟",
                    CollectionsKt.listOf("۵", "۶", "۷", "۱۰"),
                    1,
                    AgeGroup.ADULT,
                    "۶ + ۴ = ۱۰؛ سپس ۱۰ - ۹ = ۱ و در پایان ۱ + ۵ = ۶."
            ),
            new RaschItem(
                    "gwm_14",
                    Domain.WORKING_MEMORY,
                    2.5,
                    1.45,
                    "جابه‌جایی دوگانه در صف",
                    "پنج کارت به ترتیب «🔺 🔵 ⭐ 🟩 ⬛» چیده شده‌اند؛ اگر کارت سوم برداشته شود و سپس کارت اول به انتهای صف منتقل گردد، ترتیب تازه چیست؟",
                    CollectionsKt.listOf("🔺 🔵 🟩 ⬛", "🔵 🟩 ⬛ 🔺", "🔵 🟩 🔺 ⬛", "🟩 🔵 ⬛ 🔺"),
                    1,
                    AgeGroup.ADULT,
                    "با برداشتن ⭐ صف به «🔺 🔵 🟩 ⬛» تبدیل می‌شود و انتقال 🔺 به انتها نتیجهٔ «🔵 🟩 ⬛ 🔺» را می‌سازد."
            ),
            new RaschItem(
                    "gwm_15",
                    Domain.WORKING_MEMORY,
                    2.8,
                    1.35,
                    "نگه‌داری و به‌روزرسانی دوگانه",
                    "دو گروه را در ذهن نگه دارید: میوه‌ها «🍎 🍌» و ارقام «۵ ۲»؛ اکنون میوهٔ دوم را با «🍇» عوض کنید و جمع دو رقم را حساب کنید. کدام گزینه هر دو نتیجه را درست می‌دهد؟",
                    CollectionsKt.listOf("🍌 🍇 و ۷", "🍎 🍇 و ۱۰", "🍎 🍌 و ۷", "🍎 🍇 و ۷"),
                    3,
                    AgeGroup.ADULT,
                    "جایگزینی فقط میوهٔ دوم را تغییر می‌دهد (🍎 🍇) و جمع ۵ و ۲ برابر ۷ است."
            )
    );

    // ─────────────────────────────────────────────────────────────
    // 5) سرعت پردازش (processing_speed)
    // ─────────────────────────────────────────────────────────────
    public static final List processingSpeedQuestions = CollectionsKt.listOf(
            new RaschItem(
                    "gs_07",
                    Domain.PROCESSING_SPEED,
                    -1.4,
                    1.65,
                    "شمردن سریع شکل",
                    "در ردیف «🔺 🔵 🔺 ⭐ 🔺» چند مثلث آمده است؟",
                    CollectionsKt.listOf("۲", "۴", "۵", "۳"),
                    3,
                    AgeGroup.KID,
                    "مثلث در جایگاه‌های اول، سوم و پنجم نشسته است، یعنی سه بار."
            ),
            new RaschItem(
                    "gs_08",
                    Domain.PROCESSING_SPEED,
                    -0.3,
                    1.74,
                    "جفت یکسان",
                    "کدام جفت نماد دقیقاً یکسان است؟",
                    CollectionsKt.listOf("🐟 🦋", "🦋 🐝", "🐟 🐟", "🐝 🐟"),
                    2,
                    AgeGroup.KID,
                    "تنها جفت سوم دو نماد کاملاً همسان دارد؛ در جفت چهارم ترتیب قرینه است."
            ),
            new RaschItem(
                    "gs_09",
                    Domain.PROCESSING_SPEED,
                    0.3,
                    1.77,
                    "رمزگشایی نماد به رقم",
                    "در رمزنامه «⭐ = ۱، 🔵 = ۵، 🔺 = ۹» اگر «🔵 ⭐ ⭐» را با قواعد جمع بخوانیم حاصل چند است؟",
                    CollectionsKt.listOf("۶", "۷", "۱۱", "۱۵"),
                    1,
                    AgeGroup.KID,
                    "ابتدا هر نماد به رقم خود تبدیل می‌شود و سپس جمع بسته می‌شود: ۵ + ۱ + ۱ = ۷."
            ),
            new RaschItem(
                    "gs_10",
                    Domain.PROCESSING_SPEED,
                    0.9,
                    1.70,
                    "پویش فلش ناهمخوان",
                    "در ردیف «→ → ← →» فلش ناهمخوان در کدام جایگاه ایستاده است؟",
                    CollectionsKt.listOf("جایگاه اول", "جایگاه دوم", "جایگاه سوم", "جایگاه چهارم"),
                    2,
                    AgeGroup.TEEN,
                    "سه فلش به راست و فلش سوم به چپ است؛ پس ناهمخوان در جایگاه سوم ایستاده است."
            ),
            new RaschItem(
                    "gs_11",
                    Domain.PROCESSING_SPEED,
                    1.3,
                    1.62,
                    "پیدا کردن جفت متفاوت",
                    "در میان جفت‌های «۱۲۳۴۵ و ۱۲۳۴۵»، «🔵🔵🔴 و 🔵🔵🔴»، «⭐⭐🌙 و ⭐🌙⭐»، «🟩🟩 و 🟩🟩» کدام جفت با هم تفاوت دارند؟",
                    CollectionsKt.listOf("جفت اول", "جفت دوم", "جفت سوم", "جفت چهارم"),
                    2,
                    AgeGroup.TEEN,
                    "در جفت سوم جای 🌙 و ⭐ عوض شده است، اما سه جفت دیگر کاملاً یکسان‌اند."
            ),
            new RaschItem(
                    "gs_12",
                    Domain.PROCESSING_SPEED,
                    1.8,
                    1.56,
                    "تفاوت دو ردیف شبیه",
                    "سطر اول «🔴🔴🔵🔴🔴» و سطر دوم «🔴🔴🔴🔴🔵» را مقایسه کنید؛ کدام گزاره درست است؟",
                    CollectionsKt.listOf("تعداد نمادها برابر است اما جای 🔵 فرق دارد", "تعداد 🔴 در دو سطر فرق دارد", "تعداد 🔵 در دو سطر فرق دارد", "دو سطر کاملاً یکسان‌اند"),
                    0,
                    AgeGroup.ADULT,
                    "هر دو سطر چهار قرمز و یک آبی دارند؛ تنها جایگاه 🔵 از سوم به پنجم رفته است."
            ),
            new RaschItem(
                    "gs_13",
                    Domain.PROCESSING_SPEED,
                    2.2,
                    1.51,
                    "جمع رمزنامهٔ چهارنمادی",
                    "در رمزنامه «♥ = ۲، ♦ = ۴، ♣ = ۸، ♠ = ۳» مقدار «♣ ♥ ♦ ♥» با کدام عدد برابر است؟",
                    CollectionsKt.listOf("۱۴", "۱۵", "۱۶", "۱۸"),
                    2,
                    AgeGroup.ADULT,
                    "نمادها به ترتیب برابر ۸، ۲، ۴ و ۲‌اند و جمع آن‌ها ۱۶ می‌شود."
            ),
            new RaschItem(
                    "gs_14",
                    Domain.PROCESSING_SPEED,
                    2.5,
                    1.46,
                    "تطبیق دقیق رشته",
                    "کدام ردیف دقیقاً با الگوی «🔶🔷🔶🔷🔶» یکی است؟",
                    CollectionsKt.listOf("🔷🔶🔷🔶🔷", "🔶🔷🔶🔷🔶", "🔶🔶🔷🔷🔶", "🔶🔷🔷🔷🔶"),
                    1,
                    AgeGroup.ADULT,
                    "تنها ردیف دوم همان توالی یک‌درمیان لوزی زرد و آبی را با همان ترتیب دارد."
            ),
            new RaschItem(
                    "gs_15",
                    Domain.PROCESSING_SPEED,
                    2.7,
                    1.32,
                    "به‌روزرسانی حین پویش",
                    "در آرایهٔ «۹ ۶ ۹ ۹ ۶ ۹» اگر همهٔ ۶ها را ذهنی به ۹ تبدیل کنیم، در نهایت چند رقم ۹ خواهیم داشت؟",
                    CollectionsKt.listOf("۴", "۵", "۶", "۳"),
                    2,
                    AgeGroup.ADULT,
                    "آرایه شش رقم دارد که چهار تای آن ۹ و دو تای آن ۶ است؛ با تبدیل ۶ها همهٔ شش رقم ۹ می‌شوند."
            )
    );

    // ─────────────────────────────────────────────────────────────
    // سازندهٔ نهایی بانک (نتیجه نگه داشته نمی‌شود)
    // ─────────────────────────────────────────────────────────────
    static {
        // The nested calls join the lists in a fixed order: fluid reasoning first, then
        // crystallized, visual processing, working memory and processing speed. The innermost pair
        // is joined first and each outer call appends the next list. This block must stay below
        // the five field declarations. Java runs static initializers in the order they appear in
        // the source, so placing it any higher would hand null fields to ListUtils.plus. The lists
        // hold 6, 7, 8, 9 and 9 questions, 39 in all. The block runs once, when the class is first
        // initialized.
        CollectionsKt.plus(
                CollectionsKt.plus(
                        CollectionsKt.plus(
                                CollectionsKt.plus(
                                        fluidReasoningQuestions,
                                        crystallizedQuestions
                                ),
                                visualProcessingQuestions
                        ),
                        workingMemoryQuestions
                ),
                processingSpeedQuestions
        );
    }
}
