/*
 * The research log queue (also named CogLog and AgeGroupParser by its callers): cognitive-answer
 * entries wait in the "queue" string of its SharedPreferences, one JSON object a line, until they
 * are uploaded one by one to POST /api/cognitive/log/ (GameStateAction kind 0 drains it). Without
 * research consent the queue is dropped instead of sent; an entry the server could not take stays
 * queued for the next flush. Callers lock on this object while they touch the queue.
 */
package app.quiz2

import android.content.SharedPreferences
import org.json.JSONObject

object LogQueue {
    @JvmField
    @Volatile
    var prefs: SharedPreferences? = null

    // Set while one flush drains the queue, so a second flush returns at once.
    @JvmField
    var flushing = false

    fun enqueue(log: Entry) {
        val prefs = prefs ?: return
        val line = JSONObject()
            .put("item_id", log.itemId)
            .put("domain", log.domain)
            .put("is_correct", log.isCorrect)
            .put("response_time_ms", log.responseTimeMs)
            .put("age_band", log.ageBand)
            .toString()
        synchronized(this) {
            val queue = prefs.getString("queue", "").orEmpty()
            prefs.edit().putString("queue", if (queue.isBlank()) line else queue + "\n" + line).apply()
        }
    }

    fun parseQueue(text: String): List<Entry> = text.lines().mapNotNull { parseEntry(it) }

    // Drops the head entry (and any unreadable line before it).
    fun removeHead(prefs: SharedPreferences) {
        synchronized(this) {
            val lines = prefs.getString("queue", "").orEmpty().lines()
            val head = lines.indexOfFirst { parseEntry(it) != null }
            prefs.edit().putString("queue", lines.drop(head + 1).joinToString("\n")).apply()
        }
    }

    fun flush() {
        GameStateAction(0).invoke()
    }

    // The start-up flusher: drains the queue now and again every minute while the app runs.
    fun flushLoop() {
        while (true) {
            flush()
            Thread.sleep(60_000L)
        }
    }

    private fun parseEntry(line: String): Entry? = try {
        val json = JSONObject(line)
        Entry(
            json.getString("item_id"),
            json.optString("domain"),
            json.optBoolean("is_correct"),
            json.optLong("response_time_ms"),
            json.optString("age_band")
        )
    } catch (_: Exception) {
        null
    }
}
