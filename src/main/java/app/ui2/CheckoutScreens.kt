@file:JvmName("CheckoutComponents")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.quiz2.ItemComparator
import app.quiz2.ProgressStore
import app.quiz2.SpotlightArchiveEntry
import app.quiz2.SwitchAction
import app.ui.ContentLambda2
import app.ui.WeekCardRenderer
import app.quiz2.BuildConfig
import android.net.Uri

// The route screens of the spotlight archive and of the web payment (NavScreenContent), and the
// archive's week card, which TimedCall also draws. Java reaches them as CheckoutComponents.X.

/**
 * spotlightarchive: the weekly spotlights archived so far, the latest week first; a card opens
 * its case through onItem.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CheckoutScreen(onItem: (String) -> Unit, onBack: () -> Unit) {
    val entries = ProgressStore.spotlightArchive.value.values.sortedWith(ItemComparator(9) as Comparator<SpotlightArchiveEntry>)
    val thisWeek = ProgressStore.weekKey().toLong()
    Column(Modifier.fillMaxSize()) {
        SectionHeader("🏆 آرشیو ستارهٔ هفته", listOf(Color(0xFF6C5CE7), Color(0xFF22B8CF)), onBack)
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            if (entries.isEmpty()) {
                Text("هنوز هیچ هفته‌ای بایگانی نشده است.", Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
            }
            for (entry in entries) ItemCard(entry, thisWeek, onItem)
        }
    }
}

/** One archived week as a card; a tap hands the week's case id to onClick (SwitchAction 13). */
@Composable
fun ItemCard(entry: SpotlightArchiveEntry, referenceTime: Long, onClick: (String) -> Unit) {
    val open = remember(entry, onClick) { SwitchAction(onClick, 13, entry) }
    Card(onClick = { open.invoke() }, modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        WeekCardRenderer(entry, referenceTime)(this)
    }
}

/**
 * payment/{phone}?plan=&coupon=&ref=: the secure payment page (ContentLambda2 kind 3) around the
 * gateway page of the app's server for this phone, plan, coupon and referral; onPaid runs when the
 * gateway sends the browser back to the app. The page path on the server is not named anywhere in
 * the code: "/pay/" with the route's four values as its query is this screen's choice.
 */
@Composable
fun PaymentScreen(phone: String, plan: String, coupon: String, ref: String, onBack: () -> Unit, onPaid: () -> Unit) {
    val url = remember(phone, plan, coupon, ref) {
        BuildConfig.API_BASE_URL.trimEnd('/') + "/pay/?phone=" + Uri.encode(phone) + "&plan=" + Uri.encode(plan) +
            "&coupon=" + Uri.encode(coupon) + "&ref=" + Uri.encode(ref)
    }
    val webView: MutableState<Any?> = remember { mutableStateOf(null) }
    remember(url, onBack, onPaid) { ContentLambda2(url, onBack, onPaid, webView, 3) }.invoke(currentComposer, 0)
}
