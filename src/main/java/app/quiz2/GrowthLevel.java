/*
 * Five growth levels, each with a Persian label and an emoji icon. The constructor takes the label
 * first, so keep that argument order when adding a level.
 */
package app.quiz2;

public enum GrowthLevel {
    SIGNIFICANT_GROWTH("رشد شناختی معنادار", "🚀"),
    MODERATE_GROWTH("رشد پیوسته", "📈"),
    STABLE("تثبیت عملکرد", "⚖️"),
    NEEDS_ATTENTION("نیازمند تمرین بیشتر", "🌱"),
    INSUFFICIENT_DATA("داده‌های ناکافی برای روند", "⏳");

    public final String icon;
    public final String label;

    GrowthLevel(String label, String icon) {
        this.label = label;
        this.icon = icon;
    }
}
