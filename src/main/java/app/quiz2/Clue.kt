/*
 * A clue tied to a district through intelligenceId and shown with an emoji icon.
 */
package app.quiz2

data class Clue(
    val id: String,
    val name: String,
    val description: String,
    val emoji: String,
    val intelligenceId: String
) {
    val title get() = name
    val category get() = intelligenceId
}

/** The clue cards of PuzzleData are Clues. */
typealias ClueDefinition = Clue
