/*
 * Describes a named thinking tool, when to use it, an explanation and an exercise.
 */
package app.quiz2

data class ThinkingTool(
    val id: String,
    val name: String,
    val emoji: String,
    val question: String,
    val whenUse: String,
    val explanation: String,
    val exercise: String
)
