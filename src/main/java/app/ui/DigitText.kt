/*
 * A count written with Persian digits, as the report cards show numbers.
 */
package app.ui

import app.quiz2.PuzzleData

fun Int.fa(): String = PuzzleData.toPersianDigits(this)
