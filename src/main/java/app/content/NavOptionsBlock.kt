/*
 * Options callback passed with a route to navController.h; it receives the options object and sets
 * its b field.
 */
package app.content

import o3.e0_2

class NavOptionsBlock(@JvmField val optionKind: Int) : Function1<e0_2, Unit> {

    override fun invoke(options: e0_2) {
        // Every branch, including else, assigns true to b, so optionKind never changes the outcome
        // and only b is touched. The callers shown pass 21, 23 and 27, and any other value gives
        // the same result.
        when (optionKind) {
            0 -> options.b = true
            1 -> options.b = true
            2 -> options.b = true
            3 -> options.b = true
            4 -> options.b = true
            5 -> options.b = true
            6 -> options.b = true
            7 -> options.b = true
            8 -> options.b = true
            9 -> options.b = true
            10 -> options.b = true
            11 -> options.b = true
            12 -> options.b = true
            13 -> options.b = true
            14 -> options.b = true
            15 -> options.b = true
            16 -> options.b = true
            17 -> options.b = true
            18 -> options.b = true
            19 -> options.b = true
            20 -> options.b = true
            21 -> options.b = true
            22 -> options.b = true
            23 -> options.b = true
            24 -> options.b = true
            25 -> options.b = true
            26 -> options.b = true
            27 -> options.b = true
            28 -> options.b = true
            else -> options.b = true
        }
    }

}
