package app.quiz2

/** One note of the personal notebook: when it was written and its text. */
data class ItemRecord(val timestamp: Long, val text: String)
