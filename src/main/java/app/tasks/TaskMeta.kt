/*
 * What the talent run records about a task besides its skill: the task's type and a difficulty
 * from 1 to 5 (the harder puzzle types rank higher).
 */
package app.tasks

import app.quiz2.ChoiceTask
import app.quiz2.Classify
import app.quiz2.ClassifyBase
import app.quiz2.CubeNet
import app.quiz2.Motion
import app.quiz2.MusicalPattern
import app.quiz2.Order
import app.quiz2.RotationItem
import app.quiz2.TopView

enum class TaskType { CHOICE, CLASSIFY, ORDER, MOTION, MUSICAL_PATTERN, TOP_VIEW, ROTATION, CUBE_NET, OTHER }

data class TaskMeta(val type: TaskType, val difficulty: Int)

fun taskMetaOf(task: ClassifyBase): TaskMeta = when (task) {
    is ChoiceTask -> TaskMeta(TaskType.CHOICE, 1)
    is Classify -> TaskMeta(TaskType.CLASSIFY, 2)
    is Order -> TaskMeta(TaskType.ORDER, 2)
    is Motion -> TaskMeta(TaskType.MOTION, 2)
    is MusicalPattern -> TaskMeta(TaskType.MUSICAL_PATTERN, 3)
    is TopView -> TaskMeta(TaskType.TOP_VIEW, 3)
    is RotationItem -> TaskMeta(TaskType.ROTATION, 4)
    is CubeNet -> TaskMeta(TaskType.CUBE_NET, 5)
    else -> TaskMeta(TaskType.OTHER, 3)
}
