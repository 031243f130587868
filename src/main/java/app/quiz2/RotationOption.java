/*
 * A value type for one answer choice in a rotation puzzle: a list of cells and whether it is the
 * right answer. Equality and hashing use both fields.
 */
package app.quiz2;

import java.util.ArrayList;

/** One candidate shape (a set of filled cells) with a correctness flag. */
public final class RotationOption {
    public final ArrayList cells;
    public final boolean isCorrect;

    public RotationOption(ArrayList cells, boolean isCorrect) {
        this.cells = cells;
        this.isCorrect = isCorrect;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal when the references match, or when the other object is a RotationOption with equal
        // cells and the same flag, so the same shape marked right and wrong gives two unequal
        // options.
        if (this != o) {
            if (o instanceof RotationOption) {
                RotationOption other = (RotationOption) o;
                if (cells.equals(other.cells) && isCorrect == other.isCorrect) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true, so cells with hash 2 and isCorrect true give
        // 2*31+1231 = 1293.
        int result = cells.hashCode() * 31;
        return Boolean.hashCode(isCorrect) + result;
    }

    @Override
    public final String toString() {
        return "RotationOption(cells=" + cells + ", isCorrect=" + isCorrect + ")";
    }
}
