package app.quiz2

/** Builds the options a choice task shows. */
object QuizHelpers {
    @JvmStatic
    fun toPersianDigits(n: Number): String = PuzzleData.toPersianDigits(n)

    /** The correct answer among the distractors in random order, and where it landed. */
    @JvmStatic
    fun shuffledChoices(correct: String, distractors: List<String>): PresentedOptions {
        val all = ArrayList((distractors + correct).shuffled())
        return PresentedOptions(all.indexOf(correct), all)
    }
}
