package app.quiz

import android.app.Activity
import androidx.compose.ui.graphics.Color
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

    // (end of the composables)
}
