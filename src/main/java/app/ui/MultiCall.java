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

public final class MultiCall implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 action;
    public final Object first;
    public final boolean flag;
    public final int kind;
    public final Object second;
    public final Object third;

    /**
     * This constructor is meant for kinds 0 and 1. Kind 0 needs two Strings and a androidx.compose.ui.Modifier in first,
     * second and third, and kind 1 needs a LifeSkillsModule, a List and a kotlin.jvm.functions.Function0.
     */
    public MultiCall(Object first, Object second, boolean flag, kotlin.jvm.functions.Function0 action2, Object third, int i, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.action = action2;
        this.third = third;
    }

    /**
     * This constructor always sets kind 2, which reaches the default branch, so the module, level
     * and list line up with the casts made there. Any other kind besides 0 and 1 would also reach
     * that branch.
     */
    public MultiCall(LifeSkillsModule lifeSkillsModule, LifeSkillsLevel lifeSkillsLevel, List third, boolean flag, kotlin.jvm.functions.Function0 action2, int i) {
        this.kind = 2;
        this.first = lifeSkillsModule;
        this.second = lifeSkillsLevel;
        this.third = third;
        this.flag = flag;
        this.action = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                String str2 = (String) this.second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3127);
                CheckoutComponents.SwitchItem(str, str2, this.flag, this.action, modifier, composer, changed);
                return kotlin.Unit.INSTANCE;
            case 1:
                LifeSkillsModule lifeSkillsModule = (LifeSkillsModule) this.first;
                List list = (List) this.second;
                // In kind 1 the third value is a second action, passed after the flag and the
                // stored action.
                kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) this.third;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComposables.WelcomeScreen(lifeSkillsModule, list, this.flag, this.action, action2, composer2, changed2);
                return kotlin.Unit.INSTANCE;
            default:
                LifeSkillsModule lifeSkillsModule2 = (LifeSkillsModule) this.first;
                LifeSkillsLevel lifeSkillsLevel = (LifeSkillsLevel) this.second;
                List list2 = (List) this.third;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Each branch passes its own fixed number through W: 3127, 1 or 24577.
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
                ScreenComposables.LessonListScreen(lifeSkillsModule2, lifeSkillsLevel, list2, this.flag, this.action, composer3, changed3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
