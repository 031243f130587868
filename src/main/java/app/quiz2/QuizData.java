/*
 * Holds two shared static values: defaultStore, made once in the static initialiser by i0.d_2.L,
 * and questions, a list of eight reasoning items passed through h4.m_2.d1 with kotlin.collections.EmptyList.INSTANCE. The class
 * is abstract and has no instance members, so both values are reached only through the class
 * itself.
 */
package app.quiz2;

import java.util.ArrayList;

public abstract class QuizData {

    public static final androidx.compose.runtime.MutableState defaultStore;

    static {
        androidx.compose.runtime.MutableState store;
        store = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        defaultStore = store;
    }

    /**
     * Each Example gets a Persian prompt asking which reason best supports a claim, three answers
     * built with h4.n_2.F0, the index 0, the same label, an explanation and two empty strings. In
     * every entry the explanation backs the first answer, which matches the 0 passed, so
     * reordering the options means changing that index too.
     */
    public static final java.util.List questions = kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new Example[]{new Example("باید چتر برداریم. کدام دلیل این حرف را بهتر ثابت می‌کند؟", "", kotlin.collections.CollectionsKt.listOf(new String[]{"آسمان ابری است و باران شروع شده", "دیروز هم باران آمد", "چترم قرمز است"}), 0, "دلیل خوب", "ابر و بارانِ همین الان، دلیل واقعی است؛ «دیروز» ربطی به امروز ندارد!", ""), new Example("این فیلم برای بچه‌ها مناسب نیست. کدام دلیل بهتر است؟", "", kotlin.collections.CollectionsKt.listOf(new String[]{"روی آن نوشته «۱۳+»", "پوسترش قرمز است", "یک دوست گفت"}), 0, "دلیل خوب", "علامت سنی روی فیلم، نشانه رسمی و قابل بررسی است.", ""), new Example("امشب باید زود بخوابیم. کدام دلیل بهتر است؟", "", kotlin.collections.CollectionsKt.listOf(new String[]{"فردا صبح امتحان داریم و باید سرحال باشیم", "شب‌ها سرد است", "بابا تلویزیون تماشا می‌کند"}), 0, "دلیل خوب", "امتحان فردا، دلیل واقعی است که امشب زود بخوابیم.", ""), new Example("گربه‌ها حیوانات خانگی خوبی هستند. کدام دلیل بهتر است؟", "", kotlin.collections.CollectionsKt.listOf(new String[]{"مستقل هستند و به خودشان می‌رسند", "من گربه دارم", "گربه‌ها چهار پا دارند"}), 0, "دلیل خوب", "خیلی از حیوان‌ها چهار پا دارند؛ پس این دلیل خوبی نیست. اما مستقل بودن گربه، دلیل خوبی است.", ""), new Example("این کتاب را حتماً بخوان. کدام دلیل بهتر است؟", "", kotlin.collections.CollectionsKt.listOf(new String[]{"ماجرایش هیجان‌انگیز است و چیزهای تازه یاد می‌گیری", "جلدش آبی است", "وزنش کم است"}), 0, "دلیل خوب", "هیجان و یادگیری دلیل‌هایی برای خواندن کتاب‌اند؛ رنگ جلد نه!", ""), new Example("به حرف غریبه‌ها گوش نده. کدام دلیل بهتر است؟", "", kotlin.collections.CollectionsKt.listOf(new String[]{"ممکن است دروغ بگویند و به تو آسیب برسانند", "غریبه‌ها قد بلند دارند", "بیرون سرد است"}), 0, "دلیل خوب", "خطر واقعی، دلیل خوبی برای احتیاط است.", ""), new Example("برای مدرسه باید ورزش کنیم. کدام دلیل بهتر است؟", "", kotlin.collections.CollectionsKt.listOf(new String[]{"ورزش بدن را قوی و سالم می‌کند", "ورزش لباس را کثیف می‌کند", "ورزش پر سر و صداست"}), 0, "دلیل خوب", "سلامتی بدن، دلیل خوبی برای ورزش است.", ""), new Example("باید دندان‌هایمان را مسواک بزنیم. کدام دلیل بهتر است؟", "", kotlin.collections.CollectionsKt.listOf(new String[]{"مسواک از پوسیدگی دندان جلوگیری می‌کند", "مسواک رنگی است", "صبح‌ها خواب‌آلودیم"}), 0, "دلیل خوب", "جلوگیری از پوسیدگی، دلیل واقعی مسواک زدن است.", "")}), kotlin.collections.EmptyList.INSTANCE);
}
