/*
 * String building shared by the generated toString methods: starts a StringBuilder from the
 * given parts, in order, for the caller to append the rest.
 */
package text;

public final class Builders {
    private Builders() {
    }

    public static StringBuilder concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb;
    }
}
