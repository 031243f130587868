/*
 * Emits a button by passing the stored click action and one cached content from ComposableCache to
 * ButtonKt.TextButton. caller$delegate picks which content is used.
 */
package app.ui;

public final class IconLambda implements kotlin.jvm.functions.Function2 {
    public final int caller$delegate;
    public final kotlin.jvm.functions.Function0 onClick$delegate;

    /**
     * The int picks the content: 0 uses noCreateButtonContent, 1 uses dismissButtonContent, and
     * any other value uses cancelButtonContent.
     */
    public IconLambda(kotlin.jvm.functions.Function0 action, int i) {
        this.caller$delegate = i;
        this.onClick$delegate = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caller$delegate) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // When the low two bits equal 2 and composer.getSkipping() is true, composer.skipToGroupEnd() is called
                // and no button is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.internal.ComposableLambdaImpl content = ComposableCache.noCreateButtonContent;
                    androidx.compose.material3.ButtonKt.TextButton(this.onClick$delegate, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) content, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.internal.ComposableLambdaImpl content2 = ComposableCache.dismissButtonContent;
                    androidx.compose.material3.ButtonKt.TextButton(this.onClick$delegate, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) content2, composer2, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            // The branches differ only in the content field they read. Every other argument,
            // including the final int constant, is identical.
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.internal.ComposableLambdaImpl content3 = ComposableCache.cancelButtonContent;
                    androidx.compose.material3.ButtonKt.TextButton(this.onClick$delegate, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) content3, composer3, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
