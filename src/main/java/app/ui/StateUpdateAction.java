/*
 * Stores one state object and an action number, and each no-argument invoke writes a fixed value
 * into that state chosen by the number. It returns Unit.INSTANCE in every case. The values written
 * include booleans, toggles, null, boxed integers, result objects and fixed text. One class
 * therefore serves many UI callbacks that differ only in actionId.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0<Object> {
   /**
    * Selects the branch in invoke; any number outside 0 to 24 falls to the default, which writes
    * the string "task".
    */
   public final int actionId;
   /**
    * The only state this action writes; the value type stored depends on actionId, so each number
    * must be paired with a state of matching type.
    */
   public final MutableState state;

   public StateUpdateAction(MutableState state, int actionId) {
      this.actionId = actionId;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int actionId = this.actionId;
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      switch (actionId) {
         case 0:
            // Action 0 clears the flag through SubscriptionUtils.setFlag with false instead of
            // writing the state directly.
            SubscriptionUtils.setFlag(state, false);
            return unit;
         case 1:
            state.setValue(Boolean.FALSE);
            return unit;
         case 2:
            state.setValue(Boolean.TRUE);
            return unit;
         case 3:
            // Actions 3 and 24 write the same fixed message text.
            state.setValue("\ud83d\udd0a \u062f\u0631 \u062d\u0627\u0644 \u062e\u0648\u0627\u0646\u062f\u0646\u2026");
            return unit;
         case 4:
            // Actions 4, 6 and 16 toggle by unboxing the current value as a Boolean, so a current
            // true becomes false. A null or non-Boolean value makes the cast throw, so these
            // actions need a state that already holds a Boolean.
            state.setValue(!(Boolean)state.getValue());
            return unit;
         case 5:
            state.setValue(Boolean.TRUE);
            return unit;
         case 6:
            state.setValue(!(Boolean)state.getValue());
            return unit;
         case 7:
            state.setValue(Boolean.TRUE);
            return unit;
         case 8:
            state.setValue((Object)null);
            return unit;
         case 9:
            state.setValue((Object)null);
            return unit;
         case 10:
            // Action 10 stores a new StateError built with 0, while action 11 stores the shared
            // StateSuccess.INSTANCE.
            state.setValue(new StateError(0));
            return unit;
         case 11:
            state.setValue(StateSuccess.INSTANCE);
            return unit;
         case 12:
            state.setValue((Object)null);
            return unit;
         case 13:
            // Actions 13 and 14 store the boxed integers 0 and 1 rather than booleans.
            state.setValue(0);
            return unit;
         case 14:
            state.setValue(1);
            return unit;
         case 15:
            state.setValue((Object)null);
            return unit;
         case 16: {
            // touches the holder so it is initialized before toggling
            Object names = IntelligenceComponents.intelligenceNames;
            state.setValue(!(Boolean)state.getValue());
            return unit;
         }
         case 17:
            state.setValue(Boolean.FALSE);
            return unit;
         case 18:
            state.setValue(Boolean.FALSE);
            return unit;
         case 19:
            state.setValue((Object)null);
            return unit;
         case 20:
            state.setValue((Object)null);
            return unit;
         case 21:
            state.setValue(Boolean.TRUE);
            return unit;
         case 22:
            state.setValue(Boolean.TRUE);
            return unit;
         case 23:
            state.setValue((Object)null);
            return unit;
         case 24:
            state.setValue("\ud83d\udd0a \u062f\u0631 \u062d\u0627\u0644 \u062e\u0648\u0627\u0646\u062f\u0646\u2026");
            return unit;
         default:
            state.setValue("task");
            return unit;
      }
   }
}
