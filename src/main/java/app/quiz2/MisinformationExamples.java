/*
 * Holds a fixed set of ten Persian-language quiz items on judging media claims, such as unsourced
 * "scientists say" posts, a chart whose axis starts at 98, a single testimonial and a circular
 * citation, plus a shared settings value. Both are static fields built once when the class loads,
 * so every caller reads the same instances.
 */
package app.quiz2;

import java.util.ArrayList;

/**
 * Declared abstract and given only static members, so it acts as a holder and cannot be
 * instantiated directly.
 */
public abstract class MisinformationExamples {

    /**
     * Each item takes a question, an empty second string, a four-entry option list, an integer
     * from 0 to 3, and an explanation. The integer is a position in that option list. For example,
     * the chart item passes 1, which is its second option, the one saying the chart was
     * manipulated to make growth look larger. All ten items have exactly four options. The field
     * is final, but the ArrayList itself can still be changed. Any caller that adds, removes or
     * reorders entries changes the list for every other reader.
     */
    public static final java.util.List<MediaLiteracyItem> examples = kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new MediaLiteracyItem[]{new MediaLiteracyItem("یک پست در شبکه‌های اجتماعی می‌گوید: «دانشمندان ثابت کرده‌اند که…» اما هیچ اسم یا منبعی ندارد. چه کار می‌کنی؟", "", kotlin.collections.CollectionsKt.listOf(new String[]{"چون نوشته «دانشمندان»، حتماً درست است", "دنبال منبع اصلی و اسم دانشمند می‌گردم", "اگر خیلی‌ها پسندیده باشند، درست است", "به اولین نفری که دیدم اعتماد می‌کنم"}), 1, "بدون اسم و منبع، نمی‌توانی بررسی کنی. «دانشمندان می‌گویند» بدون منبع، فقط شایعه است."), new MediaLiteracyItem("یک نمودار می‌گوید: «فروش این محصول ۱۰ برابر شده!» ولی محور عددی‌اش از ۹۸ شروع می‌شود نه از صفر. این یعنی چه؟", "", kotlin.collections.CollectionsKt.listOf(new String[]{"اعداد هرگز دروغ نمی‌گویند", "نمودار دستکاری شده تا رشد بزرگ‌تر به نظر برسد", "مهم نیست محور از کجا شروع شود", "باید حتماً محصول را بخریم"}), 1, "وقتی محور از صفر شروع نشود، تفاوت‌های کوچک بزرگ به نظر می‌رسند. همیشه محور نمودار را بررسی کن!"), new MediaLiteracyItem("یک خبر می‌گوید: «یک مادر گفت این شربت معجزه می‌کند!» این چه نوع دلیلی است؟", "", kotlin.collections.CollectionsKt.listOf(new String[]{"یک تجربه شخصی، نه دلیل علمی", "یک تحقیق معتبر", "یک آمار رسمی", "یک واقعیت ثابت‌شده"}), 0, "تجربه یک نفر «حکایت شخصی» است، نه مدرک. برای ادعای علمی، تحقیق با گروه کنترل لازم است."), new MediaLiteracyItem("دو سایت خبری، دو روایت کاملاً متفاوت از یک اتفاق می‌دهند. چه کار می‌کنی؟", "", kotlin.collections.CollectionsKt.listOf(new String[]{"سایت اول را باور می‌کنم", "سایتی که قشنگ‌تر است را باور می‌کنم", "هر دو را می‌خوانم و دنبال سند و منبع مشترک می‌گردم", "هیچ‌کدام را بدون دلیل باور نمی‌کنم"}), 2, "در اخبار متناقض، دنبال منبع اصلی، عکس/فیلم و شاهد بگرد و روایت‌های مختلف را با هم مقایسه کن."), new MediaLiteracyItem("یک آگهی می‌گوید: «۹۹٪ از پزشکان این را توصیه می‌کنند!» چرا باید شک کنی؟", "", kotlin.collections.CollectionsKt.listOf(new String[]{"چون عدد بزرگ است، پس درست است", "چون معلوم نیست این ۹۹٪ از چند نفر و چگونه پرسیده شده", "چون پزشکان همیشه راست می‌گویند", "چون آگهی‌ها همیشه دروغند"}), 1, "آمار بدون روش و تعداد نمونه، بی‌معنی است. بپرس: از چند نفر؟ چطور پرسیده شده؟ چه کسی پولش را داده؟"), new MediaLiteracyItem("یکی در گروه می‌گوید: «اگر مخالف من باشی، یعنی بی‌شعوری!» این چه نوع بحثی است؟", "", kotlin.collections.CollectionsKt.listOf(new String[]{"یک استدلال قوی", "یک واقعیت", "توهین به جای دلیل (حمله به شخص)", "یک آمار"}), 2, "توهین به طرف مقابل، دلیل نیست. به این می‌گویند «حمله به شخص»؛ حرف را بررسی کن، نه آدم را."), new MediaLiteracyItem("یک تصویر در اینترنت می‌گوید: «عکس فلان اتفاق!» ولی معلوم نیست کی و کجا گرفته شده. چه کار می‌کنی؟", "", kotlin.collections.CollectionsKt.listOf(new String[]{"چون عکس است، حتماً راست است", "هر عکسی واقعی است", "اگر واضح باشد، واقعی است", "دنبال تاریخ و محل عکس و منبعش می‌گردم"}), 3, "عکس‌ها را می‌توان جابه‌جا کرد یا عکس قدیمی را به‌جای جدید جا زد. همیشه تاریخ و منبع عکس را بررسی کن."), new MediaLiteracyItem("یک چهرهٔ معروفِ شبکه‌ها می‌گوید: «این برنامه را نصب کنید تا پولدار شوید!» چرا باید محتاط باشی؟", "", kotlin.collections.CollectionsKt.listOf(new String[]{"چون آدم معروف است، درست می‌گوید", "شاید برای تبلیغ پول گرفته باشد؛ دنبال دلیل واقعی می‌گردم", "هر که دنبال‌کننده بیشتری دارد، درست می‌گوید", "باید سریع نصب کنم"}), 1, "آدم معروف بودن، دلیل درستی نیست؛ شاید بابت تبلیغ پول گرفته. دنبال دلیل و منبع مستقل باش."), new MediaLiteracyItem("یک مقاله می‌گوید: «تحقیقات نشان می‌دهد…» اما لینک تحقیق، خودِ همان مقاله است. این یعنی چه؟", "", kotlin.collections.CollectionsKt.listOf(new String[]{"ارجاع دوری است؛ تحقیق مستقلی وجود ندارد", "تحقیق معتبری پشتش است", "مقاله همیشه درست است", "لینک‌ها اصلاً مهم نیستند"}), 0, "وقتی منبع یک ادعا، خودِ همان ادعا باشد، «استدلال دایره‌ای» است. به منبع مستقل نیاز داری."), new MediaLiteracyItem("قبل از باور کردن یک خبر هیجان‌انگیز، بهترین کار چیست؟", "", kotlin.collections.CollectionsKt.listOf(new String[]{"هر چه هیجان‌انگیزتر، درست‌تر است", "فوراً برای همه بفرستم", "منبع را بررسی کنم، دنبال منبع دوم بگردم و بعد تصمیم بگیرم", "به احساساتم اعتماد کنم"}), 2, "قانون طلایی: منبع را بررسی کن، منبع دوم پیدا کن، بعد باور کن. اخبار هیجان‌انگیز بیشترین شایعه را دارند.")}), kotlin.collections.EmptyList.INSTANCE);



    /**
     * Created once at class load from a null first argument and a constant, and shared by every
     * caller through this public final reference.
     */
    public static final androidx.compose.runtime.MutableState defaultSettings = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    /** The same list under the name the screens read. */
    public static final java.util.List<MediaLiteracyItem> entries = examples;
}
