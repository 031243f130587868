/*
 * Options callback passed with a route to navController.navigate; it receives the options builder
 * and sets its launchSingleTop field.
 */
package app.content

import androidx.navigation.NavOptionsBuilder

class NavOptionsBlock(@JvmField val optionKind: Int) : Function1<NavOptionsBuilder, Unit> {

    override fun invoke(options: NavOptionsBuilder) {
        // Every branch, including else, assigns true to launchSingleTop, so optionKind never changes the outcome
        // and only launchSingleTop is touched. The callers shown pass 21, 23 and 27, and any other value gives
        // the same result.
        when (optionKind) {
            0 -> options.launchSingleTop = true
            1 -> options.launchSingleTop = true
            2 -> options.launchSingleTop = true
            3 -> options.launchSingleTop = true
            4 -> options.launchSingleTop = true
            5 -> options.launchSingleTop = true
            6 -> options.launchSingleTop = true
            7 -> options.launchSingleTop = true
            8 -> options.launchSingleTop = true
            9 -> options.launchSingleTop = true
            10 -> options.launchSingleTop = true
            11 -> options.launchSingleTop = true
            12 -> options.launchSingleTop = true
            13 -> options.launchSingleTop = true
            14 -> options.launchSingleTop = true
            15 -> options.launchSingleTop = true
            16 -> options.launchSingleTop = true
            17 -> options.launchSingleTop = true
            18 -> options.launchSingleTop = true
            19 -> options.launchSingleTop = true
            20 -> options.launchSingleTop = true
            21 -> options.launchSingleTop = true
            22 -> options.launchSingleTop = true
            23 -> options.launchSingleTop = true
            24 -> options.launchSingleTop = true
            25 -> options.launchSingleTop = true
            26 -> options.launchSingleTop = true
            27 -> options.launchSingleTop = true
            28 -> options.launchSingleTop = true
            else -> options.launchSingleTop = true
        }
    }

}
