/*
 * The app shell under the root gate: HomeTabs holds the navigation controller, the NavHost whose
 * graph AppNavGraph case 0 registers (start "home"), and the bottom bar (CardContentLambda3's tab
 * branch, which calls TabsScreen with the current route). TabsScreen draws the bottom items in a
 * card through CardContentLambda2's bottom-navigation branch. BindViewEffect tints the window's
 * system bars (StatusBarTinter's view kind) with the current dark flag.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.content.AppNavGraph
import app.content.BottomNavItem
import app.quiz2.ThemeColors
import app.ui.CardContentLambda2
import app.ui.CardContentLambda3
import app.ui.StatusBarTinter

// The bottom items; each route is one the graph registers.
private val bottomNavItems = listOf(
    BottomNavItem("home", "خانه", "🏠"),
    BottomNavItem("stories", "قصه‌ها", "📚"),
    BottomNavItem("games", "بازی‌ها", "🎮"),
    BottomNavItem("dashboard", "والدین", "👨‍👩‍👧"),
)

@Composable
fun HomeTabs() {
    val navController = rememberNavController()
    val entry by navController.currentBackStackEntryAsState()
    val route = entry?.destination?.route
    Column(Modifier.fillMaxSize()) {
        NavHost(navController, startDestination = "home", modifier = Modifier.weight(1f)) {
            AppNavGraph(navController, 0).invoke(this)
        }
        val bar = remember(route, navController) { CardContentLambda3(route, 7, navController) }
        bar.invoke(this, currentComposer, 0)
    }
}

@Composable
fun TabsScreen(selectedRoute: String, onSelect: (String) -> Unit, modifier: Modifier?) {
    // The app's dark navy, on which the items' white and selected labels read.
    Card(modifier ?: Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = ThemeColors.accentColor)) {
        val row = remember(selectedRoute, onSelect) { CardContentLambda2(bottomNavItems, selectedRoute, onSelect, 6) }
        row.invoke(this, currentComposer, 0)
    }
}

@Composable
fun BindViewEffect() {
    val view = LocalView.current
    val dark = ThemeColors.isDarkMode()
    SideEffect { StatusBarTinter(5, view, dark).invoke() }
}
