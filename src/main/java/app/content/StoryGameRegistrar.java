/*
 * Binds a NavController to a fixed integer selector so that a navigation step can be passed around
 * as a no-argument Action. invoke switches on target and either passes a route string and a
 * callback object to registry.register or calls registry.goBack, then returns Unit.INSTANCE.
 * Because target is final, an instance performs the same step every time it runs; callers choose
 * the step by the number they give the constructor.
 */
package app.content;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

// Runs the navigation action selected by target.
public final class StoryGameRegistrar implements Function0<Unit> {
    /**
     * This is the selector for invoke. Values 0 to 28 have their own cases, and any other value,
     * including a negative one, falls to the default branch.
     */
    public final int target;
    /**
     * The registry is shared with whoever built this action; nothing here creates or releases it.
     */
    public final NavController registry;

    /**
     * Arguments come as (registry, target), even though the fields are assigned in the opposite
     * order.
     */
    public StoryGameRegistrar(NavController navRegistry, int target) {
        this.target = target;
        this.registry = navRegistry;
    }

    @Override
    public final Unit invoke() {
        switch (this.target) {
            // Cases 0 to 14 register top-level routes, each with a NavOptionsBlock.
            case 0:
                this.registry.navigate("stories", new NavOptionsBlock(17));
                break;
            case 1:
                this.registry.navigate("treasure", new NavOptionsBlock(23));
                break;
            case 2:
                this.registry.navigate("activation", new NavOptionsBlock(25));
                break;
            case 3:
                this.registry.navigate("profiles", new NavOptionsBlock(20));
                break;
            case 4:
                this.registry.navigate("daily", new NavOptionsBlock(16));
                break;
            case 5:
                this.registry.navigate("adventure", new NavOptionsBlock(26));
                break;
            case 6:
                this.registry.navigate("talents", new NavOptionsBlock(0));
                break;
            case 7:
                this.registry.navigate("glossary", new NavOptionsBlock(19));
                break;
            case 8:
                this.registry.navigate("notebook", new NavOptionsBlock(27));
                break;
            case 9:
                this.registry.navigate("cases", new NavOptionsBlock(1));
                break;
            case 10:
                this.registry.navigate("emergency", new NavOptionsBlock(22));
                break;
            case 11:
                this.registry.navigate("decisions", new NavOptionsBlock(28));
                break;
            case 12:
                this.registry.navigate("games", new NavOptionsBlock(24));
                break;
            case 13:
                this.registry.navigate("wonders", new NavOptionsBlock(21));
                break;
            case 14:
                this.registry.navigate("tools", new NavOptionsBlock(29));
                break;
            case 15:
                // Targets 15, 16 and 17 all go back and register nothing.
                this.registry.popBackStack();
                break;
            case 16:
                this.registry.popBackStack();
                break;
            case 17:
                this.registry.popBackStack();
                break;
            case 18:
                // From here on the cases register "game/..." routes, each with its own
                // NavOptionsBlock argument.
                this.registry.navigate("game/fallacy", new NavOptionsBlock(5));
                break;
            case 19:
                this.registry.navigate("game/factopinion", new NavOptionsBlock(2));
                break;
            case 20:
                this.registry.navigate("game/factinferenceopinion", new NavOptionsBlock(3));
                break;
            case 21:
                this.registry.navigate("game/truth", new NavOptionsBlock(12));
                break;
            case 22:
                this.registry.navigate("game/riddles", new NavOptionsBlock(8));
                break;
            case 23:
                this.registry.navigate("game/mystery", new NavOptionsBlock(9));
                break;
            case 24:
                this.registry.navigate("game/discuss", new NavOptionsBlock(13));
                break;
            case 25:
                this.registry.navigate("game/goodreason", new NavOptionsBlock(19));
                break;
            case 26:
                this.registry.navigate("game/quantifier", new NavOptionsBlock(7));
                break;
            case 27:
                this.registry.navigate("game/order", new NavOptionsBlock(11));
                break;
            case 28:
                this.registry.navigate("game/testclaims", new NavOptionsBlock(15));
                break;
            default:
                // Any target not listed, such as 29 or -1, registers "game/twosides". A new case
                // must be added above this branch, or its value will land here.
                this.registry.navigate("game/twosides", new NavOptionsBlock(4));
                break;
        }
        return Unit.INSTANCE;
    }
}
