/*
 * Small lookups the screens share: the avatar choices of a profile and today's wonder question.
 */
package app.quiz2

import java.time.LocalDate

object ContentCatalog {
    /** The avatars a profile can take; the first is the default one ProgressStore gives. */
    val avatars: List<String> = listOf("🕵️", "🦊", "🐼", "🦁", "🐱", "🐶", "🦉", "🐢", "🐰", "🦄")

    /** One wonder question per calendar day, going round the list day by day. */
    fun todayWonder(): WonderQuestion {
        val all = WonderCatalog.all()
        return all[Math.floorMod(LocalDate.now().toEpochDay(), all.size.toLong()).toInt()]
    }
}
