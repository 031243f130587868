/*
 * Renders one of three text cards for a WonderQuestion, picked by variant, as a three-argument
 * function that takes a scope, a composer and a changed flag. Each call first tests the changed
 * bits and composer.B() to choose between drawing and calling composer.skipToGroupEnd(). The story and quote
 * cards build a padded container node through the composer. They apply a measure policy, a local
 * map, a key hash and a modifier in a fixed order, then emit a colored title, a 6f spacer and a
 * body text. The question card emits one padded text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.Palette
import app.quiz2.ComposeHelpers
import app.quiz2.composeWith
import app.quiz2.WonderQuestion
import kotlin.jvm.functions.Function3

/**
 * Holds the texts to show and the variant that selects the card; both are set once at
 * construction, so an instance always draws the same card.
 */
class CardContent7(
    val texts: WonderQuestion,
    val variant: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The scope argument is required by Function3 but is never read in any branch.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Variants 0 and 3 draw the story card and 1 and 4 the question card; every other value,
        // such as -1 or 9, falls to the else branch and draws the quote card.
        when (variant) {
            0 -> { // "Story" card
                // Draws unless the masked bits equal 16 and composer.B() is true. For example,
                // changed 16 gives 16 and 17 = 16, so composer.B() decides. Changed 0 or 17 gives
                // 0 or 17, neither equal to 16, so the card is drawn and composer.B() is never
                // called.
                if ((changed and 17) != 16 || !composer.skipping) {
                    val padding = 18f
                    val modifierBase = Modifier
                    val paddedModifier = modifierBase.padding(padding.dp)
                    lateinit var measurePolicy: MeasurePolicy
                    composeWith(composer, 0) { measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    // The key hash is read before composer.startReusableNode() so it can be compared with
                    // composer.K() after the node is set up.
                    val keyHash = composer.compoundKeyHash
                    // The local map and node modifier are taken from the composer before
                    // composer.startReusableNode() and applied to the node afterwards.
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = composer.materialize(paddedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // composer.O chooses between composer.l with the node factory and
                    // composer.useNode(); the same flag later forces the key hash to be applied.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, local map, key hash and modifier are applied in this order
                    // through Updater.set, each with its matching ComposeUiNode setter.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val keySetter = ComposeUiNode.SetCompositeKeyHash
                    // Applies the key hash when composer.O is true or composer.K() differs from
                    // the hash read earlier; otherwise nothing is written.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.setIndexAndBind(keyHash, composer, keyHash, keySetter)
                    }
                    Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeUiNode.SetModifier)
                    val typographyLocal = LocalTypography
                    // The title uses the titleMedium field of the Typography value read from the typography
                    // local, while the story body below uses j.
                    val titleStyle = (composer.consume(typographyLocal) as Typography).titleMedium
                    composeWith(composer, 390) { Text("📖 اول این قصه را بخوان:",
                        color = Palette.lime, style = titleStyle) }
                    // A 6f spacer sits between the title and the body text.
                    composeWith(composer, 0) { Spacer(modifierBase.height(6.dp)) }
                    val bodyStyle = (composer.consume(typographyLocal) as Typography).bodyLarge
                    composeWith(composer, 0) { Text(texts.story,
                        style = bodyStyle) }
                    // Comes only after both texts, so the title, spacer and body all fall between
                    // composer.startReusableNode() and this call.
                    composer.endNode()
                } else {
                    // Reached only when the masked bits equal 16 and composer.B() is true; no text
                    // is emitted.
                    composer.skipToGroupEnd()
                }
            }
            1 -> { // "Question" card
                if ((changed and 17) != 16 || !composer.skipping) {
                    // Shows the question alone with no container node, so this branch has no
                    // composer.startReusableNode() and composer.endNode() pair.
                    val question = texts.question
                    // Uses the d field of the typography value, and the 22f padding goes straight
                    // onto the text modifier.
                    val headlineStyle = (composer.consume(LocalTypography) as Typography).headlineLarge
                    composeWith(composer, 48) { Text(question, Modifier.padding(22.dp),
                        textAlign = TextAlign.Center, style = headlineStyle) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> { // "Quote" card
                if ((changed and 17) != 16 || !composer.skipping) {
                    // Same node setup steps as the story card, but with 16f padding instead of
                    // 18f.
                    val padding = 16f
                    val modifierBase = Modifier
                    val paddedModifier = modifierBase.padding(padding.dp)
                    lateinit var measurePolicy: MeasurePolicy
                    composeWith(composer, 0) { measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = composer.materialize(paddedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val keySetter = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.setIndexAndBind(keyHash, composer, keyHash, keySetter)
                    }
                    Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeUiNode.SetModifier)
                    val typographyLocal = LocalTypography
                    // The title is drawn in Palette.warm, and the body below shows
                    // texts.philosopher in the bodyMedium style.
                    val titleStyle = (composer.consume(typographyLocal) as Typography).titleMedium
                    composeWith(composer, 390) { Text("📜 حرف فیلسوف\u200cها",
                        color = Palette.warm, style = titleStyle) }
                    composeWith(composer, 0) { Spacer(modifierBase.height(6.dp)) }
                    val bodyStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                    composeWith(composer, 0) { Text(texts.philosopher,
                        style = bodyStyle) }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> { // "Story" card #2 (Duplicate of 0)
                // Same draw-or-skip test as variant 0: changed 16 with composer.B() true calls
                // composer.skipToGroupEnd() and draws nothing.
                if ((changed and 17) != 16 || !composer.skipping) {
                    val padding = 18f
                    val modifierBase = Modifier
                    val paddedModifier = modifierBase.padding(padding.dp)
                    lateinit var measurePolicy: MeasurePolicy
                    composeWith(composer, 0) { measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = composer.materialize(paddedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val keySetter = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.setIndexAndBind(keyHash, composer, keyHash, keySetter)
                    }
                    Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeUiNode.SetModifier)
                    val typographyLocal = LocalTypography
                    val titleStyle = (composer.consume(typographyLocal) as Typography).titleMedium
                    composeWith(composer, 390) { Text("📖 اول این قصه را بخوان:",
                        color = Palette.lime, style = titleStyle) }
                    composeWith(composer, 0) { Spacer(modifierBase.height(6.dp)) }
                    val bodyStyle = (composer.consume(typographyLocal) as Typography).bodyLarge
                    composeWith(composer, 0) { Text(texts.story,
                        style = bodyStyle) }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> { // "Question" card #2 (Duplicate of 1)
                // Same test and layout as variant 1, so the question text gets the same 22f
                // padding and d style.
                if ((changed and 17) != 16 || !composer.skipping) {
                    val question = texts.question
                    val headlineStyle = (composer.consume(LocalTypography) as Typography).headlineLarge
                    composeWith(composer, 48) { Text(question, Modifier.padding(22.dp),
                        textAlign = TextAlign.Center, style = headlineStyle) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> { // "Quote" card #2 (Duplicate of 2)
                // This branch also catches any variant outside 0 to 4, so it is the fallback for
                // every unexpected value, with the same draw-or-skip test.
                if ((changed and 17) != 16 || !composer.skipping) {
                    val padding = 16f
                    val modifierBase = Modifier
                    val paddedModifier = modifierBase.padding(padding.dp)
                    lateinit var measurePolicy: MeasurePolicy
                    composeWith(composer, 0) { measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = composer.materialize(paddedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val keySetter = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.setIndexAndBind(keyHash, composer, keyHash, keySetter)
                    }
                    Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeUiNode.SetModifier)
                    val typographyLocal = LocalTypography
                    val titleStyle = (composer.consume(typographyLocal) as Typography).titleMedium
                    composeWith(composer, 390) { Text("📜 حرف فیلسوف\u200cها",
                        color = Palette.warm, style = titleStyle) }
                    composeWith(composer, 0) { Spacer(modifierBase.height(6.dp)) }
                    val bodyStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                    composeWith(composer, 0) { Text(texts.philosopher,
                        style = bodyStyle) }
                    // Must follow the body text, matching composer.startReusableNode() above, as in the other
                    // container branches.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /** Draws the card from composable code (the daily question and wonder screens' cards). */
    @Composable
    fun Content() {
        Column { invoke(this, currentComposer, 0) }
    }
}
