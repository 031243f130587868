/*
 * Renders one of three text cards for a WonderQuestion, picked by variant, as a three-argument
 * function that takes a scope, a composer and a changed flag. Each call first tests the changed
 * bits and composer.B() to choose between drawing and calling composer.O(). The story and quote
 * cards build a padded container node through the composer. They apply a measure policy, a local
 * map, a key hash and a modifier in a fixed order, then emit a colored title, a 6f spacer and a
 * body text. The question card emits one padded text.
 */
package app.ui

import app.quiz2.ComposeHelpers
import app.quiz2.ThemeColors
import app.quiz2.WonderQuestion
import kotlin.jvm.functions.Function3

/**
 * Holds the texts to show and the variant that selects the card; both are set once at
 * construction, so an instance always draws the same card.
 */
class CardContent7(
    val texts: WonderQuestion,
    val variant: Int
) : Function3<t.s_2, i0.p_2, Int, Unit> {
    /**
     * The scope argument is required by Function3 but is never read in any branch.
     */
    override fun invoke(scope: t.s_2, composer: i0.p_2, changed: Int) {
        // Variants 0 and 3 draw the story card and 1 and 4 the question card; every other value,
        // such as -1 or 9, falls to the else branch and draws the quote card.
        when (variant) {
            0 -> { // "Story" card
                // Draws unless the masked bits equal 16 and composer.B() is true. For example,
                // changed 16 gives 16 and 17 = 16, so composer.B() decides. Changed 0 or 17 gives
                // 0 or 17, neither equal to 16, so the card is drawn and composer.B() is never
                // called.
                if ((changed and 17) != 16 || !composer.B()) {
                    val padding = 18f
                    val modifierBase = u0.l_2.a
                    val paddedModifier = androidx.compose.foundation.layout.b_2.g(modifierBase, padding)
                    val measurePolicy = t.p_2.a(t.i_2.c, u0.b_2.p, composer, 0)
                    // The key hash is read before composer.X() so it can be compared with
                    // composer.K() after the node is set up.
                    val keyHash = composer.P
                    // The local map and node modifier are taken from the composer before
                    // composer.X() and applied to the node afterwards.
                    val localMap = composer.m()
                    val nodeModifier = u0.a_2.c(composer, paddedModifier)
                    val nodeFactory = t1.f_2.b
                    composer.X()
                    // composer.O chooses between composer.l with the node factory and
                    // composer.g0(); the same flag later forces the key hash to be applied.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    // Measure policy, local map, key hash and modifier are applied in this order
                    // through i0.d_2.T, each with its matching t1.f_2 setter.
                    i0.d_2.T(composer, measurePolicy, t1.f_2.e)
                    i0.d_2.T(composer, localMap, t1.f_2.d)
                    val keySetter = t1.f_2.f
                    // Applies the key hash when composer.O is true or composer.K() differs from
                    // the hash read earlier; otherwise nothing is written.
                    if (composer.O || composer.K() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, keySetter)
                    }
                    i0.d_2.T(composer, nodeModifier, t1.f_2.c)
                    val typographyLocal = f0.g2_2.a
                    // The title uses the h field of the f0.f2_2 value read from the typography
                    // local, while the story body below uses j.
                    val titleStyle = (composer.k(typographyLocal) as f0.f2_2).h
                    f0.e2_2.b("📖 اول این قصه را بخوان:",
                        null, ThemeColors.ANDROID_LIME, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 65530)
                    // A 6f spacer sits between the title and the body text.
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierBase, 6f))
                    f0.e2_2.b(texts.story, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(typographyLocal) as f0.f2_2).j, composer, 0, 0, 65534)
                    // Comes only after both texts, so the title, spacer and body all fall between
                    // composer.X() and this call.
                    composer.p(true)
                } else {
                    // Reached only when the masked bits equal 16 and composer.B() is true; no text
                    // is emitted.
                    composer.O()
                }
            }
            1 -> { // "Question" card
                if ((changed and 17) != 16 || !composer.B()) {
                    // Shows the question alone with no container node, so this branch has no
                    // composer.X() and composer.p(true) pair.
                    val question = texts.question
                    // Uses the d field of the typography value, and the 22f padding goes straight
                    // onto the text modifier.
                    val headlineStyle = (composer.k(f0.g2_2.a) as f0.f2_2).d
                    f0.e2_2.b(question, androidx.compose.foundation.layout.b_2.g(u0.l_2.a, 22f), 0L, 0L, null, 0L,
                        n2.i_2(3), 0L, 0, false, 0, 0, headlineStyle, composer, 48, 0, 65020)
                } else {
                    composer.O()
                }
            }
            2 -> { // "Quote" card
                if ((changed and 17) != 16 || !composer.B()) {
                    // Same node setup steps as the story card, but with 16f padding instead of
                    // 18f.
                    val padding = 16f
                    val modifierBase = u0.l_2.a
                    val paddedModifier = androidx.compose.foundation.layout.b_2.g(modifierBase, padding)
                    val measurePolicy = t.p_2.a(t.i_2.c, u0.b_2.p, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val nodeModifier = u0.a_2.c(composer, paddedModifier)
                    val nodeFactory = t1.f_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, measurePolicy, t1.f_2.e)
                    i0.d_2.T(composer, localMap, t1.f_2.d)
                    val keySetter = t1.f_2.f
                    if (composer.O || composer.K() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, keySetter)
                    }
                    i0.d_2.T(composer, nodeModifier, t1.f_2.c)
                    val typographyLocal = f0.g2_2.a
                    // The title is drawn in ThemeColors.ANDROID_WARM, and the body below shows
                    // texts.quote in the k style field.
                    val titleStyle = (composer.k(typographyLocal) as f0.f2_2).h
                    f0.e2_2.b("📜 حرف فیلسوف\u200cها",
                        null, ThemeColors.ANDROID_WARM, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 65530)
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierBase, 6f))
                    f0.e2_2.b(texts.quote, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(typographyLocal) as f0.f2_2).k, composer, 0, 0, 65534)
                    composer.p(true)
                } else {
                    composer.O()
                }
            }
            3 -> { // "Story" card #2 (Duplicate of 0)
                // Same draw-or-skip test as variant 0: changed 16 with composer.B() true calls
                // composer.O() and draws nothing.
                if ((changed and 17) != 16 || !composer.B()) {
                    val padding = 18f
                    val modifierBase = u0.l_2.a
                    val paddedModifier = androidx.compose.foundation.layout.b_2.g(modifierBase, padding)
                    val measurePolicy = t.p_2.a(t.i_2.c, u0.b_2.p, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val nodeModifier = u0.a_2.c(composer, paddedModifier)
                    val nodeFactory = t1.f_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, measurePolicy, t1.f_2.e)
                    i0.d_2.T(composer, localMap, t1.f_2.d)
                    val keySetter = t1.f_2.f
                    if (composer.O || composer.K() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, keySetter)
                    }
                    i0.d_2.T(composer, nodeModifier, t1.f_2.c)
                    val typographyLocal = f0.g2_2.a
                    val titleStyle = (composer.k(typographyLocal) as f0.f2_2).h
                    f0.e2_2.b("📖 اول این قصه را بخوان:",
                        null, ThemeColors.ANDROID_LIME, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 65530)
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierBase, 6f))
                    f0.e2_2.b(texts.story, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(typographyLocal) as f0.f2_2).j, composer, 0, 0, 65534)
                    composer.p(true)
                } else {
                    composer.O()
                }
            }
            4 -> { // "Question" card #2 (Duplicate of 1)
                // Same test and layout as variant 1, so the question text gets the same 22f
                // padding and d style.
                if ((changed and 17) != 16 || !composer.B()) {
                    val question = texts.question
                    val headlineStyle = (composer.k(f0.g2_2.a) as f0.f2_2).d
                    f0.e2_2.b(question, androidx.compose.foundation.layout.b_2.g(u0.l_2.a, 22f), 0L, 0L, null, 0L,
                        n2.i_2(3), 0L, 0, false, 0, 0, headlineStyle, composer, 48, 0, 65020)
                } else {
                    composer.O()
                }
            }
            else -> { // "Quote" card #2 (Duplicate of 2)
                // This branch also catches any variant outside 0 to 4, so it is the fallback for
                // every unexpected value, with the same draw-or-skip test.
                if ((changed and 17) != 16 || !composer.B()) {
                    val padding = 16f
                    val modifierBase = u0.l_2.a
                    val paddedModifier = androidx.compose.foundation.layout.b_2.g(modifierBase, padding)
                    val measurePolicy = t.p_2.a(t.i_2.c, u0.b_2.p, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val nodeModifier = u0.a_2.c(composer, paddedModifier)
                    val nodeFactory = t1.f_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    i0.d_2.T(composer, measurePolicy, t1.f_2.e)
                    i0.d_2.T(composer, localMap, t1.f_2.d)
                    val keySetter = t1.f_2.f
                    if (composer.O || composer.K() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, keySetter)
                    }
                    i0.d_2.T(composer, nodeModifier, t1.f_2.c)
                    val typographyLocal = f0.g2_2.a
                    val titleStyle = (composer.k(typographyLocal) as f0.f2_2).h
                    f0.e2_2.b("📜 حرف فیلسوف\u200cها",
                        null, ThemeColors.ANDROID_WARM, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 65530)
                    t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifierBase, 6f))
                    f0.e2_2.b(texts.quote, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(typographyLocal) as f0.f2_2).k, composer, 0, 0, 65534)
                    // Must follow the body text, matching composer.X() above, as in the other
                    // container branches.
                    composer.p(true)
                } else {
                    composer.O()
                }
            }
        }
    }
}
