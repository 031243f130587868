/*
 * Holds a fixed catalog of twelve open-ended questions, built once when the class is first loaded
 * and exposed through the static items field. Each entry pairs an id with a Persian title, an
 * emoji and a longer Persian prompt, and the last three constructor arguments are the same in
 * every entry.
 */
package app.quiz2;

import java.util.List;

public abstract class WordPuzzles {
    /**
     * Assigned exactly once, in the static initializer below, so every reader sees the same twelve
     * entries in declaration order; every id starts with "wd-" and no id repeats.
     */
    public static final List<WonderQuestion> items;

    static {
        // Every entry passes kotlin.collections.EmptyList.INSTANCE followed by two empty strings, so no question supplies its
        // own value for those arguments. A new question must keep the argument order: id, title,
        // emoji, prompt.
        items = kotlin.collections.CollectionsKt.listOf(new WonderQuestion[]{new WonderQuestion("wd-river", "رودخانهٔ همان رودخانه؟", "🏞️", "آبِ رودخانه هر سال عوض می‌شود؛ پس هنوز همان رودخانه است؟", kotlin.collections.EmptyList.INSTANCE, "", ""), new WonderQuestion("wd-ship", "قایقِ نو شده", "🛶", "اگر همهٔ تخته‌های یک قایق را یکی‌یکی عوض کنیم، همان قایق است؟", kotlin.collections.EmptyList.INSTANCE, "", ""), new WonderQuestion("wd-name", "اسم مالِ کیست؟", "🏷️", "اسمِ یک چیز، خودش جزو آن چیز است یا ما توافق کرده‌ایم؟", kotlin.collections.EmptyList.INSTANCE, "", ""), new WonderQuestion("wd-copied", "کدام نقاشی اصلی است؟", "🎨", "اگر نقاشیِ تو را بی‌نقص کپی کنند، کدام نقاشیِ تو است؟", kotlin.collections.EmptyList.INSTANCE, "", ""), new WonderQuestion("wd-color", "قرمزِ تو قرمزِ من است؟", "🌈", "وقتی می‌گوییم «قرمز»، تو همان رنگی را می‌بینی که من؟", kotlin.collections.EmptyList.INSTANCE, "", ""), new WonderQuestion("wd-rules", "بازی هنوز همان بازی است؟", "⚽", "اگر وسطِ بازی قواعد را عوض کنیم، هنوز همان بازی است؟", kotlin.collections.EmptyList.INSTANCE, "", ""), new WonderQuestion("wd-kindness", "یک کارِ کوچک یا یک نقشهٔ بزرگ؟", "🤲", "یک کارِ مهربانِ کوچکِ امروز بهتر است یا یک نقشهٔ بزرگ که هیچ‌وقت انجام نمی‌شود؟", kotlin.collections.EmptyList.INSTANCE, "", ""), new WonderQuestion("wd-memory", "خاطرهٔ کدام‌مان واقعی است؟", "🧠", "اگر تو و دوستت یک روز را جورِ دیگری یادآوری کنید، کدام خاطره واقعی است؟", kotlin.collections.EmptyList.INSTANCE, "", ""), new WonderQuestion("wd-robotdog", "سگِ فلزی سگ است؟", "🐕", "اگر یک ربات مثل سگِ واقعی رفتار کند، سگ است؟", kotlin.collections.EmptyList.INSTANCE, "", ""), new WonderQuestion("wd-cake", "تقسیمِ عادلانه", "🍰", "اگر سه نفر کیک بخواهند و یکی بیشتر گرسنه باشد، عادلانه چیست؟", kotlin.collections.EmptyList.INSTANCE, "", ""), new WonderQuestion("wd-silence", "سکوت، دروغ است؟", "🤐", "اگر حرفِ نادرستی را که دوستت باورش شده تصحیح نکنی، دروغ گفته‌ای؟", kotlin.collections.EmptyList.INSTANCE, "", ""), new WonderQuestion("wd-kidsrules", "قانونِ بچه‌ها", "📏", "چرا بعضی قانون‌ها فقط برای بچه‌هاست و بعضی برای همه؟", kotlin.collections.EmptyList.INSTANCE, "", "")});
    }
}
