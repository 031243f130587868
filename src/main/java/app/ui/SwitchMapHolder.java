/*
 * Sizes the array to the EntryKind constant count, maps only ordinal 3 to 1 and leaves every other
 * ordinal at 0.
 */
package app.ui;

import app.quiz2.EntryKind;

// Switch table over EntryKind ordinals.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$quiz2$EntryKind;

    static {
        int[] map = new int[EntryKind.values().length];
        try {
            map[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$quiz2$EntryKind = map;
    }
}
