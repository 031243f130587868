/*
 * Builds one static list of weekly missions: eight missions declared inline, each from three
 * strings, joined with the missions held in DeckData.cards. The list is created once, when this
 * class is first initialized, which also makes DeckData initialize so its cards are available.
 */
package app.quiz2;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/**
 * Declared abstract and holds only static members, so it serves as a holder for the catalog rather
 * than a type to instantiate; the inline missions come first in the combined list.
 */
public abstract class CardCatalog2 {
   // built-in weekly missions followed by the ones from DeckData
   public static final java.util.List cards = CollectionsKt.plus(CollectionsKt.listOf(new WeeklyMission[]{
         new WeeklyMission("📺", "شکارچی تبلیغ",
               "این هفته یک تبلیغ در تلویزیون یا اینترنت ببین؛ آیا حرفش را با دلیل می‌گوید یا فقط می‌خواهد خوشت بیاید؟ به یک بزرگ‌تر توضیح بده." ),
         new WeeklyMission("\uD83D\uDDE3\uFE0F", "سؤال طلایی",
               "این هفته یک بار از کسی بپرس: «از کجا می‌دانی؟» و ببین چطور جواب می‌دهد." ),
         new WeeklyMission("\uD83D\uDCF0", "واقعیت یا حدس؟",
               "یک خبر یا داستان بشنو و بگو کدام بخش واقعیت است و کدام بخش حدس." ),
         new WeeklyMission("\uD83C\uDFAD", "دو دیدگاه",
               "دربارهٔ یک موضوع کوچک، نظر دو نفر را بپرس و ببین چرا با هم فرق دارد." ),
         new WeeklyMission("\uD83D\uDCDA", "واژهٔ تازه",
               "یک کلمهٔ جدید یاد بگیر و با آن یک جملهٔ دقیق بساز." ),
         new WeeklyMission("\uD83E\uDDE9", "معماساز کوچک",
               "یک معما برای خواهر، برادر یا دوستت بساز و ببین می‌تواند جوابش را پیدا کند." ),
         new WeeklyMission("\uD83C\uDF19", "درس از اشتباه",
               "این هفته یک اشتباه کوچک را به یاد بیاور و بگو دفعهٔ بعد چه کار بهتری می‌کنی." ),
         new WeeklyMission("\uD83E\uDE9E", "نظر دوباره",
               "دربارهٔ یک سؤال (مثل «منصفانه یعنی چه؟») نظرت را بنویس و دو روز بعد دوباره بخوانش." )
   }), DeckData.cards);

}
