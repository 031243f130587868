/*
 * Immutable value holder for one module: an id, title and subtitle text, an emoji, two long accent
 * values and a levels map. equals, hashCode and toString each cover all seven fields, so two
 * instances built from equal arguments compare equal, hash alike and print alike.
 */
package app.quiz2;

import java.util.Map;

public final class LifeSkillsModule {
    public final long accent1;
    public final long accent2;
    public final String emoji;
    /**
     * Typed Object but filled from the constructor's Map, so equality and hashing defer to that
     * map's own equals and hashCode.
     */
    public final Object levels;
    public final String moduleId;
    public final String subtitle;
    public final String title;

    /**
     * equals and hashCode call methods on every non-long field, so all of them must be non-null.
     */
    public LifeSkillsModule(String moduleId, String title, String subtitle, String emoji, long accent1, long accent2, Map map) {
        this.moduleId = moduleId;
        this.title = title;
        this.subtitle = subtitle;
        this.emoji = emoji;
        this.accent1 = accent1;
        this.accent2 = accent2;
        this.levels = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LifeSkillsModule)) {
            return false;
        }
        LifeSkillsModule lifeSkillsModule = (LifeSkillsModule) obj;
        // The accents are primitive longs, so == compares their values.
        return this.moduleId.equals(lifeSkillsModule.moduleId) && this.title.equals(lifeSkillsModule.title) && this.subtitle.equals(lifeSkillsModule.subtitle) && this.emoji.equals(lifeSkillsModule.emoji) && this.accent1 == lifeSkillsModule.accent1 && this.accent2 == lifeSkillsModule.accent2 && this.levels.equals(lifeSkillsModule.levels);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the moduleId hash times 31 and folds in each further field in
        // declaration order.
        int titleHash = mixStringHash(this.moduleId.hashCode() * 31, 31, this.title);
        int accentHash = mixLongHash(mixLongHash(mixStringHash(mixStringHash(titleHash, 31, this.subtitle), 31, this.emoji), 31, this.accent1), 31, this.accent2);
        // The levels hash is added last.
        return this.levels.hashCode() + accentHash;
    }

    @Override
    public final String toString() {
        String id = this.moduleId;
        String titleText = this.title;
        String subtitleText = this.subtitle;
        // The builder starts with the first five text fragments.
        StringBuilder builder = newBuilder("LifeSkillsModule(id=", id, ", title=", titleText, ", subtitle=");
        builder.append(subtitleText);
        builder.append(", emoji=");
        builder.append(this.emoji);
        builder.append(", accent1=");
        builder.append(this.accent1);
        builder.append(", accent2=");
        builder.append(this.accent2);
        builder.append(", levels=");
        builder.append(this.levels);
        builder.append(")");
        return builder.toString();
    }

    // The names the life-skills screens read.
    public String getId() { return moduleId; }
    public long getColorStart() { return accent1; }
    public long getColorEnd() { return accent2; }

    // The data-class hash and text steps, folded in the usual 31-multiplier way.
    private static int mixStringHash(int acc, int m, String s) { return (s.hashCode() + acc) * m; }
    private static int mixLongHash(int acc, int m, long v) { return (Long.hashCode(v) + acc) * m; }
    private static StringBuilder newBuilder(String... parts) {
        StringBuilder b = new StringBuilder();
        for (String p : parts) b.append(p);
        return b;
    }

    /** levels as the map it holds: each age group's level of this module. */
    @SuppressWarnings("unchecked")
    public java.util.Map<AgeGroup, LifeSkillsLevel> getLevelsByAge() { return (java.util.Map<AgeGroup, LifeSkillsLevel>) levels; }
}
