/*
 * Carries the full argument set for CheckoutComponents.PlanCard and replays it whenever invoke
 * runs, with arg0 cast to i0.p_2 in the composer slot; arg1 is ignored.
 */
package app.ui;

import app.ui2.CheckoutComponents;
import java.util.List;

public final class ParamsHolder implements v4.d_2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final List items;
    public final v4.a_2 onClick;
    public final boolean enabled;
    public final String description;
    public final String hint;
    public final int flags;
    public final int mask;

    public ParamsHolder(String title, String subtitle, String label, List items, v4.a_2 onClick, boolean enabled, String description, String hint, int flags, int mask) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.items = items;
        this.onClick = onClick;
        this.enabled = enabled;
        this.description = description;
        this.hint = hint;
        this.flags = flags;
        this.mask = mask;
    }


    @Override
    public final Object invoke(Object arg0, Object arg1) {
        i0.p_2 $composer = (i0.p_2)arg0;
        // flags is OR-ed with 1 before W, so the lowest bit is always set: flags 6 becomes 7, and
        // 7 stays 7. mask is passed through untouched as the last argument.
        CheckoutComponents.PlanCard(this.title, this.subtitle, this.label, this.items, this.onClick, this.enabled, this.description, this.hint, (i0.p_2)$composer, i0.d_2.W(this.flags | 1), this.mask);
        return g4.m_2.a;
    }
}
