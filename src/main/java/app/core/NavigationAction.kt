/*
 * The back button of ParentDashboardPage's top bar (its kind 2, built with kind 5): a click leaves
 * the screen through onBack. The age filter, the two screen states and onConfirm come with it
 * from the page, which hands every state it holds to its callbacks.
 */
package app.core

import androidx.compose.runtime.MutableState

class NavigationAction(
    private val onBack: Function0<*>,
    private val ageFilter: MutableState<*>,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val onConfirm: Function0<*>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        onBack.invoke()
    }
}
