/*
 * Renders one of nine quiz sections, each as a full-width column with a two-color header above a
 * quiz body. Every section reads its items from a holder's current value when that value is
 * non-null, and otherwise from the holder's built-in list. It then hands them to one of three
 * screens: a statement screen with two answer labels, a scenario screen with options and a correct
 * index, or an ordering screen. Each section also builds a QuizActionHandler from onItemSelected,
 * selectedState and a number one above its own index. The class is itself a (Composer, Int) ->
 * Unit function, so drawing happens by calling invoke.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.quiz.ScenarioQuestion
import app.quiz.showOrderingQuiz
import app.quiz.showQuestionScreen
import app.quiz2.AnimalFactBank
import app.quiz2.DialogueBook
import app.quiz2.StatementCatalog
import app.quiz2.MisinformationExamples
import app.quiz2.QuizBank
import app.quiz2.QuizData
import app.quiz2.QuizQuestions
import app.quiz2.RiddleList
import app.quiz2.SequenceCatalog
import app.quiz2.TruthItem
import app.quiz2.Example
import app.quiz2.MediaLiteracyItem
import app.quiz2.SequenceItem
import app.quiz2.Riddle
import app.quiz2.composeWith
import app.common.Palette
import app.ui2.SectionHeader

// Draws the quiz screen of one section under its header; sectionIndex picks the section.
class QuizSectionContent(
    val icon: () -> Unit,
    val onItemSelected: () -> Unit,
    val selectedState: MutableState<Int>,
    val sectionIndex: Int
) : (Composer, Int) -> Unit {

    /**
     * This branches only on sectionIndex, which is fixed at construction, so one instance always
     * draws the same section. Any index other than 0 to 7, including negative ones, falls to the
     * last branch.
     */
    override fun invoke(composer: Composer, changed: Int) {
        composeWith(composer, changed) {
        when (sectionIndex) {
            0 -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SectionHeader(
                        title = "🔍 واقعیت یا نظر؟",
                        colors = listOf(Palette.factStart, Palette.factEnd),
                        onBack = icon
                    )
                    // The elvis operator falls back to the built-in items only when the state
                    // holds null. A non-null empty list is used as is and yields no statements.
                    val sourceData = StatementCatalog.state.value ?: StatementCatalog.items
                    // Only the statement text reaches the screen, and the other fields of each
                    // item are dropped. The mapping is not remembered, so it reruns on every
                    // recomposition.
                    val statements = sourceData.map { it.statement }
                    // remember without keys builds this object once for this place in the
                    // composition and keeps it across recompositions. Section 0 passes 2 and 3
                    // here, while section 7 passes 4 and 5.
                    val quizCallback = remember { ScreenCallback(2) }
                    val quizCallbackFact = remember { ScreenCallback(3) }
                    // The arguments are positional: the statements, the two answer labels, the two
                    // remembered factories, the header's colors and the handler.
                    showQuestionScreen(
                        statements,
                        "واقعیت",
                        "نظر",
                        quizCallback,
                        quizCallbackFact,
                        listOf(Palette.factStart, Palette.factEnd),
                        remember(onItemSelected) {
                            // The only key is onItemSelected, so the handler is rebuilt only when
                            // that lambda changes. A different selectedState passed in later is
                            // not picked up until then. The third argument is sectionIndex + 1, so
                            // it is 1 here.
                            QuizActionHandler(onItemSelected, selectedState, 1)
                        }
                    )
                }
            }

            1 -> {
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    SectionHeader("💬 دلیل خوب", listOf(Palette.factEnd, Palette.factStart), icon)
                    // This uses the same null fallback as section 0, so the stored value wins
                    // whenever it is non-null.
                    val source1 = (QuizData.defaultStore.value ?: QuizData.questions) as List<Example>
                    // Each entry is copied field by field into QuizOption (scenario, speaker,
                    // options, correctIndex, explanation). This gives ScenarioQuestion one item
                    // shape even though the sources differ.
                    val list = source1.map { ChoiceItem(it.text, it.speaker, it.options, it.correctIndex, it.explanation) }
                    // The color pair is section 0's pair in reverse order. The handler number 2
                    // follows the index + 1 pattern.
                    ScenarioQuestion(items = list, colors = listOf(Palette.factEnd, Palette.factStart), speaker = "نتیجه", onFinished = remember(onItemSelected) { QuizActionHandler(onItemSelected, selectedState, 2) })
                }
            }

            2 -> {
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    SectionHeader("📰 رسانه و تبلیغات", listOf(Palette.mediaStart, Palette.mediaEnd), icon)
                    // This falls back to the built-in entries when defaultSettings holds null.
                    val source2 = (MisinformationExamples.defaultSettings.value ?: MisinformationExamples.entries) as List<MediaLiteracyItem>
                    val list = source2.map { ChoiceItem(it.scenario, it.speaker, it.options, it.correctIndex, it.explanation) }
                    ScenarioQuestion(items = list, colors = listOf(Palette.mediaStart, Palette.mediaEnd), speaker = "مورد", onFinished = remember(onItemSelected) { QuizActionHandler(onItemSelected, selectedState, 3) })
                }
            }

            3 -> {
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    SectionHeader("🧭 ماجرا را مرتب کن", listOf(Palette.sequenceStart, Palette.sequenceEnd), icon)
                    // The sequences go to showOrderingQuiz without any mapping, so that function
                    // accepts SequenceCatalog's own item type directly.
                    val sequences = (SequenceCatalog.store.value ?: SequenceCatalog.sequences) as List<SequenceItem>
                    showOrderingQuiz(sequences, listOf(Palette.sequenceStart, Palette.sequenceEnd), remember(onItemSelected) { QuizActionHandler(onItemSelected, selectedState, 4) })
                }
            }

            4 -> {
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    SectionHeader("🔢 همه، بعضی، هیچ", listOf(Palette.quantifierStart, Palette.quantifierEnd), icon)
                    // This uses the same null-or-built-in choice, and the handler below gets 5.
                    val source3 = (QuizQuestions.defaultOptions.value ?: QuizQuestions.questions) as List<Example>
                    val list = source3.map { ChoiceItem(it.text, it.speaker, it.options, it.correctIndex, it.explanation) }
                    ScenarioQuestion(items = list, colors = listOf(Palette.quantifierStart, Palette.quantifierEnd), speaker = "جمله", onFinished = remember(onItemSelected) { QuizActionHandler(onItemSelected, selectedState, 5) })
                }
            }

            5 -> {
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    SectionHeader("🧩 معماهای فکری", listOf(Palette.riddleStart, Palette.sequenceEnd), icon)
                    val source4 = (RiddleList.state.value ?: RiddleList.riddles) as List<Riddle>
                    // Riddles supply text instead of a scenario and have no speaker. The text
                    // therefore fills the scenario slot, and the speaker is an empty string.
                    val list = source4.map { ChoiceItem(it.text, "", it.options, it.correctIndex, it.explanation) }
                    ScenarioQuestion(items = list, colors = listOf(Palette.riddleStart, Palette.sequenceEnd), speaker = "معمای", onFinished = remember(onItemSelected) { QuizActionHandler(onItemSelected, selectedState, 6) })
                }
            }

            6 -> {
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    SectionHeader("🔬 آزمایشگر کوچک", listOf(Palette.quantifierStart, Palette.experimentEnd), icon)
                    val source5 = QuizBank.defaultValue.value ?: QuizBank.quizItems
                    // For this source the claim field takes the scenario slot in QuizOption.
                    val list = source5.map { ChoiceItem(it.claim, it.speaker, it.options, it.correctIndex, it.explanation) }
                    ScenarioQuestion(items = list, colors = listOf(Palette.quantifierStart, Palette.experimentEnd), speaker = "ادعای", onFinished = remember(onItemSelected) { QuizActionHandler(onItemSelected, selectedState, 7) })
                }
            }

            7 -> {
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    SectionHeader("✅ درست یا نادرست؟", listOf(Palette.quantifierStart, Palette.factStart), icon)
                    // This falls back to AnimalFactBank.facts when factState holds null. As in
                    // section 0, only the statements are shown.
                    val sourceData2 = (AnimalFactBank.factState.value ?: AnimalFactBank.facts) as List<TruthItem>
                    val statements2 = sourceData2.map { it.statement }
                    // These remembered objects belong to this branch's composition position,
                    // separate from the ones created in section 0.
                    val quizCallback2 = remember { ScreenCallback(4) }
                    val quizCallbackFact2 = remember { ScreenCallback(5) }
                    showQuestionScreen(
                        statements2,
                        "درست",
                        "نادرست",
                        quizCallback2,
                        quizCallbackFact2,
                        listOf(Palette.quantifierStart, Palette.factStart),
                        remember(onItemSelected) {
                            // The handler number is 8, which is index 7 plus one.
                            QuizActionHandler(onItemSelected, selectedState, 8)
                        }
                    )
                }
            }

            else -> {
                // This branch is reached for index 8 and also for any out-of-range index, such as
                // 12 or -1. All of these pass 9 to the handler rather than index + 1.
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    SectionHeader("⚖️ دو طرف ماجرا", listOf(Palette.riddleStart, Palette.factEnd), icon)
                    val source = DialogueBook.defaultOptions.value ?: DialogueBook.dialogues
                    val items = source.map { ChoiceItem(it.scenario, it.speaker, it.options, it.correctIndex, it.explanation) }
                    // Named arguments let onFinished come before colors and speaker here. The call
                    // has the same shape as in the other scenario sections.
                    ScenarioQuestion(items = items, onFinished = remember(onItemSelected) { QuizActionHandler(onItemSelected, selectedState, 9) }, colors = listOf(Palette.riddleStart, Palette.factEnd), speaker = "ماجرای")
                }
            }
        }
        }
    }
}
