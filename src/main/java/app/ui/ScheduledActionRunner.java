/*
 * When invoked, calls ContentHelpers.invokeByMask with the two stored actions. The first integer
 * is always 12 and kind only chooses the second one. The actions are passed as second then first,
 * the reverse of constructor order. Several kinds share a value, and any kind outside 0 to 17 gets
 * 10.
 */
package app.ui;

import app.quiz.ContentHelpers;

public final class ScheduledActionRunner implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;

    public ScheduledActionRunner(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        // Kinds 0, 9 and 14 pass 0; 1 and 16 pass 6; 5 and 13 pass 3; 10 and 17 pass 2; 11 and 15
        // pass 11; 12 and the default pass 10.
        case 0: ContentHelpers.invokeByMask(12, 0, this.second, this.first);
            return kotlin.Unit.INSTANCE;
        case 1: ContentHelpers.invokeByMask(12, 6, this.second, this.first);
            return kotlin.Unit.INSTANCE;
        case 2: ContentHelpers.invokeByMask(12, 4, this.second, this.first);
            return kotlin.Unit.INSTANCE;
        // Example: new ScheduledActionRunner(a, b, 3) calls invokeByMask(12, 7, b, a).
        case 3: ContentHelpers.invokeByMask(12, 7, this.second, this.first);
            return kotlin.Unit.INSTANCE;
        case 4: ContentHelpers.invokeByMask(12, 1, this.second, this.first);
            return kotlin.Unit.INSTANCE;
        case 5: ContentHelpers.invokeByMask(12, 3, this.second, this.first);
            return kotlin.Unit.INSTANCE;
        case 6: ContentHelpers.invokeByMask(12, 5, this.second, this.first);
            return kotlin.Unit.INSTANCE;
        case 7: ContentHelpers.invokeByMask(12, 8, this.second, this.first);
            return kotlin.Unit.INSTANCE;
        case 8: ContentHelpers.invokeByMask(12, 9, this.second, this.first);
            return kotlin.Unit.INSTANCE;
        case 9: ContentHelpers.invokeByMask(12, 0, this.second, this.first);
            return kotlin.Unit.INSTANCE;
        case 10: ContentHelpers.invokeByMask(12, 2, this.second, this.first);
            return kotlin.Unit.INSTANCE;
        case 11: ContentHelpers.invokeByMask(12, 11, this.second, this.first);
            return kotlin.Unit.INSTANCE;
        case 12: ContentHelpers.invokeByMask(12, 10, this.second, this.first);
            return kotlin.Unit.INSTANCE;
        case 13: ContentHelpers.invokeByMask(12, 3, this.second, this.first);
            return kotlin.Unit.INSTANCE;
        case 14: ContentHelpers.invokeByMask(12, 0, this.second, this.first);
            return kotlin.Unit.INSTANCE;
        case 15: ContentHelpers.invokeByMask(12, 11, this.second, this.first);
            return kotlin.Unit.INSTANCE;
        case 16: ContentHelpers.invokeByMask(12, 6, this.second, this.first);
            return kotlin.Unit.INSTANCE;
        case 17: ContentHelpers.invokeByMask(12, 2, this.second, this.first);
            return kotlin.Unit.INSTANCE;
        default: ContentHelpers.invokeByMask(12, 10, this.second, this.first);
            return kotlin.Unit.INSTANCE;
        }
    }
}
