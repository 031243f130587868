/*
 * Passes two stored lists, a long, a rate and an int to BoardScreen.AnswerGrid with the given
 * composer.
 */
package app.ui;

import java.util.List;

public final class GridLambda implements v4.d_2 {
    public final List items;
    public final long labels;
    public final float rate;
    public final List onWordRevealed;
    public final int showAllWordsOnMount;

    public GridLambda(List list, long j, float f, List list2, int i, int i2) {
        this.items = list;
        this.labels = j;
        this.rate = f;
        this.onWordRevealed = list2;
        this.showAllWordsOnMount = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i0.p_2 composer = (i0.p_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = i0.d_2.W(433);
        // The flag value comes from a fixed constant through i0.d_2.W. Only the constructor's last
        // int reaches AnswerGrid, as showAllWordsOnMount.
        BoardScreen.AnswerGrid(this.items, this.labels, this.rate, this.onWordRevealed, composer, updateChangedFlags, this.showAllWordsOnMount);
        return g4.m_2.a;
    }
}
