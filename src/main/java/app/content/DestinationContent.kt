/*
 * The content of the routes AppNavGraph case 0 registers with DestinationContent(navController, k):
 * k picks the route's screen, and the screen's navigation callbacks are the registrar actions
 * (StoryGameRegistrar, GameRegistrar) and AppNavGraph's id callbacks built on the same controller.
 * Routes with an {id} read it from the back-stack entry; an id the catalog does not know draws
 * nothing. NavScreenContent holds the other routes' contents in the same shape.
 */
package app.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.quiz2.AgeGroup
import app.quiz2.CaseRegistry
import app.quiz2.LifeSkillsCatalog
import app.quiz2.Mystery
import app.quiz2.PuzzleData2
import app.quiz2.PhilosophyTopics
import app.quiz2.ProgressStore
import app.quiz2.StoryCatalog2
import app.quiz2.composeWith
import app.sound.SoundManager
import app.ui.GameScreen
import app.ui.QuizSectionContent
import app.ui.SectionListContent
import app.quiz2.FactKind
import app.ui.DecisionRoute
import app.ui.FallacyScreen
import app.ui.FallacyDuelRoute
import app.ui.DecisionsRoute
import app.ui.DiscussRoute
import app.ui.EmergencyRoute
import app.ui.MysteriesRoute
import app.ui.MysteryRoute
import app.ui.ToolsRoute
import app.ui.ToolRoute
import app.ui.TreasureRoute
import app.ui.GlossaryRoute
import app.ui.screens.ScreenComposables
import app.ui2.HubScreen
import app.home.LocalHubFeatures
import app.home.homeFeatures

