/*
 * Resets a group of screen states in one call. Implementing `Function0` lets it be passed wherever
 * a `() -> Unit` is expected.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class ResetStateAction(
    val masterPlans: MutableMap<*, *>,
    val dialogVisible: MutableState<Boolean>,
    val selectedTab: MutableIntState,
    val selectedIndex: MutableIntState,
    val progress: MutableFloatState,
    val scrollOffset: MutableIntState,
    val screenMode: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        dialogVisible.value = true
        selectedTab.intValue = 0
        // -1 falls outside every valid list index.
        selectedIndex.intValue = -1
        progress.floatValue = 0.0f
        scrollOffset.intValue = 0
        // Clears the map in place, so every holder of this same map sees it empty.
        masterPlans.clear()
        screenMode.value = "task"
    }

}
