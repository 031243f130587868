package app.ui

/**
 * A tool entry: its emoji, title, art id, colors and click action.
 */
data class Tool(val emoji: String, val title: String, val artId: String, val colors: List<Long>, val onClick: () -> Unit)
