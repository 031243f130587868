/*
 * Holds fixed, Persian-language learning content: eight weekly family missions, five
 * thinking-prompt tools, and glossary terms grouped under six topic keys (factopinion, science,
 * media, logic, philosophy, lifeskills), plus one style value exposed under two names. Everything
 * is assigned once during class initialization, so no setup call is needed before reading these
 * fields. Static initializers run top to bottom, so the style fields must keep their current
 * order. The glossary collection is declared as Object, so callers have to cast it to whatever
 * y_2.v0 produces before reading its topic entries.
 */
package app.quiz2;

import kotlin.Pair;
import java.util.List;

/**
 * Has only static members and is abstract, so it cannot be instantiated; all access goes through
 * the class name.
 */
public abstract class DeckData {
  /**
   * Eight WeeklyMission entries, each built from an emoji, a short title and a longer task text.
   * Every task asks the child to try or observe something and then share the result with a family
   * member, so new entries should follow the same three-argument shape and tone.
   */
  public static final List cards = kotlin.collections.CollectionsKt.listOf(new WeeklyMission[] { new WeeklyMission("📞", "بازیِ خبر دست‌به‌دست", "یک جملهٔ کوتاه را به‌صورتِ پچ‌پچ از سه نفر رد کن و ببین نفرِ سوم چه چیزی می‌شنود؛ بازی را با خانواده تکرار کن و نتیجه‌ها را با هم مقایسه کنید."), new WeeklyMission("🏷️", "شکارِ قیمت", "قیمت یک کالا را در دو جا (دو مغازه یا دو آگهی) پیدا کن و بگو چرا فرق دارد؛ یافته‌ات را به یک بزرگ‌تر نشان بده تا با هم حدسِ درست را پیدا کنید."), new WeeklyMission("📔", "چرا باورش کردم؟", "این هفته بنویس چه چیزی را باور کردی و از کجا یاد گرفتی؛ دفترت را به یک نفر نشان بده و دربارهٔ یکی از باورهایتان حرف بزنید."), new WeeklyMission("📷", "عکس برای مدرک", "برای یک ادعا مدرکِ دیدنی پیدا کن و عکس بگیر؛ مثلاً «هوا آن‌قدر گرم است که…» یعنی بستنی‌ای که آب شده. عکس را به کسی نشان بده و بگو دقیقاً چه چیزی ثابت می‌کند."), new WeeklyMission("👵", "گفتگو با پدربزرگ", "از پدربزرگ یا مادربزرگت بپرس یک کارِ قدیمی، مثل خریدِ نان یا مدرسه رفتن، چطور انجام می‌شد؛ تعجب‌برانگیزترین بخشش را سرِ سفره برای همه تعریف کن."), new WeeklyMission("🎵", "شعارِ چسبنده", "یک آهنگِ تبلیغاتی انتخاب کن و بگو کدام بخشش آن‌قدر تکرار می‌شود که در ذهن می‌ماند؛ آن را برای یک نفر بخوان و بپرس چرا برایش چسبیده است."), new WeeklyMission("🥫", "ادعای روی بسته", "روی یک بستهٔ خوراکی ادعاهایی مثل «سرشار از ویتامین» پیدا کن و بگو چه دلیلی پشتشان هست یا نیست؛ نتیجه را سرِ میز شام به خانواده بگو."), new WeeklyMission("🌱", "آزمایشِ مهربانی", "چند بار کارِ مهربانانهٔ کوچک انجام بده و با دقت ببین چه اتفاقی می‌افتد؛ یادداشت‌هایت را شب، کنار خانواده بلند بخوان.") });
  /**
   * Declared final with no initializer, so Java requires exactly one assignment in a static block
   * before class initialization ends; the block just below supplies it.
   */
  public static final kotlin.collections.EmptyList defaultStyle;
  
  static {
    // This block must stay above the fallbackStyle block. Static initializers execute in source
    // order, so if it moved below, fallbackStyle would copy the still-unset field and hold null.
    defaultStyle = kotlin.collections.EmptyList.INSTANCE;
  }
  
  /**
   * A blank final like defaultStyle; it gets its only value from the next static block.
   */
  public static final kotlin.collections.EmptyList fallbackStyle;
  
