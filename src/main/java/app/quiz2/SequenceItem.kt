/*
 * A titled sequence whose steps are kept in list order, with context.
 */
package app.quiz2

data class SequenceItem(
    val title: String,
    val context: String,
    val steps: List<String>,
)
