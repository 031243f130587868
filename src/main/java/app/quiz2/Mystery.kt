/*
 * Holds one mystery's text, two colours, its clues and its question lists.
 */
package app.quiz2

import androidx.compose.ui.graphics.Color

data class Mystery(
    val id: String,
    val title: String,
    val emoji: String,
    val color1: Color,
    val color2: Color,
    val story: String,
    val clues: List<String>,
    val questions: List<List<String>>
)
