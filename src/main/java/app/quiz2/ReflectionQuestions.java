/*
 * Holds a fixed deck of twelve discussion cards, each pairing an open question with a follow-up
 * prompt, built once when the class loads. The cards are wrapped by h4.n_2.F0 and then passed with
 * DeckData.defaultStyle to h4.m_2.d1 to make the public list, and a separate static state holder
 * sits alongside it.
 */
package app.quiz2;

import java.util.ArrayList;

/** A bank of open-ended discussion prompts, each with a follow-up question. */
public abstract class ReflectionQuestions {

    /**
     * Created once at class load by i0.d_2.L, with null as its first argument and i0.u0_2.i as its
     * second.
     */
    public static final androidx.compose.runtime.MutableState state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Assigned only in the static block below, so it is set before any other code can read the
     * class.
     */
    public static final java.util.List<DiscussionCard> questions;

    static {
        // In each DiscussionCard the first string is the main question and the second is its
        // follow-up, and the cards keep the order written here.
        questions = kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new DiscussionCard[]{
            new DiscussionCard("دوست یعنی چه؟",
                "یک دوست خوب چه کارهایی می‌کند؟ چند مثال بزن."),
            new DiscussionCard("آیا همیشه باید راست بگوییم؟",
                "آیا وقت‌هایی هست که راست نگفتن بهتر است؟ چرا؟"),
            new DiscussionCard("اگر همه شبیه هم بودند، دنیا چه شکلی می‌شد؟",
                "چه چیزهایی جالب می‌شد و چه چیزهایی کسل‌کننده؟"),
            new DiscussionCard("عدالت یعنی چه؟",
                "اگر یک کیک را با دوستت بخواهی تقسیم کنی، چطور منصفانه تقسیمش می‌کنی؟"),
            new DiscussionCard("اگر تو مدیر مدرسه بودی، چه می‌کردی؟",
                "چه قوانینی می‌گذاشتی و چرا؟"),
            new DiscussionCard("چطور می‌فهمیم چیزی درست است؟",
                "اگر کسی به تو گفت چیزی درست است، چه سؤالی می‌پرسی؟"),
            new DiscussionCard("آیا حیوان‌ها می‌توانند فکر کنند؟",
                "سگ یا گربه تو چطور نشان می‌دهد که فکر می‌کند؟"),
            new DiscussionCard("خوشبختی یعنی چه؟",
                "چه چیزهایی تو را واقعاً خوشحال می‌کند؟"),
            new DiscussionCard("آیا ربات‌ها می‌توانند دوست باشند؟",
                "رباتی که با تو بازی می‌کند، دوست واقعی است؟"),
            new DiscussionCard("ترس چیست؟",
                "چرا بعضی چیزها می‌ترسانند؟ آیا ترس همیشه بد است؟"),
            new DiscussionCard("اگر می‌توانستی یک آرزو برای همه بچه‌های دنیا بکنی، چه آرزویی می‌کردی؟",
                "چرا این آرزو را انتخاب کردی؟"),
            new DiscussionCard("آیا یک جمله می‌تواند هم راست باشد هم دروغ؟",
                "جمله «من دروغ می‌گویم» را امتحان کن و ببین چه اتفاقی می‌افتد!")}),
            DeckData.defaultStyle);
    }
}
