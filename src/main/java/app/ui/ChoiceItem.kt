/*
 * Holds one scenario with its speaker, options, correct index and explanation.
 */
package app.ui

data class ChoiceItem(
    val scenario: String,
    val speaker: String,
    val options: List<String>,
    val correctIndex: Int,
    val explanation: String
)
