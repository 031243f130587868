/*
 * Groups the lessons and quiz questions for one age band under a level title.
 */
package app.quiz2

data class LifeSkillsLevel(
    val band: AgeGroup, val levelTitle: String,
    val lessons: List<CommLesson>, val quiz: List<RhetoricQuestion>
)
