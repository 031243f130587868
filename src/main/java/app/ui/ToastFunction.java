/*
 * One-argument callback bound to a Context. Mode 0, and any mode other than 1, shows the given
 * String as a toast. Mode 1 treats the argument as a Boolean and, when it is true, schedules the
 * daily reminder and records the reminder as on in ProgressStore.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;
import app.quiz2.ProgressStore;
import app.reminder.DailyReminderKt;
import kotlin.jvm.functions.Function1;

public final class ToastFunction implements Function1 {
    public final int mode;
    public final Context context;

    public ToastFunction(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Context context = this.context;
        switch (mode) {
            case 0:
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, (String) value, 1).show();
                return unit;
            case 1:
                // A false value does nothing, and a null value throws when it is unboxed.
                if ((Boolean) value) {
                    DailyReminderKt.scheduleDailyReminder(context);
                    ProgressStore store = ProgressStore.INSTANCE;
                    store.setReminderOn(true);
                }
                return unit;
            default:
                Toast.makeText(context, (String) value, 1).show();
                return unit;
        }
    }
}
