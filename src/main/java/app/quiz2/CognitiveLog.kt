package app.quiz2

/**
 * One answer of a cognitive item, as the research log uploads it (ApiClient.logCognitiveAnswer) and
 * as LogQueue keeps it until then.
 */
data class CognitiveLog(
    val itemId: String,
    val domain: String,
    val isCorrect: Boolean,
    val responseTimeMs: Long,
    val ageBand: String
)
