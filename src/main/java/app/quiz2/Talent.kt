/*
 * Holds a talent's display texts, lists for four levels, and two career lists.
 */
package app.quiz2

data class Talent(
    val id: String,
    val name: String,
    val emoji: String,
    val tagline: String,
    val guide: String,
    val junior: List<String>,
    val senior: List<String>,
    val master: List<String>,
    val adult: List<String>,
    val careers: List<Career>,
    val adultCareers: List<Career>,
) {
    val title get() = name
    val icon get() = emoji
    val description get() = tagline
}
