/*
 * Describes a story with two colors, its pages, a closing lesson and follow-up questions, tagged
 * with an age band.
 */
package app.quiz2

import androidx.compose.ui.graphics.Color

/**
 * band defaults to AgeGroup.KID, and the secondary constructor always passes KID as well, so only
 * the primary constructor can set another band.
 */
data class Story(
    val id: String,
    val title: String,
    val emoji: String,
    /** The two card colours as packed Color values, the form the Java catalogs pass. */
    val color1Value: Long,
    val color2Value: Long,
    val pages: List<String>,
    val lesson: String,
    val questions: List<StoryQuestion>,
    val band: AgeGroup = AgeGroup.KID,
) {
    val color1: Color get() = Color(color1Value.toULong())
    val color2: Color get() = Color(color2Value.toULong())

    /** Convenience secondary constructor to allow explicit color1/color2 ordering */
    constructor(
        color1: Color,
        color2: Color,
        id: String,
        title: String,
        emoji: String,
        lesson: String,
        pages: List<String>,
        questions: List<StoryQuestion>,
    ) : this(
        id = id,
        title = title,
        emoji = emoji,
        color1Value = color1.value.toLong(),
        color2Value = color2.value.toLong(),
        pages = pages,
        lesson = lesson,
        questions = questions,
        band = AgeGroup.KID,
    )
}

/** A story's questions are quiz questions. */
typealias StoryQuestion = QuizQuestion
