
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
    val answered = remember(mystery.id) { mutableStateOf(false) }
    if (asking.value) {
        val selection = remember(mystery.id) { mutableStateOf<Any?>(null) }
        val onAnswer = remember(mystery, onDone) { { ConnectionStepAction(mystery, onDone, answered, 4).invoke(selection.value ?: 0) } }
        remember(mystery, onBack) { ContentLambda2(mystery, onBack, onAnswer, selection, 2) }.invoke(currentComposer, 0)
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
