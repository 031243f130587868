/*
 * Performs one fixed navigation step on a NavController, chosen by the target given to the
 * constructor. invoke registers a route string with a NavOptionsBlock for a few selectors, calls
 * goBack for the rest, then returns Unit.INSTANCE. The route "activation" is reached from several
 * selectors, and each hands a different NavOptionsBlock argument to register.
 */
package app.content;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

// Runs the navigation action selected by target.
public final class GameRegistrar implements Function0<Unit> {
    public final int target;
    public final NavController registry;

    /**
     * The argument order is (registry, target), as in the other registrars.
     */
    public GameRegistrar(NavController navRegistry, int target) {
        this.target = target;
        this.registry = navRegistry;
    }

    @Override
    public final Unit invoke() {
        // Only 0 to 5, 8, 10, 20, 22 and 28 register a route. Every other value calls goBack,
        // including anything outside 0 to 28, which reaches it through the default branch.
        switch (this.target) {
            case 0:
                this.registry.navigate("game/medialiteracy", new NavOptionsBlock(16));
                break;
            case 1:
                // Targets 8, 10, 22 and 28 also register "activation", with NavOptionsBlock
                // arguments 20, 22, 25 and 26.
                this.registry.navigate("activation", new NavOptionsBlock(6));
                break;
            case 2:
                this.registry.navigate("game/fallacyduel", new NavOptionsBlock(14));
                break;
            case 3:
                this.registry.navigate("lifeskills", new NavOptionsBlock(18));
                break;
            case 4:
                this.registry.navigate("emergency", new NavOptionsBlock(17));
                break;
            case 5:
                this.registry.navigate("decisions", new NavOptionsBlock(10));
                break;
            case 6:
                this.registry.popBackStack();
                break;
            case 7:
                this.registry.popBackStack();
                break;
            case 8:
                this.registry.navigate("activation", new NavOptionsBlock(20));
                break;
            case 9:
                this.registry.popBackStack();
                break;
            case 10:
                this.registry.navigate("activation", new NavOptionsBlock(22));
                break;
            case 11:
                this.registry.popBackStack();
                break;
            case 12:
                this.registry.popBackStack();
                break;
            case 13:
                this.registry.popBackStack();
                break;
            case 14:
                this.registry.popBackStack();
                break;
            case 15:
                this.registry.popBackStack();
                break;
            case 16:
                this.registry.popBackStack();
                break;
            case 17:
                this.registry.popBackStack();
                break;
            case 18:
                this.registry.popBackStack();
                break;
            case 19:
                this.registry.popBackStack();
                break;
            case 20:
                // This is the only selector that registers "dashboard".
                this.registry.navigate("dashboard", new NavOptionsBlock(24));
                break;
            case 21:
                this.registry.popBackStack();
                break;
            case 22:
                this.registry.navigate("activation", new NavOptionsBlock(25));
                break;
            case 23:
                this.registry.popBackStack();
                break;
            case 24:
                this.registry.popBackStack();
                break;
            case 25:
                this.registry.popBackStack();
                break;
            case 26:
                this.registry.popBackStack();
                break;
            case 27:
                this.registry.popBackStack();
                break;
            case 28:
                this.registry.navigate("activation", new NavOptionsBlock(26));
                break;
            default:
                // An out-of-range value, such as 29 or -1, goes back instead of failing.
                this.registry.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
