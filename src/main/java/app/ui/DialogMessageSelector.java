package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextKt;

/**
 * Holds twenty-nine shared two-argument callbacks, each bound to a fixed type number from 0 to 28.
 * When invoked, the callback casts its first argument to Composer and its second to a Number. For
 * the chosen type it then either calls skipToGroupEnd() on that composer or passes one fixed string to
 * TextKt.Text, with every other argument the same in all branches. Every path returns the same
 * Unit value, so callers get no result that depends on the type. Types 0 to 27 each have their
 * own branch, and every other number, including 28, falls through to the default branch.
 */
public final class DialogMessageSelector implements Function2 {
    /**
     * One preallocated instance per type lets callers reuse a constant instead of building a new
     * selector on every use. Because the constructor is public, other numbers can still be built,
     * and they behave like MESSAGE_28.
     */
    public static final DialogMessageSelector MESSAGE_0 = new DialogMessageSelector(0);
    public static final DialogMessageSelector MESSAGE_1 = new DialogMessageSelector(1);
    public static final DialogMessageSelector MESSAGE_2 = new DialogMessageSelector(2);
    public static final DialogMessageSelector MESSAGE_3 = new DialogMessageSelector(3);
    public static final DialogMessageSelector MESSAGE_4 = new DialogMessageSelector(4);
    public static final DialogMessageSelector MESSAGE_5 = new DialogMessageSelector(5);
    public static final DialogMessageSelector MESSAGE_6 = new DialogMessageSelector(6);
    public static final DialogMessageSelector MESSAGE_7 = new DialogMessageSelector(7);
    public static final DialogMessageSelector MESSAGE_8 = new DialogMessageSelector(8);
    public static final DialogMessageSelector MESSAGE_9 = new DialogMessageSelector(9);
    public static final DialogMessageSelector MESSAGE_10 = new DialogMessageSelector(10);
    public static final DialogMessageSelector MESSAGE_11 = new DialogMessageSelector(11);
    public static final DialogMessageSelector MESSAGE_12 = new DialogMessageSelector(12);
    public static final DialogMessageSelector MESSAGE_13 = new DialogMessageSelector(13);
    public static final DialogMessageSelector MESSAGE_14 = new DialogMessageSelector(14);
    public static final DialogMessageSelector MESSAGE_15 = new DialogMessageSelector(15);
    public static final DialogMessageSelector MESSAGE_16 = new DialogMessageSelector(16);
    public static final DialogMessageSelector MESSAGE_17 = new DialogMessageSelector(17);
    public static final DialogMessageSelector MESSAGE_18 = new DialogMessageSelector(18);
    public static final DialogMessageSelector MESSAGE_19 = new DialogMessageSelector(19);
    public static final DialogMessageSelector MESSAGE_20 = new DialogMessageSelector(20);
    public static final DialogMessageSelector MESSAGE_21 = new DialogMessageSelector(21);
    public static final DialogMessageSelector MESSAGE_22 = new DialogMessageSelector(22);
    public static final DialogMessageSelector MESSAGE_23 = new DialogMessageSelector(23);
    public static final DialogMessageSelector MESSAGE_24 = new DialogMessageSelector(24);
    public static final DialogMessageSelector MESSAGE_25 = new DialogMessageSelector(25);
    public static final DialogMessageSelector MESSAGE_26 = new DialogMessageSelector(26);
    public static final DialogMessageSelector MESSAGE_27 = new DialogMessageSelector(27);
    /**
     * Type 28 has no case label of its own, so this instance is served by the default branch.
     */
    public static final DialogMessageSelector MESSAGE_28 = new DialogMessageSelector(28);
    /**
     * This value is read on every invoke to pick the case, and since it is final, a given instance
     * always produces the same string.
     */
    public final int type;

