/*
 * Stores first and last texts with an update time; the no-arg constructor gives empty strings and
 * time 0.
 */
package app.quiz2

data class Reflection(val first: String, val last: String, val updatedAt: Long) {
    constructor() : this("", "", 0L)
}
