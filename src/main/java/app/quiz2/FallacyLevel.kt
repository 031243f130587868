/*
 * Holds a fallacy level's display text and the sayings it contains.
 */
package app.quiz2

data class FallacyLevel(val id: String, val emoji: String, val title: String, val subtitle: String, val items: List<Example>)
