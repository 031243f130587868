package ir.ixrilix.app

import android.content.pm.PackageInfo
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assume.assumeTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// J13: AppRoot's gate (ContentLambda3's last kind) shows the verification screen while the running
// package is unknown to the package manager, and its retry brings the app shell (HomeTabs) once
// it is known. MainActivity and AppRoot are named, not referenced, while they are out of the build.
@RunWith(RobolectricTestRunner::class)
class RootGateTest {
    private val cls = runCatching { Class.forName("ir.ixrilix.app.MainActivity") }.getOrNull()
    private val root = runCatching { Class.forName("ir.ixrilix.app.AppRootKt").methods.first { it.name == "AppRoot" } }.getOrNull()
    private val rule = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                assumeTrue("MainActivity or AppRoot is not in the build yet", cls != null && root != null)
                base.evaluate()
            }
        }
    }.around(rule)

    @Suppress("UNCHECKED_CAST")
    @Test
    fun gateShowsVerificationScreenUntilThePackageIsKnown() {
        val activity = Robolectric.buildActivity(cls as Class<ComponentActivity>).setup().get()
        val packages = shadowOf(activity.packageManager)
        packages.removePackage(activity.packageName)
        activity.setContent { root!!.invoke(null, activity, currentComposer, 0) }
        rule.onNodeWithText("⚠️ تأیید برنامه ممکن نشد").assertExists()
        rule.onNodeWithText("خانه").assertDoesNotExist()
        // Still unknown: the retry keeps the verification screen.
        rule.onNodeWithText("تلاش دوباره").performClick()
        rule.onNodeWithText("⚠️ تأیید برنامه ممکن نشد").assertExists()
        packages.installPackage(PackageInfo().apply { packageName = activity.packageName })
        rule.onNodeWithText("تلاش دوباره").performClick()
        rule.onNodeWithText("⚠️ تأیید برنامه ممکن نشد").assertDoesNotExist()
        rule.onNodeWithText("خانه").assertExists()
    }
}
