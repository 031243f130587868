package app.quiz2

/** One answered item as the result log writes it: "id|title|1 or 0|score|date". */
data class ResultRecord(val id: String, val title: String, val correct: Boolean, val score: Int, val date: String)
