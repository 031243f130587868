/*
 * Collects short fixed call sequences that callers would otherwise repeat: hash mixing, string
 * concatenation and appending, and ordered calls on composer and layout objects. Each helper keeps
 * its calls in the order shown and returns the last call's result where it returns anything.
 */
package app.quiz2

// Small shared sequences of hashing, string building and composer calls.
object ComposeHelpers {
    fun mixFloatHash(index: Int, count: Int, value: Float) = (value.hashCode() + index) * count

    /**
     * Each mix helper computes (hash + index) * count in Int arithmetic, which wraps on overflow;
     * for "a" (hash 97), index 1 and count 31 it gives 3038.
     */
    fun mixStringHash(index: Int, count: Int, value: String) = (value.hashCode() + index) * count

    fun mixListHash(value: List<*>, index: Int, count: Int) = (value.hashCode() + index) * count

    fun bindFlagsAndGet(composer: i0.p_2, flag: Boolean, index: Int): Any? {
        composer.p(flag)
        composer.T(index)
        return composer.K()
    }

    /**
     * The outer modifier and padding are combined before being handed with innerComposable to
     * t.b_2.a; only the result of innerModifier.k is returned.
     */
    fun layoutAndCompose(
        outerModifier: u0.l_2,
        padding: Float,
        innerComposable: i0.p_2,
        innerModifier: i0.p_2,
        imageVector: i0.o2_2,
    ): Any? {
        t.b_2.a(innerComposable, androidx.compose.foundation.layout.c_2.e(outerModifier, padding))
        return innerModifier.k(imageVector)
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

    fun defaultItems(): List<*> = l1.c_2.r0(ItemCatalog.DEFAULT.entry)

    /**
     * Builds a single Example from the three strings and passes it to r0, as defaultItems does
     * with the catalog entry.
     */
    fun createItemList(
        first: String,
        second: String,
        third: String,
    ): List<*> = l1.c_2.r0(Example(first, second, third))

    fun layoutWithSpacer(
        outer: u0.l_2,
        first: Float,
        composer: i0.p_2,
        merge: u0.l_2,
        second: Float,
    ): u0.o_2 {
        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.e(outer, first))
        return androidx.compose.foundation.layout.c_2.c(merge, second)
    }

    fun validateAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
        i2.o_2.f(first)
        i2.o_2.f(second)
        i2.o_2.f(third)
        i2.o_2.f(fourth)
        i2.o_2.f(fifth)
    }

    fun setIndexAndBind(value: Int, composer: i0.p_2, count: Int, strategy: t1.e_2) {
        composer.d0(value)
        composer.b(count, strategy)
    }

    /**
     * Reads then writes: with h() at 4 and count 2, i receives 6.
     */
    fun advanceBy(count: Int, state: i0.e1_2) {
        state.i(state.h() + count)
    }

    fun applyPaddingFlag(
        composer: i0.p_2,
        flag: Boolean,
        padding: u0.l_2,
        size: Float,
        spacer: i0.p_2,
    ) {
        composer.p(flag)
        t.b_2.a(spacer, androidx.compose.foundation.layout.c_2.e(padding, size))
    }

    fun appendAllParts(sb: StringBuilder, first: Int, second: String, third: String, fourth: String) {
        sb.append(first).append(second).append(third).append(fourth)
    }

    fun bindWithIndex(composer: u0.l_2, size: Float, spacer: i0.p_2, merge: i0.p_2, count: Int) {
        t.b_2.a(spacer, androidx.compose.foundation.layout.c_2.e(composer, size))
        merge.T(count)
    }

    fun bindWithFlag(composer: u0.l_2, size: Float, spacer: i0.p_2, merge: i0.p_2, flag: Boolean) {
        t.b_2.a(spacer, androidx.compose.foundation.layout.c_2.e(composer, size))
        merge.p(flag)
    }

    /**
     * Never returns: after V receives the built text, for example "3abc" from (3, "a", "b", "c"),
     * a NullPointerException is always thrown.
     */
    fun appendAndFail(sb: StringBuilder, first: Int, second: String, third: String, fourth: String): Nothing {
        sb.append(first).append(second).append(third).append(fourth)
        i0.d_2.V(sb.toString())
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
}
