/*
 * Holds a fixed bank of eight three-choice riddles, built once when the class loads. Each Riddle
 * gets the zero-based index of its right option, the question, an explanation of the answer, and
 * the option list. The array is wrapped by h4.n_2.F0 and passed with kotlin.collections.EmptyList.INSTANCE to h4.m_2.d1 to make
 * the public list.
 */
package app.quiz2;

import java.util.ArrayList;

/** A bank of riddles, each with the index of its correct answer option. */
public abstract class RiddleList {

    /**
     * Created once at class load by i0.d_2.L, with null and i0.u0_2.i as arguments, in the same
     * way as ReflectionQuestions.state.
     */
    public static final androidx.compose.runtime.MutableState state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Assigned only in the static block below, in the order the riddles are written.
     */
    public static final java.util.List<Riddle> riddles;

    static {
        // The first argument indexes the option list from zero, so every riddle here needs a value
        // from 0 to 2; for example, Riddle(1, …, {"چتر", "حوله", "خورشید"}) marks "حوله" as
        // correct, which the explanation confirms.
        riddles = kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new Riddle[]{
            new Riddle(0,
                "هر چه بیشتر از آن برداری، بزرگ‌تر می‌شود. چیست؟",
                "سوراخ هر چه بیشتر گودش کنی، بزرگ‌تر می‌شود!",
                kotlin.collections.CollectionsKt.listOf(new String[]{"سوراخ", "توپ", "کتاب"})),
            new Riddle(1,
                "چه چیزی چیزهای دیگر را خشک می‌کند اما خودش خیس می‌شود؟",
                "حوله با خشک کردن چیزها، خودش خیس می‌شود!",
                kotlin.collections.CollectionsKt.listOf(new String[]{"چتر", "حوله", "خورشید"})),
            new Riddle(2,
                "چه چیزی همیشه می‌آید ولی هیچ‌وقت نمی‌رسد؟",
                "وقتی به فردا می‌رسی، باز هم فردای دیگری هست!",
                kotlin.collections.CollectionsKt.listOf(new String[]{"اتوبوس", "پاییز", "فردا"})),
            new Riddle(0,
                "چیزی که دو دست دارد اما نمی‌تواند چیزی بگیرد؟",
                "عقربه‌های ساعت، دو دست آن هستند!",
                kotlin.collections.CollectionsKt.listOf(new String[]{"ساعت", "عروسک", "درخت"})),
            new Riddle(1,
                "بالا می‌رود اما پایین نمی‌آید؟",
                "هر سال بزرگ‌تر می‌شوی و سنت بیشتر می‌شود.",
                kotlin.collections.CollectionsKt.listOf(new String[]{"توپ", "سن", "بادبادک"})),
            new Riddle(2,
                "چیزی که هر چه بیشتر داشته باشی، کمتر می‌بینی؟",
                "هر چه تاریکی بیشتر باشد، کمتر می‌بینیم!",
                kotlin.collections.CollectionsKt.listOf(new String[]{"چراغ", "عینک", "تاریکی"})),
            new Riddle(0,
                "چه چیزی پر است از سوراخ ولی آب را نگه می‌دارد؟",
                "اسفنج پر از سوراخ‌های ریز است و آب را نگه می‌دارد!",
                kotlin.collections.CollectionsKt.listOf(new String[]{"اسفنج", "غربال", "قایق"})),
            new Riddle(0,
                "چه چیزی پر از دندانه است اما نمی‌تواند گاز بگیرد؟",
                "شانه پر از دندانه است، اما نمی‌تواند چیزی را گاز بگیرد!",
                kotlin.collections.CollectionsKt.listOf(new String[]{"شانه", "اره", "دهان"}))
        }), kotlin.collections.EmptyList.INSTANCE);
    }
}
