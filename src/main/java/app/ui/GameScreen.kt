/*
 * Builds the games menu as a Jetpack Compose screen: a fixed header with a back action, then a
 * vertically scrolling column of section titles and game cards. The constructor supplies every
 * navigation callback plus three flags. renderContent reads those flags to decide which of three
 * optional blocks (logic, analysis, media) to draw. The decision, life-skills and emergency cards
 * are always drawn after those blocks. Each card's done state is read from ProgressStore, and its
 * badge text is built by scoreBadge from the injected scoreProvider, both with the same string
 * key. invoke only forwards to renderContent, so both must be called from inside a composition.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.quiz.ContentHelpers
import app.quiz2.AgeGroup
import app.quiz2.ProgressStore
import app.common.Palette
import app.ui2.EmojiCard
import app.ui2.InfoCard
import app.ui2.SectionHeader
import app.ui2.SectionHero
import app.components.SectionTitle

/**
 * Holds no mutable state of its own: everything the screen shows comes from these constructor
 * values, plus ProgressStore and scoreProvider lookups made while composing. ageGroup is an opaque
 * string, shown as-is at the end of the info card and passed as the hero's age group id. level
 * supplies the title and age range used in the labels. scoreProvider maps a progress key such as
 * "game:truth" to a score or null. The other lambdas are targets for card clicks, and most cards
 * call onAnswer before their own callback.
 */
