package app.quiz2

/** The wonder questions as the week screens list them: PhilosophyTopics' current list. */
object WonderCatalog {
    fun all(): List<WonderQuestion> = PhilosophyTopics.getTopics()
}
