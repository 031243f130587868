package app.ui;

import app.quiz.ContentHelpers;

/**
 * A two-argument callback that holds nineteen v4.a_2 actions. Given a composer, it forwards all
 * nineteen in numeric order to ContentHelpers.mainMenuScreen, and it also passes i0.d_2.W(1) as
 * the final int. The actions are fixed at construction and never reassigned, so each instance
 * always drives the screen with the same set of handlers. It returns g4.m_2.a.
 */
public final class StateUpdater implements v4.d_2 {
    /**
     * The fields are declared in name order, where action10 sorts before action2. The constructor
     * matches each parameter by name, so this declaration order has no effect on behaviour.
     */
    public final v4.a_2 action1;
    public final v4.a_2 action10;
    public final v4.a_2 action11;
    public final v4.a_2 action12;
    public final v4.a_2 action13;
    public final v4.a_2 action14;
    public final v4.a_2 action15;
    public final v4.a_2 action16;
    public final v4.a_2 action17;
    public final v4.a_2 action18;
    public final v4.a_2 action19;
    public final v4.a_2 action2;
    public final v4.a_2 action3;
    public final v4.a_2 action4;
    public final v4.a_2 action5;
    public final v4.a_2 action6;
    public final v4.a_2 action7;
    public final v4.a_2 action8;
    public final v4.a_2 action9;

    /**
     * The parameters are positional: swapping two arguments at a call site would wire a handler to
     * the wrong slot of mainMenuScreen without any compile error, since all of them share the type
     * v4.a_2.
     */
    public StateUpdater(v4.a_2 action1, v4.a_2 action2, v4.a_2 action3, v4.a_2 action4, v4.a_2 action5, v4.a_2 action6, v4.a_2 action7, v4.a_2 action8, v4.a_2 action9, v4.a_2 action10, v4.a_2 action11, v4.a_2 action12, v4.a_2 action13, v4.a_2 action14, v4.a_2 action15, v4.a_2 action16, v4.a_2 action17, v4.a_2 action18, v4.a_2 action19, int changed) {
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
        // A first argument that is not an i0.p_2 throws ClassCastException before the screen call
        // is made.
        i0.p_2 composer = (i0.p_2) obj;
        ((Number) obj2).intValue();
        // W(1) is computed again on every invoke rather than kept in a field.
        int c = i0.d_2.W(1);
        // The order here has to match mainMenuScreen's parameter list exactly, from action1
        // through action19, then the composer and c.
        ContentHelpers.mainMenuScreen(this.action1, this.action2, this.action3, this.action4, this.action5, this.action6, this.action7, this.action8, this.action9, this.action10, this.action11, this.action12, this.action13, this.action14, this.action15, this.action16, this.action17, this.action18, this.action19, composer, c);
        return g4.m_2.a;
    }
}
