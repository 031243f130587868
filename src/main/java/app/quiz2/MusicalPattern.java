/*
 * Question value holding a pattern, its answer options and a skill key. equals and hashCode use
 * all three fields, and the correct index appears only as a constant 0 in toString.
 */
package app.quiz2;

import java.util.List;

public final class MusicalPattern extends ClassifyBase {
    public final List pattern;
    public final List options;
    public final String skillKey;
    public int hashCode() {
        // The pattern hash times 31 seeds mixListHash over options. HashCombiner.combine then
        // folds in a constant 0, matching the fixed correct index that toString prints, and the
        // skill key's hash is added last.
        return (Integer.hashCode(0) + (options.hashCode() + 31 * pattern.hashCode()) * 31) * 31 +
               skillKey.hashCode();
    }
    public MusicalPattern(List pattern, List options, String skillKey)
    {
        this.pattern = pattern;
        this.options = options;
        this.skillKey = skillKey;
    }
    public boolean equals(Object compared) {
        boolean result = true;
        if (this != compared) {
            if (!(compared instanceof MusicalPattern))
                return false;
            MusicalPattern temp = (MusicalPattern) compared;
            if (pattern.equals(temp.pattern) && options.equals(temp.options) &&
                skillKey.equals(temp.skillKey)) {
                return result;
            }
            return false;
        }
        return result;
    }
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder("MusicalPattern(pattern=");
        sb.append(pattern);
        sb.append(", options=");
        sb.append(options);
        // The correct index is printed as the literal 0 because no field holds it.
        sb.append(", correctIndex=0, skillKey=");
        sb.append(skillKey);
        sb.append(")");
        return sb.toString();
    }
    @Override public String getSkillKey() { return skillKey; }
}
