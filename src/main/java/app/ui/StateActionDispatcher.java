/*
 * Defers a screen or dialog call that takes two actions, chosen by kind from fifteen targets in
 * ScreenComposables, ContentHelpers and BoardScreen. invoke casts arg0 to i0.p_2 and hands
 * primary, then secondary, to the target in that fixed order. It then returns g4.m_2.a; arg1 is
 * ignored. Because every target has the same shape, the action a screen treats as first is decided
 * only by which one is stored in primary at construction.
 */
package app.ui;

import app.quiz.ContentHelpers;
import app.ui.screens.ScreenComposables;

public final class StateActionDispatcher implements v4.d_2 {
    /**
     * 0 to 13 pick named cases; any other value, including 14 and negatives, shows
     * BoardScreen.ThemedScreen.
     */
    public final int kind;
    public final v4.a_2 primary;
    public final v4.a_2 secondary;

    /**
     * This constructor takes kind before the two actions, unlike the dispatchers that take their
     * data first.
     */
    public StateActionDispatcher(int changed, int kind, v4.a_2 primary, v4.a_2 secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }


    @Override
    public final Object invoke(Object arg0, Object arg1) {
        i0.p_2 $composer = (i0.p_2)arg0;
        switch (this.kind) {
        case 0:
            // Each cast repeats the declared field type, so it cannot fail; only the composer cast
            // on arg0 can throw.
            ScreenComposables.SaveDialog((v4.a_2)this.primary, (v4.a_2)this.secondary, (i0.p_2)$composer, i0.d_2.W(1));
            break;
        case 1:
            ContentHelpers.feedbackScreen((v4.a_2)this.primary, (v4.a_2)this.secondary, (i0.p_2)$composer, i0.d_2.W(1));
            break;
        case 2:
            ContentHelpers.showConfirmDialog((v4.a_2)this.primary, (v4.a_2)this.secondary, (i0.p_2)$composer, i0.d_2.W(1));
            break;
        case 3:
            ContentHelpers.showExitDialog((v4.a_2)this.primary, (v4.a_2)this.secondary, (i0.p_2)$composer, i0.d_2.W(1));
            break;
        case 4:
            ContentHelpers.showFinishDialog((v4.a_2)this.primary, (v4.a_2)this.secondary, (i0.p_2)$composer, i0.d_2.W(1));
            break;
        case 5:
            ContentHelpers.categoryPickerScreen((v4.a_2)this.primary, (v4.a_2)this.secondary, (i0.p_2)$composer, i0.d_2.W(1));
            break;
        case 6:
            ContentHelpers.ShowExitPrompt((v4.a_2)this.primary, (v4.a_2)this.secondary, (i0.p_2)$composer, i0.d_2.W(1));
            break;
        case 7:
            ContentHelpers.promptScreen((v4.a_2)this.primary, (v4.a_2)this.secondary, (i0.p_2)$composer, i0.d_2.W(1));
            break;
        case 8:
            ContentHelpers.ShowSkipPrompt((v4.a_2)this.primary, (v4.a_2)this.secondary, (i0.p_2)$composer, i0.d_2.W(1));
            break;
        case 9:
            ContentHelpers.showSkipDialog((v4.a_2)this.primary, (v4.a_2)this.secondary, (i0.p_2)$composer, i0.d_2.W(1));
            break;
        case 10:
            ContentHelpers.showFinishedScreen((v4.a_2)this.primary, (v4.a_2)this.secondary, (i0.p_2)$composer, i0.d_2.W(1));
            break;
        case 11:
            ScreenComposables.TabsScreen((v4.a_2)this.primary, (v4.a_2)this.secondary, (i0.p_2)$composer, i0.d_2.W(1));
            break;
        case 12:
            // Kinds 12 and 13 pass W(7), while every other kind passes W(1).
            ScreenComposables.ProfileEditScreen((v4.a_2)this.primary, (v4.a_2)this.secondary, (i0.p_2)$composer, i0.d_2.W(7));
            break;
        case 13:
            ScreenComposables.RetryScreen((v4.a_2)this.primary, (v4.a_2)this.secondary, (i0.p_2)$composer, i0.d_2.W(7));
            break;
        default:
            BoardScreen.ThemedScreen((v4.a_2)this.primary, (v4.a_2)this.secondary, (i0.p_2)$composer, i0.d_2.W(1));
            break;
        }
        return g4.m_2.a;
    }
}
