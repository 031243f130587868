/*
 * Defers a screen or dialog call that takes two actions, chosen by kind from fifteen targets in
 * ScreenComposables, ContentHelpers and BoardScreen. invoke casts arg0 to androidx.compose.runtime.Composer and hands
 * primary, then secondary, to the target in that fixed order. It then returns kotlin.Unit.INSTANCE; arg1 is
 * ignored. Because every target has the same shape, the action a screen treats as first is decided
 * only by which one is stored in primary at construction.
 */
package app.ui;

import app.quiz.ContentHelpers;
import app.ui.screens.ScreenComposables;

public final class StateActionDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * 0 to 13 pick named cases; any other value, including 14 and negatives, shows
     * BoardScreen.ThemedScreen.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 primary;
    public final kotlin.jvm.functions.Function0 secondary;

    /**
     * This constructor takes kind before the two actions, unlike the dispatchers that take their
     * data first.
     */
    public StateActionDispatcher(int changed, int kind, kotlin.jvm.functions.Function0 primary, kotlin.jvm.functions.Function0 secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }


    @Override
    public final Object invoke(Object arg0, Object arg1) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
        switch (this.kind) {
        case 0:
            // Each cast repeats the declared field type, so it cannot fail; only the composer cast
            // on arg0 can throw.
            ScreenComposables.SaveDialog((kotlin.jvm.functions.Function0)this.primary, (kotlin.jvm.functions.Function0)this.secondary, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        case 1:
            ContentHelpers.feedbackScreen((kotlin.jvm.functions.Function0)this.primary, (kotlin.jvm.functions.Function0)this.secondary, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        case 2:
            ContentHelpers.showConfirmDialog((kotlin.jvm.functions.Function0)this.primary, (kotlin.jvm.functions.Function0)this.secondary, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        case 3:
            ContentHelpers.showExitDialog((kotlin.jvm.functions.Function0)this.primary, (kotlin.jvm.functions.Function0)this.secondary, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        case 4:
            ContentHelpers.showFinishDialog((kotlin.jvm.functions.Function0)this.primary, (kotlin.jvm.functions.Function0)this.secondary, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        case 5:
            ContentHelpers.categoryPickerScreen((kotlin.jvm.functions.Function0)this.primary, (kotlin.jvm.functions.Function0)this.secondary, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        case 6:
            ContentHelpers.ShowExitPrompt((kotlin.jvm.functions.Function0)this.primary, (kotlin.jvm.functions.Function0)this.secondary, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        case 7:
            ContentHelpers.promptScreen((kotlin.jvm.functions.Function0)this.primary, (kotlin.jvm.functions.Function0)this.secondary, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        case 8:
            ContentHelpers.ShowSkipPrompt((kotlin.jvm.functions.Function0)this.primary, (kotlin.jvm.functions.Function0)this.secondary, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        case 9:
            ContentHelpers.showSkipDialog((kotlin.jvm.functions.Function0)this.primary, (kotlin.jvm.functions.Function0)this.secondary, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        case 10:
            ContentHelpers.showFinishedScreen((kotlin.jvm.functions.Function0)this.primary, (kotlin.jvm.functions.Function0)this.secondary, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        case 11:
            ScreenComposables.TabsScreen((kotlin.jvm.functions.Function0)this.primary, (kotlin.jvm.functions.Function0)this.secondary, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        case 12:
            // Kinds 12 and 13 pass W(7), while every other kind passes W(1).
            ScreenComposables.ProfileEditScreen((kotlin.jvm.functions.Function0)this.primary, (kotlin.jvm.functions.Function0)this.secondary, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
            break;
        case 13:
            ScreenComposables.RetryScreen((kotlin.jvm.functions.Function0)this.primary, (kotlin.jvm.functions.Function0)this.secondary, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
            break;
        default:
            BoardScreen.ThemedScreen((kotlin.jvm.functions.Function0)this.primary, (kotlin.jvm.functions.Function0)this.secondary, (androidx.compose.runtime.Composer)$composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
