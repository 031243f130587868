/*
 * Supplies discussion cards for moral-dilemma talks: each DiscussionCard pairs a Persian scenario,
 * most ending by asking what the reader would do, with a follow-up reflection question. The bank
 * is built once at class load and follows the fact bank's pattern, a shared static state value
 * beside an ordered list.
 */
package app.quiz2;

import java.util.ArrayList;

public abstract class DilemmaBank {
    /**
     * Made the same way as the fact bank's state, from a null first argument, so both banks start
     * alike.
     */
    public static final androidx.compose.runtime.MutableState dilemmaState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Eleven built-in cards in fixed order; DilemmaExtras.items goes in with them as the second
     * argument, where the fact bank passes kotlin.collections.EmptyList.INSTANCE instead.
     */
    public static final java.util.List dilemmas = kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new DiscussionCard[]{new DiscussionCard("دوستت در امتحان تقلب کرد و نمره گرفت. تو دیدی. چه کار می‌کنی؟", "اگر به معلم بگویی چه می‌شود؟ اگر نگویی چه می‌شود؟"), new DiscussionCard("همکلاسی‌ات میگوید وسیله‌ای که برایش ارزشمند است، بدون اجازهاش برداشتهاند. تو چه کار میکنی؟", "چرا برگرداندنِ وسیله مهمتر از «من فقط یک دقیقه داشتم» است؟"), new DiscussionCard("قرار است راست بگویی؛ ولی راستگویی ممکن است دوستت را ناراحت کند. چطور هر دو را رعایت میکنی؟", "آیا همیشه باید حقیقت را همان لحظه گفت؟"), new DiscussionCard("آخرین بلیتِ بازیِ موردِ علاقهٔ تو و دوستت فقط برای یک نفر است. چه معیاری برای تقسیمِ عادلانه پیشنهاد میکنی؟", "عدالت یعنی مساوی بودن یا منصفانه بودن؟"), new DiscussionCard("دوستانت میگویند اگر با دانشآموزِ تازهوارد دوست شوی، تو را مسخره میکنند. تو چه کار میکنی؟", "چرا بعضیها از متفاوتبودن میترسند؟"), new DiscussionCard("یک گربه گرسنه جلوی در خانه است. چه کار می‌کنی؟", "آیا ما به حیوان‌ها هم مسئولیت داریم؟"), new DiscussionCard("قول داده‌ای راز دوستت را نگه داری؛ ولی رازش خطرناک است. چه کار می‌کنی؟", "کدام مهم‌تر است: قول یا امنیت؟"), new DiscussionCard("همه کلاس به بچه تازه‌وارد می‌خندند. تو چه کار می‌کنی؟", "شجاعت یعنی چه؟"), new DiscussionCard("دوستت یک «فرصت عالی» پیدا کرده: پول‌گذاری تضمینی با سود ماهانه، فقط اگر سریع بپیوندیم. تو جای او چه می‌کنی؟", "چرا «سود تضمینی بالا» با «بدون ریسک» نمی‌توانند هم‌زمان باشند؟"), new DiscussionCard("کسی که دوستش داری، مدام می‌گوید «تو همه‌چیز را بد یاد می‌گیری، من برایت بهتر می‌دانم» و از تصمیم‌هایت خسته می‌شود. کجا باید مرز بگذاری؟", "تفاوت «مراقبت» با «کنترل» چیست؟"), new DiscussionCard("در گروه کلاس، همه سریع یک شایعه را دست‌به‌دست می‌کنند. اولین کسی که «صبر کن، منبعش چیست؟» می‌گوید چه هزینه‌ای می‌دهد و چه چیزی می‌برد؟", "چرا راحت‌تر است با جمع حرکت کنیم تا با دلیل؟")}), DilemmaExtras.items);
}
