/*
 * Runs one fixed NavController step, chosen by the target given to the constructor, then returns
 * Unit.INSTANCE. Almost every selector calls goBack. Only three register a route: two register
 * "activation" with different NavOptionsBlock arguments, and one registers "cases/new" with a
 * ToastCallback.
 */
package app.content;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

// Runs the navigation action selected by target.
public final class CaseRegistrar implements Function0<Unit> {
    /**
     * Any int is accepted; values that have no case of their own end in goBack through the default
     * branch.
     */
    public final int target;
    public final NavController registry;

    public CaseRegistrar(NavController navRegistry, int target) {
        this.target = target;
        this.registry = navRegistry;
    }

    @Override
    public final Unit invoke() {
        // The registering selectors are 16, 19 and 25. Every other value, including one above 28
        // or below 0, calls goBack.
        switch (this.target) {
            case 0:
                this.registry.popBackStack();
                break;
            case 1:
                this.registry.popBackStack();
                break;
            case 2:
                this.registry.popBackStack();
                break;
            case 3:
                this.registry.popBackStack();
                break;
            case 4:
                this.registry.popBackStack();
                break;
            case 5:
                this.registry.popBackStack();
                break;
            case 6:
                this.registry.popBackStack();
                break;
            case 7:
                this.registry.popBackStack();
                break;
            case 8:
                this.registry.popBackStack();
                break;
            case 9:
                this.registry.popBackStack();
                break;
            case 10:
                this.registry.popBackStack();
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
                // Targets 16 and 19 reach the same route and differ only in the NavOptionsBlock
                // argument, 28 versus 29.
                this.registry.navigate("activation", new NavOptionsBlock(28));
                break;
            case 17:
                this.registry.popBackStack();
                break;
            case 18:
                this.registry.popBackStack();
                break;
            case 19:
                this.registry.navigate("activation", new NavOptionsBlock(29));
                break;
            case 20:
                this.registry.popBackStack();
                break;
            case 21:
                this.registry.popBackStack();
                break;
            case 22:
                this.registry.popBackStack();
                break;
            case 23:
                this.registry.popBackStack();
                break;
            case 24:
                this.registry.popBackStack();
                break;
            case 25:
                // This is the only selector here that passes a ToastCallback rather than a
                // NavOptionsBlock.
                this.registry.navigate("cases/new", new NavOptionsBlock(0));
                break;
            case 26:
                this.registry.popBackStack();
                break;
            case 27:
                this.registry.popBackStack();
                break;
            case 28:
                this.registry.popBackStack();
                break;
            default:
                // Unlisted values, such as 29 or -1, go back just like most listed ones.
                this.registry.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
