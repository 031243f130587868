/*
 * Holds the built-in "two sides" dialogues as a fixed list, next to an observable holder that
 * starts as null.
 */
package app.quiz2

import androidx.compose.runtime.mutableStateOf

/** "Two sides" dialogues: which answer hears both sides? The content download may replace them. */
object DialogueBook {
    val defaultOptions = mutableStateOf<List<TwoSidesItem>?>(null)
    /**
     * Three items with three, three and two options; their right answers sit at indices 0, 1 and
     * 0.
     */
    val dialogues: List<TwoSidesItem> = listOf(
        TwoSidesItem("سارا می‌گوید زنگ ورزش باید بیشتر شود؛ علی می‌گوید ریاضی مهم‌تر است.", "معلم", listOf("هر دو دلیل‌شان را بگویند و بعد تصمیم بگیریم", "فقط حرف سارا درست است", "رأی‌گیری بدون گفت‌وگو"), 0,
            "شنیدن دلیل هر دو طرف تصمیم بهتری می‌سازد."),
        TwoSidesItem("همسایه می‌گوید سگ شما شب‌ها پارس می‌کند؛ شما می‌گویید سگ آرام است.", "پدر", listOf("قهر کنیم", "یک شب گوش کنیم و ببینیم", "بگوییم دروغ می‌گوید"), 1,
            "وارسی، از بحث بی‌پایان بهتر است."),
        TwoSidesItem("دو دوست سر انتخاب بازی اختلاف دارند.", "مربی", listOf("نوبتی بازی کنند", "هر که بلندتر گفت برنده است"), 0,
            "راه‌حل منصفانه به خواست هر دو توجه می‌کند."),
    )
}
