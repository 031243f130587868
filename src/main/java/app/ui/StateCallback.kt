/*
 * A one-argument callback over a state holder. Kind 21 is the change callback of the profile form's
 * name field (ContentLambda3 kind 1): each new text is stored in the state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateCallback(val state: MutableState<*>, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
