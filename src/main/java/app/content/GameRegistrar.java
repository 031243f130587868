/*
 * Performs one fixed navigation step on a NavRegistry, chosen by the target given to the
 * constructor. invoke registers a route string with a NavOptionsBlock for a few selectors, calls
 * goBack for the rest, then returns Unit.INSTANCE. The route "activation" is reached from several
 * selectors, and each hands a different NavOptionsBlock argument to register.
 */
package app.content;

import core.Unit;

import functions.Action;

import navigation.NavRegistry;

// Runs the navigation action selected by target.
public final class GameRegistrar implements Action {
    public final int target;
    public final NavRegistry registry;

    /**
     * The argument order is (registry, target), as in the other registrars.
     */
    public GameRegistrar(NavRegistry navRegistry, int target) {
        this.target = target;
        this.registry = navRegistry;
    }

    @Override
    public final Object invoke() {
        // Only 0 to 5, 8, 10, 20, 22 and 28 register a route. Every other value calls goBack,
        // including anything outside 0 to 28, which reaches it through the default branch.
        switch (this.target) {
            case 0:
                this.registry.register("game/medialiteracy", new NavOptionsBlock(16));
                break;
            case 1:
                // Targets 8, 10, 22 and 28 also register "activation", with NavOptionsBlock
                // arguments 20, 22, 25 and 26.
                this.registry.register("activation", new NavOptionsBlock(6));
                break;
            case 2:
                this.registry.register("game/fallacyduel", new NavOptionsBlock(14));
                break;
            case 3:
                this.registry.register("lifeskills", new NavOptionsBlock(18));
                break;
            case 4:
                this.registry.register("emergency", new NavOptionsBlock(17));
                break;
            case 5:
                this.registry.register("decisions", new NavOptionsBlock(10));
                break;
            case 6:
                this.registry.goBack();
                break;
            case 7:
                this.registry.goBack();
                break;
            case 8:
                this.registry.register("activation", new NavOptionsBlock(20));
                break;
            case 9:
                this.registry.goBack();
                break;
            case 10:
                this.registry.register("activation", new NavOptionsBlock(22));
                break;
            case 11:
                this.registry.goBack();
                break;
            case 12:
                this.registry.goBack();
                break;
            case 13:
                this.registry.goBack();
                break;
            case 14:
                this.registry.goBack();
                break;
            case 15:
                this.registry.goBack();
                break;
            case 16:
                this.registry.goBack();
                break;
            case 17:
                this.registry.goBack();
                break;
            case 18:
                this.registry.goBack();
                break;
            case 19:
                this.registry.goBack();
                break;
            case 20:
                // This is the only selector that registers "dashboard".
                this.registry.register("dashboard", new NavOptionsBlock(24));
                break;
            case 21:
                this.registry.goBack();
                break;
            case 22:
                this.registry.register("activation", new NavOptionsBlock(25));
                break;
            case 23:
                this.registry.goBack();
                break;
            case 24:
                this.registry.goBack();
                break;
            case 25:
                this.registry.goBack();
                break;
            case 26:
                this.registry.goBack();
                break;
            case 27:
                this.registry.goBack();
                break;
            case 28:
                this.registry.register("activation", new NavOptionsBlock(26));
                break;
            default:
                // An out-of-range value, such as 29 or -1, goes back instead of failing.
                this.registry.goBack();
                break;
        }
        return Unit.INSTANCE;
    }
}
