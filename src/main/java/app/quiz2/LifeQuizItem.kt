/*
 * Holds a spoken scenario question with options and the correct index.
 */
package app.quiz2

data class LifeQuizItem(val scenario: String, val speaker: String, val options: List<String>, val correctIndex: Int, val explanation: String)
