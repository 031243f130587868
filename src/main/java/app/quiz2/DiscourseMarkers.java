/*
 * Holds three fixed lists of Persian words and phrases, eight entries each, grouped as evidence,
 * counter and emotion markers. All three lists are built once, when the class loads.
 */
package app.quiz2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class DiscourseMarkers {
    public static final List evidenceMarkers = CollectionsKt.listOf(new String[]{"چون", "زیرا", "دلیل", "شاهد", "مدرک", "ثابت", "دیدم", "نشان می‌دهد"});
    public static final List counterMarkers = CollectionsKt.listOf(new String[]{"اما", "اگر", "بعضی", "استثنا", "شاید", "ممکن", "عکس", "مخالف"});
    public static final List emotionWords = CollectionsKt.listOf(new String[]{"احساس", "خوشم", "بدم", "ترس", "دوست", "علاقه", "غم", "شادی"});
}
