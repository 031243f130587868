/*
 * Turns font sources into Typeface objects through the platform Font, FontFamily and
 * Typeface.CustomFallbackBuilder APIs. A resource id, an array of content-provider FontInfo
 * entries or a FontFamilyFilesResourceEntry set is built into Font objects, gathered into one FontFamily and wrapped
 * in a Typeface. For families of several fonts the Typeface style comes from findBestFont, which
 * scores each font with computeStyleDistance against weight 400 upright and keeps the lowest
 * score. The builders return null instead of throwing when loading fails, while findFontInfo
 * always throws.
 */
package app.fonts;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import androidx.core.graphics.TypefaceCompatBaseImpl;

import androidx.core.provider.FontsContractCompat.FontInfo;

import java.io.IOException;

import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;

public final class FontFamilyLoader extends TypefaceCompatBaseImpl {
    // Picks the font of the family closest to regular weight, upright slant.
    public static Font findBestFont(FontFamily fontFamily) {
        // The target is weight 400 with slant 0 (upright). getFont(0) is read unconditionally, so
        // the family must hold at least one font, which any family made by FontFamily.Builder
        // does.
        FontStyle fontStyle = new FontStyle(400, 0);
        Font bestFit = fontFamily.getFont(0);
        int score = computeStyleDistance(fontStyle, bestFit.getStyle());
        for (int i = 1; i < fontFamily.getSize(); i++) {
            Font candidate = fontFamily.getFont(i);
            int candidateScore = computeStyleDistance(fontStyle, candidate.getStyle());
            // Strict less-than keeps the earlier font on a tie, so among equally close fonts the
            // first one added wins.
            if (candidateScore < score) {
                score = candidateScore;
                bestFit = candidate;
            }
        }
        return bestFit;
    }

    /**
     * The score is 2 for a slant mismatch plus one point per whole 100 weight units apart, using
     * integer division. For example, 400 upright against 700 italic gives 2 + 300/100 = 5, and 400
     * against 450 gives 50/100 = 0, the same as an exact match. Swapping the arguments gives the
     * same result.
     */
    public static int computeStyleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        return ((fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2) + (Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100));
    }

    @Override
    public final Typeface createFromResourceId(Context context, Resources resources, int i, String str) {
        try {
            // Any failure while building the font, the family or the typeface is swallowed and
            // reported as null.
            Font build = new Font.Builder(resources, i).build();
            FontFamily build2 = new FontFamily.Builder(build).build();
            return new Typeface.CustomFallbackBuilder(build2).setStyle(build.getStyle()).build();
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public final FontInfo findFontInfo(FontInfo[] fontInfoArr) {
        // Every call throws; the Typeface builders here choose a style with findBestFont over the
        // assembled family instead.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final Typeface createFromFontInfo(Context context, FontInfo[] fontInfoArr) {
        FontFamily.Builder builder = null;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            for (FontInfo fontInfo : fontInfoArr) {
                try {
                    // Each URI is opened read-only, and a null descriptor skips that entry without
                    // adding a font.
                    ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(fontInfo.getUri(), "r", null);
                    if (openFileDescriptor != null) {
                        try {
                            // Slant is 1 for italic and 0 otherwise. The first font that builds
                            // seeds the FontFamily.Builder, so builder stays null until one entry
                            // succeeds.
                            Font build = new Font.Builder(openFileDescriptor).setWeight(fontInfo.getWeight()).setSlant(fontInfo.isItalic() ? 1 : 0).setTtcIndex(fontInfo.getTtcIndex()).build();
                            if (builder == null) {
                                builder = new FontFamily.Builder(build);
                            } else {
                                // FontFamily.Builder.addFont throws IllegalArgumentException when
                                // a font of the same style is already present, and the outer catch
                                // turns that into a null result for the whole array.
                                builder.addFont(build);
                            }
                        } catch (Throwable th) {
                            // On any failure the descriptor is closed before rethrowing, and a
                            // failure to close is attached as suppressed. An IOException is then
                            // caught below and drops only this entry; any other exception reaches
                            // the outer catch, and the whole call returns null.
                            try {
                                openFileDescriptor.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        openFileDescriptor.close();
                    }
                } catch (IOException unused) {
                }
            }
            // An empty array, or one whose entries were all skipped, leaves builder null and falls
            // through to null.
            if (builder != null) {
                FontFamily build2 = builder.build();
                return new Typeface.CustomFallbackBuilder(build2).setStyle(findBestFont(build2).getStyle()).build();
            }
        } catch (Exception unused2) {
        }
        return null;
    }

    @Override
    public final Typeface createFromFontFiles(Context context, FontFamilyFilesResourceEntry files, Resources resources) {
        FontFamily.Builder builder = null;
        try {
            for (FontFileResourceEntry font : files.getEntries()) {
                try {
                    // Fonts here come from resource ids and also take the entry's variation
                    // settings; an IOException drops only that entry.
                    Font build = new Font.Builder(resources, font.getResourceId()).setWeight(font.getWeight()).setSlant(font.isItalic() ? 1 : 0).setTtcIndex(font.getTtcIndex()).setFontVariationSettings(font.getVariationSettings()).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(build);
                    } else {
                        builder.addFont(build);
                    }
                } catch (IOException unused) {
                }
            }
            if (builder != null) {
                FontFamily build2 = builder.build();
                // The style is that of the font nearest to weight 400 upright, so a pair of fonts
                // at weights 400 and 700 yields the 400 font's style.
                return new Typeface.CustomFallbackBuilder(build2).setStyle(findBestFont(build2).getStyle()).build();
            }
        } catch (Exception unused2) {
        }
        return null;
    }
}
