/*
 * A multiple-choice riddle where correctIndex picks the right entry in options.
 */
package app.quiz2

data class Riddle(
    val text: String,
    val options: List<String>,
    val correctIndex: Int,
    val explanation: String,
) {
    /** The order RiddleList and the content parser pass. */
    constructor(answerIndex: Int, riddleText: String, explanationText: String, choices: List<String>) : this(riddleText, choices, answerIndex, explanationText)
}