class DestinationContent(
    private val navController: NavHostController,
    private val k: Int
) : Function4<Any?, Any?, Composer, Any?, Unit> {

    // p1 is the AnimatedContentScope, p2 the NavBackStackEntry, p4 the changed flags.
    override fun invoke(p1: Any?, p2: Any?, p3: Composer, p4: Any?) {
        composeWith(p3) { Content(p2 as NavBackStackEntry) }
    }

    @Composable
    private fun Content(entry: NavBackStackEntry) {
        val nav = navController
        val back = remember(nav) { { nav.popBackStack(); Unit } }
        val id = entry.arguments?.getString("id")
        when (k) {
            // storyquiz/{id}: the quiz of a story.
            0 -> {
                val story = StoryCatalog2.findById(id ?: "") ?: return
                ScreenComposables.ResultScreen(story, back, back)
            }
            // games: the games menu; each card opens its game's route.
            1 -> {
                val band = ProgressStore.ageBand()
                remember(nav, band) {
                    GameScreen(
                        onBack = back, ageGroup = band, level = AgeGroup.fromKey(band), showLogic = true,
                        onAnswer = { SoundManager.playTap() }, onOrder = StoryGameRegistrar(nav, 27),
                        onDiscuss = StoryGameRegistrar(nav, 24), showAnalysis = true, onDuel = GameRegistrar(nav, 2),
                        showMedia = true, onTwoSides = StoryGameRegistrar(nav, 29), onDecision = GameRegistrar(nav, 5),
                        onLifeSkills = GameRegistrar(nav, 3), onResponse = GameRegistrar(nav, 4),
                        onFallacy = StoryGameRegistrar(nav, 18), onGoodReason = StoryGameRegistrar(nav, 25),
                        scoreProvider = { key -> ProgressStore.records()[key]?.first },
                        onTruth = StoryGameRegistrar(nav, 21), onQuantifier = StoryGameRegistrar(nav, 26),
                        onFactOpinion = StoryGameRegistrar(nav, 19), onTestClaims = StoryGameRegistrar(nav, 28),
                        onRiddles = StoryGameRegistrar(nav, 22), onMysteries = StoryGameRegistrar(nav, 23),
                        onInference = StoryGameRegistrar(nav, 20), onMediaLiteracy = GameRegistrar(nav, 0),
                    )
                }.invoke()
            }
            // emergency, decision/{id}, game/mystery and game/mystery/{id}: the hosts in
            // RouteHosts; a locked mystery card opens activation. decisions and game/discuss: the
            // hosts in PageRouteHosts; a locked case opens activation.
            2 -> EmergencyRoute(back)
            3 -> DecisionsRoute(back, remember(nav) { StoryGameRegistrar(nav, 2) }, remember(nav) { AppNavGraph(nav, 2) })
            19 -> DiscussRoute(back)
            4 -> {
                val decision = CaseRegistry.findById(id ?: "") ?: return
                // A case without its branches (locked or not yet received) offers activation.
                DecisionRoute(decision, back, remember(nav) { StoryGameRegistrar(nav, 2) })
            }
            14 -> MysteriesRoute(back, remember(nav) { StoryGameRegistrar(nav, 2) }, remember(nav) { AppNavGraph(nav, 4) })
            15 -> {
                val mystery = PuzzleData2.getItems().filterIsInstance<Mystery>().firstOrNull { it.id == id } ?: return
                MysteryRoute(mystery, back, back)
            }
            // game/fallacy: the fallacy detective levels and their quizzes; a locked level opens activation.
            5 -> FallacyScreen(back, remember(nav) { StoryGameRegistrar(nav, 2) })
            // lifeskills/{id}: one module's lesson for the child's age group; finishing it goes back,
            // the locked rest's unlock opens activation.
            11 -> {
                val module = (LifeSkillsCatalog.modulesState.value ?: LifeSkillsCatalog.defaultModules).firstOrNull { it.id == id } ?: return
                ScreenComposables.LifeSkillDetailScreen(module, back, remember(nav) { GameRegistrar(nav, 10) })
            }
            // lifeskills: the module list; a module opens lifeskills/<id>.
            9 -> ScreenComposables.ModuleSelectScreen(remember(nav) { AppNavGraph(nav, 1) }, back)
            // home: the hub; its tiles open the sections, the continue card an activity.
            10 -> remember(nav) {
                val s = { target: Int -> StoryGameRegistrar(nav, target) }
                listOf(s(0), s(1), s(2), s(3), s(4), s(5), s(6), s(7), s(8), s(9), s(10), s(11), s(12), s(13), s(14))
            }.let { t ->
                // The hub's feature carousel reads its cards from LocalHubFeatures.
                CompositionLocalProvider(LocalHubFeatures provides remember(nav) { homeFeatures(nav) }) {
                    HubScreen(
                        t[0], t[1], t[2], t[3], t[4], t[5], t[6], t[7], t[8], t[9], t[10], t[11], t[12],
                        remember(nav) { AppNavGraph(nav, 11) }, t[13], t[14], currentComposer, 0
                    )
                }
            }
            // The game sections of QuizSectionContent, by the section each route names.
            7, 12, 13, 16, 17, 18, 20, 22, 23 -> {
                val section = when (k) { 7 -> 0; 16 -> 1; 23 -> 2; 18 -> 3; 17 -> 4; 13 -> 5; 20 -> 6; 12 -> 7; else -> 8 }
                val selected = remember { mutableStateOf(0) }
                remember(section, nav) { QuizSectionContent(back, back, selected, section) }.invoke(currentComposer, 0)
            }
            // game/factinferenceopinion: answers in FactKind order, the kind's ordinal is the key.
            8 -> {
                val recorded = remember { mutableStateOf<Any?>(null) }
                remember(nav) { SectionListContent(back, back, FactKind.values().map { it.label }, recorded) }.invoke(currentComposer, 0)
            }
            // game/fallacyduel: the two-player duel; play again deals a new game.
            6 -> FallacyDuelRoute(back)
            // wonders: the wonder questions by category; a locked one opens activation. wonder/{id}: one question.
            24 -> ScreenComposables.OpenScreen(remember(nav) { AppNavGraph(nav, 5) }, back, remember(nav) { StoryGameRegistrar(nav, 2) })
            25 -> ScreenComposables.ProfileCard(PhilosophyTopics.getTopics().firstOrNull { it.id == id } ?: return, back)
            // tools, tool/{id}, treasure and glossary: the hosts in ToolRoutes and
            // TreasureGlossaryRoutes; a locked tool opens activation.
            26 -> ToolsRoute(back, remember(nav) { StoryGameRegistrar(nav, 2) }, remember(nav) { AppNavGraph(nav, 6) })
            27 -> ToolRoute(id, back)
            28 -> TreasureRoute(back)
            29 -> GlossaryRoute(back)
            // profiles: the children's profiles; the parents' box opens the dashboard behind the sum challenge.
            21 -> ScreenComposables.TabsScreen(back, remember(nav) { GameRegistrar(nav, 20) })
            // AppNavGraph builds no other k.
            else -> {}
        }
    }
}
