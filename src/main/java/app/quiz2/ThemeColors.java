/*
 * Holds the app's color palette as packed color longs. Fixed colors are built once during static
 * initialization, while mode-dependent getters choose between two raw values on every call by
 * reading darkModeState through isDarkMode. Nothing is cached per mode, so a getter's result
 * always matches the flag at the moment of the call, and the static fields stay the same in either
 * mode.
 */
package app.quiz2;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ThemeColors
{
    /**
     * Begins as Boolean.FALSE. isDarkMode casts and unboxes this value, so the holder must always
     * contain a non-null Boolean or every mode-dependent getter throws.
     */
    public static final androidx.compose.runtime.MutableState darkModeState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /** The same holder under the name ProgressStore and the settings write. */
    public static final androidx.compose.runtime.MutableState isDark = darkModeState;
    /**
     * Initialized at its declaration, so it is ready before the static block below runs, because
     * Java executes static initializers in textual order.
     */
    public static final long accent = ColorKt.Color(4279640382L);
    /** Fallback card colours of downloaded stories and life-skill modules. */
    public static final long story1 = ColorKt.Color(4282203902L);
    public static final long story2 = ColorKt.Color(4280465615L);
    public static final long life1 = ColorKt.Color(4282557941L);
    /** Card gradient pairs of the built-in mysteries. */
    public static final long color1 = ColorKt.Color(4282203902L);
    public static final long color2 = ColorKt.Color(4280465615L);
    public static final long color3 = ColorKt.Color(4294930499L);
    public static final long color4 = ColorKt.Color(4294953512L);
    public static final long secondary;
    public static final long tertiary;
    public static final long orange;
    public static final long orangeDark;
    public static final long teal;
    public static final long amber;
    public static final long surfaceVariant;
    public static final long error;
    public static final long outline;
    public static final long hint;
    public static final long rose;
    public static final long disabled;

    public static boolean isDarkMode() {
        return (Boolean) darkModeState.getValue();
    }

    public static final long getOnPrimary() {

        // The first value of each ternary applies in dark mode and the second in light mode; the
        // if-based getters start from the light value and replace it only when dark.
        return ColorKt.Color(isDarkMode() ? 4280951888L : 4294373631L);
    }

    public static final long getSecondary() {
        // Mode-independent, like getSurfaceVariant, getHint, getOutline, getError, getOrange,
        // getOrangeDark and getTeal: it returns a field fixed in the static block.
        return secondary;
    }

    public static final long getOnSecondary() {
        long check = 4294831086L;
        if (isDarkMode())
            check = 4281998372L;
        return ColorKt.Color(check);
    }

    public static final long getOnTertiary() {
        return ColorKt.Color(isDarkMode() ? 4294937243L : 4291176488L);
    }

    public static final long getOnSurface() {
        long check = 4293979366L;
        if (isDarkMode())
            check = 4280560462L;
        return ColorKt.Color(check);
    }

    public static final long getOnSurfaceMuted() {
        // Shares its dark value with getOnSurface; only the light value differs.
        long check = 4293717494L;
        if (isDarkMode())
            check = 4280560462L;
        return ColorKt.Color(check);
    }

    public static final long getSurfaceVariant() {
        return surfaceVariant;
    }

    public static final long getSurfaceDim() {
        // Light mode returns b1.v_2.d unchanged, while dark mode builds its value with
        // ColorKt.Color like the other getters.
        long check = ColorKt.Color(4294967295L);
        if (isDarkMode())
            check = ColorKt.Color(4279968064L);
        return check;
    }

    public static final long getHint() {
        return hint;
    }

    public static final long getOutline() {
        return outline;
    }

    public static final long getError() {
        return error;
    }

    public static final long getOnError() {
        return ColorKt.Color(isDarkMode() ? 4281218137L : 4293451216L);
    }

    public static final long getSuccess() {
        return ColorKt.Color(isDarkMode() ? 4282003224L : 4294964965L);
    }

    public static final long getAccent()
    {
        return accent;
    }

    public static final long getSurfaceMuted() {
        return ColorKt.Color(isDarkMode() ? 4288324296L : 4287269539L);
    }

    public static final long getSuccessBackground() {
        return ColorKt.Color(isDarkMode() ? 4279515691L : 4293588972L);
    }

    public static final long getSuccessText() {
        return ColorKt.Color(isDarkMode() ? 4285522849L : 4281236786L);
    }

    public static final long getTextPrimary() {
        return ColorKt.Color(isDarkMode() ? 4293389047L : 4279966522L);
    }

    public static final long getTealBackground() {
        return ColorKt.Color(isDarkMode() ? 4279382584L : 4293983225L);
    }

    public static final long getOrange() {
        return orange;
    }

    public static final long getOrangeDark() {
        return orangeDark;
    }

    public static final long getTeal() {
        return teal;
    }

    static {
        ColorKt.Color(4280232534L);
        // These assignments run once, after darkModeState and accent are set, so these fields
        // never follow dark mode.
        secondary = ColorKt.Color(4282211070L);
        tertiary = ColorKt.Color(4280465615L);
        orange = ColorKt.Color(4293954108L);
        orangeDark = ColorKt.Color(4292439592L);
        teal = ColorKt.Color(4279538843L);
        amber = ColorKt.Color(4294097211L);
        surfaceVariant = ColorKt.Color(4293418378L);
        error = ColorKt.Color(4286340320L);
        outline = ColorKt.Color(4283133665L);
        hint = ColorKt.Color(4281312124L);
        rose = ColorKt.Color(4292954975L);
        disabled = ColorKt.Color(4293435708L);
    }

    // Colours of the home hub, the notebook and the tool page (MainContent, ContentLambda3): the
    // brand primary, the card surface, and the mode-dependent chip, button and info-card fills.
    public static final long primaryColor = ColorKt.Color(0xFF3D3EFEL);
    public static final long surface = ColorKt.Color(0xFFF4F5FBL);

    public static final long highlightColor() {
        return ColorKt.Color(isDarkMode() ? 0xFF1FA39BL : 0xFF22B8CFL);
    }

    public static final long mutedColor() {
        return ColorKt.Color(isDarkMode() ? 0xFF3A3F5CL : 0xFFB8BCCFL);
    }

    public static final long buttonColor() {
        return ColorKt.Color(isDarkMode() ? 0xFF5A5BFFL : 0xFF3D3EFEL);
    }

    public static final long usageCardColor() {
        return ColorKt.Color(isDarkMode() ? 0xFF1E2A44L : 0xFFE3F2FDL);
    }

    public static final long reasonCardColor() {
        return ColorKt.Color(isDarkMode() ? 0xFF3A2F1EL : 0xFFFFF3E0L);
    }

    // Colours the dashboard, settings and background Kotlin code reads as Color values. The plain
    // ones are fixed; the methods follow dark mode like the getters above.
    private static androidx.compose.ui.graphics.Color box(long argb) {
        return ColorBox.boxColor(ColorKt.Color(argb));
    }

    public static final androidx.compose.ui.graphics.Color glowAccent = box(0xFF22B8CFL);
    public static final androidx.compose.ui.graphics.Color glowSecondary = box(0xFFE8A13CL);
    public static final androidx.compose.ui.graphics.Color glowTertiary = box(0xFFE85D8AL);
    public static final androidx.compose.ui.graphics.Color gradientStart = box(0xFF3D5AFEL);
    public static final androidx.compose.ui.graphics.Color gradientEnd = box(0xFF7C4DFFL);
    public static final androidx.compose.ui.graphics.Color primary = box(0xFF3D5AFEL);
    public static final androidx.compose.ui.graphics.Color accentColor = ColorBox.boxColor(accent);
    public static final androidx.compose.ui.graphics.Color outlineColor = ColorBox.boxColor(outline);
    public static final androidx.compose.ui.graphics.Color warning = box(0xFFF59E0BL);
    public static final androidx.compose.ui.graphics.Color success = box(0xFF22C55EL);
    public static final androidx.compose.ui.graphics.Color star = box(0xFFF2B93BL);
    public static final androidx.compose.ui.graphics.Color red = box(0xFFE53935L);
    public static final androidx.compose.ui.graphics.Color highlight = box(0xFF8E24AAL);

    public static final androidx.compose.ui.graphics.Color title = box(0xFF3D5AFEL);
    public static final androidx.compose.ui.graphics.Color secondaryText = box(0xFF78809AL);

    public static androidx.compose.ui.graphics.Color secondary() {
        return box(isDarkMode() ? 0xFFB0B7C8L : 0xFF5F6675L);
    }

    public static androidx.compose.ui.graphics.Color surface() {
        return box(isDarkMode() ? 0xFF1E2433L : 0xFFFFFFFFL);
    }

    public static androidx.compose.ui.graphics.Color featuredSurface() {
        return box(isDarkMode() ? 0xFF2A2F45L : 0xFFFFF8E1L);
    }

    public static androidx.compose.ui.graphics.Color muted() {
        return box(isDarkMode() ? 0xFF252B3BL : 0xFFF1F3F8L);
    }

    public static androidx.compose.ui.graphics.Color track() {
        return box(isDarkMode() ? 0xFF3A4156L : 0xFFE0E4EEL);
    }

    public static androidx.compose.ui.graphics.Color inactive() {
        return box(isDarkMode() ? 0xFF6B7285L : 0xFFB0B7C3L);
    }

    public static final androidx.compose.ui.graphics.Color primaryGradientStart = box(0xFF3D5AFEL);
    public static final androidx.compose.ui.graphics.Color headerGradientEnd = box(0xFF7C4DFFL);
    public static final androidx.compose.ui.graphics.Color purchaseGradientStart = box(0xFFFF8F00L);
    public static final androidx.compose.ui.graphics.Color purchaseGradientEnd = box(0xFFE85D8AL);
    public static final androidx.compose.ui.graphics.Color reportGradientStart = box(0xFF00897BL);
    public static final androidx.compose.ui.graphics.Color reportGradientEnd = box(0xFF22B8CFL);
    public static final androidx.compose.ui.graphics.Color certificateGradientEnd = box(0xFFF2B93BL);
    public static final androidx.compose.ui.graphics.Color badgeColor = box(0xFFE8A13CL);

    public static androidx.compose.ui.graphics.Color scoreColor() {
        return box(isDarkMode() ? 0xFF8C9EFFL : 0xFF3D5AFEL);
    }

    public static androidx.compose.ui.graphics.Color cardColorPrimary() {
        return box(isDarkMode() ? 0xFF232A45L : 0xFFE8EAFFL);
    }

    public static androidx.compose.ui.graphics.Color cardColorSecondary() {
        return box(isDarkMode() ? 0xFF1E2433L : 0xFFFFFFFFL);
    }

    public static androidx.compose.ui.graphics.Color cardColorHighlight() {
        return box(isDarkMode() ? 0xFF2A2F45L : 0xFFFFF8E1L);
    }

    public static androidx.compose.ui.graphics.Color cardColorList() {
        return box(isDarkMode() ? 0xFF1E2433L : 0xFFF7F8FCL);
    }

    public static androidx.compose.ui.graphics.Color cardColorEmpty() {
        return box(isDarkMode() ? 0xFF252B3BL : 0xFFF1F3F8L);
    }
    // The gradient pairs of the intelligence types (BoardScreen.intelligenceColors); the default
    // pair serves every other type.
    public static final long SpatialStart = ColorKt.Color(0xFF4FACFEL);
    public static final long SpatialEnd = ColorKt.Color(0xFF00C9A7L);
    public static final long LinguisticStart = ColorKt.Color(0xFFF7971EL);
    public static final long SocialStart = ColorKt.Color(0xFFFF6B9DL);
    public static final long SocialEnd = ColorKt.Color(0xFFC471EDL);
    public static final long SelfStart = ColorKt.Color(0xFF7F7FD5L);
    public static final long LogicalStart = ColorKt.Color(0xFF3D5AFEL);
    public static final long LogicalEnd = ColorKt.Color(0xFF00B0FFL);
    public static final long NaturalistStart = ColorKt.Color(0xFF56AB2FL);
    public static final long DefaultStart = ColorKt.Color(0xFF6C5CE7L);
    public static final long DefaultEnd = ColorKt.Color(0xFFA29BFEL);
}
