/*
 * Keeps one int and passes it to ContentHelpers.showStreakIcon, together with the first invoke
 * argument as an androidx.compose.runtime.Composer and a fixed 1 passed through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags.
 */
package app.ui;

import app.quiz.ContentHelpers;

public final class ParamCall implements kotlin.jvm.functions.Function2 {
    public final int primary;

    public ParamCall(int primary, int i2) {
        this.primary = primary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ContentHelpers.showStreakIcon(this.primary, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
