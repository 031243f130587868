/*
 * Describes one decision choice with its outcome, an integer quality and a lesson.
 */
package app.quiz2

data class DecisionOption(val text: String, val outcome: String, val quality: Int, val lesson: String) {
    val count get() = quality
}
