package app.ui

/**
 * Holds one emergency scenario: its id, emoji, title, ordered step texts and list of don'ts.
 */
data class EmergencyScenario(
    val id: String,
    val emoji: String,
    val title: String,
    val steps: List<String>,
    val donts: List<String>,
)
