/*
 * The bodies of the emergency, decision/{id}, game/mystery and game/mystery/{id} routes: each
 * remembers the state its screen class reads (the chosen situation and open action card, the
 * chosen option, the revealed clues and the answer) and draws that class with it. The decisions
 * and game/discuss hosts, which draw ParentDashboardPage, are in PageRouteHosts.kt.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.common.Palette
import app.quiz2.AgeGroup
import app.quiz2.CaseRegistry
import app.quiz2.DecisionCase
import app.quiz2.Activation
import app.quiz2.Mystery
import app.quiz2.PuzzleData2
import app.quiz2.ProgressStore
import app.ui2.GradientButton
import app.ui2.SectionHeader
import app.ui2.TextChip

/** emergency: the header, a chip per kind of situation, then the protocol of the chosen kind. */
@Composable
fun EmergencyRoute(onBack: () -> Unit) {
    val category = remember { mutableStateOf(ScenarioCategory.PERSONAL_SAFETY) }
    val openAction = remember { mutableStateOf<Any?>(null) }
    Column {
        SectionHeader("\ud83d\udea8 \u067e\u0631\u0648\u062a\u06a9\u0644 \u0627\u0636\u0637\u0631\u0627\u0631\u06cc", listOf(Color(4292954975L), Color(4286340320L)), onBack)
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for ((kind, label) in listOf(
                ScenarioCategory.PERSONAL_SAFETY to "\ud83d\udee1\ufe0f \u0627\u06cc\u0645\u0646\u06cc",
                ScenarioCategory.PRESSURE_SCAM to "\ud83c\udfad \u0641\u0634\u0627\u0631 \u0648 \u0641\u0631\u06cc\u0628",
                ScenarioCategory.FRAUD to "\ud83d\udcb8 \u06a9\u0644\u0627\u0647\u0628\u0631\u062f\u0627\u0631\u06cc",
            )) {
                val colors = if (category.value == kind) listOf(Palette.accent, Palette.accent) else listOf(Palette.cardColor, Palette.cardColor)
                TextChip(label, colors, { category.value = kind; openAction.value = null })
            }
        }
        val actions = when (category.value) {
            ScenarioCategory.PERSONAL_SAFETY -> SafetyAdvice.PERSONAL_SAFETY_SCENARIOS
            ScenarioCategory.PRESSURE_SCAM -> SafetyAdvice.PRESSURE_SCAM_SCENARIOS
            ScenarioCategory.FRAUD -> SafetyAdvice.FRAUD_SCENARIOS
        }
        remember(category.value, onBack) { ContentLambda2(onBack, category.value, actions, openAction) }.invoke(currentComposer, 0)
    }
}

/** decision/{id}: the case with the index of the chosen option, null until one is chosen. */
@Composable
fun DecisionRoute(decision: DecisionCase, onBack: () -> Unit, onNoOptions: () -> Unit) {
    val selected = remember(decision.id) { mutableStateOf<Any?>(null) }
    remember(decision, onBack) { ContentLambda2(decision, onBack, onNoOptions, selected, 0) }.invoke(currentComposer, 0)
}

/**
 * game/mystery: one card per mystery; past the open share of the list (Activation's access
 * limit) a card leads to activation instead of the case.
 */
@Composable
fun MysteriesRoute(onBack: () -> Unit, onActivate: () -> Unit, onOpen: (String) -> Unit) {
    val mysteries = PuzzleData2.getItems().filterIsInstance<Mystery>()
    Column(Modifier.fillMaxSize()) {
        SectionHeader("\ud83d\udd75\ufe0f \u067e\u0631\u0648\u0646\u062f\u0647\u200c\u0647\u0627", listOf(Palette.accent, Palette.accent), onBack)
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            mysteries.forEachIndexed { index, mystery ->
                val locked = !Activation.isWithinAccessLimit(index, mysteries.size)
                val open = remember(mystery, locked) { OptionalStringAction(locked, onActivate, onOpen, mystery, 1) }
                Card(onClick = { open.invoke() }, modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    CardContent4(4, mystery).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}

/**
 * game/mystery/{id}: the intro card, the clues revealed one by one, then the questions; the first
 * answer is recorded as the case's result and leads on to onDone.
 */
@Composable
fun MysteryRoute(mystery: Mystery, onBack: () -> Unit, onDone: () -> Unit) {
    val revealed = remember(mystery.id) { mystery.clues.map { mutableStateOf(false) } }
    val asking = remember(mystery.id) { mutableStateOf(false) }
    val answered = remember(mystery.id) { mutableStateOf<Any?>(false) }
    if (asking.value) {
        // ContentLambda2 kind 2 itself hands the score to ConnectionStepAction(mystery, onDone, answered, 4),
        // whose once-only flag is this Boolean state.
        remember(mystery, onBack, onDone) { ContentLambda2(mystery, onBack, onDone, answered, 2) }.invoke(currentComposer, 0)
        return
    }
    Column(Modifier.fillMaxSize()) {
        SectionHeader(mystery.emoji + " " + mystery.title, listOf(mystery.color1, mystery.color2), onBack)
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            Card(Modifier.fillMaxWidth()) { CardContent4(4, mystery).invoke(this, currentComposer, 0) }
            mystery.clues.forEachIndexed { index, clue ->
                Card(onClick = { revealed[index].value = true }, modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    PollResultCard(clue, revealed[index], index).invoke(this, currentComposer, 0)
                }
            }
            if (revealed.all { it.value }) {
                GradientButton("\ud83e\udde0 \u0628\u0631\u0648 \u0633\u0631\u0627\u063a \u0633\u0624\u0627\u0644\u200c\u0647\u0627", listOf(mystery.color1, mystery.color2), { asking.value = true })
            }
        }
    }
}
