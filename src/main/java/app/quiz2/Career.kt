/*
 * Links a career to a skill through skillKey, with a short note.
 */
package app.quiz2

data class Career(val emoji: String, val title: String, val skillKey: String, val note: String)
