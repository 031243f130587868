/*
 * Tags a puzzle type with a construct, evidence, difficulty and hint penalty.
 */
package app.quiz2

data class AssessmentMetadata(
    val type: PuzzleType,
    val construct: String,
    val evidence: String,
    val difficulty: Int,
    val hintPenalty: Float
)
