/*
 * The home hub's feature carousel: a horizontal pager whose pages are the feature cards
 * NavScreenContent draws in its default branch (the feature list as its navController, the page as
 * p2). The hub's features are named by the home art of ArtCatalog.uiArt (clue board, streak flame,
 * immunity ring); a card's tap runs its action: the clue board (ReportRegistrar 19), today's
 * question and the emergency skills (StoryGameRegistrar 4 and 10). DestinationContent provides
 * the list on the nav controller through LocalHubFeatures, and MainContent draws the carousel.
 */
package app.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.content.NavScreenContent
import app.content.ReportRegistrar
import app.content.StoryGameRegistrar
import app.ui.Feature

/** The hub's features; empty outside the home route. */
val LocalHubFeatures = staticCompositionLocalOf<List<Feature>> { emptyList() }

fun homeFeatures(nav: NavController): List<Feature> = listOf(
    Feature("📌", "تختهٔ سرنخ‌ها", "سرنخ‌های فصل را جمع کن و پروندهٔ بزرگ را حل کن.", listOf(Color(0xFF6C5CE7), Color(0xFF22B8CF)), "clue_board", ReportRegistrar(nav, 19)),
    Feature("🔥", "زنجیرهٔ روزها", "هر روز یک پرسش تازه؛ زنجیرهٔ روزهایت را نگه دار.", listOf(Color(0xFFFF7043), Color(0xFFFFB300)), "hero_streak", StoryGameRegistrar(nav, 4)),
    Feature("🛡️", "سپر ایمنی", "در شرایط سخت چه کنیم؟ مهارت‌های ایمنی را یاد بگیر.", listOf(Color(0xFF00897B), Color(0xFF43A047)), "hero_immunity", StoryGameRegistrar(nav, 10)),
)

@Composable
fun FeatureCarousel(features: List<Feature>) {
    if (features.isEmpty()) return
    val pager = rememberPagerState { features.size }
    val card = remember(features) { NavScreenContent(-1, features) }
    HorizontalPager(pager, Modifier.fillMaxWidth().height(200.dp)) { page -> card.invoke(null, page, currentComposer, 0) }
}
