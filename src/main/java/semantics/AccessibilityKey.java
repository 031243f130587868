/*
 * A named key carrying a v4.d_2 merger and a mergeDescendants flag; applyTo passes the key and a
 * value to an AgeGroup.
 */
package semantics;

public final class AccessibilityKey {
    public final String name;
    public final v4.d_2 merger;
    public boolean mergeDescendants;

    /**
     * Delegates name and merger to the two-argument constructor, then sets mergeDescendants.
     */
    public AccessibilityKey(String string, boolean z, v4.d_2 merger) {
        this(string, merger);
        mergeDescendants = z;
    }

    public AccessibilityKey(String string, v4.d_2 merger) {
        name = string;
        this.merger = merger;
    }

    /**
     * Uses MergePolicies.DEFAULT as the merger, and mergeDescendants stays false.
     */
    public AccessibilityKey(String string) {
        this(string, MergePolicies.DEFAULT);
    }

    public final void applyTo(AgeGroup age_group, Object value) {
        age_group.c(this, value);
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + name;
    }
}
