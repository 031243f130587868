/*
 * Immutable question value holding a strip of colors, an asked face, answer options and the index
 * of the correct option, with a fixed skill key of "fold". equals compares all four stored fields.
 * hashCode chains them with multiplier 31, passing partial results through HashCombiner.combine
 * and ComposeHelpers.mixListHash, then adds the skill key's hash. toString prints the constant
 * skill key too.
 */
package app.quiz2;

import java.util.List;

public final class CubeNet extends ClassifyBase {
    public final List stripColors;
    public final int askedFace;
    public final List options;
    public final int correctIndex;
    public int hashCode() {
        // Order matters here: stripColors, askedFace, options, correctIndex, then the skill key,
        // the same field order equals and toString use.
        int i = stripColors.hashCode() * 31;
        int mixed = (Integer.hashCode(askedFace) + i) * 31;
        int withOptions = (options.hashCode() + mixed) * 31;
        // 3148801 == "fold".hashCode()
        return (Integer.hashCode(correctIndex) + withOptions) * 31 + 3148801;
    }
    public CubeNet(List net, int askedFace, List options, int correctIndex) {
        stripColors = net;
        this.askedFace = askedFace;
        this.options = options;
        this.correctIndex = correctIndex;
    }
    public boolean equals(Object compared) {
        boolean result = true;
        if (this != compared) {
            if (compared instanceof CubeNet) {
                CubeNet temp = (CubeNet) compared;
                if (stripColors.equals(temp.stripColors) && askedFace == temp.askedFace && options.equals(temp.options) && correctIndex == temp.correctIndex)
                    return result;
            }
            return false;
        }
        return result;
    }
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder("CubeNet(stripColors=");
        sb.append(stripColors);
        sb.append(", askedFace=");
        sb.append(askedFace);
        sb.append(", options=");
        sb.append(options);
        sb.append(", correctIndex=");
        sb.append(correctIndex);
        sb.append(", skillKey=");
        sb.append("fold");
        sb.append(")");
        return sb.toString();
    }
    @Override public String getSkillKey() { return "fold"; }
}
