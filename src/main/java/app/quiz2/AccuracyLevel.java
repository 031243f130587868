/*
 * Fixed set of accuracy tiers, each bundling a title, an emoji and a description string for
 * display; the text is stored as Unicode escapes in the constant arguments.
 */
package app.quiz2;

/**
 * Declaration order HIGH, MODERATE, EXPLORATORY sets ordinal() and the natural compareTo order, so
 * reordering the constants changes any code that sorts or indexes by them.
 */
public enum AccuracyLevel {
    HIGH("\u062f\u0642\u062a \u0628\u0627\u0644\u0627", "\ud83c\udfaf",
            "\u062e\u0637\u0627\u06cc \u0627\u0633\u062a\u0627\u0646\u062f\u0627\u0631\u062f \u067e\u0627\u06cc\u06cc\u0646 \u0648 \u067e\u0648\u0634\u0634 \u0639\u0645\u06cc\u0642 \u0633\u0624\u0627\u0644\u0627\u062a."),
    MODERATE("\u062f\u0642\u062a \u0645\u062a\u0648\u0633\u0637 \u0648 \u0645\u0639\u062a\u0628\u0631", "\ud83d\udcca",
            "\u062a\u062e\u0645\u06cc\u0646 \u0645\u0639\u062a\u0628\u0631 \u0628\u0631\u0627\u06cc \u062e\u0648\u062f\u0634\u0646\u0627\u0633\u06cc \u0648 \u0627\u06cc\u062c\u0627\u062f \u0627\u0646\u06af\u06cc\u0632\u0647 \u0631\u0634\u062f."),
    EXPLORATORY("\u062f\u0642\u062a \u06a9\u0627\u0648\u0634\u06af\u0631\u0627\u0646\u0647 (\u0646\u0642\u0637\u0647 \u0634\u0631\u0648\u0639)",
            "\ud83c\udf31",
            "\u0627\u06cc\u0646 \u0627\u0631\u0632\u06cc\u0627\u0628\u06cc \u0628\u0631 \u0627\u0633\u0627\u0633 \u062a\u0639\u062f\u0627\u062f \u0645\u062d\u062f\u0648\u062f\u06cc \u0633\u0624\u0627\u0644 \u0627\u0646\u062c\u0627\u0645 \u0634\u062f\u0647 \u0627\u0633\u062a. \u0628\u0631\u0627\u06cc \u062a\u0635\u0648\u06cc\u0631 \u062f\u0642\u06cc\u0642\u200c\u062a\u0631 \u062f\u0631 \u0647\u0641\u062a\u0647\u200c\u0647\u0627\u06cc \u0622\u06cc\u0646\u062f\u0647 \u062f\u0648\u0628\u0627\u0631\u0647 \u0645\u0631\u0627\u062c\u0639\u0647 \u06a9\u0646\u06cc\u062f. \u0646\u062a\u06cc\u062c\u0647\u0654 \u0641\u0639\u0644\u06cc \u0635\u0631\u0641\u0627\u064b \u06cc\u06a9 \u0646\u0642\u0637\u0647\u0654 \u0634\u0631\u0648\u0639 \u0628\u0631\u0627\u06cc \u06a9\u0634\u0641 \u0627\u0633\u062a.");
    public final String description;
    public final String emoji;
    public final String title;

    /**
     * Parameters map by position: first to title, second to emoji, third to description. The
     * constant arguments must keep that order, even though the fields are declared in reverse.
     */
    AccuracyLevel(String str, String str2, String str3)
    {
        title = str;
        emoji = str2;
        description = str3;
    }
}
