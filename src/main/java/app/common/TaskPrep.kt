package app.common

import app.quiz2.ClassifyBase
import app.quiz2.TalentCatalog

/** The tasks of a talent's list, by their ids in TalentCatalog.tasks; an unknown id is skipped. */
fun prepareTasks(ids: List<String>): List<ClassifyBase> = ids.mapNotNull { TalentCatalog.tasks[it] }
