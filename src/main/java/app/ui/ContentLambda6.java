/*
 * Composable wrapper that passes a stored rate, duration and callback, plus the composer given as
 * the first argument, to ScreenComposables.StarRating.
 */
package app.ui;

import app.ui.screens.ScreenComposables;
import kotlin.jvm.functions.Function1;

public final class ContentLambda6 implements kotlin.jvm.functions.Function2 {
    public final float rate;
    public final long durationMs;
    public final Function1 onRatingChanged;
    public final int caller$delegate;

    public ContentLambda6(float rate, long durationMs, Function1 onRatingChanged, int i) {
        this.rate = rate;
        this.durationMs = durationMs;
        this.onRatingChanged = onRatingChanged;
        this.caller$delegate = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The stored int is ORed with 1 before androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags. The second argument must be an Integer or
        // the cast throws, but its value is unused.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.caller$delegate | 1);
        ScreenComposables.StarRating(this.rate, this.durationMs, this.onRatingChanged, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
