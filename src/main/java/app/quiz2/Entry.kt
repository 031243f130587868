/*
 * Records one answered item's domain, correctness, response milliseconds and age band.
 * The research log's entry: LogQueue keeps it until ApiClient.logCognitiveAnswer uploads it.
 */
package app.quiz2

data class Entry(val itemId: String, val domain: String, val isCorrect: Boolean, val responseTimeMs: Long, val ageBand: String)
