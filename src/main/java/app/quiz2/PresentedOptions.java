/*
 * Pairs a list of displayed options with the index of the correct one; equality needs equal lists
 * and the same index.
 */
package app.quiz2;

import java.util.ArrayList;

// options shown to user
public final class PresentedOptions {
    public final ArrayList options;
    public final int correctIndex;

    /**
     * The list is stored by reference, so later changes made through another reference show up in
     * equals, hashCode and toString.
     */
    public PresentedOptions(int correctIndex, ArrayList opts) {
        options = opts;
        this.correctIndex = correctIndex;
    }

    public int hashCode() {
        // options contributes its hash times 31 and correctIndex is added directly; for example an
        // options hash of 2 with correctIndex 1 gives 63.
        return Integer.hashCode(correctIndex) + (options.hashCode() * 31);
    }

    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder("PresentedOptions(options=");
        sb.append(options);
        sb.append(", correctIndex=");
        sb.append(correctIndex);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object compared) {
        boolean result = true;
        if (this != compared) {
            if (!(compared instanceof PresentedOptions)) {
                return false;
            }
            PresentedOptions temp = (PresentedOptions) compared;
            if (options.equals(temp.options)) {

                if (correctIndex == temp.correctIndex)
                    return result;
            }
            return false;
        }
        return result;
    }
}
