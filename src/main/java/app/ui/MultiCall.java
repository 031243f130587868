/*
 * Stores up to three loosely typed values plus a flag and an action. On invoke it casts them back
 * by kind and calls one of three screens: CheckoutComponents.SwitchItem,
 * ScreenComposables.WelcomeScreen or ScreenComposables.LessonListScreen. The fields first, second
 * and third change meaning with the kind, so the constructor arguments must match the kind that
 * will run, or the casts throw.
 */
package app.ui;

import app.quiz2.LifeSkillsLevel;
import app.quiz2.LifeSkillsModule;
import app.ui.screens.ScreenComposables;
import app.ui2.CheckoutComponents;
import java.util.List;

public final class MultiCall implements v4.d_2 {
    public final v4.a_2 action;
    public final Object first;
    public final boolean flag;
    public final int kind;
    public final Object second;
    public final Object third;

    /**
     * This constructor is meant for kinds 0 and 1. Kind 0 needs two Strings and a u0.o_2 in first,
     * second and third, and kind 1 needs a LifeSkillsModule, a List and a v4.a_2.
     */
    public MultiCall(Object obj, Object obj2, boolean z, v4.a_2 action2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.action = action2;
        this.third = obj3;
    }

    /**
     * This constructor always sets kind 2, which reaches the default branch, so the module, level
     * and list line up with the casts made there. Any other kind besides 0 and 1 would also reach
     * that branch.
     */
    public MultiCall(LifeSkillsModule lifeSkillsModule, LifeSkillsLevel lifeSkillsLevel, List list, boolean z, v4.a_2 action2, int i) {
        this.kind = 2;
        this.first = lifeSkillsModule;
        this.second = lifeSkillsLevel;
        this.third = list;
        this.flag = z;
        this.action = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                String str2 = (String) this.second;
                u0.o_2 modifier = (u0.o_2) this.third;
                i0.p_2 composer = (i0.p_2) obj;
                ((Number) obj2).intValue();
                int changed = i0.d_2.W(3127);
                CheckoutComponents.SwitchItem(str, str2, this.flag, this.action, modifier, composer, changed);
                return g4.m_2.a;
            case 1:
                LifeSkillsModule lifeSkillsModule = (LifeSkillsModule) this.first;
                List list = (List) this.second;
                // In kind 1 the third value is a second action, passed after the flag and the
                // stored action.
                v4.a_2 action2 = (v4.a_2) this.third;
                i0.p_2 composer2 = (i0.p_2) obj;
                ((Number) obj2).intValue();
                int changed2 = i0.d_2.W(1);
                ScreenComposables.WelcomeScreen(lifeSkillsModule, list, this.flag, this.action, action2, composer2, changed2);
                return g4.m_2.a;
            default:
                LifeSkillsModule lifeSkillsModule2 = (LifeSkillsModule) this.first;
                LifeSkillsLevel lifeSkillsLevel = (LifeSkillsLevel) this.second;
                List list2 = (List) this.third;
                i0.p_2 composer3 = (i0.p_2) obj;
                ((Number) obj2).intValue();
                // Each branch passes its own fixed number through W: 3127, 1 or 24577.
                int changed3 = i0.d_2.W(24577);
                ScreenComposables.LessonListScreen(lifeSkillsModule2, lifeSkillsLevel, list2, this.flag, this.action, composer3, changed3);
                return g4.m_2.a;
        }
    }
}
