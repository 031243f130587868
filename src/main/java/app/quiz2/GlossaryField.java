/*
 * Value type for one glossary field: an id, a display name, an emoji and its list of terms, all
 * compared in equals and folded into hashCode.
 */
package app.quiz2;

import java.util.ArrayList;

public final class GlossaryField {
    public final String fieldId;
    public final String name;
    public final String emoji;
    public final ArrayList terms;

    public GlossaryField(String id, String name, String emoji, ArrayList items)
    {
        fieldId = id;
        this.name = name;
        this.emoji = emoji;
        terms = items;
    }

    public int hashCode() {
        // The fieldId hash times 31 seeds mixStringHash with name, the result is mixed again with
        // emoji, and the terms list hash is added last without a multiplier.
        return terms.hashCode() + (emoji.hashCode() + (name.hashCode() + 31 * fieldId.hashCode()) * 31) * 31;
    }

    public boolean equals(Object temp) {
        boolean value = true;
        if (this != temp) {
            if (!(temp instanceof GlossaryField)) {
                return false;
            }
            GlossaryField that = (GlossaryField) temp;
            // The three strings are checked before the terms list, so a mismatch there skips the
            // list comparison.
            if (fieldId.equals(that.fieldId) && name.equals(that.name) && emoji.equals(that.emoji)) {

                if (terms.equals(that.terms))
                    return value;
            }
            return false;
        }
        return value;
    }

    public java.lang.String toString() {
        // Labels fieldId as "id" rather than by its field name.
        StringBuilder sb = new StringBuilder("GlossaryField(id=");
        sb.append(fieldId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", emoji=");
        sb.append(emoji);
        sb.append(", terms=");
        sb.append(terms);
        sb.append(")");
        return sb.toString();
    }
}
