/*
 * Takes a Composer and an int of change flags and returns Unit.INSTANCE. The shared INSTANCE is
 * the body that ComposableLambdaHolder wraps.
 */
package app.content;

import androidx.compose.runtime.Composer;

import app.ui3.ComposeHelpersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

// Composable body: skips when the composer allows it, otherwise draws the home tabs.
public final class ComposableSingletons implements Function2 {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // It skips only when the low two bits equal 2 and the composer is skipping, so a $changed
        // value of 0 or 1 always draws HomeTabs.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            ComposeHelpersKt.HomeTabs($composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
