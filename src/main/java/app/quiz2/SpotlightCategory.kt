/*
 * Names a spotlight category by its emoji and its title.
 */
package app.quiz2

data class SpotlightCategory(
    val emoji: String,
    val title: String,
)
