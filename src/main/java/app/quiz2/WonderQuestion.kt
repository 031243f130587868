/*
 * Bundles a question with prompts, a philosopher's name and a related story.
 */
package app.quiz2

data class WonderQuestion(
    val id: String,
    val title: String,
    val emoji: String,
    val question: String,
    val prompts: List<String>,
    val philosopher: String,
    val story: String,
)
