/*
 * Holds the display data and click action for one tappable feature entry.
 */
package app.ui

import androidx.compose.ui.graphics.Color

data class Feature(
    val emoji: String,
    val title: String,
    val tagline: String,
    val colors: List<Color>,
    val artId: String,
    val onClick: () -> Unit
)
