/*
 * Supplies the app's lesson list, choosing on every call between a dynamic holder and a built-in
 * list. The built-in list is built once, when the class loads, from ten ThinkingTool entries and
 * DeckData.prompts, all passed to m_2.d1. Each entry has a short lowercase id such as "magic" or
 * "slowdown", a Persian title, an emoji written as an escape sequence, and four more Persian text
 * strings. The dynamic holder, lazyLessons, is also created when the class loads. Callers should
 * go through getLessons rather than reading either field, because only getLessons prefers the
 * dynamic value. All members are static, so no instance is needed.
 */
package app.quiz2;


import java.util.ArrayList;
import java.util.List;

/**
 * لیست درس‌ها + انتخاب منبع پویا.
 * اگر مقدار پویا تنظیم شده باشد، از آن استفاده می‌شود؛
 * در غیر این صورت همان لیست محلی استفاده می‌شود.
 */
public abstract class LessonCatalog {

    // مقدار پویای درس‌ها؛ تا وقتی تنظیم نشده null است
    public static final androidx.compose.runtime.MutableState lazyLessons =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    // لیست محلیِ ابزارهای تفکر
    public static final List lessons = kotlin.collections.CollectionsKt.plus(
            kotlin.collections.CollectionsKt.listOf(new ThinkingTool[]{
                    new ThinkingTool(
                            "magic",
                            "سؤال جادویی",
                            "\uD83E\uDE84",
                            "از کجا بدانم این درست است؟",
                            "هر وقت کسی چیزی به تو گفت که برایت مهم بود",
                            "همین که کسی چیزی می‌گوید، دلیل نمی‌شود درست باشد. حتی بزرگ‌ترها هم اشتباه می‌کنند! این سؤال را همیشه می‌توانی بپرسی.",
                            "امروز یک بار این سؤال را بپرس: «از کجا می‌دانی؟»"
                    ),
                    new ThinkingTool(
                            "liemotive",
                            "چرا دروغ بگوید؟",
                            "\uD83D\uDD75\uFE0F",
                            "آیا او دلیلی دارد دروغ بگوید؟",
                            "وقتی کسی چیزی می‌خواهد از تو بگیرد",
                            "اگر کسی از دروغش نفع ببرد، بیشتر مراقب باش. مثل فروشنده‌ای که می‌گوید: «این بهترین اسباب‌بازی دنیاست!»",
                            "به یک آگهی تبلیغاتی نگاه کن و بپرس: این آدم چرا این حرف را می‌زند؟"
                    ),
                    new ThinkingTool(
                            "source",
                            "منبع اصلی",
                            "\uD83D\uDCDA",
                            "آیا خودش دیده یا از دیگران شنیده؟",
                            "وقتی کسی یک ماجرا تعریف می‌کند",
                            "کسی که خودش چیزی را دیده (منبع اصلی) قابل اعتمادتر از کسی است که از دیگری شنیده (منبع فرعی).",
                            "از دوستت بپرس: «خودت دیدی یا از کسی شنیدی؟»"
                    ),
                    new ThinkingTool(
                            "witness",
                            "شاهد دوم",
                            "\uD83E\uDD1D",
                            "آیا کس دیگری هم این را دیده؟",
                            "وقتی فقط یک نفر چیزی می‌گوید",
                            "وقتی دو شاهد مستقل حرفشان یکی است، خبر قوی‌تر می‌شود. به این می‌گویند «شواهد تأییدکننده».",
                            "برای یک اتفاق، از دو نفر بپرس و حرف‌هایشان را با هم مقایسه کن."
                    ),
                    new ThinkingTool(
                            "factopinion",
                            "واقعیت یا نظر؟",
                            "\uD83D\uDD0D",
                            "این واقعیت است یا نظر؟",
                            "هر وقت درباره چیزی حرف می‌زنی",
                            "واقعیت را می‌شود بررسی کرد (مثل: تهران پایتخت ایران است). نظر سلیقه‌ای است (مثل: پیتزا خوشمزه است).",
                            "بازی «واقعیت یا نظر؟» را در بخش بازی‌ها بازی کن!"
                    ),
                    new ThinkingTool(
                            "sides",
                            "دو طرف ماجرا",
                            "\u2696\uFE0F",
                            "نظر طرف مقابل چیست؟",
                            "وقتی دعوا یا اختلاف پیش می‌آید",
                            "وقتی فقط یک طرف را می‌شنویم، فکر می‌کنیم حق با همان طرف است. هر دو طرف را بشنو!",
                            "در یک اختلاف، از هر دو طرف بپرس: «تو چه می‌گویی؟»"
                    ),
                    new ThinkingTool(
                            "experiment",
                            "امتحان کن!",
                            "\uD83E\uDDEA",
                            "چطور می‌توانم این را امتحان کنم؟",
                            "وقتی درباره چیزی حدس می‌زنی",
                            "به جای حدس زدن، آزمایش کن! مثلاً حدس بزن قند در آب گرم سریع‌تر حل می‌شود یا در آب سرد، بعد امتحان کن.",
                            "یک حدس بزن و یک آزمایش کوچک برایش طراحی کن."
                    ),
                    new ThinkingTool(
                            "define",
                            "کلمه‌ها را روشن کن",
                            "\uD83D\uDCA1",
                            "منظورت از این کلمه چیست؟",
                            "وقتی حرف‌ها گیج‌کننده می‌شود",
                            "بعضی وقت‌ها دعوا سرِ معنی کلمه‌هاست. «عادلانه» برای تو یعنی چه؟ برای دوستت چه؟",
                            "کلمه «منصفانه» را برای دوستت تعریف کن و ببین تعریفش با تعریف تو یکی است؟"
                    ),
                    new ThinkingTool(
                            "incentive",
                            "انگیزهٔ پنهان",
                            "\uD83C\uDFAD",
                            "چه کسی از این حرف/قانون/تبلیغ سود می‌برد؟",
                            "وقتی کسی چیزی را با حرارت توصیه یا تخریب می‌کند",
                            "کارآگاهِ سیستمی قبل از قضاوتِ حرف، «بهره‌بردار» را پیدا می‌کند: چه کسی از باورِ من سود می‌برد؟ حرفی که هیچ سودی برای گوینده‌اش ندارد، کمیاب است.",
                            "یک تبلیغ یا خبر را بگیر و بنویس: اگر من باورش کنم، سودِ کی در جیب می‌رود؟"
                    ),
                    new ThinkingTool(
                            "slowdown",
                            "قانون ۲۴ ساعت",
                            "\u23F3",
                            "آیا این تصمیم، فردا هم همین‌قدر عاقلانه است؟",
                            "هر وقت عجله، ترس یا هیجان ساخته می‌شود (خرید، امضا، فرستادنِ پیام)",
                            "عجلهٔ ساختگی و ترسِ جا ماندن (FOMO)، دو دستِ یک ابزارند: فرصت‌ندادن به فکر. یک شب صبر، تصمیم را از دستِ هیجان می‌گیرد.",
                            "دفعهٔ بعد که پیشنهادِ «فقط همین حالا!» دیدی، ۲۴ ساعت صبر کن و بعد بپرس: هنوز هم می‌خواهمش؟"
                    )
            }),
            DeckData.prompts
    );

    /** درس‌های فعلی: مقدار پویا (اگر null نباشد) > لیست محلی */
    public static List getLessons() {
        // getValue is read on every call rather than cached, so a value stored in lazyLessons at
        // any later time is picked up by the next call. The result is cast to the raw List type.
        // That cast checks only that the object is a List, not what it holds. A non-null value of
        // another type would throw ClassCastException here, and the elements reach callers with no
        // type check.
        List dynamicList = (List) lazyLessons.getValue();
        // Any non-null value wins, even an empty list: if the dynamic value is an empty list,
        // callers get zero lessons rather than the built-in tools. Only null falls back to the
        // static lessons list. Both branches return the list object itself, with no copy. A caller
        // that adds to or removes from the returned built-in ArrayList therefore changes the
        // shared static lessons for every later caller.
        return dynamicList != null ? dynamicList : lessons;
    }
}
