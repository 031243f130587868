/*
 * Pairs a SocraticCategory with feedback text and a follow-up question.
 */
package app.quiz2

data class SocraticResponse(val category: SocraticCategory, val feedbackFa: String, val followUpQuestionFa: String)
