/*
 * Holds one multiple-choice question, its correct option index and an explanation.
 */
package app.quiz2

data class QuizQuestion(val text: String, val options: List<String>, val correctIndex: Int, val explanation: String)
