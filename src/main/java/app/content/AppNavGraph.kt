/*
 * Builds the navigation graph and turns navigation callbacks into routes through one function
 * object whose behavior is fixed by caseIndex. With caseIndex 0 it receives the graph builder and
 * pairs each route pattern with a content object and an integer key. Every other index receives a
 * route argument, usually an id string, formats it into a concrete route and hands it to
 * navController. Case 11 first runs an access check and then converts an ActivityMeta into a
 * route. Each instance serves exactly one case, so callers choose the behavior by the index they
 * construct it with.
 */
package app.content

import app.quiz2.Activation
import app.quiz2.ActivityKind
import app.quiz2.ActivityMeta
import app.quiz2.CaseRegistry
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

// ═══════════════════════════════════════════════════════════════
// APP NAV HOST & ROUTES
// ═══════════════════════════════════════════════════════════════

class AppNavGraph(
    @JvmField val navController: NavHostController,
    @JvmField val caseIndex: Int
) : Function1<Any?, Unit> {

    /**
     * Case 0 registers every destination of the app's nav graph;
     * the other cases are navigation callbacks.
     */
    override fun invoke(value: Any?) {
        // Every case casts value to the type it expects, so passing the wrong type for a given
        // caseIndex fails with ClassCastException rather than being ignored.
        when (caseIndex) {
            0 -> {
                // Here value must be the graph builder, and each following call adds one route
                // pattern. DestinationContent takes its integer as the second argument, but
                // NavScreenContent takes it first, so keep that order when adding routes.
                val graph = value as NavGraphBuilder
                graph.composable("home", content = route(composableLambdaInstance(1249588886, true, DestinationContent(navController, 10))))
                graph.composable("profiles", content = route(composableLambdaInstance(2119837773, true, DestinationContent(navController, 21))))
                graph.composable("activation", content = route(composableLambdaInstance(-1473194930, true, NavScreenContent(2, navController))))
                // The payment route carries phone as a path segment and plan, coupon and ref as
                // query arguments. PaymentRouteBuilder produces strings in exactly this shape, so
                // the two must change together.
                graph.composable(
                    "payment/{phone}?plan={plan}&coupon={coupon}&ref={ref}",
                    content = route(composableLambdaInstance(-771260337, true, NavScreenContent(12, navController)))
                )
                graph.composable("daily", content = route(composableLambdaInstance(-69325744, true, NavScreenContent(13, navController))))
                graph.composable("adventure", content = route(composableLambdaInstance(632608849, true, NavScreenContent(14, navController))))
                graph.composable("clueboard", content = route(composableLambdaInstance(1334543442, true, NavScreenContent(15, navController))))
                graph.composable("stories", content = route(composableLambdaInstance(2036478035, true, NavScreenContent(16, navController))))
                // Patterns with an {id} placeholder are filled by the id-based cases below; for
                // example, case 12 builds story/<id> for this pattern.
                graph.composable("story/{id}", content = route(composableLambdaInstance(-1556554668, true, NavScreenContent(17, navController))))
                graph.composable("storyquiz/{id}", content = route(composableLambdaInstance(-854620075, true, DestinationContent(navController, 0))))
                graph.composable("games", content = route(composableLambdaInstance(-1921311837, true, DestinationContent(navController, 1))))
                graph.composable("emergency", content = route(composableLambdaInstance(-1219377244, true, DestinationContent(navController, 2))))
                graph.composable("decisions", content = route(composableLambdaInstance(-517442651, true, DestinationContent(navController, 3))))
                graph.composable("decision/{id}", content = route(composableLambdaInstance(184491942, true, DestinationContent(navController, 4))))
                graph.composable("game/fallacy", content = route(composableLambdaInstance(886426535, true, DestinationContent(navController, 5))))
                graph.composable("game/fallacyduel", content = route(composableLambdaInstance(1588361128, true, DestinationContent(navController, 6))))
                graph.composable("game/factopinion", content = route(composableLambdaInstance(-2004671575, true, DestinationContent(navController, 7))))
                graph.composable("game/factinferenceopinion", content = route(composableLambdaInstance(-1302736982, true, DestinationContent(navController, 8))))
                graph.composable("lifeskills", content = route(composableLambdaInstance(-600802389, true, DestinationContent(navController, 9))))
                graph.composable("lifeskills/{id}", content = route(composableLambdaInstance(101132204, true, DestinationContent(navController, 11))))
                graph.composable("game/truth", content = route(composableLambdaInstance(-1636175934, true, DestinationContent(navController, 12))))
                graph.composable("game/riddles", content = route(composableLambdaInstance(-934241341, true, DestinationContent(navController, 13))))
                graph.composable("game/mystery", content = route(composableLambdaInstance(-232306748, true, DestinationContent(navController, 14))))
                graph.composable("game/mystery/{id}", content = route(composableLambdaInstance(469627845, true, DestinationContent(navController, 15))))
                graph.composable("game/goodreason", content = route(composableLambdaInstance(1171562438, true, DestinationContent(navController, 16))))
                graph.composable("game/quantifier", content = route(composableLambdaInstance(1873497031, true, DestinationContent(navController, 17))))
                graph.composable("game/order", content = route(composableLambdaInstance(-1719535672, true, DestinationContent(navController, 18))))
                graph.composable("game/discuss", content = route(composableLambdaInstance(-1017601079, true, DestinationContent(navController, 19))))
                graph.composable("game/testclaims", content = route(composableLambdaInstance(-315666486, true, DestinationContent(navController, 20))))
                graph.composable("game/twosides", content = route(composableLambdaInstance(386268107, true, DestinationContent(navController, 22))))
                graph.composable("game/medialiteracy", content = route(composableLambdaInstance(-1351040031, true, DestinationContent(navController, 23))))
                graph.composable("wonders", content = route(composableLambdaInstance(-649105438, true, DestinationContent(navController, 24))))
                graph.composable("wonder/{id}", content = route(composableLambdaInstance(52829155, true, DestinationContent(navController, 25))))
                graph.composable("tools", content = route(composableLambdaInstance(754763748, true, DestinationContent(navController, 26))))
                graph.composable("tool/{id}", content = route(composableLambdaInstance(1456698341, true, DestinationContent(navController, 27))))
                graph.composable("treasure", content = route(composableLambdaInstance(-2136334362, true, DestinationContent(navController, 28))))
                graph.composable("glossary", content = route(composableLambdaInstance(-1434399769, true, DestinationContent(navController, 29))))
                // NavScreenContent indices 0 to 17 cover the routes from here on, plus
                // activation (2) and daily through story/{id} (12 to 17) registered above.
                graph.composable("notebook", content = route(composableLambdaInstance(-732465176, true, NavScreenContent(0, navController))))
                graph.composable("cases", content = route(composableLambdaInstance(-30530583, true, NavScreenContent(1, navController))))
                graph.composable("cases/new", content = route(composableLambdaInstance(671404010, true, NavScreenContent(3, navController))))
                graph.composable("cases/solve/{id}", content = route(composableLambdaInstance(-1065904128, true, NavScreenContent(4, navController))))
                graph.composable("dashboard", content = route(composableLambdaInstance(-363969535, true, NavScreenContent(5, navController))))
                graph.composable("spotlightarchive", content = route(composableLambdaInstance(337965058, true, NavScreenContent(6, navController))))
                graph.composable("weeklyreport", content = route(composableLambdaInstance(1039899651, true, NavScreenContent(7, navController))))
                graph.composable("certificate", content = route(composableLambdaInstance(1741834244, true, NavScreenContent(8, navController))))
                graph.composable("talents", content = route(composableLambdaInstance(-1851198459, true, NavScreenContent(9, navController))))
                graph.composable("talents/cat", content = route(composableLambdaInstance(-1149263866, true, NavScreenContent(10, navController))))
                graph.composable("talent/{id}", content = route(composableLambdaInstance(-447329273, true, NavScreenContent(11, navController))))
            }
            // Cases 1 and 3 build the same lifeskills/<id> route and differ only in the options
            // object passed with it.
            1 -> {
                navController.navigate("lifeskills/${value as String}", NavOptionsBlock(18))
            }
            2 -> {
                val id = value as String
                // This navigates only when CaseRegistry knows the id, so an unknown id does
                // nothing. Case 11 instead falls back to the decisions list.
                if (CaseRegistry.findById(id) != null) navController.navigate("decision/$id", NavOptionsBlock(21))
            }
            3 -> {
                navController.navigate("lifeskills/${value as String}", NavOptionsBlock(23))
            }
            4 -> {
                // Cases 4 to 7, 10 and 12 navigate without an options object.
                navController.navigate("game/mystery/${value as String}")
            }
            5 -> {
                navController.navigate("wonder/${value as String}")
            }
            6 -> {
                navController.navigate("tool/${value as String}")
            }
            7 -> {
                navController.navigate("cases/solve/${value as String}")
            }
            8 -> {
                // Cases 7, 8 and 9 all lead to cases/solve/<id>; cases 8 and 9 differ only in the
                // RouteNavOptions kind they pass.
                navController.navigate("cases/solve/${value as String}", NavOptionsBlock(4))
            }
            9 -> {
                navController.navigate("cases/solve/${value as String}", NavOptionsBlock(8))
            }
            10 -> {
                navController.navigate("talent/${value as String}")
            }
            11 -> {
                val meta = value as ActivityMeta
                // Access check: items that can't be accessed lead to activation
                if (!Activation.canAccessItem(meta)) {
                    navController.navigate("activation", NavOptionsBlock(14))
                    // The early return stops the activity's own route from also being navigated
                    // after the redirect to activation.
                    return
                }
                // The when covers every ActivityKind without an else, so adding a kind will not
                // compile until it gets a branch here. removePrefix leaves the id unchanged when
                // the prefix is absent: story:7 gives story/7, and a bare 7 also gives story/7.
                val route = when (meta.kind) {
                    ActivityKind.STORY     -> "story/${meta.activityId.removePrefix("story:")}"
                    // GAME ids map to fixed routes, and game:fallacyreview shares game/fallacy.
                    // Each listed lifeskills id drops its prefix, so lifeskills:money gives
                    // lifeskills/money. A lifeskills id that is not in this list reaches the else
                    // branch and ends at games.
                    ActivityKind.GAME      -> when (meta.activityId) {
                        "game:truth"         -> "game/truth"
                        "game:riddles"       -> "game/riddles"
                        "game:fallacy"       -> "game/fallacy"
                        "game:fallacyreview" -> "game/fallacy"
                        "game:factopinion"   -> "game/factopinion"
                        "game:factinferenceopinion" -> "game/factinferenceopinion"
                        "game:goodreason"    -> "game/goodreason"
                        "game:quantifier"    -> "game/quantifier"
                        "game:testclaims"    -> "game/testclaims"
                        "game:discuss"       -> "game/discuss"
                        "game:order"         -> "game/order"
                        "game:twosides"      -> "game/twosides"
                        "game:medialiteracy" -> "game/medialiteracy"
                        "lifeskills:mind"         -> "lifeskills/${meta.activityId.removePrefix("lifeskills:")}"
                        "lifeskills:media"        -> "lifeskills/${meta.activityId.removePrefix("lifeskills:")}"
                        "lifeskills:health"       -> "lifeskills/${meta.activityId.removePrefix("lifeskills:")}"
                        "lifeskills:boundaries"   -> "lifeskills/${meta.activityId.removePrefix("lifeskills:")}"
                        "lifeskills:civic"        -> "lifeskills/${meta.activityId.removePrefix("lifeskills:")}"
                        "lifeskills:community"    -> "lifeskills/${meta.activityId.removePrefix("lifeskills:")}"
                        "lifeskills:crisis"       -> "lifeskills/${meta.activityId.removePrefix("lifeskills:")}"
                        "lifeskills:addiction"    -> "lifeskills/${meta.activityId.removePrefix("lifeskills:")}"
                        "lifeskills:money"        -> "lifeskills/${meta.activityId.removePrefix("lifeskills:")}"
                        "lifeskills:relationship" -> "lifeskills/${meta.activityId.removePrefix("lifeskills:")}"
                        "lifeskills:law"          -> "lifeskills/${meta.activityId.removePrefix("lifeskills:")}"
                        "lifeskills:judicial"     -> "lifeskills/${meta.activityId.removePrefix("lifeskills:")}"
                        "lifeskills:response"     -> "lifeskills/${meta.activityId.removePrefix("lifeskills:")}"
                        "lifeskills:migration"    -> "lifeskills/${meta.activityId.removePrefix("lifeskills:")}"
                        "lifeskills:digital"      -> "lifeskills/${meta.activityId.removePrefix("lifeskills:")}"
                        "lifeskills:critical"     -> "lifeskills/${meta.activityId.removePrefix("lifeskills:")}"
                        else -> when {
                            // Any other id with the decision: prefix opens that case if
                            // CaseRegistry finds it, so decision:abc gives decision/abc; otherwise
                            // it opens the decisions list. Ids with no matching prefix open games.
                            meta.activityId.startsWith("decision:") -> {
                                val caseId = meta.activityId.removePrefix("decision:")
                                if (CaseRegistry.findById(caseId) != null) "decision/$caseId"
                                else "decisions"
                            }
                            else -> "games"
                        }
                    }
                    // MYSTERY ids produce the same game/mystery/<id> shape that case 4 builds from
                    // a bare id.
                    ActivityKind.MYSTERY   -> "game/mystery/${meta.activityId.removePrefix("mystery:")}"
                    ActivityKind.WONDER    -> "wonder/${meta.activityId.removePrefix("wonder:")}"
                    ActivityKind.TALENT    -> "talent/${meta.activityId.removePrefix("talent:")}"
                }
                // All kinds share options kind 15, while the activation redirect above uses 14.
                navController.navigate(route, NavOptionsBlock(15))
            }
            12 -> {
                // Builds the concrete form of the story/{id} pattern registered in case 0.
                navController.navigate("story/${value as String}")
            }
            else -> {
                // Any caseIndex not listed above, whether negative or 13 and higher, treats value
                // as a complete route and passes it on unchanged.
                navController.navigate(value as String, NavOptionsBlock(13))
            }
        }
    }

}

// The route contents are composable lambdas; navigation-compose takes them as its content type.
@Suppress("UNCHECKED_CAST")
private fun <T> route(content: Any): T = content as T
