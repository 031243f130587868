/*
 * The root of MainActivity's content: the theme (light or dark from ThemeColors) and a page of its
 * colours around the root gate, whose compiled body is ContentLambda3's last branch. The gate's
 * state starts as ActivityState.of(activity); true shows the verification error screen with a
 * retry, false the right-to-left app shell (ComposableLambdaHolder -> HomeTabs).
 */
package ir.ixrilix.app

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.activity.ActivityState
import app.common.Palette
import app.quiz2.ThemeColors
import app.ui.ContentLambda3

@Composable
fun AppRoot(activity: MainActivity) {
    MaterialTheme(colorScheme = if (ThemeColors.isDarkMode()) darkColorScheme() else lightColorScheme()) {
        // The page and its default text take the theme's page and text colours of the mode.
        Surface(Modifier.fillMaxSize(), color = Palette.background, contentColor = Palette.textPrimary) {
            val state = remember { mutableStateOf(ActivityState.of(activity)) }
            val gate = remember(activity) { ContentLambda3(activity, state, 4) }
            gate.invoke(currentComposer, 0)
        }
    }
}
