/*
 * The click of an age-group chip on the profile form (ContentLambda3 kind 1, kind 2 here): the
 * chosen group's id becomes the selected value.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.quiz2.AgeGroup

class SelectAction(val group: AgeGroup, val selected: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selected as MutableState<Any?>).value = group.id
    }
}
