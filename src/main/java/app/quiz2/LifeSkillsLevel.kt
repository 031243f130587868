/*
 * Groups the lessons and quiz questions for one age band under a level title.
 */
package app.quiz2

data class LifeSkillsLevel(
    val band: AgeGroup, val title: String,
    val lessons: List<LifeLesson>, val quiz: List<LifeQuizItem>
) {
    val levelTitle get() = title
}
