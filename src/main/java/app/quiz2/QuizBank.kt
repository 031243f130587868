/*
 * Keeps the built-in "little tester" claims next to an observable slot for downloaded ones;
 * nothing here merges the two.
 */
package app.quiz2

import androidx.compose.runtime.mutableStateOf

/** "Little tester" claims: how would you test each one? The content download may replace them. */
object QuizBank {
    /**
     * Null until downloaded claims arrive; quizItems stays as written either way.
     */
    val defaultValue = mutableStateOf<List<TestClaimItem>?>(null)
    /**
     * The number after the options is the index of the correct one: 1 in the second claim picks
     * its second option. The number of options differs from claim to claim.
     */
    val quizItems: List<TestClaimItem> = listOf(
        TestClaimItem("گیاه با موسیقی سریع‌تر رشد می‌کند.", "همسایه", listOf("دو گلدان یکسان، یکی با موسیقی و یکی بی‌موسیقی", "از یک نفر دیگر بپرسیم", "قبول کنیم"), 0,
            "آزمایش منصفانه یعنی فقط یک چیز فرق کند."),
        TestClaimItem("این خودکار از همه بیشتر می‌نویسد.", "تبلیغ", listOf("باور کنیم", "با چند خودکار دیگر روی کاغذ یکسان بنویسیم", "گران‌ترین را بخریم"), 1,
            "مقایسه با شرایط برابر ادعا را می‌آزماید."),
        TestClaimItem("آب گرم زودتر از آب سرد یخ می‌زند.", "دوست", listOf("دو لیوان یکسان، یکی گرم و یکی سرد، در یک فریزر", "در کتاب داستان بگردیم"), 0,
            "شرایط یکسان و اندازه‌گیری زمان، جواب را نشان می‌دهد."),
    )
}
