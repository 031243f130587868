/*
 * Runs one step of a stepped sequence held in Compose-style state holders, on its first invocation
 * only. It passes startIndex and currentIndex to ComposeHelpers.advanceBy. It then sets selected
 * to TRUE when itemCount equals CollectionsKt.getLastIndex(items). Otherwise it calls advanceBy with 1 on
 * itemCount, sets message to an empty list and zeroes position.
 */
package app.ui;

import app.quiz2.ComposeHelpers;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class LoadStateAction
        implements Function0 {

    public final FlagHolder flag;
    public final int startIndex;
    public final List items;
    public final MutableIntState currentIndex;
    public final MutableIntState itemCount;
    public final MutableState selected;
    public final MutableState message;
    public final MutableIntState position;

    public LoadStateAction(FlagHolder flag, int startIndex, List items, MutableIntState currentIndex, MutableIntState itemCount, MutableState selected, MutableState message, MutableIntState position) {
        this.flag = flag;
        this.startIndex = startIndex;
        this.items = items;
        this.currentIndex = currentIndex;
        this.itemCount = itemCount;
        this.selected = selected;
        this.message = message;
        this.position = position;
    }
    @Override
    public final Object invoke() {
        FlagHolder flag = this.flag;
        // Runs only once; the flag blocks later calls.
        if (!flag.isEnabled) {
            // The flag is set before any state is touched, so a call made while these updates run
            // already sees it and does nothing.
            flag.isEnabled = true;
            MutableIntState currentIndex = this.currentIndex;
            int value = startIndex;
            ComposeHelpers.INSTANCE.advanceBy(value, currentIndex);
            MutableIntState itemCount = this.itemCount;
            // Example: with itemCount at 3 and CollectionsKt.getLastIndex(items) also 3, only selected
            // changes, to TRUE, and itemCount, message and position stay as they were. With
            // itemCount at 2 the else branch runs instead.
            if (itemCount.getIntValue() == CollectionsKt.getLastIndex(items)) {
                Boolean trueValue = Boolean.TRUE;
                selected.setValue(trueValue);
            } else {
                ComposeHelpers.INSTANCE.advanceBy(1, itemCount);
                EmptyList empty = EmptyList.INSTANCE;
                message.setValue(empty);
                position.setIntValue(0);
            }
        }
        return Unit.INSTANCE;
    }}
