/*
 * Runs one deferred UI side effect, chosen by kind, with no arguments. Kinds 0 to 4 all call
 * target as a Function1 with 1.0f when dark is true and 0.0f when it is false. Any other kind
 * reads target as a View and recolors the window of its hosting activity. The status bar always
 * gets the same fixed color, and dark only picks the navigation bar color.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StatusBarTinter implements Function0 {
    public final int kind;
    /**
     * Must be a Function1 for kinds 0 to 4 and a View otherwise; a wrong pairing throws
     * ClassCastException at invoke.
     */
    public final Object target;
    public final boolean dark;

    public StatusBarTinter(int kind, Object target, boolean dark) {
        this.kind = kind;
        this.target = target;
        this.dark = dark;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0: ((Function1)this.target).invoke(Float.valueOf(this.dark ? 1.0f : 0.0f));
            return Unit.INSTANCE;
        case 1: ((Function1)this.target).invoke(Float.valueOf(this.dark ? 1.0f : 0.0f));
            return Unit.INSTANCE;
        case 2: ((Function1)this.target).invoke(Float.valueOf(this.dark ? 1.0f : 0.0f));
            return Unit.INSTANCE;
        case 3: ((Function1)this.target).invoke(Float.valueOf(this.dark ? 1.0f : 0.0f));
            return Unit.INSTANCE;
        case 4: ((Function1)this.target).invoke(Float.valueOf(this.dark ? 1.0f : 0.0f));
            return Unit.INSTANCE;
        default: {
            // Tints the system bars of the activity hosting the view, if there is one.
            Context context = ((View)this.target).getContext();
            Activity activity;
            // Only a context that is itself an Activity qualifies. A wrapping context is not
            // unwrapped, so for such a view nothing is recolored.
            if (context instanceof Activity) {
                activity = (Activity)context;
            } else {
                activity = null;
            }
            if (activity != null) {
                Window window = activity.getWindow();
                // getWindow may return null, so the colors are set only when a window exists;
                // otherwise invoke returns without effect.
                if (window != null) {
                    window.setStatusBarColor(Color.parseColor("#16213E"));
                    window.setNavigationBarColor(Color.parseColor(this.dark ? "#0E1226" : "#EDEFF8"));
                }
            }
            return Unit.INSTANCE;
        }
        }
    }
}
