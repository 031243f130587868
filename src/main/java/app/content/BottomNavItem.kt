/*
 * Immutable value pairing a route with a title and an emoji string.
 */
package app.content

data class BottomNavItem(
    val route: String,
    val title: String,
    val emoji: String
)
