/*
 * Holds one claim question: its speaker, answer options, correct index and explanation.
 */
package app.quiz2

data class TestClaimItem(
    val claim: String,
    val speaker: String,
    val options: List<String>,
    val correctIndex: Int,
    val explanation: String,
)
