/*
 * The profiles screen body that ScreenComposables.TabsScreen draws: the profile list of
 * ParentDashboardPage (screen index 3), with one card per profile (a tap makes it current and goes
 * back, SwitchAction 12; edit and delete buttons), the add-child button and the parents' dashboard
 * box. The dialogs themselves are opened by TabsScreen from the states the page sets.
 */
package app.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.quiz2.ChildProfile
import app.ui.ParentDashboardPage

@Composable
fun ProfileTabsContent(
    onBack: () -> Unit,
    editingProfile: MutableState<ChildProfile?>,
    pendingDelete: MutableState<String?>,
    showNewProfile: MutableState<Boolean>,
    showChallenge: MutableState<Boolean>
) {
    remember(onBack) {
        ParentDashboardPage(onBack, editingProfile, pendingDelete, showNewProfile, showChallenge)
    }.invoke(currentComposer, 0)
}
