/*
 * Wraps one of six kinds of content item as a no-argument Function0 that either passes the item's id
 * to onValue or runs fallback, depending on flag. The mode field decides which type source is cast
 * to and which id field is read. The cast in invoke must match the object given to the
 * constructor, or a ClassCastException is thrown. For modes 0, 1, 2, 4 and any other value, a true
 * flag runs fallback and false passes the id; mode 3 reverses this.
 */
package app.ui;

import app.quiz2.DecisionCase;
import app.quiz2.Mystery;
import app.quiz2.Story;
import app.quiz2.Talent;
import app.quiz2.ThinkingTool;
import app.quiz2.WonderQuestion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionalStringAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 DecisionCase, 1 Mystery, 2 Story, 3 Talent, 4 ThinkingTool,
     * and anything else WonderQuestion.
     */
    public final int mode;
    public final boolean flag;
    public final Function1 onValue;
    public final Object source;
    public final Function0 fallback;

    /**
     * Talent-only constructor; it always sets mode 3, so invoke reads source as a Talent.
     */
    public OptionalStringAction(boolean flag, Function1 onValue, Talent source, Function0 fallback) {
        mode = 3;
        this.flag = flag;
        this.onValue = onValue;
        this.source = source;
        this.fallback = fallback;
    }

    /**
     * General constructor. The caller must pair mode with a source of the matching type, for
     * example mode 1 with a Mystery, because invoke casts without checking.
     */
    public OptionalStringAction(boolean flag, Function0 fallback, Function1 onValue, Object source, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.fallback = fallback;
        this.onValue = onValue;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                DecisionCase source = (DecisionCase) this.source;
                if (flag) {
                    fallback.invoke();
                } else {
                    String id = source.getId();
                    onValue.invoke(id);
                }
                // Every branch returns kotlin.Unit.INSTANCE on both the fallback and the id path, so callers
                // cannot tell which path ran from the result.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Mystery source = (Mystery) this.source;
                if (flag) {
                    fallback.invoke();
                } else {
                    // Mystery keeps its id in the field named id, like the others.
                    String id = source.getId();
                    onValue.invoke(id);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Story source = (Story) this.source;
                if (flag) {
                    fallback.invoke();
                } else {
                    String id = source.getId();
                    onValue.invoke(id);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // Talent entries call back with the id when the flag is set
                Talent source = (Talent) this.source;
                if (flag) {
                    String id = source.getId();
                    onValue.invoke(id);
                } else {
                    fallback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                ThinkingTool source = (ThinkingTool) this.source;
                if (flag) {
                    fallback.invoke();
                } else {
                    String id = source.getId();
                    onValue.invoke(id);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                WonderQuestion source = (WonderQuestion) this.source;
                if (flag) {
                    fallback.invoke();
                } else {
                    String id = source.getId();
                    onValue.invoke(id);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
