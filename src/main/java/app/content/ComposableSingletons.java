/*
 * Takes a Composer and an int of change flags and returns Unit.INSTANCE. The shared INSTANCE is
 * the body that ComposableLambdaHolder wraps.
 */
package app.content;

import compose.Composer;

import app.ui3.ComposeHelpersKt;

import core.Unit;

import functions.Function2Lambda;

// Composable body: skips when the composer allows it, otherwise draws the home tabs.
public final class ComposableSingletons implements Function2Lambda {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // It skips only when the low two bits equal 2 and the composer is skipping, so a $changed
        // value of 0 or 1 always draws HomeTabs.
        if (($changed & 3) != 2 || !$composer.isSkipping()) {
            ComposeHelpersKt.HomeTabs(0, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
