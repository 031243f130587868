package app.quiz

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.quiz2.PhilosophyTopics
import app.quiz2.PuzzleData2
import app.quiz2.QuizQuestion
import app.quiz2.StoryCatalog2
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shared helpers that the screens and callbacks call as ContentHelpers.x; Java callers reach them
 * as statics, so each member is @JvmStatic.
 */
object ContentHelpers {
    // ---------------------------------------------------------------------------------------------
    // Content state and data helpers (non-UI)
    // ---------------------------------------------------------------------------------------------

    /** The downloaded content, kept between launches; MainActivity deletes it on start. */
    private const val CONTENT_CACHE = "content_cache.json"

    /** Each element of [array] that is a JSON object, through [parser]; other elements are skipped. */
    @JvmStatic
    fun parseArray(array: JSONArray, parser: (Any?) -> Any?): List<Any?> =
        (0 until array.length()).mapNotNull { i -> array.optJSONObject(i)?.let(parser) }

    /** The strings of [array] in order; null gives an empty list. */
    @JvmStatic
    fun parseStringArray(array: JSONArray?): List<String> =
        if (array == null) emptyList() else (0 until array.length()).map { array.optString(it) }

    /** A question object: text, options, correctIndex (0 when absent) and explanation. */
    @JvmStatic
    fun parseQuestion(o: JSONObject): QuizQuestion =
        QuizQuestion(o.optString("text"), parseStringArray(o.optJSONArray("options")), o.optInt("correctIndex"), o.optString("explanation"))

    /** A colour stored as a number (0xAARRGGBB) or "#RRGGBB"/"#AARRGGBB" text; [fallback] when absent or unreadable. */
    @JvmStatic
    fun optColor(o: JSONObject, key: String, fallback: Long): Color {
        val raw = o.opt(key)
        val argb = when (raw) {
            is Number -> raw.toLong()
            is String -> raw.removePrefix("#").let { h -> h.toLongOrNull(16)?.let { if (h.length <= 6) it or 0xFF000000L else it } }
            else -> null
        }
        return if (argb != null) Color(argb.toInt()) else Color(fallback.toULong())
    }

    /** Drops everything the content download filled in, so the built-in catalogs show again. */
    @JvmStatic
    fun resetAllState() {
        PuzzleData2.itemsState.value = null
        PhilosophyTopics.initialState.value = null
        StoryCatalog2.loaded.value = null
        app.quiz2.CaseRegistry.loaded.value = null
        app.quiz2.LifeSkillsCatalog.modulesState.value = null
        app.quiz2.QuizBank.defaultValue.value = null
        app.quiz2.DialogueBook.defaultOptions.value = null
        app.quiz2.StatementCatalog.defaultSetting.value = null
        app.quiz2.AnimalFactBank.factState.value = null
        app.quiz2.DilemmaBank.dilemmaState.value = null
        app.quiz2.SequenceCatalog.store.value = null
        app.quiz2.RiddleList.state.value = null
        app.quiz2.ReflectionQuestions.state.value = null
        app.quiz2.MisinformationExamples.defaultSettings.value = null
        app.quiz2.LessonCatalog.lazyLessons.value = null
    }

    /** Deletes the cached content download; a missing file or a failed delete is ignored. */
    @JvmStatic
    fun clearContentCache(activity: Activity) {
        try { File(activity.filesDir, CONTENT_CACHE).delete() } catch (_: Exception) { }
    }

    // (end of the non-UI helpers)

    // =============================================================================================
    // =============================================================================================

    // ---------------------------------------------------------------------------------------------
    // Composables
    // ---------------------------------------------------------------------------------------------

