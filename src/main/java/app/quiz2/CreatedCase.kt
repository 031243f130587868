/*
 * Holds a user-authored case whose suspects list is indexed by correctIndex. isValid accepts it
 * only when every text field is non-blank and both lists have allowed sizes.
 */
package app.quiz2

data class CreatedCase(
    val id: String,
    val title: String,
    val emoji: String,
    val story: String,
    val clues: List<String>,
    val suspects: List<String>,
    val correctIndex: Int,
    val authorName: String,
    val createdAt: Long,
) {
    val isValid: Boolean get() {
        if (id.isBlank()) return false
        if (title.isBlank()) return false
        if (story.isBlank()) return false
        if (emoji.isBlank()) return false
        // Both lists need 2 to 4 entries, so 3 clues pass and 5 fail.
        if (clues.size !in 2..4) return false
        if (suspects.size !in 2..4) return false
        if (clues.any { it.isBlank() }) return false
        if (suspects.any { it.isBlank() }) return false
        // With 3 suspects, only 0, 1 or 2 pass.
        if (correctIndex !in suspects.indices) return false
        if (authorName.isBlank()) return false
        return true
    }
}
