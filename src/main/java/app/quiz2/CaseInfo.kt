/*
 * A clue-board case sent with the server content (LambdaDispatcher tag 0 builds it from JSON):
 * its id, emoji, title, subtitle and the clues it shows, picked from the shared clue list.
 */
package app.quiz2

data class CaseInfo(
    val id: String,
    val emoji: String,
    val title: String,
    val subtitle: String,
    val clues: List<Clue>,
)
