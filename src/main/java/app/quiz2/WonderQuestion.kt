/*
 * Bundles a question with prompts, a philosopher's name and a related story.
 */
package app.quiz2

data class WonderQuestion(
    val id: String,
    val title: String,
    val emoji: String,
    val mainQuestion: String,
    val kidQuestions: List<String>,
    val philosophyTag: String,
    val story: String,
) {
    val question get() = mainQuestion
    val prompts get() = kidQuestions
    val philosopher get() = philosophyTag
    /** The text read aloud to the youngest group: the question's story, in the child's words. */
    val kidText: String get() = story
}
