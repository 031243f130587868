/*
 * The life-skills module screen: a header over the part the stage names. Intro shows the level
 * overview, Lessons one lesson at a time, Quiz the level's questions, Result the stars, and
 * Welcome the note shown when the rest of the module is locked or not downloaded yet.
 */
package app.ui.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.quiz2.Activation
import app.quiz2.LifeSkillsLevel
import app.quiz2.LifeSkillsModule
import app.quiz2.ProgressStore
import app.ui.screens.ScreenComposables
import app.ui2.SectionHeader

/** The parts of a life-skills module screen, in the order a reader passes them. */
enum class DetailStage { Intro, Lessons, Quiz, Result, Welcome }

@Composable
fun LifeSkillDetailContent(
    module: LifeSkillsModule,
    colors: List<Color>,
    onBack: () -> Unit,
    level: LifeSkillsLevel,
    unlocked: Boolean,
    onActivate: () -> Unit,
    key: String,
    stage: MutableState<DetailStage>,
    lessonIndex: MutableIntState,
    quizDone: MutableState<Boolean>
) {
    val correctCount = remember { mutableIntStateOf(0) }
    Column(Modifier.fillMaxSize()) {
        SectionHeader(module.emoji + " " + module.title, colors, onBack)
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp)) {
            when (stage.value) {
                DetailStage.Intro -> ScreenComposables.LessonListScreen(module, level, colors, unlocked) {
                    lessonIndex.intValue = 0
                    stage.value = DetailStage.Lessons
                }
                DetailStage.Lessons -> ScreenComposables.UnitDetailScreen(
                    level, lessonIndex.intValue, colors, unlocked && level.quiz.isNotEmpty()
                ) { index ->
                    // Without the full version only the first lesson is open.
                    if (!unlocked) {
                        stage.value = DetailStage.Welcome
                    } else if (index < level.lessons.lastIndex) {
                        lessonIndex.intValue = index + 1
                    } else if (level.quiz.isNotEmpty()) {
                        stage.value = DetailStage.Quiz
                    } else {
                        stage.value = DetailStage.Welcome
                    }
                }
                DetailStage.Quiz -> ScreenComposables.ModuleLessonsScreen(
                    level, colors, { correct ->
                        correctCount.intValue = correct
                        stage.value = DetailStage.Result
                    }, { stage.value = DetailStage.Lessons }
                )
                DetailStage.Result -> ScreenComposables.ResultSummaryScreen(
                    level, correctCount.intValue, colors, { stage.value = DetailStage.Quiz }
                ) {
                    ProgressStore.recordAnswer(key, starsFor(correctCount.intValue, level.quiz.size))
                    quizDone.value = true
                    onBack()
                }
                // A paid module whose quiz has not been downloaded counts as offline; an unpaid
                // one's unlock leads to activation.
                DetailStage.Welcome -> {
                    val offline = unlocked || (Activation.isActive() && !Activation.isExpired())
                    ScreenComposables.WelcomeScreen(
                        module, colors, offline,
                        if (offline) ({ stage.value = DetailStage.Intro }) else onActivate,
                        onBack
                    )
                }
            }
        }
    }
}

/** The same rule ResultSummaryScreen shows: 80% three stars, half two, any right answer one. */
private fun starsFor(correct: Int, total: Int): Int = when {
    total > 0 && correct * 5 >= total * 4 -> 3
    total > 0 && correct * 2 >= total -> 2
    correct > 0 -> 1
    else -> 0
}
