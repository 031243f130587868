/*
 * Carries out one fixed NavRegistry step, chosen by the target given at construction, and returns
 * Unit.INSTANCE. Every route registered here is paired with a ToastCallback built from its own
 * number. All other selectors call goBack.
 */
package app.content;

import core.Unit;

import functions.Action;

import navigation.NavRegistry;

// Runs the navigation action selected by target.
public final class ReportRegistrar implements Action {
    public final int target;
    public final NavRegistry registry;

    public ReportRegistrar(NavRegistry navRegistry, int target) {
        this.target = target;
        this.registry = navRegistry;
    }

    @Override
    public final Object invoke() {
        // Selectors 2 to 6, 11, 12, 19 and 22 register routes. The rest call goBack, as does any
        // value outside 0 to 22.
        switch (this.target) {
            case 0:
                this.registry.goBack();
                break;
            case 1:
                this.registry.goBack();
                break;
            case 2:
                this.registry.register("profiles", new ToastCallback(5));
                break;
            case 3:
                this.registry.register("weeklyreport", new ToastCallback(3));
                break;
            case 4:
                this.registry.register("certificate", new ToastCallback(2));
                break;
            case 5:
                // "activation" is also reached from targets 11 and 22, with ToastCallback
                // arguments 10 and 12.
                this.registry.register("activation", new ToastCallback(6));
                break;
            case 6:
                this.registry.register("spotlightarchive", new ToastCallback(7));
                break;
            case 7:
                this.registry.goBack();
                break;
            case 8:
                this.registry.goBack();
                break;
            case 9:
                this.registry.goBack();
                break;
            case 10:
                this.registry.goBack();
                break;
            case 11:
                this.registry.register("activation", new ToastCallback(10));
                break;
            case 12:
                this.registry.register("talents/cat", new ToastCallback(9));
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
                // This is the only selector that registers "clueboard".
                this.registry.register("clueboard", new ToastCallback(11));
                break;
            case 20:
                this.registry.goBack();
                break;
            case 21:
                this.registry.goBack();
                break;
            case 22:
                this.registry.register("activation", new ToastCallback(12));
                break;
            default:
                // An out-of-range value, such as 23 or -1, goes back rather than registering
                // anything.
                this.registry.goBack();
                break;
        }
        return Unit.INSTANCE;
    }
}
