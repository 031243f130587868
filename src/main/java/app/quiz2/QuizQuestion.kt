/*
 * Holds one multiple-choice question, its correct option index and an explanation.
 */
package app.quiz2

data class QuizQuestion(val text: String, val options: List<String>, val correctIndex: Int, val explanation: String) {
    /** The order the built-in mysteries and the content parser pass. */
    constructor(correctIndex: Int, text: String, explanation: String, options: List<String>) : this(text, options, correctIndex, explanation)
}
