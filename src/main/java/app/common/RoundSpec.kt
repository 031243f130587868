package app.common

/** One round of the ordering game: its title and the words to tap in their list order. */
data class RoundSpec(val title: String, val words: List<String>)
