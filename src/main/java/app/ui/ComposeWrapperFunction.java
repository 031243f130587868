/*
 * Composable content that, on each call, either takes the skip path or gets a StateUpdateAction
 * tied to the shared state and passes it to f0.r1_2.e with a fixed content object. Mode 0 uses
 * update code 15 and CachedKeysThree.keyThree. Any other mode uses code 23 and
 * ComposableCache.cachedB.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapperFunction implements Function2 {
    public final int mode;
    public final i0.a1_2 state;

    public ComposeWrapperFunction(i0.a1_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (mode) {
            case 0: {
                i0.p_2 composer = (i0.p_2) o1;
                // skip the body when nothing changed and the composer may skip
                if ((((Number) o2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    composer.T(-84507921);
                    // A new StateUpdateAction is built and handed to composer.d0 only when
                    // composer.K() returns Composer.Companion.getEmpty(). Any other object it returns is used as
                    // the Function0 as it is.
                    Object cached = composer.K();
                    if (cached == Composer.Companion.getEmpty()) {
                        cached = new StateUpdateAction(state, 15);
                        composer.d0(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.p(false);
                    f0.r1_2.e(action, null, false, null, null, null, CachedKeysThree.keyThree, composer, 805306374);
                }
                return g4.m_2.a;
            }
            default: {
                i0.p_2 composer = (i0.p_2) o1;
                if ((((Number) o2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    composer.T(97885332);
                    Object cached = composer.K();
                    if (cached == Composer.Companion.getEmpty()) {
                        cached = new StateUpdateAction(state, 23);
                        composer.d0(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.p(false);
                    f0.r1_2.e(action, null, false, null, null, null, ComposableCache.cachedB, composer, 805306374);
                }
                return g4.m_2.a;
            }
        }
    }
}
