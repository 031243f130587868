/*
 * Two discussion cards, each a dilemma followed by its discussion question.
 */
package app.quiz2

/** Discussion cards listed after DilemmaBank's own. */
object DilemmaExtras {
    /**
     * Exposed as a static field for Java callers.
     */
    @JvmField
    val items: List<DiscussionCard> = listOf(
        DiscussionCard("دوستت از تو می‌خواهد رازش را به کسی نگویی، اما راز درباره خطری برای خودش است. چه می‌کنی؟", "کی نگه داشتن راز درست است و کی نه؟"),
        DiscussionCard("در بازی گروهی، یک نفر همیشه آخر انتخاب می‌شود. تو کاپیتانی. چه می‌کنی؟", "بردن مهم‌تر است یا حال همه؟"),
    )
}