    /**
     * One dot per step: the steps up to `current` in `color`, the rest dimmed, the current one
     * larger. app.widgets.showProgressDots and app.ui.components.StepProgress are this row.
     */
    @JvmStatic
    @JvmName("showProgressDots")
    @Composable
    fun showProgressDots(current: Int, total: Int, color: Color) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            for (i in 0 until total) {
                Box(
                    Modifier.size(if (i == current) 12.dp else 8.dp).clip(CircleShape)
                        .background(if (i <= current) color else color.copy(alpha = 0.25f))
                )
            }
        }
    }

    /** A thinking tool's card in the tools list: its emoji, name and question; a tap opens it. */
    @JvmStatic
    @Composable
    fun showResultCard(tool: app.quiz2.ThinkingTool, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(MaterialTheme.colorScheme.surfaceVariant)
                .clickable(onClick = onClick).padding(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(tool.emoji, style = MaterialTheme.typography.headlineSmall)
            Column(Modifier.padding(start = 12.dp)) {
                Text(tool.name, fontWeight = FontWeight.Bold)
                Text(tool.question, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /** The streak mark: a flame with the number of days. */
    @JvmStatic
    @Composable
    fun showStreakIcon(days: Int) {
        Text("\ud83d\udd25 $days", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
    }

    /** One tab of a two-tab row: filled when selected, outlined in the primary colour otherwise. */
    @JvmStatic
    @Composable
    fun TabButton(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
        val primary = MaterialTheme.colorScheme.primary
        Text(
            label,
            modifier.clip(RoundedCornerShape(14.dp))
                .background(if (selected) primary else primary.copy(alpha = 0.1f))
                .clickable(onClick = onClick)
                .padding(vertical = 10.dp, horizontal = 12.dp),
            color = if (selected) MaterialTheme.colorScheme.onPrimary else primary,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }

    // (end of the composables)

    /**
     * After an activation: downloads the full content with the session token in the background
     * and keeps it in the content cache; on the main thread a JSON body is applied (applyContent),
     * then [onDone] hears whether one came.
     */
    @JvmStatic
    fun checkUserInput(context: android.content.Context, onDone: (Boolean) -> Any?) {
        val appContext = context.applicationContext
        val token = app.quiz2.Activation.sessionToken.value ?: ""
        app.quiz2.ApiClient.runInBackground {
            val body = try {
                app.quiz2.ApiClient.fetchContent(token, app.quiz2.ApiClient.getDeviceId(appContext))
            } catch (_: Exception) { "" }
            val ok = body.isNotBlank() && try { JSONObject(body); true } catch (_: Exception) { false }
            if (ok) try { File(appContext.filesDir, CONTENT_CACHE).writeText(body) } catch (_: Exception) { }
            app.quiz2.ApiClient.mainHandler.post { if (ok) applyContent(body); onDone(ok) }
        }
    }

    /**
     * Puts a downloaded body's lists where the screens read them: each array, under the app's id of
     * its game or section, goes through its ContentParser kind into its holder, in place of the
     * built-in list (resetAllState brings those back). Both fact games read StatementCatalog, so
     * its two arrays are joined.
     */
    @JvmStatic
    fun applyContent(body: String) {
        val json = JSONObject(body)
        val lists = LinkedHashMap<androidx.compose.runtime.MutableState<*>, List<Any?>>()
        for ((key, kind, holder) in listOf(
            Triple("mysteries", 1, PuzzleData2.itemsState),
            Triple("order", 2, app.quiz2.SequenceCatalog.store),
            Triple("factopinion", 3, app.quiz2.StatementCatalog.defaultSetting),
            Triple("factinferenceopinion", 4, app.quiz2.StatementCatalog.defaultSetting),
            Triple("testclaims", 5, app.quiz2.QuizBank.defaultValue),
            Triple("twosides", 6, app.quiz2.DialogueBook.defaultOptions),
            Triple("medialiteracy", 7, app.quiz2.MisinformationExamples.defaultSettings),
            Triple("stories", 10, StoryCatalog2.loaded),
            Triple("truth", 12, app.quiz2.AnimalFactBank.factState),
            Triple("riddles", 13, app.quiz2.RiddleList.state),
            Triple("discuss", 14, app.quiz2.ReflectionQuestions.state),
            Triple("dilemmas", 15, app.quiz2.DilemmaBank.dilemmaState),
            Triple("wonders", 16, PhilosophyTopics.initialState),
            Triple("tools", 17, app.quiz2.LessonCatalog.lazyLessons),
            Triple("lifeskills", 18, app.quiz2.LifeSkillsCatalog.modulesState),
            Triple("decisions", 19, app.quiz2.CaseRegistry.loaded),
        )) {
            val array = json.optJSONArray(key) ?: continue
            lists[holder] = lists[holder].orEmpty() + parseArray(array, app.quiz2.ContentParser(kind))
        }
        @Suppress("UNCHECKED_CAST")
        for ((holder, list) in lists) (holder as androidx.compose.runtime.MutableState<Any?>).value = list
    }

    /**
     * The season clue board (route "clueboard"): the found clues of PuzzleData.list, the current
     * rank and the number of solved activities, drawn by app.ui.SectionsScreen under `onBack`.
     */
    @JvmStatic
    @Composable
    fun showProgressScreen(onBack: () -> Unit) {
        val scrollState = androidx.compose.foundation.rememberScrollState()
        val found = java.util.ArrayList<Any?>(app.quiz2.PuzzleData.list.filter { it.id in app.quiz2.ProgressStore.clues.value })
        app.ui.SectionsScreen(onBack, scrollState, found, app.quiz2.ProgressStore.currentLevel, app.quiz2.ProgressStore.doneCount)
            .invoke(androidx.compose.runtime.currentComposer, 0)
    }

    /** A feedback block: `label` as its heading over `detail` (the wonder screen's first answer). */
    @JvmStatic
    @Composable
    fun showFeedback(label: String, detail: String, modifier: Modifier?) {
        androidx.compose.foundation.layout.Column(
            (modifier ?: Modifier).clip(RoundedCornerShape(16.dp))
                .background(app.common.Palette.accentCard).padding(14.dp)
        ) {
            Text("\ud83d\udca1 $label", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            Text(detail, style = MaterialTheme.typography.bodyMedium)
        }
    }
    // ---------------------------------------------------------------------------------------------
    // The games menu's texts (GameScreen): each game passes its built-in text and its number
    // (0-11); no downloaded text replaces them, so the built-in one is shown.
    // ---------------------------------------------------------------------------------------------

    /** The title of game [game] on its menu card. */
    @JvmStatic
    fun gameTitle(title: String, game: Int): String = title

    /** The one-line description of game [game] on its menu card. */
    @JvmStatic
    fun gameDescription(description: String, game: Int): String = description

    // The parameterless lists whose restart lambdas are SpeechActionHandler modes 6 and 7, and the
    // saved-notes page whose restart lambda is ChainLambda cases 0-3.

    /** The saved notes (ItemList) under a back row; the second action opens the notebook. */
    @JvmStatic
    @Composable
    fun savedItemsScreen(onBack: () -> Unit, onOpen: () -> Unit) {
        androidx.compose.foundation.layout.Column(Modifier.padding(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                androidx.compose.material3.TextButton(onClick = onBack) { Text("→") }
                Text("📓 یادداشت‌های ذخیره‌شده", fontWeight = FontWeight.Bold)
            }
            ItemList()
            androidx.compose.material3.TextButton(onClick = onOpen) { Text("✏️ رفتن به دفترچه") }
        }
    }

    /** The notebook's notes, newest first, one line each. */
    @JvmStatic
    @Composable
    fun ItemList() {
        androidx.compose.foundation.layout.Column(Modifier.padding(16.dp)) {
            for (note in app.quiz2.ProgressStore.notebook.value.sortedByDescending { it.timestamp }) {
                Text("📝 " + note.text, Modifier.padding(vertical = 4.dp))
            }
        }
    }

    /** The wonder questions, each with its emoji and title. */
    @JvmStatic
    @Composable
    fun WonderList() {
        androidx.compose.foundation.layout.Column(Modifier.padding(16.dp)) {
            for (question in PhilosophyTopics.getTopics()) {
                Text(question.emoji + " " + question.title, Modifier.padding(vertical = 4.dp))
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // The quiz game screens (QuizGames.kt), under the names the Java restart lambdas call
    // (ScreenCall, ListCall, ListPairDispatcher).
    // ---------------------------------------------------------------------------------------------

    @JvmStatic
    @Composable
    fun showQuestionScreen(
        statements: List<String>,
        firstLabel: String,
        secondLabel: String,
        isFirst: (Int) -> Any?,
        explanation: (Int) -> Any?,
        colors: List<Color>,
        onFinished: (Int) -> Unit,
    ) = app.quiz.showQuestionScreen(statements, firstLabel, secondLabel, isFirst, explanation, colors, onFinished)

    @JvmStatic
    @Composable
    fun ScenarioQuestion(
        items: List<app.ui.ChoiceItem>,
        colors: List<Color>,
        speaker: String,
        onFinished: (Int) -> Unit,
        count: Int = 0,
        subtitle: String = "",
        hint: String = "",
    ) = app.quiz.ScenarioQuestion(items, colors, speaker, onFinished, count, subtitle, hint)

    @JvmStatic
    @Composable
    fun showOrderingQuiz(sequences: List<app.quiz2.SequenceItem>, colors: List<Color>, onFinished: (Int) -> Unit) =
        app.quiz.showOrderingQuiz(sequences, colors, onFinished)

    /**
     * The same download after a good session check (LambdaDispatcher tag 6): [onDone] hears on the
     * main thread whether the content came.
     */
    @JvmStatic
    fun loadContent(activity: Activity, onDone: (Any?) -> Any?) = checkUserInput(activity, onDone)

    /**
     * The games menu as its restart lambda StateUpdater calls it: GameScreen's nineteen actions in
     * GameScreen's order, then the composer and the changed flags. The age band, the three blocks
     * and the card scores are those the games route gives GameScreen (DestinationContent case 1).
     */
    @JvmStatic
    fun mainMenuScreen(
        onBack: () -> Unit, onAnswer: () -> Unit, onOrder: () -> Unit, onDiscuss: () -> Unit, onDuel: () -> Unit,
        onTwoSides: () -> Unit, onDecision: () -> Unit, onLifeSkills: () -> Unit, onResponse: () -> Unit,
        onFallacy: () -> Unit, onGoodReason: () -> Unit, onTruth: () -> Unit, onQuantifier: () -> Unit,
        onFactOpinion: () -> Unit, onTestClaims: () -> Unit, onRiddles: () -> Unit, onMysteries: () -> Unit,
        onInference: () -> Unit, onMediaLiteracy: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        val band = app.quiz2.ProgressStore.ageBand()
        val menu = app.ui.GameScreen(
            onBack, band, app.quiz2.AgeGroup.fromKey(band), true, onAnswer, onOrder, onDiscuss, true, onDuel, true,
            onTwoSides, onDecision, onLifeSkills, onResponse, onFallacy, onGoodReason,
            { key -> app.quiz2.ProgressStore.records()[key]?.first }, onTruth, onQuantifier, onFactOpinion,
            onTestClaims, onRiddles, onMysteries, onInference, onMediaLiteracy,
        )
        app.quiz2.composeWith(composer, changed) { menu() }
    }
}