  static {
    // Copies the reference already stored in defaultStyle rather than building a separate value,
    // so once initialization finishes both fields point to one object.
    fallbackStyle = defaultStyle;
  }
  
  /**
   * Five ThinkingTool entries, each given an id with the "t2-" prefix, a title, an emoji and a
   * one-line guiding question. The three trailing string arguments are the same in all five
   * entries. The ids are all different, so a lookup by id can match at most one entry here; keep
   * any new ids unique and use the same prefix.
   */
  public static final List prompts = kotlin.collections.CollectionsKt.listOf(new ThinkingTool[] { new ThinkingTool("t2-map", "نقشهٔ دلیل", "🗺️", "ادعا چیست، دلیل چیست، مدرک کجاست؟", "", "", ""), new ThinkingTool("t2-opposite", "عکسِ قضیه", "🔄", "اگر طرفِ مخالفِ من بودم، چه می‌گفتم؟", "", "", ""), new ThinkingTool("t2-numbers", "ذره‌بینِ اعداد", "🔢", "کدام عدد در این حرف کم است؟", "", "", ""), new ThinkingTool("t2-whys", "چرا-چرا-چرا", "🧵", "پنج بار بپرس «چرا» تا ریشه پیدا شود.", "", "", ""), new ThinkingTool("t2-basket", "سبدِ شواهد", "🧺", "این مدرک کجای سبد می‌آید: قوی، سست، یا بی‌مدرکه؟", "", "", "") });
  // Glossary terms grouped under their topic key.
  public static final Object categories = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[] { new kotlin.Pair("factopinion", kotlin.collections.CollectionsKt.listOf(new app.quiz2.GlossaryTerm[] { new app.quiz2.GlossaryTerm("مشاهده", "چیزی که با چشم یا ابزار مستقیم دیدیم؛ مثل «گلدان افتاد و شکست». مشاهده با نتیجه‌ای که از آن می‌گیریم فرق دارد."), new app.quiz2.GlossaryTerm("ادعا", "حرفی که هنوز ثابت نشده و منتظرِ دلیل است؛ مثل «این خودکار بهتر می‌نویسد». هر ادعا را می‌شود با «از کجا می‌دانی؟» آزمود."), new app.quiz2.GlossaryTerm("راستی‌آزمایی", "کشیدنِ یک حرف از میدانِ شک به میدانِ دلیل؛ مثل بررسی کردنِ یک خبر در جای دیگری که به آن شک نداریم.") })), new kotlin.Pair("science", kotlin.collections.CollectionsKt.listOf(new app.quiz2.GlossaryTerm[] { new app.quiz2.GlossaryTerm("داده", "چیزهای قابل‌شمردن که در آزمایش جمع می‌کنیم؛ مثل قدِ گیاه در دو هفته. بدونِ داده، حرف فقط حدس است."), new app.quiz2.GlossaryTerm("متغیر", "چیزی که در آزمایش عوضش می‌کنیم تا اثرش را ببینیم؛ مثل نورِ کم و زیاد برای یک گیاه. در آزمایشِ درست فقط یک متغیر عوض می‌شود."), new app.quiz2.GlossaryTerm("نمونه", "گروهی که آزمایش رویشان انجام می‌شود و نتیجه به همه تعمیم داده می‌شود؛ اگر نمونه کوچک یا یک‌دست باشد، نتیجه هم می‌لنگد."), new app.quiz2.GlossaryTerm("تکرارپذیری", "اگر آزمایشِ تو دقیقاً با همان روش، همان جواب را بدهد، حرفت علمی‌تر می‌شود؛ برای همین دانشمندان روششان را ریز و کامل می‌نویسند.") })), new kotlin.Pair("media", kotlin.collections.CollectionsKt.listOf(new app.quiz2.GlossaryTerm[] { new app.quiz2.GlossaryTerm("شایعه", "حرفی که دست‌به‌دست می‌شود و هر بار کمی عوض؛ بدونِ منبع شروع می‌شود و با تکرار قوی‌تر به نظر می‌رسد."), new app.quiz2.GlossaryTerm("سرتیترِ گمراه‌کننده", "نیمهٔ ماجرا را نشان می‌دهد تا تو را بکشاند؛ گاهی متنِ خبر دقیقاً خلافِ سرتیتر است. اول متنِ کامل، بعد قضاوت."), new app.quiz2.GlossaryTerm("بازنشر", "دیدنِ یک حرف در ده جا، ده مدرک نیست؛ ممکن است همه از یک منبعِ اشتباه برداشته باشند."), new app.quiz2.GlossaryTerm("ویرایشِ گزینشی", "بریدنِ تکه‌هایی از فیلم یا صدا تا حرفِ آدم عوض به نظر برسد؛ چیزی که نشنیده‌ای، بخشی از ماجراست.") })), new kotlin.Pair("logic", kotlin.collections.CollectionsKt.listOf(new app.quiz2.GlossaryTerm[] { new app.quiz2.GlossaryTerm("قیاس", "رسیدن از دو مقدمه به یک نتیجه؛ مثل «همهٔ گیاه‌ها آب می‌خواهند + این گلدان گیاه است؛ پس آب می‌خواهد». اگر یکی از مقدمه‌ها لنگ باشد، نتیجه هم لنگ است."), new app.quiz2.GlossaryTerm("مقدمهٔ پنهان", "دلیلی که در حرف نیست ولی زیرِ حرف خوابیده؛ مثل «این فیلم بد است چون کارگردانش تازه‌وارد است»؛ مقدمهٔ پنهانش این است که «تازه‌وارد نمی‌تواند کارِ خوب بکند»."), new app.quiz2.GlossaryTerm("مثال نقض", "یک موردِ کافی برای لرزاندنِ حرفِ «همه»؛ برای شکستنِ «همهٔ قوها سفیدند» فقط یک قوی سیاه لازم است."), new app.quiz2.GlossaryTerm("استدلال معتبر", "استدلالی که اگر مقدمه‌هایش راست باشد، نتیجه‌اش چاره‌ای جز راست بودن ندارد؛ راستیِ مقدمه کافی نیست، مسیرِ رسیدن هم باید درست باشد.") })), new kotlin.Pair("philosophy", kotlin.collections.CollectionsKt.listOf(new app.quiz2.GlossaryTerm[] { new app.quiz2.GlossaryTerm("تأمل", "آهسته فکر کردن بدونِ عجله برای جواب؛ مثل نشستن کنارِ رودخانه و دیدنِ آب. تأمل با نگران‌بودن فرق دارد."), new app.quiz2.GlossaryTerm("شکِ سازنده", "شکی که سؤال می‌آورد، نه بی‌اعتمادی به همه‌چیز؛ «واقعاً چرا؟» مغز را بیدار نگه می‌دارد."), new app.quiz2.GlossaryTerm("قاعدهٔ طلایی", "با دیگران چطور رفتار می‌خواهی، تو هم اول چطور رفتار کن؛ نزدیک‌ترین پاسخِ اخلاق به ساده‌ترین سؤال."), new app.quiz2.GlossaryTerm("معنای زندگی", "اینکه زندگی برای هر کس چه گنجی می‌تواند داشته باشد؛ بعضی آن را در عشق می‌بینند، بعضی در ساختنِ چیزی که بماند. سؤالِ بی‌جوابِ صادق، بهتر از جوابِ آمادهٔ دروغ است.") })), new kotlin.Pair("lifeskills", kotlin.collections.CollectionsKt.listOf(new app.quiz2.GlossaryTerm[] { new app.quiz2.GlossaryTerm("گوش دادنِ فعال", "شنیدن برای فهمیدن، نه برای جواب دادن؛ یعنی تا حرفِ طرف تمام نشده، جوابت را آماده نکن."), new app.quiz2.GlossaryTerm("مهارتِ نه گفتن", "گفتنِ «نه» به کار، بدونِ حمله به آدم؛ «نه، من این کار را نمی‌خواهم» هم مرز است هم احترام."), new app.quiz2.GlossaryTerm("مدیریت خشم", "کم کردنِ شدتِ خشم پیش از اینکه تصمیمِ گران بسازد؛ نفسِ عمیق بکش و بیست دقیقه صبر کن، بعد که آب‌ها آرام شد حرف بزن."), new app.quiz2.GlossaryTerm("خودگفتگوی درونی", "صدایی که در سرِ خودت با تو حرف می‌زند؛ «من نمی‌توانم» یا «هنوز بلد نیستم». این صدا را می‌شود تربیت کرد.") })) });
}
