/*
 * Holds one discussion question together with a prompt that goes with it.
 */
package app.quiz2

data class DiscussionCard(val question: String, val prompt: String)
