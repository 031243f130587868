/*
 * Carries out one fixed NavController step, chosen by the target given at construction, and returns
 * Unit.INSTANCE. Every route registered here is paired with a ToastCallback built from its own
 * number. All other selectors call goBack.
 */
package app.content;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

// Runs the navigation action selected by target.
public final class ReportRegistrar implements Function0<Unit> {
    public final int target;
    public final NavController registry;

    public ReportRegistrar(NavController navRegistry, int target) {
        this.target = target;
        this.registry = navRegistry;
    }

    @Override
    public final Unit invoke() {
        // Selectors 2 to 6, 11, 12, 19 and 22 register routes. The rest call goBack, as does any
        // value outside 0 to 22.
        switch (this.target) {
            case 0:
                this.registry.popBackStack();
                break;
            case 1:
                this.registry.popBackStack();
                break;
            case 2:
                this.registry.navigate("profiles", new NavOptionsBlock(5));
                break;
            case 3:
                this.registry.navigate("weeklyreport", new NavOptionsBlock(3));
                break;
            case 4:
                this.registry.navigate("certificate", new NavOptionsBlock(2));
                break;
            case 5:
                // "activation" is also reached from targets 11 and 22, with ToastCallback
                // arguments 10 and 12.
                this.registry.navigate("activation", new NavOptionsBlock(6));
                break;
            case 6:
                this.registry.navigate("spotlightarchive", new NavOptionsBlock(7));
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
                this.registry.navigate("activation", new NavOptionsBlock(10));
                break;
            case 12:
                this.registry.navigate("talents/cat", new NavOptionsBlock(9));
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
                // This is the only selector that registers "clueboard".
                this.registry.navigate("clueboard", new NavOptionsBlock(11));
                break;
            case 20:
                this.registry.popBackStack();
                break;
            case 21:
                this.registry.popBackStack();
                break;
            case 22:
                this.registry.navigate("activation", new NavOptionsBlock(12));
                break;
            default:
                // An out-of-range value, such as 23 or -1, goes back rather than registering
                // anything.
                this.registry.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
