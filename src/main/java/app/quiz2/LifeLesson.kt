/*
 * Holds a titled lesson text with an emoji.
 */
package app.quiz2

data class LifeLesson(val title: String, val emoji: String, val text: String)
