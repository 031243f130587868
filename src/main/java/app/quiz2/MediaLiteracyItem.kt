/*
 * A spoken scenario with answer options, where correctIndex marks the right one.
 */
package app.quiz2

data class MediaLiteracyItem(
    val scenario: String,
    val speaker: String,
    val options: List<String>,
    val correctIndex: Int,
    val explanation: String,
)
