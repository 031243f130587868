/*
 * Passes a stored question text and two durations to CheckoutComponents.Caption with the given
 * composer.
 */
package app.ui;

import app.ui2.CheckoutComponents;

public final class TextLambda implements v4.d_2 {
    public final String question;
    public final long durationMs;
    public final long initialDurationMs;

    public TextLambda(String str, long j, long j2, int i) {
        this.question = str;
        this.durationMs = j;
        this.initialDurationMs = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i0.p_2 composer = (i0.p_2) obj;
        ((Integer) obj2).intValue();
        // The flag value comes from a fixed constant through i0.d_2.W. The second argument must be
        // an Integer, though its value is unused.
        int updateChangedFlags = i0.d_2.W(385);
        CheckoutComponents.Caption(this.question, this.durationMs, this.initialDurationMs, composer, updateChangedFlags);
        return g4.m_2.a;
    }
}
