/*
 * Defines a practice set for telling facts, inferences and opinions apart, plus a shared
 * defaultSetting value. The twelve statements form four scenes of three. Each scene runs fact,
 * inference, opinion about the same observation, and each statement carries a Persian explanation
 * of why it has that kind.
 */
package app.quiz2;

import java.util.ArrayList;

public abstract class StatementCatalog {
    public static final androidx.compose.runtime.MutableState defaultSetting = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /**
     * The result is held as a mutable ArrayList in a static field. Any code that reorders or edits
     * statements changes the list for every other reader. kotlin.collections.EmptyList.INSTANCE is the same argument the other
     * catalogs pass.
     */
    public static final java.util.List statements = kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new FactOpinionItem[]{new FactOpinionItem("بیرون، خیابان خیس است.", FactKind.FACT, "واقعیت! با چشم می‌توانی آن را ببینی و بررسی کنی."), new FactOpinionItem("حتماً باران باریده است.", FactKind.INFERENCE, "استنتاج! خیسیِ خیابان را می‌بینی، اما باران را ندیده‌ای؛ شاید ماشین آب‌پاش بوده. این حدس بر پایه شواهد است و ممکن است غلط باشد."), new FactOpinionItem("باران برای بازی کردن عالی است.", FactKind.OPINION, "نظر! بعضی‌ها باران را دوست دارند و بعضی نه؛ این سلیقه توست."), new FactOpinionItem("نیما الان خمیازه می‌کشد.", FactKind.FACT, "واقعیت! داری می‌بینی که خمیازه می‌کشد."), new FactOpinionItem("نیما دیشب کم خوابیده است.", FactKind.INFERENCE, "استنتاج! خمیازه را می‌بینی، اما دلیلش را حدس می‌زنی؛ شاید فقط خسته است."), new FactOpinionItem("خوابیدن بهترین کار دنیاست.", FactKind.OPINION, "نظر! بعضی‌ها عاشق خوابیدن‌اند، بعضی‌ها بازی را بیشتر دوست دارند."), new FactOpinionItem("کتاب روی میز باز است.", FactKind.FACT, "واقعیت! کتابِ باز را می‌بینی."), new FactOpinionItem("کسی داشته این کتاب را می‌خوانده.", FactKind.INFERENCE, "استنتاج! باز بودن کتاب را می‌بینی، اما خواننده را ندیده‌ای؛ این یک حدس است."), new FactOpinionItem("این کتاب از همه کتاب‌ها جذاب‌تر است.", FactKind.OPINION, "نظر! جذاب‌بودن برای هر کس فرق می‌کند."), new FactOpinionItem("علی دو سیب در دست دارد.", FactKind.FACT, "واقعیت! با شمردن می‌توانی مطمئن شوی."), new FactOpinionItem("علی سیب‌ها را برای ناهارش برداشته است.", FactKind.INFERENCE, "استنتاج! سیب‌ها را می‌بینی، ولی نمی‌دانی برای چیست؛ شاید برای کس دیگری باشد."), new FactOpinionItem("سیب خوشمزه‌ترین میوه است.", FactKind.OPINION, "نظر! خیلی‌ها پرتقال یا هندوانه را بیشتر دوست دارند.")}), kotlin.collections.EmptyList.INSTANCE);
    /** The same state and list, typed, under the names the fact-or-opinion screens read. */
    @SuppressWarnings("unchecked")
    public static final androidx.compose.runtime.MutableState<java.util.List<FactOpinionItem>> state = defaultSetting;
    @SuppressWarnings("unchecked")
    public static final java.util.List<FactOpinionItem> items = statements;
    public static final androidx.compose.runtime.MutableState<java.util.List<FactOpinionItem>> loadedFacts = state;
    public static final java.util.List<FactOpinionItem> defaultFacts = items;
}
