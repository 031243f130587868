package app.quiz2

/**
 * A mental-rotation task: a shape (its cells), the angle it is shown turned by, the angles of the
 * wrong options, and whether its mirror image is offered as a wrong option too.
 */
data class RotationItem(
    val shape: RotationOption,
    val correctAngle: Int,
    val distractors: List<Int>,
    val mirror: Boolean,
) : ClassifyBase() {
    override val skillKey: String get() = "rotate"
}
