/*
 * Runs one talent's quiz as a three-phase flow (intro, timed tasks, results) and draws the result
 * summary. GameFlow picks a task list by the stored age band, feeds tasks one at a time to
 * TimedTask, and adds each reported score into running totals and a per-label map. On entering the
 * result phase it saves the totals through ProgressStore and hands them to ProgressChart.
 * TimedTask counts down per task and submits a zero score when the time runs out.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.ScreenFrame
import app.common.prepareTasks
import app.common.toTaskInfo
import app.quiz2.AgeGroup
import app.quiz2.ClassifyBase
import app.quiz2.ProgressStore
import app.quiz2.SortComparator
import app.quiz2.Talent
import kotlinx.coroutines.delay

@Composable
fun GameFlow(
    x: Talent,
    onBack: () -> Unit,
    onFinished: () -> Unit
) {
    var showMaster by remember { mutableStateOf(false) }
    // The age band decides the task list, whether tasks are timed, the seconds allowed and which
    // careers the results list.
    val age = AgeGroup.parse(ProgressStore.ageBand())

    val tasks = remember {
        when (age) {
            // Adults get the adult list, or the senior list when the adult list is empty; every
            // other band gets the junior list.
            AgeGroup.ADULT -> x.adult.ifEmpty { x.senior }
            else -> x.junior
        }.let { prepareTasks(it) }
    }
    val tasks2 = if (showMaster) prepareTasks(x.master) else tasks
    // Tasks are timed in master mode and for the teen and adult bands, and untimed otherwise.
    val cutoff = showMaster || age == AgeGroup.TEEN || age == AgeGroup.ADULT

    // Seconds per task: 35 in master mode, else 45 for adults and 40 for everyone else.
    val taskSecs = if (showMaster) 35 else if (age == AgeGroup.ADULT) 45 else 40

    var phase by remember { mutableStateOf("intro") }   // intro | task | result
    var idx by remember { mutableIntStateOf(0) }
    var correct by remember { mutableIntStateOf(-1) }
    var correct2 by remember { mutableFloatStateOf(0f) }
    var index by remember { mutableIntStateOf(0) }
    // Per task label, holds the summed score and the number of answered tasks, e.g. scores 1 and
    // 0.5 on one label give (1.5, 2).
    val provider = remember { mutableMapOf<String, Pair<Float, Int>>() }

    // grade 1..3 by the share of the maximum score reached
    val gradingStatus = when {
        // With no answered tasks the grade is 1, which also avoids comparing against a zero
        // maximum.
        index == 0 -> 1
        // Example: after 10 tasks, a total of 8 gives grade 3 and 6.5 gives grade 2, because 6.5
        // is at least 5.
        correct2 >= index * 0.8f -> 3
        correct2 >= index * 0.5f -> 2
        else -> 1
    }
    LaunchedEffect(phase) {
        if (phase == "result") {
            // The effect is keyed on phase, so the result is saved once each time the flow enters
            // the result phase.
            ProgressStore.saveResult(x.id, gradingStatus, correct2, index, tasks2.size, showMaster)
        }
    }
    when (phase) {
        "intro" -> {
            val boards = tasks2.size
            // Counts distinct task labels, so several boards that share a label count once.
            val totalFacts = LinkedHashSet(tasks2.map { getLabel(it) }).toList().size
            val gated = age == AgeGroup.ADULT

            val isSortMode = x.id in ProgressStore.expertUnlocked && x.id !in ProgressStore.expertDone
            IntroScreen(
                x, boards, totalFacts, showMaster, gated, isSortMode,
                { phase = "task" },
                {
                    // Starting master mode clears every counter and the label map, so the master
                    // results do not include scores from the earlier run.
                    provider.clear()
                    showMaster = true
                    idx = 0
                    correct = -1
                    correct2 = 0f
                    index = 0
                    phase = "task"
                }
            )
        }
        "task" -> {
            // Once the last task has been answered, or when the list is empty, the flow moves to
            // results instead of indexing past the end.
            if (idx >= tasks2.size) {
                phase = "result"
            } else {
                // The time value passed to onFinished is ignored. Incrementing idx recomposes this
                // call with the next task, which restarts TimedTask's effects.
                TimedTask(
                    task = tasks2[idx],
                    index = idx + 1,
                    total = tasks2.size,
                    factPool = pairsFor(x.id),
                    includeTestMilestone = cutoff,
                    onMaxTimeSeconds = taskSecs,
                    onFinished = { score, _ ->
                        val label = getLabel(tasks2[idx])
                        val previous = provider[label]
                        provider[label] = ((previous?.first ?: 0f) + score) to ((previous?.second ?: 0) + 1)
                        correct2 += score
                        index += 1
                        correct = idx
                        idx += 1
                    }
                )
            }
        }
        else -> ProgressChart(
            x = x,
            score = gradingStatus,
            correctCount = correct2,
            taskCount = index,
            allCorrect = index == tasks2.size,
            factWeatherMap = provider,
            tasks = tasks2,
            includeTestMilestone = showMaster,
            gateRevealOnly = age == AgeGroup.ADULT,
            onBack = onBack,
            onFinished = onFinished
        )
    }
}

@Composable
fun ProgressChart(
    x: Talent,
    score: Int,
    correctCount: Float,
    taskCount: Int,
    allCorrect: Boolean,
    factWeatherMap: Map<String, Pair<Float, Int>>,
    tasks: List<ClassifyBase>,
    includeTestMilestone: Boolean,
    gateRevealOnly: Boolean,
    onBack: () -> Unit,
    onFinished: () -> Unit
) {
    val allCareers = if (gateRevealOnly && x.adultCareers.isNotEmpty()) x.adultCareers else x.careers
    // Re-sorted only when the score map or the career list changes.
    val careerList = remember(factWeatherMap, allCareers) { allCareers.sortedWith(SortComparator(2, factWeatherMap)) }
    val seen = remember(tasks) {
        // Keeps the labels that have scores, without duplicates and in task order.
        tasks.filter { getLabel(it) in factWeatherMap.keys }.mapTo(linkedSetOf()) { getLabel(it) }.toList()
    }
    val finished = remember(factWeatherMap, seen) { seen.map { cache -> factWeatherMap[cache].let {
        // Average score per label, e.g. (1.5, 2) gives 0.75; a label with no count gives 0.
        if (it != null && it.second > 0) it.first / it.second.toFloat() else 0f
    } } }
    val opportunities = remember(tasks) {
        // Distinct task categories in the order they first appear.
        LinkedHashSet(tasks.map { toTaskInfo(it).category }).toList()
    }
    val factions = pairsFor(x.id)
    ScreenFrame(null) {
        ResultContent(
            x, factions, onBack, score, correctCount, taskCount, includeTestMilestone, allCorrect,
            careerList, gateRevealOnly, onFinished, finished, seen, factWeatherMap, opportunities
        )
    }
}

@Composable
fun TimedTask(
    task: ClassifyBase,
    index: Int,
    total: Int,
    factPool: List<ClassifyBase>,
    includeTestMilestone: Boolean,
    onMaxTimeSeconds: Int,
    onFinished: (Float, Long) -> Unit
) {
    var timeOut by remember { mutableStateOf(false) }
    var elapsed by remember { mutableIntStateOf(onMaxTimeSeconds) }
    // Restamped for each new task, so submit reports milliseconds spent on the current task only.
    val startMs = remember(task, index) { System.currentTimeMillis() }
    // reports the answer together with the time spent on this task
    val submit: (Float) -> Unit = remember(onFinished, startMs) {
        { score -> onFinished(score, System.currentTimeMillis() - startMs) }
    }

    // Keyed on the task, so a new task cancels the previous countdown and resets timeOut and
    // elapsed before counting again.
    LaunchedEffect(task, index) {
        timeOut = false
        elapsed = onMaxTimeSeconds
        // Untimed tasks skip the countdown, so elapsed stays at the maximum and timeOut stays
        // false.
        if (includeTestMilestone) {
            while (elapsed > 0) {
                delay(1000L)
                elapsed--
            }
            // After onMaxTimeSeconds ticks of one second, e.g. 35 in master mode, the task times
            // out.
            timeOut = true
        }
    }
    LaunchedEffect(timeOut) {
        // A timeout submits a zero score through the same path as an answer. Because timeOut is
        // reset for each new task, this fires at most once per countdown.
        if (timeOut) submit(0f)
    }

    ScreenFrame(null) {
        TaskContent(index, total, factPool, includeTestMilestone, task, submit, onMaxTimeSeconds, elapsed, timeOut)
    }
}

@Composable
fun TimeUpMessage(colors: List<Color>) {
    // Centred block with an alarm emoji and two lines of text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "⏰",
            fontSize = 56.sp
        )
        Spacer(Modifier.height(10.dp))
        Text(
            text = "\u0632\u0645\u0627\u0646 \u062a\u0645\u0627\u0645 \u0634\u062f!",
            style = MaterialTheme.typography.headlineSmall
        )
        Spacer(Modifier.height(6.dp))
        // colors.last() needs a non-empty list, or it throws.
        Text(
            text = "\u0627\u0634\u06a9\u0627\u0644\u06cc \u0646\u062f\u0627\u0631\u062f\u061b \u062f\u0641\u0639\u0647\u0654 \u0628\u0639\u062f \u0633\u0631\u06cc\u0639\u200c\u062a\u0631! \uD83D\uDC4A",
            color = colors.last(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
