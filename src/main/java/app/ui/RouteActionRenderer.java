/*
 * Renders one of thirteen composables, each taking only the stored action plus the composer and
 * flags, with kind selecting which one. Values 0 through 11 each map to a specific composable, and
 * every other value, negative ones included, falls to ComposeHelpersKt.ActionContent. One class
 * thus stands in for many single-action lambdas.
 */
package app.ui;

import app.quiz.ContentHelpers;
import app.ui2.CheckoutComponents;
import app.ui.screens.ScreenComposables;
import app.ui3.ComposeHelpersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RouteActionRenderer
        implements Function2 {

    public final int kind;
    public final Function0 first;

    /**
     * The second argument is discarded, and the action and kind are all that invoke uses.
     */
    public RouteActionRenderer(Function0 action, int ignored, int kind) {
        this.kind = kind;
        this.first = action;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind is copied to a local, and the cast check on changed runs before the switch, so a
        // null or non-Integer changed throws for every kind.
        int kind = this.kind;
        Composer cmp = (Composer) composer;
        ((Integer) changed).getClass();
        switch (kind) {
            // Every case derives its flags from the constant 1 and passes first unchanged, so the
            // cases differ only in the composable they call. A new kind needs its own case before
            // the default, since any unmatched value is rendered by ActionContent.
            case 0: {
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                ItemCard.Content(first, cmp, changedVal);
                break;
            }
            case 1: {
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                ContentHelpers.ActionHeader(first, cmp, changedVal);
                break;
            }
            case 2: {
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComposables.ActionScreen(first, cmp, changedVal);
                break;
            }
            case 3: {
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComposables.ActionPanel(first, cmp, changedVal);
                break;
            }
            case 4: {
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                CheckoutComponents.ActionCard(first, cmp, changedVal);
                break;
            }
            case 5: {
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComposables.ActionSection(first, cmp, changedVal);
                break;
            }
            case 6: {
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                ContentHelpers.ActionFooter(first, cmp, changedVal);
                break;
            }
            case 7: {
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComposables.ActionView(first, cmp, changedVal);
                break;
            }
            case 8: {
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                ContentHelpers.ActionPrompt(first, cmp, changedVal);
                break;
            }
            case 9: {
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                IntelligenceComponents.IntelligenceSection(first, cmp, changedVal);
                break;
            }
            case 10: {
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                CheckoutComponents.ActionButton(first, cmp, changedVal);
                break;
            }
            case 11: {
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                ShareBarKt.ReportScreen(first, cmp, changedVal);
                break;
            }
            // Reached for kind 12 and above as well as for any negative kind.
            default: {
                int changedVal = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeHelpersKt.ActionContent(first, cmp, changedVal);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
