/*
 * Immutable value type for an earned badge whose equality, hash and text form all cover stars,
 * icon and title.
 */
package app.quiz2;

public final class Badge {
    public final int stars;
    public final String icon, title;
    public Badge(String icon, int stars, String title) {
        this.stars = stars;
        this.icon = icon;
        this.title = title;
    }
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        return (o instanceof Badge) && stars == ((Badge) o).stars && icon.equals(((Badge) o).icon) && title.equals(((Badge) o).title);
    }
    @Override public final int hashCode() {
        // Hash starts from stars times 31, folds in icon through the helper, then adds title's
        // hash, so badges that are equal get equal hashes.
        int hash = (this.icon.hashCode() + Integer.hashCode(stars) * 31) * 31;
        return title.hashCode() + hash;
    }
    @Override public final String toString() {
        return new StringBuilder("Badge(stars=").append(stars).append(", icon=").append(icon).append(", title=").append(title).append(")").toString();
    }
}
