/*
 * A multiple-choice riddle where correctIndex picks the right entry in options.
 */
package app.quiz2

data class Riddle(
    val text: String,
    val options: List<String>,
    val correctIndex: Int,
    val explanation: String,
)
