/*
 * Fills in accessibility semantics for a selectable element, with mode choosing how the selected
 * flag is exposed to services such as screen readers.
 */
package app.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription

class SelectionSemantics : Function1<SemanticsPropertyReceiver, Unit> {
        private val mode: Int
    private val selected: Boolean

        constructor(selected: Boolean, mode: Int) {
            this.selected = selected
            this.mode = mode
        }

        override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver): Unit {
            val state = if (selected) "انتخاب شده" else "انتخاب نشده"
            when (mode) {
                0 -> {
                    // Only mode 0 sets the selected property and the tab role; mode 1 instead
                    // reports the flag as a switch's on or off state.
                    semanticsPropertyReceiver.selected = selected
                    semanticsPropertyReceiver.stateDescription =
                        if (selected) "انتخاب\u200cشده" else "انتخاب\u200cنشده"
                    semanticsPropertyReceiver.role = Role.Tab
                }
                1 -> {
                    semanticsPropertyReceiver.role = Role.Switch
                    semanticsPropertyReceiver.stateDescription = if (selected) "روشن" else "خاموش"
                }
                // Modes 2 and above only set a state description built from the flag.
                2 -> semanticsPropertyReceiver.stateDescription = state
                else -> semanticsPropertyReceiver.stateDescription = state
            }
        }
    }
