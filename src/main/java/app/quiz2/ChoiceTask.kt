package app.quiz2

/**
 * A talent task with one right answer among a few: a question with its emoji, the options, the
 * index of the right one and a short explanation shown after a wrong pick.
 */
data class ChoiceTask(
    val question: String,
    val icon: String,
    val options: List<String>,
    val answerIndex: Int,
    val explanation: String,
    override val skillKey: String,
) : ClassifyBase()