class GameScreen(
    val onBack: () -> Unit,
    val ageGroup: String,
    val level: AgeGroup,
    val showLogic: Boolean,
    val onAnswer: () -> Unit,
    val onOrder: () -> Unit,
    val onDiscuss: () -> Unit,
    val showAnalysis: Boolean,
    val onDuel: () -> Unit,
    val showMedia: Boolean,
    val onTwoSides: () -> Unit,
    val onDecision: () -> Unit,
    val onLifeSkills: () -> Unit,
    val onResponse: () -> Unit,
    val onFallacy: () -> Unit,
    val onGoodReason: () -> Unit,
    val scoreProvider: (String) -> Int?,
    val onTruth: () -> Unit,
    val onQuantifier: () -> Unit,
    val onFactOpinion: () -> Unit,
    val onTestClaims: () -> Unit,
    val onRiddles: () -> Unit,
    val onMysteries: () -> Unit,
    val onInference: () -> Unit,
    val onMediaLiteracy: () -> Unit
) {

    /**
     * Composes the whole screen top to bottom in one call. Every ProgressStore.isCompleted and
     * scoreProvider lookup happens inline during composition, so all of them run again on each
     * recomposition and should stay cheap.
     */
    @Composable
    fun renderContent() {
        // These three values are read once per composition. group is the raw ageGroup string,
        // while lvl and ageLabel come from the AgeGroup level and feed both the hero badge and the
        // info card text.
        val group = ageGroup
        val lvl = level.title
        // With ageRange "A" and title "B", the hero badge text is its fixed prefix followed by " A
        // B". The info card text ends with "A B." followed by a space and the ageGroup string.
        val ageLabel = level.ageRange

        // The outer column does not scroll, so the header composed first stays fixed at the top
        // while only the inner column below it scrolls.
        Column(modifier = Modifier.fillMaxSize()) {
            // The back action is the constructor's onBack, passed through unchanged; the title and
            // colour pair are fixed values.
            SectionHeader(
                title = "\ud83c\udfae \u0628\u0627\u0632\u06cc\u200c\u0647\u0627\u06cc \u0641\u06a9\u0631\u06cc",
                colors = listOf(Palette.outline, Palette.bgCard),
                onBack = onBack
            )

            // rememberScrollState keeps the scroll offset across recompositions. The horizontal
            // padding comes after verticalScroll in the modifier chain, so it insets the scrolled
            // content rather than the scroll container.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp)
            ) {

                Spacer(modifier = Modifier.height(12.dp))

                // Hero Section
                SectionHero(
                    sectionId = "games",
                    questionId = "sec_games",
                    emoji = "\ud83c\udfae",
                    title = "\u0628\u0627\u0634\u06af\u0627\u0647 \u0628\u0627\u0632\u06cc\u200c\u0647\u0627\u06cc \u0641\u06a9\u0631\u06cc",
                    ageGroupId = ageGroup,
                    sectionBgColors = listOf(Palette.outline, Palette.primarySoft),
                    ageBadgeText = "\ud83c\udfaf $ageLabel $lvl",
                )

                Spacer(modifier = Modifier.height(10.dp))

                // Info Card
                InfoCard(
                    text = "\u0628\u0627 \u0627\u06cc\u0646 \u0628\u0627\u0632\u06cc\u200c\u0647\u0627 \u0645\u063a\u0632\u062a \u0631\u0627 \u0648\u0631\u0632\u0634 \u0628\u062f\u0647! \u0647\u0631 \u0628\u0627\u0632\u06cc \u0631\u0627 \u06a9\u0647 \u062f\u0631\u0633\u062a \u062c\u0648\u0627\u0628 \u0628\u062f\u0647\u06cc\u060c \u0633\u062a\u0627\u0631\u0647 \u0645\u06cc\u200c\u06af\u06cc\u0631\u06cc. \u06af\u0631\u0648\u0647 \u0633\u0646\u06cc \u062a\u0648: $ageLabel $lvl. $group",
                    bgColor = null
                )

                // The three flagged blocks below are separate ifs, not an else chain, so any
                // combination can show. With more than one flag true, the cards those blocks share
                // appear more than once on the same screen, and each copy does its own lookups.
                Spacer(modifier = Modifier.height(12.dp))

                // Section: Logic and reasoning
                if (showLogic) {
                    // Logic block, drawn only when showLogic is true. It contains a title and two
                    // rows of paired cards, a second title with a pair, a third title with the
                    // riddle and mystery pair, a full-width ordering card, and a final title with
                    // a full-width discussion card.
                    SectionTitle(
                        "\u0645\u0646\u0637\u0642 \u0648 \u0627\u0633\u062a\u062f\u0644\u0627\u0644",
                        "\ud83d\udd75\ufe0f",
                        listOf(Palette.outline, Palette.bgCard)
                    )
                    // Inside a Row, Modifier.weight(1f) on both cards splits the width left after
                    // the 12.dp gap equally between them. weight is only available in the Row's
                    // scope, which is why each card's modifier is built inside this lambda.
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Easy fallacy card. Its click runs onAnswer and then onFallacy, in that
                        // order. The done key and the badge key are the same "game:fallacy"
                        // string. The hard and propaganda fallacy cards further down use that key
                        // too, so all three are queried with one key; only their itemId under
                        // category "fallacylevel" differs.
                        EmojiCard(
                            "\ud83d\udd75\ufe0f",
                            ContentHelpers.gameTitle("\u06a9\u0627\u0631\u0622\u06af\u0627\u0647 \u0645\u063a\u0627\u0644\u0637\u0647", 0),
                            ContentHelpers.gameDescription("\u0627\u0634\u062a\u0628\u0627\u0647\u200c\u0647\u0627\u06cc \u0641\u06a9\u0631\u06cc \u0631\u0627 \u067e\u06cc\u062f\u0627 \u06a9\u0646", 0),
                            listOf(Palette.outline, Palette.primary),
                            { onAnswer(); onFallacy() },
                            Modifier.weight(1f),
                            done = ProgressStore.isCompleted("game:fallacy"),
                            badge = scoreBadge("game:fallacy", scoreProvider),
                            category = "fallacylevel",
                            itemId = "easy",
                        )
                        // Each card passes the same integer to gameTitle and gameDescription (6
                        // here). A game keeps its integer wherever it appears, for example 6 again
                        // for the good-reason card in the media block.
                        EmojiCard(
                            "\ud83d\udcac",
                            ContentHelpers.gameTitle("\u062f\u0644\u06cc\u0644 \u062e\u0648\u0628", 6),
                            ContentHelpers.gameDescription("\u06a9\u062f\u0627\u0645 \u062f\u0644\u06cc\u0644\u060c \u062d\u0631\u0641 \u0631\u0627 \u0628\u0647\u062a\u0631 \u062b\u0627\u0628\u062a \u0645\u06cc\u200c\u06a9\u0646\u062f\u061f", 6),
                            listOf(Palette.social, Palette.socialSoft),
                            { onAnswer(); onGoodReason() },
                            Modifier.weight(1f),
                            done = ProgressStore.isCompleted("game:goodreason"),
                            badge = scoreBadge("game:goodreason", scoreProvider),
                            category = "game",
                            itemId = "goodreason",
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Most game cards follow this pattern: click runs onAnswer and then the
                        // game's own callback, done and badge are both keyed by "game:" plus the
                        // itemId, and the category is "game". Here that gives key "game:truth" for
                        // itemId "truth".
                        EmojiCard(
                            "\u2705",
                            ContentHelpers.gameTitle("\u062f\u0631\u0633\u062a \u06cc\u0627 \u0646\u0627\u062f\u0631\u0633\u062a\u061f", 4),
                            ContentHelpers.gameDescription("\u0628\u0647 \u062c\u0645\u0644\u0647\u200c\u0647\u0627\u06cc \u0628\u0627\u0645\u0632\u0647 \u062c\u0648\u0627\u0628 \u0628\u062f\u0647", 4),
                            listOf(Palette.personal, Palette.socialSoft),
                            { onAnswer(); onTruth() },
                            Modifier.weight(1f),
                            done = ProgressStore.isCompleted("game:truth"),
                            badge = scoreBadge("game:truth", scoreProvider),
                            category = "game",
                            itemId = "truth",
                        )
                        // Quantifier card, following the same pattern with onQuantifier, integer 7
                        // and key "game:quantifier".
                        EmojiCard(
                            "\ud83d\udd22",
                            ContentHelpers.gameTitle("\u0647\u0645\u0647\u060c \u0628\u0639\u0636\u06cc\u060c \u0647\u06cc\u0686", 7),
                            ContentHelpers.gameDescription("\u0628\u0627 \u06a9\u0644\u0645\u0647\u200c\u0647\u0627 \u062f\u0642\u06cc\u0642 \u062d\u0631\u0641 \u0628\u0632\u0646", 7),
                            listOf(Palette.personal, Palette.bgCard),
                            { onAnswer(); onQuantifier() },
                            Modifier.weight(1f),
                            done = ProgressStore.isCompleted("game:quantifier"),
                            badge = scoreBadge("game:quantifier", scoreProvider),
                            category = "game",
                            itemId = "quantifier",
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // Second subsection of the logic block, still inside the showLogic branch.
                    SectionTitle(
                        "\u0648\u0627\u0642\u0639\u06cc\u062a\u060c \u0646\u0638\u0631 \u0648 \u0627\u062f\u0639\u0627",
                        "\ud83d\udd0d",
                        listOf(Palette.socialSoft, Palette.social)
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Fact-or-opinion card with integer 1. Its key "game:factopinion" is
                        // distinct from the "game:factinferenceopinion" key used by the three-way
                        // variant in the other blocks.
                        EmojiCard(
                            "\ud83d\udd0d",
                            ContentHelpers.gameTitle("\u0648\u0627\u0642\u0639\u06cc\u062a \u06cc\u0627 \u0646\u0638\u0631\u061f", 1),
                            ContentHelpers.gameDescription("\u062a\u0634\u062e\u06cc\u0635 \u0628\u062f\u0647 \u0686\u0647 \u0686\u06cc\u0632\u06cc \u0648\u0627\u0642\u0639\u06cc\u062a \u0627\u0633\u062a", 1),
                            listOf(Palette.socialSoft, Palette.social),
                            { onAnswer(); onFactOpinion() },
                            Modifier.weight(1f),
                            done = ProgressStore.isCompleted("game:factopinion"),
                            badge = scoreBadge("game:factopinion", scoreProvider),
                            category = "game",
                            itemId = "factopinion",
                        )
                        // This test-claims card is repeated with identical arguments in the
                        // analysis block. Both copies route to onTestClaims and read
                        // "game:testclaims".
                        EmojiCard(
                            "\ud83d\udd2c",
                            ContentHelpers.gameTitle("\u0622\u0632\u0645\u0627\u06cc\u0634\u06af\u0631 \u06a9\u0648\u0686\u06a9", 3),
                            ContentHelpers.gameDescription("\u0627\u062f\u0639\u0627\u0647\u0627 \u0631\u0627 \u0639\u0644\u0645\u06cc \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646", 3),
                            listOf(Palette.personal, Palette.personalSoft),
                            { onAnswer(); onTestClaims() },
                            Modifier.weight(1f),
                            done = ProgressStore.isCompleted("game:testclaims"),
                            badge = scoreBadge("game:testclaims", scoreProvider),
                            category = "game",
                            itemId = "testclaims",
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // Third subsection of the logic block. It is followed by a row pairing the
                    // riddle card with the mystery card.
                    SectionTitle(
                        "\u0645\u0639\u0645\u0627 \u0648 \u0645\u0627\u062c\u0631\u0627",
                        "\ud83e\udde9",
                        listOf(Palette.creative, Palette.primarySoft)
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Riddle card with integer 5, following the standard pattern with
                        // onRiddles and key "game:riddles".
                        EmojiCard(
                            "\ud83e\udde9",
                            ContentHelpers.gameTitle("\u0645\u0639\u0645\u0627\u0647\u0627\u06cc \u0641\u06a9\u0631\u06cc", 5),
                            ContentHelpers.gameDescription("\u0645\u0639\u0645\u0627 \u062d\u0644 \u06a9\u0646\u060c \u06a9\u0627\u0631\u0622\u06af\u0627\u0647 \u0634\u0648", 5),
                            listOf(Palette.creative, Palette.primarySoft),
                            { onAnswer(); onRiddles() },
                            Modifier.weight(1f),
                            done = ProgressStore.isCompleted("game:riddles"),
                            badge = scoreBadge("game:riddles", scoreProvider),
                            category = "game",
                            itemId = "riddles",
                        )
                        // The mystery card differs from the game cards around it. Its title and
                        // description are plain strings that bypass ContentHelpers, and its click
                        // is onMysteries itself, with no onAnswer call first. It passes neither
                        // done nor badge, so no ProgressStore or scoreProvider lookup is made for
                        // it.
                        EmojiCard(
                            "\ud83d\udd0e",
                            "\u067e\u0631\u0648\u0646\u062f\u0647 \u0628\u0627\u0632 \u06a9\u0646",
                            "\u0645\u0639\u0645\u0627\u0647\u0627\u06cc \u06a9\u0627\u0631\u0622\u06af\u0627\u0647\u06cc \u0631\u0627 \u062d\u0644 \u06a9\u0646",
                            listOf(Palette.social, Palette.creative),
                            onMysteries,
                            Modifier.weight(1f),
                            category = "game",
                            itemId = "mysteries",
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    // A standalone card outside any Row, so it uses fillMaxWidth instead of
                    // weight. The ordering game uses integer 8, callback onOrder and key
                    // "game:order".
                    EmojiCard(
                        "\ud83e\udded",
                        ContentHelpers.gameTitle("\u0645\u0627\u062c\u0631\u0627 \u0631\u0627 \u0645\u0631\u062a\u0628 \u06a9\u0646", 8),
                        ContentHelpers.gameDescription("\u0627\u062a\u0641\u0627\u0642\u200c\u0647\u0627 \u0631\u0627 \u0628\u0647 \u062a\u0631\u062a\u06cc\u0628 \u062f\u0631\u0633\u062a \u0628\u0686\u06cc\u0646", 8),
                        listOf(Palette.outline, Palette.primarySoft),
                        { onAnswer(); onOrder() },
                        Modifier.fillMaxWidth(),
                        done = ProgressStore.isCompleted("game:order"),
                        badge = scoreBadge("game:order", scoreProvider),
                        category = "game",
                        itemId = "order",
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Last subsection of the logic block; its only card spans the full width.
                    SectionTitle(
                        "\u06af\u0641\u062a\u06af\u0648 \u0628\u0627 \u062e\u0627\u0646\u0648\u0627\u062f\u0647",
                        "\ud83d\udde3\ufe0f",
                        listOf(Palette.primarySoft, Palette.outline)
                    )
                    // The discussion card passes a done flag but no badge, so scoreProvider is
                    // never asked for "game:discuss".
                    EmojiCard(
                        "\ud83d\udde3\ufe0f",
                        ContentHelpers.gameTitle("\u06a9\u0627\u0631\u062a\u200c\u0647\u0627\u06cc \u06af\u0641\u062a\u06af\u0648", 9),
                        ContentHelpers.gameDescription("\u0628\u0627 \u062e\u0627\u0646\u0648\u0627\u062f\u0647 \u062f\u0631\u0628\u0627\u0631\u0647 \u0633\u0624\u0627\u0644\u200c\u0647\u0627\u06cc \u0628\u0632\u0631\u06af \u062d\u0631\u0641 \u0628\u0632\u0646", 9),
                        listOf(Palette.primarySoft, Palette.outline),
                        { onAnswer(); onDiscuss() },
                        Modifier.fillMaxWidth(),
                        done = ProgressStore.isCompleted("game:discuss"),
                        category = "game",
                        itemId = "discuss",
                    )
                }

                // Section: Analysis and fallacy hunting
                if (showAnalysis) {
                    // Analysis block, drawn only when showAnalysis is true. It mixes a harder
                    // fallacy variant with cards that also appear in the logic and media blocks.
                    SectionTitle(
                        "\u062a\u062d\u0644\u06cc\u0644 \u0648 \u0634\u06a9\u0627\u0631 \u0645\u063a\u0627\u0644\u0637\u0647",
                        "\ud83e\udd85",
                        listOf(Palette.outline, Palette.primary)
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Hard fallacy card. It shares its callbacks, integer 0 and progress key
                        // with the easy card, and differs only by itemId "hard" and its text.
                        EmojiCard(
                            "\ud83d\udd75\ufe0f",
                            ContentHelpers.gameTitle("\u06a9\u0627\u0631\u0622\u06af\u0627\u0647 \u0645\u063a\u0627\u0644\u0637\u0647 (\u062d\u0631\u0641\u0647\u200c\u0627\u06cc)", 0),
                            ContentHelpers.gameDescription("\u0633\u0637\u062d \u062d\u0631\u0641\u0647\u200c\u0627\u06cc: \u0645\u063a\u0627\u0644\u0637\u0647\u200c\u0647\u0627\u06cc \u062f\u0634\u0648\u0627\u0631 \u0648 \u062a\u0631\u06a9\u06cc\u0628\u06cc", 0),
                            listOf(Palette.outline, Palette.primary),
                            { onAnswer(); onFallacy() },
                            Modifier.weight(1f),
                            done = ProgressStore.isCompleted("game:fallacy"),
                            badge = scoreBadge("game:fallacy", scoreProvider),
                            category = "fallacylevel",
                            itemId = "hard",
                        )
                        // Three-way card whose callback is onInference, while its key and itemId
                        // are both "factinferenceopinion". It reappears unchanged in the media
                        // block.
                        EmojiCard(
                            "\ud83e\udde9",
                            ContentHelpers.gameTitle("\u0648\u0627\u0642\u0639\u06cc\u062a\u060c \u0627\u0633\u062a\u0646\u062a\u0627\u062c \u06cc\u0627 \u0646\u0638\u0631\u061f", 2),
                            ContentHelpers.gameDescription("\u062d\u062f\u0633 \u0648 \u0648\u0627\u0642\u0639\u06cc\u062a \u0631\u0627 \u0627\u0632 \u0647\u0645 \u062c\u062f\u0627 \u06a9\u0646", 2),
                            listOf(Palette.personalSoft, Palette.socialSoft),
                            { onAnswer(); onInference() },
                            Modifier.weight(1f),
                            done = ProgressStore.isCompleted("game:factinferenceopinion"),
                            badge = scoreBadge("game:factinferenceopinion", scoreProvider),
                            category = "game",
                            itemId = "factinferenceopinion",
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    // Two-player duel card. It calls onDuel directly, without onAnswer, and shows
                    // no badge. Its done key is "fallacy_duel", which is not built from its itemId
                    // "fallacyduel", so renaming one does not affect the other.
                    EmojiCard(
                        "\u2694\ufe0f",
                        "\u0631\u0648\u06cc\u0627\u0631\u0648\u06cc\u06cc \u0645\u063a\u0627\u0644\u0637\u0647\u200c\u0647\u0627 (\u06f2 \u0646\u0641\u0631\u0647)",
                        "\u0628\u0627 \u062f\u0648\u0633\u062a\u062a \u0646\u0648\u0628\u062a\u06cc \u0645\u063a\u0627\u0644\u0637\u0647\u200c\u0647\u0627 \u0631\u0627 \u0634\u06a9\u0627\u0631 \u06a9\u0646\u060c \u0628\u0627 \u0632\u0645\u0627\u0646\u200c\u0633\u0646\u062c!",
                        listOf(Palette.primarySoft, Palette.creative),
                        onDuel,
                        Modifier.fillMaxWidth(),
                        done = ProgressStore.isCompleted("fallacy_duel"),
                        category = "game",
                        itemId = "fallacyduel",
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Second subsection of the analysis block, with the media-literacy and
                    // two-sides cards side by side.
                    SectionTitle(
                        "\u0631\u0633\u0627\u0646\u0647 \u0648 \u062c\u0627\u0645\u0639\u0647",
                        "\ud83d\udcf0",
                        listOf(Palette.socialSoft, Palette.social)
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Media-literacy card with integer 11 and key "game:medialiteracy". It
                        // also appears in the media block.
                        EmojiCard(
                            "\ud83d\udcf0",
                            ContentHelpers.gameTitle("\u0631\u0633\u0627\u0646\u0647 \u0648 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a", 11),
                            ContentHelpers.gameDescription("\u062e\u0628\u0631 \u062c\u0639\u0644\u06cc \u0648 \u062a\u0628\u0644\u06cc\u063a \u0631\u0627 \u062a\u0634\u062e\u06cc\u0635 \u0628\u062f\u0647", 11),
                            listOf(Palette.gold, Palette.success),
                            { onAnswer(); onMediaLiteracy() },
                            Modifier.weight(1f),
                            done = ProgressStore.isCompleted("game:medialiteracy"),
                            badge = scoreBadge("game:medialiteracy", scoreProvider),
                            category = "game",
                            itemId = "medialiteracy",
                        )
                        // Two-sides card with integer 10 and callback onTwoSides. The media block
                        // shows the same card again at full width.
                        EmojiCard(
                            "\u2696\ufe0f",
                            ContentHelpers.gameTitle("\u062f\u0648 \u0637\u0631\u0641 \u0645\u0627\u062c\u0631\u0627", 10),
                            ContentHelpers.gameDescription("\u0642\u0628\u0644 \u0627\u0632 \u0646\u0638\u0631 \u062f\u0627\u062f\u0646\u060c \u0647\u0631 \u062f\u0648 \u0637\u0631\u0641 \u0631\u0627 \u0628\u0634\u0646\u0648", 10),
                            listOf(Palette.creative, Palette.social),
                            { onAnswer(); onTwoSides() },
                            Modifier.weight(1f),
                            done = ProgressStore.isCompleted("game:twosides"),
                            badge = scoreBadge("game:twosides", scoreProvider),
                            category = "game",
                            itemId = "twosides",
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // Final subsection of the analysis block, repeating the mystery and
                    // test-claims cards from the logic block.
                    SectionTitle(
                        "\u067e\u0631\u0648\u0646\u062f\u0647 \u0648 \u06af\u0641\u062a\u06af\u0648",
                        "\ud83d\udd0e",
                        listOf(Palette.creative, Palette.primarySoft)
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Same mystery card as in the logic block, with the same plain-text
                        // arguments and no progress lookups.
                        EmojiCard(
                            "\ud83d\udd0e",
                            "\u067e\u0631\u0648\u0646\u062f\u0647 \u0628\u0627\u0632 \u06a9\u0646",
                            "\u0645\u0639\u0645\u0627\u0647\u0627\u06cc \u06a9\u0627\u0631\u0622\u06af\u0627\u0647\u06cc \u0631\u0627 \u062d\u0644 \u06a9\u0646",
                            listOf(Palette.social, Palette.creative),
                            onMysteries,
                            Modifier.weight(1f),
                            category = "game",
                            itemId = "mysteries",
                        )
                        // Identical copy of the logic block's test-claims card.
                        EmojiCard(
                            "\ud83d\udd2c",
                            ContentHelpers.gameTitle("\u0622\u0632\u0645\u0627\u06cc\u0634\u06af\u0631 \u06a9\u0648\u0686\u06a9", 3),
                            ContentHelpers.gameDescription("\u0627\u062f\u0639\u0627\u0647\u0627 \u0631\u0627 \u0639\u0644\u0645\u06cc \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646", 3),
                            listOf(Palette.personal, Palette.personalSoft),
                            { onAnswer(); onTestClaims() },
                            Modifier.weight(1f),
                            done = ProgressStore.isCompleted("game:testclaims"),
                            badge = scoreBadge("game:testclaims", scoreProvider),
                            category = "game",
                            itemId = "testclaims",
                        )
                    }
                }

                // Section: Propaganda and message analysis
                if (showMedia) {
                    // Media block, drawn only when showMedia is true. It reuses onFallacy and
                    // onDuel with different description text and repeats three cards from the
                    // analysis block.
                    SectionTitle(
                        "\u067e\u0631\u0648\u067e\u0627\u06af\u0627\u0646\u062f\u0627 \u0648 \u062a\u062d\u0644\u06cc\u0644 \u067e\u06cc\u0627\u0645",
                        "\ud83d\udcfa",
                        listOf(Palette.outline, Palette.primary)
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Third card on onFallacy and "game:fallacy". Only itemId "propaganda"
                        // under category "fallacylevel" sets it apart from the easy and hard
                        // cards.
                        EmojiCard(
                            "\ud83d\udcfa",
                            ContentHelpers.gameTitle("\u06a9\u0627\u0631\u0622\u06af\u0627\u0647 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a", 0),
                            ContentHelpers.gameDescription("\u0633\u0637\u062d \u067e\u06cc\u0634\u0631\u0641\u062a\u0647: \u062a\u0631\u0641\u0646\u062f\u0647\u0627\u06cc \u0631\u0633\u0627\u0646\u0647\u200c\u0627\u06cc \u0648 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u06cc", 0),
                            listOf(Palette.outline, Palette.primary),
                            { onAnswer(); onFallacy() },
                            Modifier.weight(1f),
                            done = ProgressStore.isCompleted("game:fallacy"),
                            badge = scoreBadge("game:fallacy", scoreProvider),
                            category = "fallacylevel",
                            itemId = "propaganda",
                        )
                        // Same media-literacy card as in the analysis block, with the same
                        // integer, callback and key.
                        EmojiCard(
                            "\ud83d\udcf0",
                            ContentHelpers.gameTitle("\u0631\u0633\u0627\u0646\u0647 \u0648 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a", 11),
                            ContentHelpers.gameDescription("\u062e\u0628\u0631 \u062c\u0639\u0644\u06cc \u0648 \u062a\u0628\u0644\u06cc\u063a \u0631\u0627 \u062a\u0634\u062e\u06cc\u0635 \u0628\u062f\u0647", 11),
                            listOf(Palette.gold, Palette.success),
                            { onAnswer(); onMediaLiteracy() },
                            Modifier.weight(1f),
                            done = ProgressStore.isCompleted("game:medialiteracy"),
                            badge = scoreBadge("game:medialiteracy", scoreProvider),
                            category = "game",
                            itemId = "medialiteracy",
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    // Duel card again, with the same callback, done key and itemId as in the
                    // analysis block; only the description string differs.
                    EmojiCard(
                        "\u2694\ufe0f",
                        "\u0631\u0648\u06cc\u0627\u0631\u0648\u06cc\u06cc \u0645\u063a\u0627\u0644\u0637\u0647\u200c\u0647\u0627 (\u06f2 \u0646\u0641\u0631\u0647)",
                        "\u0645\u0633\u0627\u0628\u0642\u0647\u0654 \u0633\u0631\u0639\u062a\u06cc \u062f\u0631 \u0634\u06a9\u0627\u0631 \u0645\u063a\u0627\u0644\u0637\u0647\u200c\u0647\u0627\u06cc \u067e\u06cc\u0634\u0631\u0641\u062a\u0647",
                        listOf(Palette.primarySoft, Palette.creative),
                        onDuel,
                        Modifier.fillMaxWidth(),
                        done = ProgressStore.isCompleted("fallacy_duel"),
                        category = "game",
                        itemId = "fallacyduel",
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Second subsection of the media block, built from the good-reason, three-way
                    // and two-sides cards.
                    SectionTitle(
                        "\u0627\u0633\u062a\u062f\u0644\u0627\u0644 \u067e\u06cc\u0634\u0631\u0641\u062a\u0647",
                        "\u2696\ufe0f",
                        listOf(Palette.socialSoft, Palette.social)
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Identical copy of the logic block's good-reason card, so onGoodReason
                        // and "game:goodreason" are reached from either block.
                        EmojiCard(
                            "\ud83d\udcac",
                            ContentHelpers.gameTitle("\u062f\u0644\u06cc\u0644 \u062e\u0648\u0628", 6),
                            ContentHelpers.gameDescription("\u06a9\u062f\u0627\u0645 \u062f\u0644\u06cc\u0644\u060c \u062d\u0631\u0641 \u0631\u0627 \u0628\u0647\u062a\u0631 \u062b\u0627\u0628\u062a \u0645\u06cc\u200c\u06a9\u0646\u062f\u061f", 6),
                            listOf(Palette.social, Palette.socialSoft),
                            { onAnswer(); onGoodReason() },
                            Modifier.weight(1f),
                            done = ProgressStore.isCompleted("game:goodreason"),
                            badge = scoreBadge("game:goodreason", scoreProvider),
                            category = "game",
                            itemId = "goodreason",
                        )
                        // Identical copy of the analysis block's three-way card.
                        EmojiCard(
                            "\ud83e\udde9",
                            ContentHelpers.gameTitle("\u0648\u0627\u0642\u0639\u06cc\u062a\u060c \u0627\u0633\u062a\u0646\u062a\u0627\u062c \u06cc\u0627 \u0646\u0638\u0631\u061f", 2),
                            ContentHelpers.gameDescription("\u062d\u062f\u0633 \u0648 \u0648\u0627\u0642\u0639\u06cc\u062a \u0631\u0627 \u0627\u0632 \u0647\u0645 \u062c\u062f\u0627 \u06a9\u0646", 2),
                            listOf(Palette.personalSoft, Palette.socialSoft),
                            { onAnswer(); onInference() },
                            Modifier.weight(1f),
                            done = ProgressStore.isCompleted("game:factinferenceopinion"),
                            badge = scoreBadge("game:factinferenceopinion", scoreProvider),
                            category = "game",
                            itemId = "factinferenceopinion",
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    // Two-sides card at full width here, while the analysis block places it in a
                    // weighted row.
                    EmojiCard(
                        "\u2696\ufe0f",
                        ContentHelpers.gameTitle("\u062f\u0648 \u0637\u0631\u0641 \u0645\u0627\u062c\u0631\u0627", 10),
                        ContentHelpers.gameDescription("\u0642\u0628\u0644 \u0627\u0632 \u0646\u0638\u0631 \u062f\u0627\u062f\u0646\u060c \u0647\u0631 \u062f\u0648 \u0637\u0631\u0641 \u0631\u0627 \u0628\u0634\u0646\u0648", 10),
                        listOf(Palette.creative, Palette.social),
                        { onAnswer(); onTwoSides() },
                        Modifier.fillMaxWidth(),
                        done = ProgressStore.isCompleted("game:twosides"),
                        badge = scoreBadge("game:twosides", scoreProvider),
                        category = "game",
                        itemId = "twosides",
                    )
                }

                // Decision simulator
                Spacer(modifier = Modifier.height(16.dp))
                // The decision card always renders, whatever the flags. Its done key
                // "decision:d-signal" is its category and itemId joined by a colon. It passes
                // featured = true, which none of the game cards above pass, and its click goes
                // straight to onDecision without onAnswer.
                EmojiCard(
                    "\ud83c\udfb2",
                    "\u0634\u0628\u06cc\u0647\u200c\u0633\u0627\u0632 \u062a\u0635\u0645\u06cc\u0645",
                    "\u067e\u0631\u0648\u0646\u062f\u0647\u200c\u0647\u0627\u06cc \u0648\u0627\u0642\u0639\u06cc \u0628\u0627 \u06f3 \u0627\u0646\u062a\u062e\u0627\u0628 \u0648 \u067e\u06cc\u0627\u0645\u062f: \u062a\u0648 \u0686\u0647 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u061f",
                    listOf(Palette.creative, Palette.primarySoft),
                    onDecision,
                    Modifier.fillMaxWidth(),
                    done = ProgressStore.isCompleted("decision:d-signal"),
                    category = "decision",
                    itemId = "d-signal",
                    featured = true,
                )

                // Section: Life skills
                Spacer(modifier = Modifier.height(16.dp))
                // The life-skills title and its two cards are always shown after the flagged
                // blocks.
                SectionTitle(
                    "\u0645\u0647\u0627\u0631\u062a\u200c\u0647\u0627\u06cc \u0632\u0646\u062f\u06af\u06cc (\u0633\u067e\u0631 \u0630\u0647\u0646)",
                    "\ud83c\udf92",
                    listOf(Palette.success, Palette.creative)
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Life-skills card with done key "lifeskills:critical", again category and itemId
                // joined by a colon. Its click is onLifeSkills directly, and it passes no badge.
                EmojiCard(
                    "\ud83c\udf92",
                    "\u0645\u0647\u0627\u0631\u062a\u200c\u0647\u0627\u06cc \u0632\u0646\u062f\u06af\u06cc: \u06f1\u06f6 \u0633\u062a\u0648\u0646",
                    "\u062a\u0641\u06a9\u0631 \u0627\u0646\u062a\u0642\u0627\u062f\u06cc\u060c \u0632\u0631\u0647 \u0631\u0648\u0627\u0646\u06cc\u060c \u0633\u0648\u0627\u062f \u0645\u0627\u0644\u06cc\u060c \u062d\u0642\u0648\u0642\u060c \u0633\u0644\u0627\u0645\u062a\u060c \u062e\u0627\u0646\u0648\u0627\u062f\u0647\u060c \u062f\u0627\u062f\u0631\u0633\u06cc \u0648\u2026",
                    listOf(Palette.success, Palette.creative),
                    onLifeSkills,
                    Modifier.fillMaxWidth(),
                    done = ProgressStore.isCompleted("lifeskills:critical"),
                    category = "lifeskills",
                    itemId = "critical",
                    featured = true,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Emergency card that goes straight to onResponse. It passes neither done nor
                // badge, so drawing it never reads progress or scores.
                EmojiCard(
                    "\ud83d\udea8",
                    "\u067e\u0631\u0648\u062a\u06a9\u0644 \u0627\u0636\u0637\u0631\u0627\u0631\u06cc",
                    "\u0627\u06af\u0631 \u0641\u0631\u06cc\u0628 \u062e\u0648\u0631\u062f\u0645 \u06cc\u0627 \u062a\u0647\u062f\u06cc\u062f \u0634\u062f\u0645\u060c \u0686\u0647 \u06a9\u0646\u0645\u061f",
                    listOf(Palette.danger, Palette.creative),
                    onResponse,
                    Modifier.fillMaxWidth(),
                    category = "lifeskills",
                    itemId = "response",
                    featured = true,
                )
                // Extra empty height after the last card, so the scrollable content extends 84.dp
                // below it.
                Spacer(modifier = Modifier.height(84.dp))
            }
        }
    }

    companion object {
        // Star badge only for a positive score
        @JvmStatic
        fun scoreBadge(id: String, scoreProvider: (String) -> Int?): String? {
            // The provider is called once per badge. A null result and any score of zero or below
            // both produce null, which GameCard then receives as its badge argument.
            val score = scoreProvider(id)
            // For example, a provider returning 3 gives "⭐ 3", while 0, -2 or null give null.
            return if (score != null && score > 0) "⭐ $score" else null
        }
    }

    /**
     * As an operator, invoke lets a caller render the screen by calling the instance like a
     * function from another composable. It adds nothing beyond renderContent.
     */
    @Composable
    operator fun invoke() {
        renderContent()
    }
}
