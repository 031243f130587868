/*
 * Holds one weekly mission as an emoji, a title and body text.
 */
package app.quiz2

data class WeeklyMission(val emoji: String, val title: String, val text: String)
