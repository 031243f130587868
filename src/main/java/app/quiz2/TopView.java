/*
 * Immutable value holder for a list of heights, answer options, the correct option's index and a
 * skill key. It is compared and hashed field by field, so objects with equal contents act as the
 * same key in sets and maps.
 */
package app.quiz2;

import java.util.List;

public final class TopView extends ClassifyBase {
    public final List heights;
    public final List options;
    public final int correctIndex;
    public final String skillKey;

    public TopView(List heights, List options, int correctIndex, String skillKey) {
        this.heights = heights;
        this.options = options;
        this.correctIndex = correctIndex;
        this.skillKey = skillKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TopView) {
                TopView that = (TopView) other;
                if (this.heights.equals(that.heights) && this.options.equals(that.options) && this.correctIndex == that.correctIndex && this.skillKey.equals(that.skillKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in heights, options, correctIndex and skillKey in that order, passing 31
        // as the multiplier to each helper, and uses the same fields as equals. The three
        // reference fields must be non-null, because both methods call methods on them directly.
        int h = this.heights.hashCode() * 31;
        int h2 = (this.options.hashCode() + h) * 31;
        int h3 = (Integer.hashCode(this.correctIndex) + h2) * 31;
        return this.skillKey.hashCode() + h3;
    }

    @Override
    public final String toString() {
        return "TopView(heights=" + this.heights + ", options=" + this.options + ", correctIndex=" + this.correctIndex + ", skillKey=" + this.skillKey + ")";
    }
    @Override public String getSkillKey() { return skillKey; }
}
