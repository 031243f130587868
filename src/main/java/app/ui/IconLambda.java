/*
 * Emits a button by passing the stored click action and one cached content from ComposableCache to
 * f0.r1_2.e. caller$delegate picks which content is used.
 */
package app.ui;

public final class IconLambda implements v4.d_2 {
    public final int caller$delegate;
    public final v4.a_2 onClick$delegate;

    /**
     * The int picks the content: 0 uses noCreateButtonContent, 1 uses dismissButtonContent, and
     * any other value uses cancelButtonContent.
     */
    public IconLambda(v4.a_2 action, int i) {
        this.caller$delegate = i;
        this.onClick$delegate = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caller$delegate) {
            case 0:
                i0.p_2 composer = (i0.p_2) obj;
                // When the low two bits equal 2 and composer.B() is true, composer.O() is called
                // and no button is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    q0.a_2 content = ComposableCache.noCreateButtonContent;
                    f0.r1_2.e(this.onClick$delegate, null, false, null, null, null, content, composer, 805306368);
                }
                return g4.m_2.a;
            case 1:
                i0.p_2 composer2 = (i0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    q0.a_2 content2 = ComposableCache.dismissButtonContent;
                    f0.r1_2.e(this.onClick$delegate, null, false, null, null, null, content2, composer2, 805306368);
                }
                return g4.m_2.a;
            // The branches differ only in the content field they read. Every other argument,
            // including the final int constant, is identical.
            default:
                i0.p_2 composer3 = (i0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.O();
                } else {
                    q0.a_2 content3 = ComposableCache.cancelButtonContent;
                    f0.r1_2.e(this.onClick$delegate, null, false, null, null, null, content3, composer3, 805306368);
                }
                return g4.m_2.a;
        }
    }
}
