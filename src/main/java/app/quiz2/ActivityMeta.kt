/*
 * Describes one activity by id, Category kind, title, emoji and the skill ids it covers.
 */
package app.quiz2

data class ActivityMeta(
    val activityId: String,
    val kind: Category,
    val title: String,
    val emoji: String,
    val skillIds: List<String>
) {
    val id get() = activityId
}
