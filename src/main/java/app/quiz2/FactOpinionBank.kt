/*
 * The statements of the fact-or-opinion game: the built-in list, and the downloaded list when
 * there is one (null until then). FactOpinionCatalog's loadedFacts/defaultFacts are these two.
 */
package app.quiz2

import androidx.compose.runtime.mutableStateOf

object FactOpinionBank {
    /** The downloaded statements; null while the built-in ones are shown. */
    @JvmField
    val state = mutableStateOf<List<FactOpinionItem>?>(null)

    /** The built-in statements. */
    @JvmField
    val items: List<FactOpinionItem> = listOf(
        FactOpinionItem("آب در صد درجه می‌جوشد.", FactKind.FACT, "واقعیت! می‌شود با دماسنج اندازه گرفت و بررسی کرد."),
        FactOpinionItem("بستنی شکلاتی خوشمزه‌ترین بستنی است.", FactKind.OPINION, "نظر! هر کس طعم دیگری را دوست دارد."),
        FactOpinionItem("یک هفته هفت روز دارد.", FactKind.FACT, "واقعیت! در تقویم می‌توانی بشماری."),
        FactOpinionItem("فوتبال هیجان‌انگیزترین ورزش دنیاست.", FactKind.OPINION, "نظر! بعضی‌ها والیبال یا شنا را بیشتر دوست دارند."),
        FactOpinionItem("زمین به دور خورشید می‌چرخد.", FactKind.FACT, "واقعیت! دانشمندان با مشاهده و اندازه‌گیری آن را نشان داده‌اند."),
        FactOpinionItem("رنگ آبی زیباترین رنگ است.", FactKind.OPINION, "نظر! زیبایی برای هر کس فرق می‌کند."),
        FactOpinionItem("گربه‌ها چهار پا دارند.", FactKind.FACT, "واقعیت! با نگاه کردن می‌توانی بررسی کنی."),
        FactOpinionItem("تابستان بهترین فصل سال است.", FactKind.OPINION, "نظر! بعضی‌ها زمستان و برف را بیشتر دوست دارند."),
    )

    /** The same lists under the names FactOpinionCatalog's readers use. */
    @JvmField
    val loadedFacts = state
    @JvmField
    val defaultFacts: List<FactOpinionItem> = items
}
