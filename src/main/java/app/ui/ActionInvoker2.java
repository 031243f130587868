/*
 * Defers one of thirteen screen calls until invoke runs. The constructor captures three objects
 * and a kind. invoke casts arg0 to androidx.compose.runtime.Composer, casts the three objects to the types that kind expects,
 * passes them to the matching screen method and returns kotlin.Unit.INSTANCE; arg1 is ignored. Only kind
 * decides how each field is read, so an object of the wrong type throws ClassCastException when
 * invoke is called, not when the object is built.
 */
package app.ui;

import app.quiz.ContentHelpers;
import app.quiz2.AgeGroup;
import app.quiz2.ChoiceTask;
import app.quiz2.CreatedCase;
import app.quiz2.CubeNet;
import app.quiz2.DecisionCase;
import app.quiz2.LifeSkillsModule;
import app.quiz2.Motion;
import app.quiz2.MusicalPattern;
import app.quiz2.Talent;
import app.quiz2.TopView;
import app.ui.screens.ScreenComposables;
import app.ui2.CheckoutComponents;
import app.ui3.ComposeHelpersKt;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker2 implements kotlin.jvm.functions.Function2 {
    /**
     * 0 to 11 pick named cases; any other value, including negatives, falls through to TabsScreen.
     */
    public final int kind;
    /**
     * The type of first, second and third depends on kind. For kind 1 they are String, String and
     * AgeGroup; for kinds 5 to 9, second is a List and third is a Function1.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionInvoker2(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
        case 0: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            // Kinds 0, 2, 4 and 10 pass W(9), kind 11 passes W(49) and the rest pass W(1). The
            // constant is fixed for each target and never depends on the stored objects.
            ScreenComposables.QuizResultScreen((CreatedCase)this.first, (kotlin.jvm.functions.Function0)this.second, (kotlin.jvm.functions.Function0)this.third, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
            return kotlin.Unit.INSTANCE;
        }
        case 1: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            ScreenUiKt.StatsScreen((String)this.first, (String)this.second, (AgeGroup)this.third, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return kotlin.Unit.INSTANCE;
        }
        case 2: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            RouteHostsKt.DecisionRoute((DecisionCase)this.first, (kotlin.jvm.functions.Function0)this.second, (kotlin.jvm.functions.Function0)this.third, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
            return kotlin.Unit.INSTANCE;
        }
        case 3: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            // The order here is second, third, first, which matches the parameter order of the
            // four-argument constructor below.
            app.home.HomeSectionsKt.HeaderSection((kotlin.jvm.functions.Function0)this.second, (kotlin.jvm.functions.Function0)this.third, (kotlin.jvm.functions.Function0)this.first, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return kotlin.Unit.INSTANCE;
        }
        case 4: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            ScreenComposables.LifeSkillDetailScreen((LifeSkillsModule)this.first, (kotlin.jvm.functions.Function0)this.second, (kotlin.jvm.functions.Function0)this.third, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
            return kotlin.Unit.INSTANCE;
        }
        case 5: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            BoardScreen.QuizQuestion((CubeNet)this.first, (List)this.second, (Function1)this.third, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return kotlin.Unit.INSTANCE;
        }
        case 6: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            BoardScreen.drawBoard((TopView)this.first, (List)this.second, (Function1)this.third, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return kotlin.Unit.INSTANCE;
        }
        case 7: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            BoardScreen.ChallengeContent((Motion)this.first, (List)this.second, (Function1)this.third, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return kotlin.Unit.INSTANCE;
        }
        case 8: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            BoardScreen.SelectionContent((MusicalPattern)this.first, (List)this.second, (Function1)this.third, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return kotlin.Unit.INSTANCE;
        }
        case 9: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            BoardScreen.ChoiceQuestion((ChoiceTask)this.first, (List)this.second, (Function1)this.third, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return kotlin.Unit.INSTANCE;
        }
        case 10: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            BoardScreen.GameFlow((Talent)this.first, (kotlin.jvm.functions.Function0)this.second, (kotlin.jvm.functions.Function0)this.third, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
            return kotlin.Unit.INSTANCE;
        }
        case 11: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            ScreenComposables.StoryCard((String)this.first, (String)this.second, (Function1)this.third, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
            return kotlin.Unit.INSTANCE;
        }
        default: {
            androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)arg0;
            // This branch also catches every kind above 11. Here second must be a Function1 rather
            // than an action, and third must be a androidx.compose.ui.Modifier.
            ComposeHelpersKt.TabsScreen((String)this.first, (Function1)this.second, (androidx.compose.ui.Modifier)this.third, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return kotlin.Unit.INSTANCE;
        }
        }
    }

    // Always builds kind 3; the actions are stored in a different order than in the general constructor.
    public ActionInvoker2(kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function0 first, int changed) {
        // Example: new ActionInvoker2(a, b, c, 0) stores second=a, third=b, first=c, so invoke
        // later calls CheckoutComponents.content(a, b, c, ...) in the caller's order.
        this.kind = 3;
        this.second = second;
        this.third = third;
        this.first = first;
    }
}
