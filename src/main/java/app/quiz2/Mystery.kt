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
    val clues: List<MysteryClue>,
    val questions: List<QuizQuestion>
) {
    /** Colours as packed longs first, the order the Java catalogs pass. */
    constructor(color1: Long, color2: Long, id: String, title: String, emoji: String, story: String,
                clues: List<MysteryClue>, questions: List<QuizQuestion>) :
        this(id, title, emoji, Color(color1.toULong()), Color(color2.toULong()), story, clues, questions)

    val mysteryId get() = id
}
