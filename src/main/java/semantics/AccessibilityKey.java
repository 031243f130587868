/*
 * A named key carrying a Function2 merger and a mergeDescendants flag; applyTo passes the key and a
 * value to a SemanticsPropertyReceiver.
 */
package semantics;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public final String name;
    public final Function2 merger;
    public boolean mergeDescendants;

    /**
     * Delegates name and merger to the two-argument constructor, then sets mergeDescendants.
     */
    public AccessibilityKey(String string, boolean z, Function2 merger) {
        this(string, merger);
        mergeDescendants = z;
    }

    public AccessibilityKey(String string, Function2 merger) {
        name = string;
        this.merger = merger;
    }

    /**
     * Uses MergePolicies.DEFAULT as the merger, and mergeDescendants stays false.
     */
    public AccessibilityKey(String string) {
        this(string, MergePolicies.DEFAULT);
    }

    public final void applyTo(SemanticsPropertyReceiver age_group, Object value) {
        age_group.set(this, value);
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + name;
    }
}
