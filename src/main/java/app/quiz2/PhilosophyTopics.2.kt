/*
 * Sorts question ids into one of four fixed category labels and supplies the current question list
 * from a Compose state, which falls back to a built-in list while it is null. categoryOf drives
 * matchesTopic, and the order of getTopics decides which question counts as first in each
 * category.
 */
package app.quiz2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object PhilosophyTopics {
    /**
     * Null means nothing is loaded; Compose readers of value recompose when it is set.
     */
    val initialState: MutableState<List<WonderQuestion>?> = mutableStateOf(null)

    /** نام دسته‌بندی‌ها همراه با ایموجی هر کدام. */
    val topics: List<Pair<String, String>> = listOf("\u0627\u0631\u0632\u0634\u200c\u0647\u0627" to "\uD83C\uDF31", "\u0634\u0646\u0627\u062e\u062a" to "\uD83D\uDD0D", "\u0648\u0627\u0642\u0639\u06CC\u062A" to "\uD83C\uDF0C", "\u062A\u0641\u06A9\u0631 \u0627\u0646\u062A\u0642\u0627\u062F\u06CC" to "\uD83E\uDDE0")

    /**
     * Any id not listed, including unknown ones, falls to the last label, so every id gets a
     * category.
     */
    fun categoryOf(id: String): String {
        return when(id) {
            "little-things", "wd-kindness", "technology", "beauty", "change", "wd-kidsrules", "reward", "freedom", "friends", "lie", "happy", "fairness", "charity", "wd-silence", "courage", "wd-cake", "wd-name", "violence" -> "\u0627\u0631\u0632\u0634\u200c\u0647\u0627"
            "knowing", "feelings", "red", "dream", "truth", "gravity", "wd-memory", "wd-robotdog", "robots", "wd-copied", "lie-self", "wd-color" -> "\u0634\u0646\u0627\u062e\u062a"
            "time", "freewill", "identity", "tree", "linked", "chance", "numbers", "impossible", "big-bang", "nothing", "wd-ship", "wd-river", "wd-rules" -> "\u0648\u0627\u0642\u0639\u06CC\u062A"
            else -> "\u062A\u0641\u06A9\u0631 \u0627\u0646\u062A\u0642\u0627\u062F\u06CC"
        }
    }

    /** Loaded questions, or the built-in list while none are loaded. */
    fun getTopics(): List<WonderQuestion> {
        val value = initialState.value
        return value ?: fallbackQuestions
    }

    /** True when [id] is the first question of its category. */
    fun matchesTopic(id: String): Boolean {
        val cat = categoryOf(id)
        // Scans in list order, so if "knowing" precedes "red", "red" gives false; an id absent
        // from the list also gives false.
        return getTopics().firstOrNull({ categoryOf(it.id) == cat })?.id == id
    }
}
