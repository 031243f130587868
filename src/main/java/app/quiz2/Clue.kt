/*
 * A clue tied to a district through districtId and shown with an emoji icon.
 */
package app.quiz2

data class Clue(
    val id: String,
    val title: String,
    val description: String,
    val iconEmoji: String,
    val districtId: String
)
