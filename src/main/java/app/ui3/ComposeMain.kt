/*
 * The two pieces of the root gate (ContentLambda3's last branch): the screen shown when the app
 * cannot be verified, with a retry, and LockedContent, composed ahead of the right-to-left content,
 * which holds the window's system-bar colours (ComposeHelpers.BindViewEffect).
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

object ComposeMain {
    @JvmStatic
    @Composable
    fun VerificationErrorScreen(onRetry: () -> Unit) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("⚠️ تأیید برنامه ممکن نشد", textAlign = TextAlign.Center)
            Spacer(Modifier.height(16.dp))
            Button(onClick = onRetry) { Text("تلاش دوباره") }
        }
    }

    @JvmStatic
    @Composable
    fun LockedContent() {
        BindViewEffect()
    }
}
