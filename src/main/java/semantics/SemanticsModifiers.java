/*
 * Helpers for adding semantics to a Modifier chain, plus a shared atomic counter starting at 0.
 */
package semantics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public abstract class SemanticsModifiers {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final Modifier appendSemantics(Modifier mod1, boolean z, Function1 function1) {
        // The result places a new AppendedSemanticsElement, built from z and function1, after
        // mod1's elements.
        return mod1.then(new AppendedSemanticsElement(z, function1));
    }
}
