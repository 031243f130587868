package app.ui;

import app.quiz.ContentHelpers;

/**
 * A two-argument callback that holds nineteen kotlin.jvm.functions.Function0 actions. Given a composer, it forwards all
 * nineteen in numeric order to ContentHelpers.mainMenuScreen, and it also passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) as
 * the final int. The actions are fixed at construction and never reassigned, so each instance
 * always drives the screen with the same set of handlers. It returns kotlin.Unit.INSTANCE.
 */
public final class StateUpdater implements kotlin.jvm.functions.Function2 {
    /**
     * The fields are declared in name order, where action10 sorts before action2. The constructor
     * matches each parameter by name, so this declaration order has no effect on behaviour.
     */
    public final kotlin.jvm.functions.Function0 action1;
    public final kotlin.jvm.functions.Function0 action10;
    public final kotlin.jvm.functions.Function0 action11;
    public final kotlin.jvm.functions.Function0 action12;
    public final kotlin.jvm.functions.Function0 action13;
    public final kotlin.jvm.functions.Function0 action14;
    public final kotlin.jvm.functions.Function0 action15;
    public final kotlin.jvm.functions.Function0 action16;
    public final kotlin.jvm.functions.Function0 action17;
    public final kotlin.jvm.functions.Function0 action18;
    public final kotlin.jvm.functions.Function0 action19;
    public final kotlin.jvm.functions.Function0 action2;
    public final kotlin.jvm.functions.Function0 action3;
    public final kotlin.jvm.functions.Function0 action4;
    public final kotlin.jvm.functions.Function0 action5;
    public final kotlin.jvm.functions.Function0 action6;
    public final kotlin.jvm.functions.Function0 action7;
    public final kotlin.jvm.functions.Function0 action8;
    public final kotlin.jvm.functions.Function0 action9;

    /**
     * The parameters are positional: swapping two arguments at a call site would wire a handler to
     * the wrong slot of mainMenuScreen without any compile error, since all of them share the type
     * kotlin.jvm.functions.Function0.
     */
    public StateUpdater(kotlin.jvm.functions.Function0 action1, kotlin.jvm.functions.Function0 action2, kotlin.jvm.functions.Function0 action3, kotlin.jvm.functions.Function0 action4, kotlin.jvm.functions.Function0 action5, kotlin.jvm.functions.Function0 action6, kotlin.jvm.functions.Function0 action7, kotlin.jvm.functions.Function0 action8, kotlin.jvm.functions.Function0 action9, kotlin.jvm.functions.Function0 action10, kotlin.jvm.functions.Function0 action11, kotlin.jvm.functions.Function0 action12, kotlin.jvm.functions.Function0 action13, kotlin.jvm.functions.Function0 action14, kotlin.jvm.functions.Function0 action15, kotlin.jvm.functions.Function0 action16, kotlin.jvm.functions.Function0 action17, kotlin.jvm.functions.Function0 action18, kotlin.jvm.functions.Function0 action19, int changed) {
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.action9 = action9;
        this.action10 = action10;
        this.action11 = action11;
        this.action12 = action12;
        this.action13 = action13;
        this.action14 = action14;
        this.action15 = action15;
        this.action16 = action16;
        this.action17 = action17;
        this.action18 = action18;
        this.action19 = action19;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not an androidx.compose.runtime.Composer throws ClassCastException before the screen call
        // is made.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // W(1) is computed again on every invoke rather than kept in a field.
        int c = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The order here has to match mainMenuScreen's parameter list exactly, from action1
        // through action19, then the composer and c.
        ContentHelpers.mainMenuScreen(this.action1, this.action2, this.action3, this.action4, this.action5, this.action6, this.action7, this.action8, this.action9, this.action10, this.action11, this.action12, this.action13, this.action14, this.action15, this.action16, this.action17, this.action18, this.action19, composer, c);
        return kotlin.Unit.INSTANCE;
    }
}
