/*
 * Composable content that draws a star rating from a float dimension and a long duration. Mode 0
 * calls IntelligenceComponents.ratingStars with flags from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433); any other mode calls
 * CheckoutComponents.starRating with androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49).
 */
package app.ui;

import app.ui2.CheckoutComponents;
import kotlin.jvm.functions.Function2;

public final class MeasureContentFunction implements Function2 {
    public final int mode;
    public final float dimension;
    public final long duration;

    /**
     * index is ignored; only mode, dimension and duration are kept.
     */
    public MeasureContentFunction(float dimension, long duration, int index, int mode) {
        this.mode = mode;
        this.dimension = dimension;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int mode = this.mode;
        // o2 is only cast to Integer, which throws if it has another type; its value is never
        // used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Integer) o2).getClass();
        switch (mode) {
            case 0: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433);
                IntelligenceComponents.ratingStars(dimension, duration, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                CheckoutComponents.starRating(dimension, duration, composer, changedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
