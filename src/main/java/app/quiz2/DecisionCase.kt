/*
 * Holds one decision scenario for an AgeGroup, with its question, options and soft warning.
 */
package app.quiz2

data class DecisionCase(
    val id: String,
    val title: String,
    val emoji: String,
    val band: AgeGroup,
    val scene: String,
    val question: String,
    val options: List<DecisionOption>,
    val softWarning: String,
)
