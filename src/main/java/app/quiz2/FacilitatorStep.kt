/*
 * Holds one facilitator step as an emoji, a title and a description.
 */
package app.quiz2

data class FacilitatorStep(val emoji: String, val title: String, val description: String)
