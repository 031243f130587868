/*
 * Renders one of eight screens, picked by caller$delegate. Every screen gets the same three stored
 * callbacks, the composer and a flag value from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1). The three constructors differ only in
 * parameter order and in how the variant is set, so one set of fields feeds every screen.
 */
package app.ui;

import app.quiz.ContentHelpers;
import app.ui2.CheckoutComponents;
import app.ui.screens.ScreenComposables;
import kotlin.jvm.functions.Function1;

public final class NavigationLambda implements kotlin.jvm.functions.Function2 {
    public final int caller$delegate;
    public final Function1 onAction$delegate;
    public final kotlin.jvm.functions.Function0 onShowStats$delegate;
    public final kotlin.jvm.functions.Function0 onBuy$delegate;

    /**
     * Always variant 4, CheckoutComponents.DailyQuoteCard. The trailing int is not stored.
     */
    public NavigationLambda(Function1 function1, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2, int i) {
        this.caller$delegate = 4;
        this.onAction$delegate = function1;
        this.onShowStats$delegate = action;
        this.onBuy$delegate = action2;
    }

    /**
     * The only constructor whose variant comes from the caller, through i2. i is not stored.
     */
    public NavigationLambda(kotlin.jvm.functions.Function0 action, Function1 function1, kotlin.jvm.functions.Function0 action2, int i, int i2) {
        this.caller$delegate = i2;
        this.onShowStats$delegate = action;
        this.onAction$delegate = function1;
        this.onBuy$delegate = action2;
    }

    /**
     * Always variant 1, ScreenComposables.ModuleListScreen. Here both actions come before the
     * Function1.
     */
    public NavigationLambda(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2, Function1 function1, int i) {
        this.caller$delegate = 1;
        this.onShowStats$delegate = action;
        this.onBuy$delegate = action2;
        this.onAction$delegate = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case passes the callbacks in the screen's own parameter order, then the composer
        // and the flag value.
        switch (this.caller$delegate) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                WeekScreens.NavigationBar(this.onShowStats$delegate, this.onAction$delegate, this.onBuy$delegate, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ScreenComposables.ModuleListScreen(this.onAction$delegate, this.onShowStats$delegate, this.onBuy$delegate, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ContentHelpers.caseScreen(this.onAction$delegate, this.onShowStats$delegate, this.onBuy$delegate, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ContentHelpers.showLevelList(this.onAction$delegate, this.onShowStats$delegate, this.onBuy$delegate, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                CheckoutComponents.DailyQuoteCard(this.onAction$delegate, this.onShowStats$delegate, this.onBuy$delegate, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ScreenComposables.CategoryScreen(this.onAction$delegate, this.onShowStats$delegate, this.onBuy$delegate, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ContentHelpers.showMenuScreen(this.onAction$delegate, this.onShowStats$delegate, this.onBuy$delegate, composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            // Variant 7, and any value outside 0 to 6, renders ScreenComposables.OpenScreen.
            default:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ScreenComposables.OpenScreen(this.onAction$delegate, this.onShowStats$delegate, this.onBuy$delegate, composer8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
