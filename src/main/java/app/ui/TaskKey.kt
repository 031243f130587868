/*
 * The key the talent run's per-skill statistics are kept under: the skill the task trains.
 */
package app.ui

import app.quiz2.ClassifyBase

fun taskKeyOf(task: ClassifyBase): String = task.skillKey
