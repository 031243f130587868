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

    /** The activity's first skill, as the weekly report lists it (the first reasoning skill when none is known). */
    val skill: Skill get() = skillIds.firstNotNullOfOrNull { id -> ReasoningSkills.ALL.firstOrNull { it.id == id } } ?: ReasoningSkills.ALL.first()
}
