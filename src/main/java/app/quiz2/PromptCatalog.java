/*
 * Holds one fixed list of six facilitator steps, each built from an icon, a heading and a line of
 * guidance text, created once when the class initializes.
 */
package app.quiz2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class PromptCatalog {
   /**
    * Steps keep the order they are declared in, so rearranging the array changes the order callers
    * receive them.
    */
   public static final List<FacilitatorStep> prompts = CollectionsKt.listOf(new FacilitatorStep[]{
         new FacilitatorStep("⭕", "دور هم بنشینید", "همه رو به هم بنشینید (بدون میز). هر کس حرف می‌زند، بقیه با دقت گوش می‌دهند." ),
         new FacilitatorStep("\uD83D\uDCD6", "محرک را معرفی کنید", "یک کارت گفتگو، داستان یا تصویر را بخوانید. این «محرک» شروع گفتگوست." ),
         new FacilitatorStep("❓", "کودک سؤال بسازد", "از کودک بخواهید سؤال‌های خودش را دربارهٔ موضوع بگوید و آن‌ها را بنویسید." ),
         new FacilitatorStep("\uD83D\uDDF3\uFE0F", "یک سؤال را انتخاب کنید", "با هم رأی بدهید که کدام سؤال را بیشتر دوست دارید با هم بحث کنید." ),
         new FacilitatorStep("\uD83D\uDCAC", "گفتگو کنید", "هر کس نظر و دلیلش را بگوید. از «چرا؟» و «از کجا می‌دانی؟» کمک بگیرید و نظر همه را بشنوید." ),
         new FacilitatorStep("\uD83D\uDD04", "مرور کنید", "در پایان بپرسید: «آیا نظرت از اول تا حالا عوض شد؟» این مهم‌ترین قدم است!" )
   });
}
