/*
 * Holds one statement, whether it is a fact, and its explanation.
 */
package app.quiz2

data class FactOpinionItem(
    val statement: String,
    val isFact: Boolean,
    val explanation: String
)
