/*
 * The bodies of the decisions and game/discuss routes, which draw ParentDashboardPage: each
 * remembers the state the page reads (the age filter; the deck, card and guide flag) and draws the
 * page with it.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.quiz2.AgeGroup
import app.quiz2.CaseRegistry
import app.quiz2.DilemmaBank
import app.quiz2.ProgressStore
import app.quiz2.ReflectionQuestions

/** decisions: the cases of the chosen age group (all while the filter is null). */
@Composable
fun DecisionsRoute(onBack: () -> Unit, onActivate: () -> Unit, onOpen: (String) -> Unit) {
    val ageFilter = remember { mutableStateOf<Any?>(null) }
    val group = ageFilter.value as AgeGroup?
    val cases = if (group == null) CaseRegistry.getAll() else CaseRegistry.forAge(group)
    remember(cases, onBack) { ParentDashboardPage(onBack, cases, ageFilter, onActivate, onOpen) }.invoke(currentComposer, 0)
}

/** game/discuss: deck 0 the big questions, deck 1 the what-would-you-do cards; opening it counts as done. */
@Composable
fun DiscussRoute(onBack: () -> Unit) {
    val deck = remember { mutableIntStateOf(0) }
    val card = remember { mutableIntStateOf(0) }
    val guideOpen = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { ProgressStore.recordAnswer("game:discuss", 1) }
    val list = if (deck.intValue == 0) {
        ReflectionQuestions.state.value as List<*>? ?: ReflectionQuestions.questions
    } else {
        DilemmaBank.dilemmaState.value as List<*>? ?: DilemmaBank.dilemmas
    }
    remember(list, onBack) { ParentDashboardPage(onBack, list, deck, card, guideOpen) }.invoke(currentComposer, 0)
}
