/*
 * A titled station that refers to its activities only by their string ids.
 */
package app.quiz2

data class Station(val title: String, val emoji: String, val activityIds: List<String>) {
    val lines get() = activityIds
}