    /**
     * There is no range check here, so a negative or large type is accepted and later handled by
     * the default branch.
     */
    public DialogMessageSelector(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException here, before any branch
        // runs.
        Composer composer = (Composer) obj;
        // Each case skips its text when the composer can skip this group, otherwise emits it.
        switch (this.type) {
            case 0:
                // The low two bits of obj2 must equal 2. For example, 6 & 3 = 2, so getSkipping() is then
                // asked, while 3 & 3 = 3 and 0 & 3 = 0 go straight to emitting the string. Because
                // of &&, getSkipping() is only called when the bits match.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    // skipToGroupEnd() runs only when both tests hold, and in that case TextKt.Text is not called
                    // for this invocation.
                    composer.skipToGroupEnd();
                } else {
                    // Only the leading string differs between branches; the composer always sits
                    // at the same position, followed by 6, 0 and 131070. A maintainer editing one
                    // branch should keep this argument layout identical to the others.
                    TextKt.Text("\u06f0\u06f9\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                // The shared Unit object is returned whether the text was emitted or skipped.
                return Unit.INSTANCE;
            case 1:
                // Each branch unboxes obj2 on its own, so a second argument that is not a Number
                // throws ClassCastException before getSkipping() is reached.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The composer passed here is the same object that skipToGroupEnd() would have been called
                    // on in the skip path.
                    TextKt.Text("\u06a9\u062f \u06f6 \u0631\u0642\u0645\u06cc", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The literal mixes escaped characters with plain ASCII, and it is passed
                    // unchanged, with no formatting applied.
                    TextKt.Text("\u0645\u062b\u0644\u0627\u064b SCH-1405", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u0627\u0633\u0645 \u067e\u0631\u0648\u0646\u062f\u0647", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u0645\u062b\u0644\u0627\u064b: \u067e\u062f\u0631\u0628\u0632\u0631\u06af", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u0645\u062b\u0644\u0627\u064b: \u06a9\u0648\u06a9\u06cc\u0650 \u06af\u0645\u0634\u062f\u0647", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // If you add a new type, you need a new case label plus a new constant above,
                    // or that value silently falls into default.
                    TextKt.Text("\u0686\u0647 \u0627\u062a\u0641\u0627\u0642\u06cc \u0627\u0641\u062a\u0627\u062f\u061f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This is one of the longer literals, yet it gets the same trailing arguments,
                    // so nothing here limits its length.
                    TextKt.Text("\u0645\u062b\u0644\u0627\u064b: \u0635\u0628\u062d \u06a9\u0647 \u0628\u06cc\u062f\u0627\u0631 \u0634\u062f\u06cc\u0645\u060c \u062c\u0639\u0628\u0647\u0654 \u06a9\u0648\u06a9\u06cc\u200c\u0647\u0627 \u062e\u0627\u0644\u06cc \u0628\u0648\u062f\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 8:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u0645\u0638\u0646\u0648\u0646 \u06f1", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 9:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u0645\u062b\u0644\u0627\u064b: \u0633\u0627\u0631\u0627", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 10:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u0645\u0638\u0646\u0648\u0646 \u06f2", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 11:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u0645\u062b\u0644\u0627\u064b: \u0627\u0645\u06cc\u0631", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 12:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u0645\u0638\u0646\u0648\u0646 \u06f3", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 13:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The parenthesised part is part of the literal itself, not something added at
                    // run time.
                    TextKt.Text("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 (\u0627\u0644\u0632\u0627\u0645\u06cc)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 14:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Like the literal for type 0, this string is built from escaped characters
                    // only and goes out as-is.
                    TextKt.Text("\u0645\u062b\u0627\u0644: \u06f0\u06f9\u06f1\u06f2\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 15:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u0646\u0627\u0645 \u06cc\u0627 \u0646\u0627\u0645 \u0645\u0633\u062a\u0639\u0627\u0631 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 16:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u0645\u062a\u0646 \u067e\u06cc\u0627\u0645 / \u0634\u0631\u062d \u0648\u0636\u0639\u06cc\u062a (\u0627\u0644\u0632\u0627\u0645\u06cc)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 17:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u062a\u0648\u0636\u06cc\u062d \u06a9\u0648\u062a\u0627\u0647 \u062f\u0631\u0628\u0627\u0631\u0647 \u0648\u0636\u0639\u06cc\u062a \u06cc\u0627 \u0645\u0634\u06a9\u0644\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 18:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u062c\u0633\u062a\u062c\u0648 \u062f\u0631 \u0648\u0627\u0698\u0647\u200c\u0646\u0627\u0645\u0647\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 19:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u0645\u062b\u0644\u0627\u064b: \u0686\u0631\u0627 \u0622\u0633\u0645\u0627\u0646 \u0622\u0628\u06cc \u0627\u0633\u062a\u061f \u06cc\u0627 \u0627\u06cc\u062f\u0647\u0654 \u06cc\u06a9 \u0645\u0639\u0645\u0627\u06cc \u062a\u0627\u0632\u0647\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 20:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u062d\u0630\u0641 \u06cc\u0627\u062f\u062f\u0627\u0634\u062a", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 21:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u0627\u06cc\u0646 \u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u0627\u0632 \u062f\u0641\u062a\u0631\u0686\u0647 \u067e\u0627\u06a9 \u0634\u0648\u062f\u061f \u0627\u06cc\u0646 \u06a9\u0627\u0631 \u0628\u0631\u06af\u0634\u062a\u200c\u067e\u0630\u06cc\u0631 \u0646\u06cc\u0633\u062a.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 22:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u06a9\u062f \u0647\u0645\u06af\u0627\u0645\u200c\u0633\u0627\u0632\u06cc", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 23:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The literal ends with a surrogate pair, so String.length counts two chars
                    // for that single code point.
                    TextKt.Text("\u0642\u0641\u0644 \u0648\u0627\u0644\u062f\u06cc\u0646 \ud83d\udd12", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 24:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u062c\u0648\u0627\u0628", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 25:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Types 25 to 27 and the default branch differ only in their literal; their
                    // skip test is identical to all the others.
                    TextKt.Text("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u062d\u0633\u0627\u0628\u0650 \u06a9\u0627\u0631\u0622\u06af\u0627\u0647", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 26:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u0627\u0633\u0645 \u06a9\u0648\u062f\u06a9", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 27:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("\u062d\u0630\u0641 \u062d\u0633\u0627\u0628\u0650 \u06a9\u0648\u062f\u06a9", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            // The default branch catches 28 and every value outside 0 to 27, including negatives,
            // so no type can fall through without a result.
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Whatever the type, the method reaches a return statement, because every
                    // branch ends in one.
                    TextKt.Text("\u0645\u0637\u0645\u0626\u0646\u06cc \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc \u0627\u06cc\u0646 \u062d\u0633\u0627\u0628 \u0648 \u0647\u0645\u0647\u0654 \u0633\u062a\u0627\u0631\u0647\u200c\u0647\u0627 \u0648 \u067e\u06cc\u0634\u0631\u0641\u062a\u0650 \u0622\u0646 \u06a9\u0648\u062f\u06a9 \u062d\u0630\u0641 \u0634\u0648\u062f\u061f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
