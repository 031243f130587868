/*
 * A UiState value that carries one lesson index and compares by that index alone.
 */
package app.ui;

public final class LessonKey extends UiState {
    public final int index;

    public LessonKey(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this check matches only LessonKey, and two keys with index 3 are
        // equal and share a hash code.
        if (!(obj instanceof LessonKey)) {
            return false;
        }
        return this.index == ((LessonKey) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // Example: index 3 prints Lessons(index=3).
        return "Lessons(index=" + this.index + ")";
    }
}
