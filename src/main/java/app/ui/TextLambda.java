/*
 * Passes a stored question text and two durations to CheckoutComponents.Caption with the given
 * composer.
 */
package app.ui;

import app.ui2.CheckoutComponents;

public final class TextLambda implements kotlin.jvm.functions.Function2 {
    public final String question;
    public final long durationMs;
    public final long initialDurationMs;

    public TextLambda(String question, long durationMs, long initialDurationMs, int i) {
        this.question = question;
        this.durationMs = durationMs;
        this.initialDurationMs = initialDurationMs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The flag value comes from a fixed constant through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags. The second argument must be
        // an Integer, though its value is unused.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        CheckoutComponents.Caption(this.question, this.durationMs, this.initialDurationMs, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
