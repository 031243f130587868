/*
 * Snapshot of one week's spotlight: category, case, author, average stars and vote count, with its
 * archive time.
 */
package app.quiz2

data class SpotlightArchiveEntry(
    val weekIndex: Long,
    val categoryEmoji: String,
    val categoryTitle: String,
    val caseId: String,
    val caseTitle: String,
    val caseEmoji: String,
    val authorName: String,
    val avgStars: Float,
    val votes: Int,
    val archivedAt: Long,
)
