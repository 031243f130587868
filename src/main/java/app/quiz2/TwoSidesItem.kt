/*
 * A scenario line from speaker, answered correctly by choosing the option at correctIndex.
 */
package app.quiz2

data class TwoSidesItem(
    val scenario: String,
    val speaker: String,
    val options: List<String>,
    val correctIndex: Int,
    val explanation: String,
)
