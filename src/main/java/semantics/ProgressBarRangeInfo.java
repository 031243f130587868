/*
 * Wraps one kotlin.ranges.ClosedFloatRange range value, with a shared DEFAULT built from a fresh kotlin.ranges.ClosedFloatRange. Equality and
 * hashing depend only on range, while toString also prints fixed current and steps values of 0.0
 * and 0.
 */
package semantics;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo DEFAULT;
    public final kotlin.ranges.ClosedFloatRange range;

    static {
        ProgressBarRangeInfo progressbarrangeinfo = new ProgressBarRangeInfo(new kotlin.ranges.ClosedFloatRange());
        DEFAULT = progressbarrangeinfo;
    }

    public ProgressBarRangeInfo(kotlin.ranges.ClosedFloatRange range) {
        this.range = range;
        if (Float.isNaN(0.0f)) {
            throw new IllegalArgumentException("current must not be NaN");
        }
    }

    public final kotlin.ranges.ClosedFloatRange getRange() {
        return range;
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference to itself is equal at once; otherwise only another ProgressBarRangeInfo with
        // an equal range matches.
        if (this != obj) {
            if (obj instanceof ProgressBarRangeInfo progressbarrangeinfo) {
                if (!range.equals(progressbarrangeinfo.range)) return false;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant 0.0f term is folded in first so the hash keeps the order current, range,
        // steps; the final multiply by 31 adds steps as zero.
        int i = Float.hashCode(0.0f) * 31;
        int hashcode = range.hashCode();
        return (hashcode + i) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder obj = new StringBuilder("ProgressBarRangeInfo(current=");
        obj.append(0.0f);
        obj.append(", range=");
        obj.append(range);
        obj.append(", steps=");
        obj.append(0);
        obj.append(')');
        return obj.toString();
    }
}
