package ir.ixrilix.app

import android.content.pm.PackageInfo
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// AppRoot's gate (ContentLambda3's last kind) shows the verification screen while the running
// package is unknown to the package manager, and its retry brings the app shell (HomeTabs) once
// it is known.
@RunWith(RobolectricTestRunner::class)
class RootGateTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun gateShowsVerificationScreenUntilThePackageIsKnown() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val packages = shadowOf(activity.packageManager)
        packages.removePackage(activity.packageName)
        activity.setContent { AppRoot(activity) }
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
