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

import app.navigation.NavigateOptions
import app.quiz2.Activation
import app.quiz2.ActivityKind
import app.quiz2.ActivityMeta
import app.quiz2.CaseRegistry
import i2.p_2
import o3.a0_2
import o3.y_2
import q0.a_2

// ═══════════════════════════════════════════════════════════════
// APP NAV HOST & ROUTES
// ═══════════════════════════════════════════════════════════════

class AppNavGraph(
    @JvmField val navController: a0_2,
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
                // ExtraDestinationContent takes it first, so keep that order when adding routes.
                val graph = value as y_2
                p_2.z(graph, "home", a_2(1249588886, DestinationContent(navController, 10), true))
                p_2.z(graph, "profiles", a_2(2119837773, DestinationContent(navController, 21), true))
                p_2.z(graph, "activation", a_2(-1473194930, ExtraDestinationContent(2, navController), true))
                // The payment route carries phone as a path segment and plan, coupon and ref as
                // query arguments. PaymentRouteBuilder produces strings in exactly this shape, so
                // the two must change together.
                p_2.z(
                    graph,
                    "payment/{phone}?plan={plan}&coupon={coupon}&ref={ref}",
                    a_2(-771260337, ExtraDestinationContent(12, navController), true)
                )
                p_2.z(graph, "daily", a_2(-69325744, ExtraDestinationContent(13, navController), true))
                p_2.z(graph, "adventure", a_2(632608849, ExtraDestinationContent(14, navController), true))
                p_2.z(graph, "clueboard", a_2(1334543442, ExtraDestinationContent(15, navController), true))
                p_2.z(graph, "stories", a_2(2036478035, ExtraDestinationContent(16, navController), true))
                // Patterns with an {id} placeholder are filled by the id-based cases below; for
                // example, case 12 builds story/<id> for this pattern.
                p_2.z(graph, "story/{id}", a_2(-1556554668, ExtraDestinationContent(17, navController), true))
                p_2.z(graph, "storyquiz/{id}", a_2(-854620075, DestinationContent(navController, 0), true))
                p_2.z(graph, "games", a_2(-1921311837, DestinationContent(navController, 1), true))
                p_2.z(graph, "emergency", a_2(-1219377244, DestinationContent(navController, 2), true))
                p_2.z(graph, "decisions", a_2(-517442651, DestinationContent(navController, 3), true))
                p_2.z(graph, "decision/{id}", a_2(184491942, DestinationContent(navController, 4), true))
                p_2.z(graph, "game/fallacy", a_2(886426535, DestinationContent(navController, 5), true))
                p_2.z(graph, "game/fallacyduel", a_2(1588361128, DestinationContent(navController, 6), true))
                p_2.z(graph, "game/factopinion", a_2(-2004671575, DestinationContent(navController, 7), true))
                p_2.z(graph, "game/factinferenceopinion", a_2(-1302736982, DestinationContent(navController, 8), true))
                p_2.z(graph, "lifeskills", a_2(-600802389, DestinationContent(navController, 9), true))
                p_2.z(graph, "lifeskills/{id}", a_2(101132204, DestinationContent(navController, 11), true))
                p_2.z(graph, "game/truth", a_2(-1636175934, DestinationContent(navController, 12), true))
                p_2.z(graph, "game/riddles", a_2(-934241341, DestinationContent(navController, 13), true))
                p_2.z(graph, "game/mystery", a_2(-232306748, DestinationContent(navController, 14), true))
                p_2.z(graph, "game/mystery/{id}", a_2(469627845, DestinationContent(navController, 15), true))
                p_2.z(graph, "game/goodreason", a_2(1171562438, DestinationContent(navController, 16), true))
                p_2.z(graph, "game/quantifier", a_2(1873497031, DestinationContent(navController, 17), true))
                p_2.z(graph, "game/order", a_2(-1719535672, DestinationContent(navController, 18), true))
                p_2.z(graph, "game/discuss", a_2(-1017601079, DestinationContent(navController, 19), true))
                p_2.z(graph, "game/testclaims", a_2(-315666486, DestinationContent(navController, 20), true))
                p_2.z(graph, "game/twosides", a_2(386268107, DestinationContent(navController, 22), true))
                p_2.z(graph, "game/medialiteracy", a_2(-1351040031, DestinationContent(navController, 23), true))
                p_2.z(graph, "wonders", a_2(-649105438, DestinationContent(navController, 24), true))
                p_2.z(graph, "wonder/{id}", a_2(52829155, DestinationContent(navController, 25), true))
                p_2.z(graph, "tools", a_2(754763748, DestinationContent(navController, 26), true))
                p_2.z(graph, "tool/{id}", a_2(1456698341, DestinationContent(navController, 27), true))
                p_2.z(graph, "treasure", a_2(-2136334362, DestinationContent(navController, 28), true))
                p_2.z(graph, "glossary", a_2(-1434399769, DestinationContent(navController, 29), true))
                // ExtraDestinationContent indices 0 to 17 cover the routes from here on, plus
                // activation (2) and daily through story/{id} (12 to 17) registered above.
                p_2.z(graph, "notebook", a_2(-732465176, ExtraDestinationContent(0, navController), true))
                p_2.z(graph, "cases", a_2(-30530583, ExtraDestinationContent(1, navController), true))
                p_2.z(graph, "cases/new", a_2(671404010, ExtraDestinationContent(3, navController), true))
                p_2.z(graph, "cases/solve/{id}", a_2(-1065904128, ExtraDestinationContent(4, navController), true))
                p_2.z(graph, "dashboard", a_2(-363969535, ExtraDestinationContent(5, navController), true))
                p_2.z(graph, "spotlightarchive", a_2(337965058, ExtraDestinationContent(6, navController), true))
                p_2.z(graph, "weeklyreport", a_2(1039899651, ExtraDestinationContent(7, navController), true))
                p_2.z(graph, "certificate", a_2(1741834244, ExtraDestinationContent(8, navController), true))
                p_2.z(graph, "talents", a_2(-1851198459, ExtraDestinationContent(9, navController), true))
                p_2.z(graph, "talents/cat", a_2(-1149263866, ExtraDestinationContent(10, navController), true))
                p_2.z(graph, "talent/{id}", a_2(-447329273, ExtraDestinationContent(11, navController), true))
            }
            // Cases 1 and 3 build the same lifeskills/<id> route and differ only in the options
            // object passed with it.
            1 -> {
                navController.h("lifeskills/${value as String}", NavigateOptions(18))
            }
            2 -> {
                val id = value as String
                // This navigates only when CaseRegistry knows the id, so an unknown id does
                // nothing. Case 11 instead falls back to the decisions list.
                if (CaseRegistry.findById(id) != null) navController.h("decision/$id", NavOptionsBlock(21))
            }
            3 -> {
                navController.h("lifeskills/${value as String}", NavOptionsBlock(23))
            }
            4 -> {
                // Cases 4 to 7, 10 and 12 call the static j with null and 6 as its last two
                // arguments, instead of calling h with an options object.
                a0_2.j(navController, "game/mystery/${value as String}", null, 6)
            }
            5 -> {
                a0_2.j(navController, "wonder/${value as String}", null, 6)
            }
            6 -> {
                a0_2.j(navController, "tool/${value as String}", null, 6)
            }
            7 -> {
                a0_2.j(navController, "cases/solve/${value as String}", null, 6)
            }
            8 -> {
                // Cases 7, 8 and 9 all lead to cases/solve/<id>; cases 8 and 9 differ only in the
                // RouteNavOptions kind they pass.
                navController.h("cases/solve/${value as String}", RouteNavOptions(4))
            }
            9 -> {
                navController.h("cases/solve/${value as String}", RouteNavOptions(8))
            }
            10 -> {
                a0_2.j(navController, "talent/${value as String}", null, 6)
            }
            11 -> {
                val meta = value as ActivityMeta
                // Access check: items that can't be accessed lead to activation
                if (!Activation.canAccessItem(meta)) {
                    navController.h("activation", NavigateOptions(14))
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
                navController.h(route, NavigateOptions(15))
            }
            12 -> {
                // Builds the concrete form of the story/{id} pattern registered in case 0.
                a0_2.j(navController, "story/${value as String}", null, 6)
            }
            else -> {
                // Any caseIndex not listed above, whether negative or 13 and higher, treats value
                // as a complete route and passes it on unchanged.
                navController.h(value as String, RouteNavOptions(13))
            }
        }
    }

}
