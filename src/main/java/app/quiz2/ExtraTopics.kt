package app.quiz2

/**
 * Wonder questions appended after PhilosophyTopics' built-in list: WordPuzzles' twelve "wd-*"
 * questions, whose ids categoryOf and the wonder art already name.
 */
object ExtraTopics {
    val topics: List<WonderQuestion> get() = WordPuzzles.items
}
