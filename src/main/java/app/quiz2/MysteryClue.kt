/*
 * Holds one clue's icon, title and body text as strings.
 */
package app.quiz2

data class MysteryClue(val icon: String, val title: String, val text: String)
