/*
 * Renders one of eight screens, picked by caller$delegate. Every screen gets the same three stored
 * callbacks, the composer and a flag value from i0.d_2.W(1). The three constructors differ only in
 * parameter order and in how the variant is set, so one set of fields feeds every screen.
 */
package app.ui;

import app.quiz.ContentHelpers;
import app.ui2.CheckoutComponents;
import app.ui.screens.ScreenComposables;
import kotlin.jvm.functions.Function1;

public final class NavigationLambda implements v4.d_2 {
    public final int caller$delegate;
    public final Function1 onAction$delegate;
    public final v4.a_2 onShowStats$delegate;
    public final v4.a_2 onBuy$delegate;

    /**
     * Always variant 4, CheckoutComponents.DailyQuoteCard. The trailing int is not stored.
     */
    public NavigationLambda(Function1 function1, v4.a_2 action, v4.a_2 action2, int i) {
        this.caller$delegate = 4;
        this.onAction$delegate = function1;
        this.onShowStats$delegate = action;
        this.onBuy$delegate = action2;
    }

    /**
     * The only constructor whose variant comes from the caller, through i2. i is not stored.
     */
    public NavigationLambda(v4.a_2 action, Function1 function1, v4.a_2 action2, int i, int i2) {
        this.caller$delegate = i2;
        this.onShowStats$delegate = action;
        this.onAction$delegate = function1;
        this.onBuy$delegate = action2;
    }

    /**
     * Always variant 1, ScreenComposables.ModuleListScreen. Here both actions come before the
     * Function1.
     */
    public NavigationLambda(v4.a_2 action, v4.a_2 action2, Function1 function1, int i) {
        this.caller$delegate = 1;
        this.onShowStats$delegate = action;
        this.onBuy$delegate = action2;
        this.onAction$delegate = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case passes its arguments in the same order: the flag value, the composer,
        // onAction, onShowStats, then onBuy.
        switch (this.caller$delegate) {
            case 0:
                i0.p_2 composer = (i0.p_2) obj;
                ((Integer) obj2).intValue();
                WeekScreens.NavigationBar(i0.d_2.W(1), composer, this.onAction$delegate, this.onShowStats$delegate, this.onBuy$delegate);
                return g4.m_2.a;
            case 1:
                i0.p_2 composer2 = (i0.p_2) obj;
                ((Integer) obj2).intValue();
                ScreenComposables.ModuleListScreen(i0.d_2.W(1), composer2, this.onAction$delegate, this.onShowStats$delegate, this.onBuy$delegate);
                return g4.m_2.a;
            case 2:
                i0.p_2 composer3 = (i0.p_2) obj;
                ((Integer) obj2).intValue();
                ContentHelpers.caseScreen(i0.d_2.W(1), composer3, this.onAction$delegate, this.onShowStats$delegate, this.onBuy$delegate);
                return g4.m_2.a;
            case 3:
                i0.p_2 composer4 = (i0.p_2) obj;
                ((Integer) obj2).intValue();
                ContentHelpers.showLevelList(i0.d_2.W(1), composer4, this.onAction$delegate, this.onShowStats$delegate, this.onBuy$delegate);
                return g4.m_2.a;
            case 4:
                i0.p_2 composer5 = (i0.p_2) obj;
                ((Integer) obj2).intValue();
                CheckoutComponents.DailyQuoteCard(i0.d_2.W(1), composer5, this.onAction$delegate, this.onShowStats$delegate, this.onBuy$delegate);
                return g4.m_2.a;
            case 5:
                i0.p_2 composer6 = (i0.p_2) obj;
                ((Integer) obj2).intValue();
                ScreenComposables.CategoryScreen(i0.d_2.W(1), composer6, this.onAction$delegate, this.onShowStats$delegate, this.onBuy$delegate);
                return g4.m_2.a;
            case 6:
                i0.p_2 composer7 = (i0.p_2) obj;
                ((Integer) obj2).intValue();
                ContentHelpers.showMenuScreen(i0.d_2.W(1), composer7, this.onAction$delegate, this.onShowStats$delegate, this.onBuy$delegate);
                return g4.m_2.a;
            // Variant 7, and any value outside 0 to 6, renders ScreenComposables.OpenScreen.
            default:
                i0.p_2 composer8 = (i0.p_2) obj;
                ((Integer) obj2).intValue();
                ScreenComposables.OpenScreen(i0.d_2.W(1), composer8, this.onAction$delegate, this.onShowStats$delegate, this.onBuy$delegate);
                return g4.m_2.a;
        }
    }
}
