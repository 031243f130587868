/*
 * Records one scored task attempt, with its difficulty, duration and timestamp.
 */
package app.quiz2

data class AssessmentEvent(
    val talentId: String,
    val skillKey: String,
    val taskType: String,
    val difficulty: Int,
    val score: Float,
    val durationMs: Long,
    val timestamp: Long
)
