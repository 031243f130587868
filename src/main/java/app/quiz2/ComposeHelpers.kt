/*
 * Collects short fixed call sequences that callers would otherwise repeat: hash mixing, string
 * concatenation and appending, and ordered calls on composer and layout objects. Each helper keeps
 * its calls in the order shown and returns the last call's result where it returns anything.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.quiz2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Small shared sequences of hashing, string building and composer calls.
object ComposeHelpers {
    fun mixFloatHash(index: Int, count: Int, value: Float) = (value.hashCode() + index) * count

    /**
     * Each mix helper computes (hash + index) * count in Int arithmetic, which wraps on overflow;
     * for "a" (hash 97), index 1 and count 31 it gives 3038.
     */
    fun mixStringHash(index: Int, count: Int, value: String) = (value.hashCode() + index) * count

    fun mixListHash(value: List<*>, index: Int, count: Int) = (value.hashCode() + index) * count

    fun bindFlagsAndGet(composer: Composer, flag: Boolean, index: Int): Any? {
        if (flag) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(index)
        return composer.rememberedValue()
    }

    /**
     * The outer modifier and padding are combined before being handed with innerComposable to
     * Spacer; only the result of innerModifier.consume is returned.
     */
    @OptIn(InternalComposeApi::class)
    fun layoutAndCompose(
        outerModifier: Modifier,
        padding: Float,
        innerComposable: Composer,
        innerModifier: Composer,
        imageVector: CompositionLocal<*>,
    ): Any? {
        composeWith(innerComposable) { Spacer(outerModifier.height(padding.dp)) }
        return innerModifier.consume(imageVector)
    }

    fun concatInt(prefix: String, value: Int) = prefix + value

    fun concatStrings(prefix: String, suffixBlock: String) = prefix + suffixBlock

    fun concatThree(prefix: String, middle: String, suffix: String) = prefix + middle + suffix

    /**
     * The append helpers mutate sb and return its whole content, so any text already in sb is part
     * of the result.
     */
    fun appendFloatChar(sb: StringBuilder, value: Float, char: Char) = sb.append(value).append(char).toString()

    fun appendIntChar(sb: StringBuilder, value: Int, char: Char) = sb.append(value).append(char).toString()

    fun appendStringChar(sb: StringBuilder, value: String, char: Char) = sb.append(value).append(char).toString()

    fun appendTwoStrings(sb: StringBuilder, value: String, char: String) = sb.append(value).append(char).toString()

    /**
     * Returns the builder itself rather than a String so more can be appended; ("n=", 3, ";")
     * holds "n=3;".
     */
    fun buildWithInt(prefix: String, value: Int, tail: String) = StringBuilder(prefix).append(value).append(tail)

    fun newCheckedBuilder(prefix: String, tail: String): StringBuilder {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefix, tail)
        return StringBuilder()
    }

    fun layoutWithSpacer(
        outer: Modifier,
        first: Float,
        composer: Composer,
        merge: Modifier,
        second: Float,
    ): Modifier {
        composeWith(composer) { Spacer(outer.height(first.dp)) }
        return merge.fillMaxWidth(second)
    }

    fun <T> setIndexAndBind(value: Int, composer: Composer, count: Int, strategy: T.(Int) -> Unit) {
        composer.updateRememberedValue(value)
        composer.apply(count, strategy)
    }

    /**
     * Reads then writes: with h() at 4 and count 2, i receives 6.
     */
    fun advanceBy(count: Int, state: MutableIntState) {
        state.intValue = state.intValue + count
    }

    fun applyPaddingFlag(
        composer: Composer,
        flag: Boolean,
        padding: Modifier,
        size: Float,
        spacer: Composer,
    ) {
        if (flag) composer.endNode() else composer.endReplaceGroup()
        composeWith(spacer) { Spacer(padding.height(size.dp)) }
    }

    fun appendAllParts(sb: StringBuilder, first: Int, second: String, third: String, fourth: String) {
        sb.append(first).append(second).append(third).append(fourth)
    }

    fun bindWithIndex(composer: Modifier, size: Float, spacer: Composer, merge: Composer, count: Int) {
        composeWith(spacer) { Spacer(composer.height(size.dp)) }
        merge.startReplaceGroup(count)
    }

    fun bindWithFlag(composer: Modifier, size: Float, spacer: Composer, merge: Composer, flag: Boolean) {
        composeWith(spacer) { Spacer(composer.height(size.dp)) }
        if (flag) merge.endNode() else merge.endReplaceGroup()
    }

    /**
     * Never returns: after V receives the built text, for example "3abc" from (3, "a", "b", "c"),
     * a NullPointerException is always thrown.
     */
    fun appendAndFail(sb: StringBuilder, first: Int, second: String, third: String, fourth: String): Nothing {
        sb.append(first).append(second).append(third).append(fourth)
        composeRuntimeError(sb.toString())
        throw NullPointerException()
    }

    /**
     * Values other than 1, 2 and 3, including 0, yield the four-letter text "null", not a null
     * reference.
     */
    fun overflowName(status: Int) = when (status) {
        1 -> "SUSPEND"
        2 -> "DROP_OLDEST"
        3 -> "DROP_LATEST"
        else -> "null"
    }

    /** Emits Spacer(modifier) on [composer], for compiled-form callers (with [height] below). */
    fun spacer(composer: Composer, modifier: Modifier) {
        composeWith(composer) { Spacer(modifier) }
    }

    /** modifier.height(size.dp). */
    fun height(modifier: Modifier, size: Float): Modifier = modifier.height(size.dp)
}
