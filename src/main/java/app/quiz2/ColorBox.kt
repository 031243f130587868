/*
 * Boxes a packed colour value (as ThemeColors keeps them) into a Color object, so Java can hold the
 * theme colours that Kotlin code reads as Color.
 */
@file:JvmName("ColorBox")
package app.quiz2

import androidx.compose.ui.graphics.Color

/** The Color whose packed value is [packed]; returned boxed for Java callers. */
fun boxColor(packed: Long): Color? = Color(packed.toULong())
