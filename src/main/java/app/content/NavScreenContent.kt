/*
 * Turns a fixed screen number into one screen composable and wires that screen's navigation
 * callbacks to a NavHostController. Each numbered case builds its callbacks in the Composer's
 * remembered-value slots, each slot inside its own replaceable group, so the same lambda objects
 * survive recomposition until the controller or another captured value changes. Cases 4, 11, 12
 * and 17 also read string arguments from the NavBackStackEntry passed as p2, and either look up a
 * catalog item or decode payment parameters. The default case treats the constructor's
 * navController as a list and p2 as an index, then emits a nested tree of layout nodes for one
 * card, opening and closing the nodes in strict nested order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeUiApi::class)

package app.content

import android.net.Uri
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.quiz.ContentHelpers
import app.quiz2.ComposeHelpers
import app.quiz2.ArtCatalog
import app.quiz2.ProgressStore
import app.quiz2.StoryCatalog
import app.quiz2.StoryCatalog2
import app.quiz2.Talent
import app.quiz2.CreatedCase
import app.quiz2.TalentCatalog
import app.quiz2.ThemeColors
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.quiz2.SwitchAction
import app.quiz2.composeWith
import app.ui.BoardScreen
import app.ui.ContentLambda3
import app.ui.Feature
import app.ui.NavigationBar
import app.ui.ReportScreen
import app.ui.ScreenWithBack
import app.ui.SubscriptionContent
import app.ui.resultsScreen
import app.ui.screens.ScreenComposables
import app.ui2.CheckoutScreen
import app.ui2.PaymentScreen

// Route content of the nav host: screenId picks the screen; the default branch draws one
// feature card of a horizontal pager, with navController holding the feature list there.
@OptIn(InternalComposeApi::class)
class NavScreenContent(
    private val screenId: Int,
    private val navController: Any
) : Function4<Any?, Any?, Composer, Any?, Unit> {

    /**
     * Runs once per composition of this route. p1 is never read. p2 is a NavBackStackEntry in the
     * argument-reading cases and an Int index in the default case. p3 receives every group,
     * remembered value and node. Each branch casts navController itself, so a wrong constructor
     * argument fails with ClassCastException only when that branch is composed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Composer, p4: Any?) {
        // screenId is fixed at construction, so one instance always takes the same branch; any
        // value outside 0 to 17 falls through to the card layout.
        when (screenId) {
            0 -> {
                // Unchecked cast: screen numbers 0 to 17 need the constructor to have received a
                // NavHostController.
                val navCtl = navController as NavHostController
                // The group keeps this remembered slot at a fixed position, so the lambda stored
                // on the first composition is read back from the same slot on later ones.
                p3.startReplaceableGroup(-491170102)
                var onBack = p3.rememberedValue()
                // rememberedValue() returns Composer.Empty on the first pass, and a new controller
                // instance also forces a fresh lambda, so the stored callback always pops the
                // current controller.
                if (p3.changedInstance(navCtl) || onBack === Composer.Empty) {
                    onBack = fun() { navCtl.popBackStack() }
                    p3.updateRememberedValue(onBack)
                }
                p3.endReplaceableGroup()
                // This screen needs only a back action, which pops one entry off the back stack.
                composeWith(p3) { val tab = remember { mutableStateOf(0) }; ContentLambda3(tab, 0, onBack).invoke(currentComposer, 0) }
            }
            1 -> {
                val navCtl = navController as NavHostController
                // Three callbacks, each in its own group: back pops, home navigates to the fixed
                // "home" route, and the item callback forwards whatever route string the screen
                // gives it.
                p3.startReplaceableGroup(-491166230)
                var onBack = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || onBack === Composer.Empty) {
                    onBack = fun() { navCtl.popBackStack() }
                    p3.updateRememberedValue(onBack)
                }
                p3.endReplaceableGroup()
                p3.startReplaceableGroup(-491164660)
                var onHome = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || onHome === Composer.Empty) {
                    onHome = fun() { navCtl.navigate("cases/new") }
                    p3.updateRememberedValue(onHome)
                }
                p3.endReplaceableGroup()
                p3.startReplaceableGroup(-491162019)
                var onItem = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || onItem === Composer.Empty) {
                    // The case list hands a case id; for example, onItem("abc") calls
                    // navigate("cases/solve/abc").
                    onItem = fun(route: String) { navCtl.navigate("cases/solve/$route") }
                    p3.updateRememberedValue(onItem)
                }
                p3.endReplaceableGroup()
                // The trailing int and the composer come first here, then the item, back and home
                // callbacks, which is a different order from most other screens.
                composeWith(p3) { ScreenComposables.ModuleListScreen(onItem as (String) -> Unit, onBack as () -> Unit, onHome as () -> Unit) }
            }
            2 -> {
                val navCtl = navController as NavHostController
                p3.startReplaceableGroup(-491514998)
                var onBack = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || onBack === Composer.Empty) {
                    onBack = fun() { navCtl.popBackStack() }
                    p3.updateRememberedValue(onBack)
                }
                p3.endReplaceableGroup()
                p3.startReplaceableGroup(-491513109)
                var onDownload = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || onDownload === Composer.Empty) {
                    // Only the first of the four parameters is used. The other three are taken
                    // only to match the callback's four-argument shape and are ignored.
                    onDownload = PaymentRouteBuilder(navCtl)
                    p3.updateRememberedValue(onDownload)
                }
                p3.endReplaceableGroup()
                composeWith(p3) { SubscriptionContent(onBack as () -> Unit, onDownload as PaymentRouteBuilder) }
            }
            3 -> {
                val navCtl = navController as NavHostController
                p3.startReplaceableGroup(-491157046)
                var navHome = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || navHome === Composer.Empty) {
                    // Home is remembered before back in this case, and StatsScreen also takes them
                    // in that order.
                    navHome = fun() { navCtl.navigate("home") }
                    p3.updateRememberedValue(navHome)
                }
                p3.endReplaceableGroup()
                p3.startReplaceableGroup(-491155446)
                var navBack = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || navBack === Composer.Empty) {
                    navBack = fun() { navCtl.popBackStack() }
                    p3.updateRememberedValue(navBack)
                }
                p3.endReplaceableGroup()
                // Both lambdas are () -> Unit, so swapping the home and back arguments would still
                // compile and silently swap the buttons' actions.
                composeWith(p3) { ScreenComposables.SaveDialog(navBack as () -> Unit, navHome as () -> Unit) }
            }
            4 -> {
                val navCtl = navController as NavHostController
                // p2 must be the NavBackStackEntry here. A null arguments bundle or a missing "id"
                // key leaves this branch without drawing anything.
                val arg = (p2 as NavBackStackEntry).arguments
                if (arg != null) {
                    val id = arg.getString("id")
                    if (id != null) {
                        // Takes the first case whose id exactly equals the route argument after
                        // ordering by id; if no case matches, the result is null.
                        val item = ProgressStore.caseItems.sortedWith(compareBy<CreatedCase> { it.id }).find { it.id == id }
                        // Unknown case id: leave the screen
                        if (item == null) {
                            // popBackStack runs during composition, and return skips every group
                            // below, so nothing else is emitted for an unknown id on this pass.
                            navCtl.popBackStack()
                            return
                        }
                        p3.startReplaceableGroup(-491142294)
                        var onBack = p3.rememberedValue()
                        if (p3.changedInstance(navCtl) || onBack === Composer.Empty) {
                            onBack = fun() { navCtl.popBackStack() }
                            p3.updateRememberedValue(onBack)
                        }
                        p3.endReplaceableGroup()
                        p3.startReplaceableGroup(-491140598)
                        var openEpisode = p3.rememberedValue()
                        if (p3.changedInstance(navCtl) || openEpisode === Composer.Empty) {
                            // This callback navigates to the fixed "home" route, not to a route
                            // built from the talent.
                            openEpisode = fun() { navCtl.navigate("home") }
                            p3.updateRememberedValue(openEpisode)
                        }
                        p3.endReplaceableGroup()
                        // The screen gets the resolved talent plus the back and home callbacks, in
                        // that order.
                        composeWith(p3) { ScreenComposables.QuizResultScreen(item, onBack as () -> Unit, openEpisode as () -> Unit) }
                    }
                }
            }
            5 -> {
                val navCtl = navController as NavHostController
                // The dashboard takes seven callbacks. Five navigate to fixed routes (profiles,
                // weeklyreport, certificate, activation, spotlightarchive), one forwards a route string given by the
                // caller, and one pops the back stack.
                p3.startReplaceableGroup(-491136054)
                var back1 = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || back1 === Composer.Empty) {
                    back1 = fun() { navCtl.popBackStack() }
                    p3.updateRememberedValue(back1)
                }
                p3.endReplaceableGroup()
                p3.startReplaceableGroup(-491134325)
                var navHome = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || navHome === Composer.Empty) {
                    navHome = fun() { navCtl.navigate("profiles") }
                    p3.updateRememberedValue(navHome)
                }
                p3.endReplaceableGroup()
                p3.startReplaceableGroup(-491131441)
                var navStats = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || navStats === Composer.Empty) {
                    navStats = fun() { navCtl.navigate("weeklyreport") }
                    p3.updateRememberedValue(navStats)
                }
                p3.endReplaceableGroup()
                p3.startReplaceableGroup(-491128466)
                var navSettings = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || navSettings === Composer.Empty) {
                    navSettings = fun() { navCtl.navigate("certificate") }
                    p3.updateRememberedValue(navSettings)
                }
                p3.endReplaceableGroup()
                p3.startReplaceableGroup(-491125619)
                var navProfile = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || navProfile === Composer.Empty) {
                    navProfile = fun() { navCtl.navigate("activation") }
                    p3.updateRememberedValue(navProfile)
                }
                p3.endReplaceableGroup()
                p3.startReplaceableGroup(-491122792)
                var navItem = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || navItem === Composer.Empty) {
                    navItem = fun(route: String) { navCtl.navigate(route) }
                    p3.updateRememberedValue(navItem)
                }
                p3.endReplaceableGroup()
                p3.startReplaceableGroup(-491119533)
                var navHelp = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || navHelp === Composer.Empty) {
                    navHelp = fun() { navCtl.navigate("spotlightarchive") }
                    p3.updateRememberedValue(navHelp)
                }
                p3.endReplaceableGroup()
                // The order of the arguments matters. Every callback except navItem is () -> Unit,
                // so swapping two of them compiles without error.
                composeWith(p3) { resultsScreen(back1 as () -> Unit, navHome as () -> Unit, navStats as () -> Unit, navSettings as () -> Unit, navProfile as () -> Unit, navItem as (String) -> Unit, navHelp as () -> Unit) }
            }
            6 -> {
                val navCtl = navController as NavHostController
                // Archive takes a click callback that opens a case, plus back.
                p3.startReplaceableGroup(-491113494)
                var onBack = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || onBack === Composer.Empty) {
                    onBack = fun() { navCtl.popBackStack() }
                    p3.updateRememberedValue(onBack)
                }
                p3.endReplaceableGroup()
                p3.startReplaceableGroup(-491111752)
                var onEbookClick = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || onEbookClick === Composer.Empty) {
                    // The archive hands a case id; for example, onEbookClick("abc") calls
                    // navigate("cases/solve/abc").
                    onEbookClick = fun(route: String) { navCtl.navigate("cases/solve/$route") }
                    p3.updateRememberedValue(onEbookClick)
                }
                p3.endReplaceableGroup()
                composeWith(p3) { CheckoutScreen(onEbookClick as (String) -> Unit, onBack as () -> Unit) }
            }
            7 -> {
                val navCtl = navController as NavHostController
                p3.startReplaceableGroup(-491106358)
                var onBack = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || onBack === Composer.Empty) {
                    onBack = fun() { navCtl.popBackStack() }
                    p3.updateRememberedValue(onBack)
                }
                p3.endReplaceableGroup()
                // The share, rewards and progress screens (cases 7, 8 and 15) each need only the
                // single back action.
                composeWith(p3) { ReportScreen(onBack as () -> Unit) }
            }
            8 -> {
                val navCtl = navController as NavHostController
                p3.startReplaceableGroup(-491102870)
                var onBack = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || onBack === Composer.Empty) {
                    onBack = fun() { navCtl.popBackStack() }
                    p3.updateRememberedValue(onBack)
                }
                p3.endReplaceableGroup()
                composeWith(p3) { ScreenWithBack(onBack as () -> Unit) }
            }
            9 -> {
                val navCtl = navController as NavHostController
                // onBack and onClose both pop the back stack, but they are separate remembered
                // lambdas in separate groups, so each slot holds its own instance.
                p3.startReplaceableGroup(-491098966)
                var onBack = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || onBack === Composer.Empty) {
                    onBack = fun() { navCtl.popBackStack() }
                    p3.updateRememberedValue(onBack)
                }
                p3.endReplaceableGroup()
                p3.startReplaceableGroup(-491097192)
                var navItem = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || navItem === Composer.Empty) {
                    navItem = fun(route: String) { navCtl.navigate("talent/$route") }
                    p3.updateRememberedValue(navItem)
                }
                p3.endReplaceableGroup()
                p3.startReplaceableGroup(-491095027)
                var navHome = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || navHome === Composer.Empty) {
                    navHome = fun() { navCtl.navigate("activation") }
                    p3.updateRememberedValue(navHome)
                }
                p3.endReplaceableGroup()
                p3.startReplaceableGroup(-491091922)
                var onClose = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || onClose === Composer.Empty) {
                    onClose = fun() { navCtl.navigate("talents/cat") }
                    p3.updateRememberedValue(onClose)
                }
                p3.endReplaceableGroup()
                // BoardContent takes back, item, home and close in that order; the first and last
                // behave the same.
                composeWith(p3) { BoardScreen.talentsScreen(onBack as () -> Unit, navItem as (String) -> Unit, navHome as () -> Unit, onClose as () -> Unit) }
            }
            10 -> {
                val navCtl = navController as NavHostController
                p3.startReplaceableGroup(-491085846)
                var onBack = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || onBack === Composer.Empty) {
                    onBack = fun() { navCtl.popBackStack() }
                    p3.updateRememberedValue(onBack)
                }
                p3.endReplaceableGroup()
                p3.startReplaceableGroup(-491084150)
                var navHome = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || navHome === Composer.Empty) {
                    navHome = fun() { navCtl.navigate("home") }
                    p3.updateRememberedValue(navHome)
                }
                p3.endReplaceableGroup()
                // WallContent takes only back and home.
                composeWith(p3) { BoardScreen.ItemsComponent(onBack as () -> Unit, navHome as () -> Unit) }
            }
            11 -> {
                val navCtl = navController as NavHostController
                // A missing bundle, a missing id or an id that TalentCatalog does not know all
                // leave this branch empty without navigating away. Case 4, by contrast, pops the
                // stack for an unknown talent.
                val arg = (p2 as NavBackStackEntry).arguments
                if (arg != null) {
                    val id = arg.getString("id")
                    if (id != null) {
                        // A null result is treated as an unknown episode and draws nothing.
                        val ep = TalentCatalog.all.firstOrNull { it.id == id }
                        if (ep != null) {
                            p3.startReplaceableGroup(-491073910)
                            var onBack = p3.rememberedValue()
                            if (p3.changedInstance(navCtl) || onBack === Composer.Empty) {
                                onBack = fun() { navCtl.popBackStack() }
                                p3.updateRememberedValue(onBack)
                            }
                            p3.endReplaceableGroup()
                            p3.startReplaceableGroup(-491072214)
                            var openEpisode = p3.rememberedValue()
                            if (p3.changedInstance(navCtl) || openEpisode === Composer.Empty) {
                                // Like case 4's callback, this one navigates to the fixed "home"
                                // route.
                                openEpisode = fun() { navCtl.navigate("home") }
                                p3.updateRememberedValue(openEpisode)
                            }
                            p3.endReplaceableGroup()
                            composeWith(p3) { BoardScreen.GameFlow(ep, onBack as () -> Unit, openEpisode as () -> Unit) }
                        }
                    }
                }
            }
            12 -> {
                val navCtl = navController as NavHostController
                val arg1 = (p2 as NavBackStackEntry).arguments
                // Each argument falls back on its own when the bundle or the key is absent: phone,
                // coupon and ref become an empty string, and plan becomes "annual_12m".
                val phoneArg = (if (arg1 != null) arg1.getString("phone") else null) ?: ""
                // Uri.decode turns percent-escapes back into characters, so a phone argument of
                // "%2B123" becomes "+123". The fallback empty string stays empty.
                val phone = Uri.decode(phoneArg)
                // The arguments bundle is fetched again for each key, but every read comes from
                // the same entry p2.
                val arg2 = (p2 as NavBackStackEntry).arguments
                val planArg = (if (arg2 != null) arg2.getString("plan") else null) ?: "annual_12m"
                val plan = Uri.decode(planArg)
                val arg3 = (p2 as NavBackStackEntry).arguments
                val couponArg = (if (arg3 != null) arg3.getString("coupon") else null) ?: ""
                val coupon = Uri.decode(couponArg)
                val arg4 = (p2 as NavBackStackEntry).arguments
                val refArg = (if (arg4 != null) arg4.getString("ref") else null) ?: ""
                val ref = Uri.decode(refArg)
                // The current Context is read from the composition and, in the code shown, is used
                // only as a change key for payAction below.
                val ctx = p3.consume(LocalContext)
                p3.startReplaceableGroup(-491479894)
                var onBack = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || onBack === Composer.Empty) {
                    onBack = fun() { navCtl.popBackStack() }
                    p3.updateRememberedValue(onBack)
                }
                p3.endReplaceableGroup()
                p3.startReplaceableGroup(-491477547)
                var payAction = p3.rememberedValue()
                // The non-short-circuit or makes all three changed() checks run on every pass, so
                // each comparison keeps its own slot. A change in phone, in the context instance
                // or in the controller instance replaces the stored lambda.
                if ((p3.changed(phone) or p3.changedInstance(ctx) or p3.changedInstance(navCtl)) || payAction === Composer.Empty) {
                    // The payment action navigates to the fixed "home" route in place of the whole
                    // stack (payment page included), so that back does not lead to the payment again.
                    payAction = fun() { navCtl.navigate("home") { popUpTo("home") { inclusive = true } } }
                    p3.updateRememberedValue(payAction)
                }
                p3.endReplaceableGroup()
                // All four strings are String, in the order phone, plan, coupon, ref, so the
                // compiler cannot catch them being swapped.
                composeWith(p3) { PaymentScreen(phone, plan, coupon, ref, onBack as () -> Unit, payAction as () -> Unit) }
            }
            13 -> {
                val navCtl = navController as NavHostController
                p3.startReplaceableGroup(-491454550)
                var onBack = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || onBack === Composer.Empty) {
                    onBack = fun() { navCtl.popBackStack() }
                    p3.updateRememberedValue(onBack)
                }
                p3.endReplaceableGroup()
                // The result screen needs only the back action.
                composeWith(p3) { ScreenComposables.BackHeaderScreen(onBack as () -> Unit) }
            }
            14 -> {
                val navCtl = navController as NavHostController
                p3.startReplaceableGroup(-491450518)
                var onBack = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || onBack === Composer.Empty) {
                    onBack = fun() { navCtl.popBackStack() }
                    p3.updateRememberedValue(onBack)
                }
                p3.endReplaceableGroup()
                p3.startReplaceableGroup(-491448937)
                var navItem = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || navItem === Composer.Empty) {
                    navItem = fun(route: String) { AppNavGraph(navCtl, 11)(StoryCatalog.activityOf(route)) }
                    p3.updateRememberedValue(navItem)
                }
                p3.endReplaceableGroup()
                p3.startReplaceableGroup(-491446644)
                var navHome = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || navHome === Composer.Empty) {
                    navHome = fun() { navCtl.navigate("home") }
                    p3.updateRememberedValue(navHome)
                }
                p3.endReplaceableGroup()
                // StreakScreen uses the same argument shape as HomeScreen: an int, the composer,
                // then the item, back and home callbacks.
                composeWith(p3) { NavigationBar(onBack as () -> Unit, navItem as (String) -> Unit, navHome as () -> Unit) }
            }
            15 -> {
                val navCtl = navController as NavHostController
                p3.startReplaceableGroup(-491441206)
                var onBack = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || onBack === Composer.Empty) {
                    onBack = fun() { navCtl.popBackStack() }
                    p3.updateRememberedValue(onBack)
                }
                p3.endReplaceableGroup()
                composeWith(p3) { ContentHelpers.showProgressScreen(onBack as () -> Unit) }
            }
            16 -> {
                val navCtl = navController as NavHostController
                p3.startReplaceableGroup(-491437334)
                var onBack = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || onBack === Composer.Empty) {
                    onBack = fun() { navCtl.popBackStack() }
                    p3.updateRememberedValue(onBack)
                }
                p3.endReplaceableGroup()
                p3.startReplaceableGroup(-491435593)
                var navItem = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || navItem === Composer.Empty) {
                    navItem = AppNavGraph(navCtl, 12)
                    p3.updateRememberedValue(navItem)
                }
                p3.endReplaceableGroup()
                p3.startReplaceableGroup(-491433459)
                var navHome = p3.rememberedValue()
                if (p3.changedInstance(navCtl) || navHome === Composer.Empty) {
                    navHome = StoryGameRegistrar(navCtl, 2)
                    p3.updateRememberedValue(navHome)
                }
                p3.endReplaceableGroup()
                // LeaderboardScreen follows the same argument shape as StreakScreen in case 14.
                composeWith(p3) { ScreenComposables.CategoryScreen(navItem as (String) -> Unit, onBack as () -> Unit, navHome as () -> Unit) }
            }
            17 -> {
                val navCtl = navController as NavHostController
                val arg = (p2 as NavBackStackEntry).arguments
                if (arg != null) {
                    val id = arg.getString("id")
                    if (id != null) {
                        // As in case 11, an id the catalog does not know draws nothing and leaves
                        // the back stack alone.
                        val story = StoryCatalog2.findById(id)
                        if (story != null) {
                            p3.startReplaceableGroup(-491422262)
                            var onBack = p3.rememberedValue()
                            if (p3.changedInstance(navCtl) || onBack === Composer.Empty) {
                                onBack = fun() { navCtl.popBackStack() }
                                p3.updateRememberedValue(onBack)
                            }
                            p3.endReplaceableGroup()
                            p3.startReplaceableGroup(-491420523)
                            var openLib = p3.rememberedValue()
                            // id is a change key as well as the controller because the lambda
                            // captures id. Without it, a new story id at this position would keep
                            // navigating to the old one.
                            if ((p3.changedInstance(navCtl) or p3.changed(id)) || openLib === Composer.Empty) {
                                // SwitchAction opens storyquiz/<id>; id "s1" calls
                                // navigate("storyquiz/s1").
                                openLib = SwitchAction(navCtl, id)
                                p3.updateRememberedValue(openLib)
                            }
                            p3.endReplaceableGroup()
                            composeWith(p3) { ScreenComposables.QuizScreen(story, onBack as () -> Unit, openLib as () -> Unit) }
                        }
                    }
                }
            }
            else -> {
                // Here navController must be a List and p2 an Int. With three features and p2 = 1,
                // the second feature is drawn. An index of 3 or more throws
                // IndexOutOfBoundsException, and a non-Feature element throws ClassCastException.
                val feature = (navController as List<*>)[(p2 as Int)] as Feature
                p3.startReplaceableGroup(572288941)
                var interactionSource = p3.rememberedValue()
                // No key is checked, so the object created on the first pass is kept for as long
                // as this group stays in the composition, across every feature shown here.
                if (interactionSource === Composer.Empty) {
                    interactionSource = MutableInteractionSource()
                    p3.updateRememberedValue(interactionSource)
                }
                p3.endReplaceableGroup()
                val source = interactionSource as MutableInteractionSource
                // The card shrinks slightly while pressed
                lateinit var scale: State<Float>; composeWith(p3, 3120) { scale = animateFloatAsState(
                    if (source.collectIsPressedAsState().value as Boolean) 0.97f else 1.0f,
                    spring(stiffness = Spring.StiffnessMediumLow), label = "featScale"
                ) }
                val fillMax = Modifier.fillMaxSize()
                val mod3 = fillMax.padding(horizontal = 2f.dp)
                p3.startReplaceableGroup(572306080)
                var graphicsLayer = p3.rememberedValue()
                // The layer lambda is rebuilt only when the scale holder object changes. It reads
                // scale.value each time it runs, so a new value reaches it through that holder.
                if (p3.changed(scale) || graphicsLayer === Composer.Empty) {
                    graphicsLayer = fun(layer: GraphicsLayerScope) {
                        // Both axes get the same factor, so at 0.97 a 300-pixel-wide card is drawn
                        // about 291 pixels wide and keeps its proportions.
                        layer.scaleX = scale.value as Float
                        layer.scaleY = scale.value as Float
                    }
                    p3.updateRememberedValue(graphicsLayer)
                }
                p3.endReplaceableGroup()
                val mod4 = mod3.graphicsLayer(graphicsLayer as GraphicsLayerScope.() -> Unit)
                val mod5 = mod4.clip(RoundedCornerShape(28f.dp)).background(Brush.linearGradient(feature.colors))
                p3.startReplaceableGroup(572311569)
                var semanticsUpdate = p3.rememberedValue()
                // Keyed on the feature instance, so a different feature composed at this position
                // gets a content description with its own title.
                if (p3.changedInstance(feature) || semanticsUpdate === Composer.Empty) {
                    semanticsUpdate = fun(props: SemanticsPropertyReceiver) { props.contentDescription = feature.title }
                    p3.updateRememberedValue(semanticsUpdate)
                }
                p3.endReplaceableGroup()
                val mod6 = mod5.semantics(false, semanticsUpdate as SemanticsPropertyReceiver.() -> Unit)
                p3.startReplaceableGroup(572315796)
                var onClick = p3.rememberedValue()
                if (p3.changedInstance(feature) || onClick === Composer.Empty) {
                    onClick = fun() { feature.onClick() }
                    p3.updateRememberedValue(onClick)
                }
                p3.endReplaceableGroup()
                // The same remembered source object is passed both here and to the call that picks
                // the 0.97 or 1.0 target, which links the two.
                val mod7 = mod6.clickable(source, null, onClick = onClick as () -> Unit)

                // Outer card box
                val boxAlignment = Alignment.TopStart
                // Outer node: it is created on insertion or reused otherwise, then given its
                // measure policy, composition locals and modifier. It stays open until the last
                // endNode at the end of the branch.
                val boxPolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
                val boxKeyHash = p3.compoundKeyHash
                val boxLocals = p3.currentCompositionLocalMap
                val boxModifier = p3.materialize(mod7)
                val nodeFactory = ComposeUiNode.Constructor
                p3.startReusableNode()
                // inserting is true only when this node is new to the composition; otherwise the
                // existing node is reused and only the setters below may change it.
                if (p3.inserting) {
                    p3.createNode(nodeFactory)
                } else {
                    p3.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // The policy, the locals and then the modifier are applied to the current node in
                // that order. The same sequence repeats for every nested node below.
                Updater<ComposeUiNode>(p3).set(boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(p3).set(boxLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when the node is new or the stored value differs,
                // which skips needless writes on ordinary recompositions.
                if (p3.inserting || p3.rememberedValue() != boxKeyHash) {
                    ComposeHelpers.setIndexAndBind(boxKeyHash, p3, boxKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(p3).set(boxModifier, setModifier)

                // Optional background image with a darkening gradient on top
                val imageId = ArtCatalog.lookupResId("ui", feature.artId)
                // Wrapping the if in its own group keeps the slots after it lined up whether or
                // not the image branch runs.
                p3.startReplaceableGroup(-1464685825)
                if (imageId != 0) {
                    lateinit var painter: Painter; composeWith(p3) { painter = painterResource(imageId) }
                    val boxScope = BoxScopeInstance
                    composeWith(p3, 24624) { Image(painter, null, with(boxScope) { Modifier.matchParentSize() }, contentScale = ContentScale.Crop) }
                    val scrimModifier = with(boxScope) { Modifier.matchParentSize() }
                    val scrimColor = Color.Black
                    // Three stops at alpha 0.12, 0.45 and 0.82 of one base color, so the overlay
                    // grows stronger from its first stop to its last.
                    val scrimColors = listOf(
                        scrimColor.copy(alpha = 0.12f),
                        scrimColor.copy(alpha = 0.45f),
                        scrimColor.copy(alpha = 0.82f)
                    )
                    composeWith(p3, 0) { Box(scrimModifier.background(Brush.verticalGradient(scrimColors))) }
                }
                p3.endReplaceableGroup()

                // Row: texts on one side, arrow button on the other
                val rowModifierBase = fillMax.padding(20f.dp)
                val rowAlignment = Alignment.Bottom
                lateinit var rowPolicy: MeasurePolicy; composeWith(p3, 48) { rowPolicy = rowMeasurePolicy(Arrangement.Start, rowAlignment) }
                val rowKeyHash = p3.compoundKeyHash
                val rowLocals = p3.currentCompositionLocalMap
                val rowModifier = p3.materialize(rowModifierBase)
                // nodeFactory and the setters fetched for the outer node are reused for every
                // nested node below.
                p3.startReusableNode()
                if (p3.inserting) {
                    p3.createNode(nodeFactory)
                } else {
                    p3.useNode()
                }
                Updater<ComposeUiNode>(p3).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(p3).set(rowLocals, setLocals)
                if (p3.inserting || p3.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.setIndexAndBind(rowKeyHash, p3, rowKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(p3).set(rowModifier, setModifier)

                // Text column
                val columnModifierBase = with(RowScopeInstance) { Modifier.weight(1f, true) }
                // The column opens inside the row and holds the badge, the headline and the
                // description. It must be closed before the arrow node so that the arrow becomes
                // the row's second child.
                lateinit var columnPolicy: MeasurePolicy; composeWith(p3, 0) { columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val columnKeyHash = p3.compoundKeyHash
                val columnLocals = p3.currentCompositionLocalMap
                val columnModifier = p3.materialize(columnModifierBase)
                p3.startReusableNode()
                if (p3.inserting) {
                    p3.createNode(nodeFactory)
                } else {
                    p3.useNode()
                }
                Updater<ComposeUiNode>(p3).set(columnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(p3).set(columnLocals, setLocals)
                if (p3.inserting || p3.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.setIndexAndBind(columnKeyHash, p3, columnKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(p3).set(columnModifier, setModifier)

                // Badge with the feature title
                val badgeShape = RoundedCornerShape(50)
                val modifierCompanion = Modifier
                val clipped = modifierCompanion.clip(badgeShape)
                val contentColor = Color.White
                val badgeBackground = contentColor.copy(alpha = 0.22f)
                val rectangle = RectangleShape
                val bordered = clipped.background(badgeBackground, rectangle).border(0.75f.dp, contentColor.copy(alpha = 0.35f), RoundedCornerShape(50))
                // gap (4f) is passed both to the badge modifier here and after the headline below,
                // so changing it affects both places.
                val gap = 4f
                val badgeModifierBase = bordered.padding(10f.dp, gap.dp)
                // The badge reuses the outer node's alignment value for its own policy.
                val badgePolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
                val badgeKeyHash = p3.compoundKeyHash
                val badgeLocals = p3.currentCompositionLocalMap
                val badgeModifier = p3.materialize(badgeModifierBase)
                p3.startReusableNode()
                if (p3.inserting) {
                    p3.createNode(nodeFactory)
                } else {
                    p3.useNode()
                }
                Updater<ComposeUiNode>(p3).set(badgePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(p3).set(badgeLocals, setLocals)
                if (p3.inserting || p3.rememberedValue() != badgeKeyHash) {
                    ComposeHelpers.setIndexAndBind(badgeKeyHash, p3, badgeKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(p3).set(badgeModifier, setModifier)
                // The badge text is the feature title followed by a fixed suffix that starts with
                // a space; with an empty title, only that suffix is shown.
                val badgeText = feature.title + " \u0628\u062e\u0634 \u0648\u06cc\u0698\u0647"
                val typographyLocal = LocalTypography
                // Typography is read from the composition each time a style is needed; the
                // headline and description styles come from other fields of the same object.
                val badgeStyle = (p3.consume(typographyLocal) as Typography).labelSmall
                // The badge text uses the app's accent color, while the headline and description
                // use contentColor.
                val badgeColor = Color(ThemeColors.accent.toULong())
                val bold = FontWeight.Bold
                composeWith(p3, 196992) { Text(badgeText, color = badgeColor, fontWeight = bold, style = badgeStyle) }
                // Closes the badge node, so the texts that follow become its siblings inside the
                // column.
                p3.endNode()

                composeWith(p3) { Spacer(modifierCompanion.height(8f.dp)) }
                // The headline is bold and drawn in the full contentColor, just after the 8f call
                // above.
                composeWith(p3, 196992) { Text(feature.title, color = contentColor, fontWeight = bold, style = (p3.consume(typographyLocal) as Typography).headlineMedium) }
                composeWith(p3) { Spacer(modifierCompanion.height(gap.dp)) }
                val description = feature.tagline
                val descriptionStyle = (p3.consume(typographyLocal) as Typography).bodyMedium
                // The description uses contentColor at 0.92 alpha and passes no weight, unlike the
                // badge and headline, which pass bold.
                composeWith(p3, 384) { Text(description, color = contentColor.copy(alpha = 0.92f), style = descriptionStyle) }
                // Closes the column; the arrow node opened next becomes the row's second child.
                p3.endNode()

                // Round arrow button
                val arrowModifierBase = modifierCompanion.size(46f.dp).clip(RoundedCornerShape(50)).background(contentColor.copy(alpha = 0.28f), rectangle)
                // The arrow node gets its own alignment value but the same node factory and
                // setters as the nodes above.
                val arrowPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val arrowKeyHash = p3.compoundKeyHash
                val arrowLocals = p3.currentCompositionLocalMap
                val arrowModifier = p3.materialize(arrowModifierBase)
                p3.startReusableNode()
                if (p3.inserting) {
                    p3.createNode(nodeFactory)
                } else {
                    p3.useNode()
                }
                Updater<ComposeUiNode>(p3).set(arrowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(p3).set(arrowLocals, setLocals)
                if (p3.inserting || p3.rememberedValue() != arrowKeyHash) {
                    ComposeHelpers.setIndexAndBind(arrowKeyHash, p3, arrowKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(p3).set(arrowModifier, setModifier)
                // The glyph gets an explicit size and bold weight, and passes no typography style,
                // unlike the texts above.
                composeWith(p3, 200070) { Text("\u25c2", color = contentColor, fontSize = 24.sp, fontWeight = bold) }
                // Nodes close in this order: arrow, then row, then outer box. Each endNode pairs
                // with the most recent open startReusableNode, so removing or reordering one
                // misnests every node after it.
                p3.endNode()
                p3.endNode()
                p3.endNode()
            }
        }
    }
}
