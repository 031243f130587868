/*
 * Provides a fixed list of three Story entries, one for each AgeGroup value used here: KID, TEEN
 * and ADULT.
 */
package app.quiz2;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class FamilyCatalog {
   static {
   }

   /**
    * Built after the static block above, because static initializers run in textual order; each
    * Story gets an id starting with m-, a title, an icon, two long values passed through as
    * written, and empty lists.
    */
   public static final List members =
         CollectionsKt.listOf(
               new Story[] {
                  new Story(
                     "m-maryam", "خانهٔ جدید مریم", "\uD83C\uDFE1",
                      -66264701062873088L, -50825058137931776L,
                     EmptyList.INSTANCE, "", EmptyList.INSTANCE, AgeGroup.KID),
                  new Story(
                     "m-ali", "پذیرش رویایی و علی", "\uD83C\uDF93",
                     -50825058137931776L, -37052579783376896L,
                     EmptyList.INSTANCE, "", EmptyList.INSTANCE, AgeGroup.TEEN),
                  new Story("m-mohammadi", "ویزای تضمینی و خانم محمدی",
                  "\u2708\uFE0F", -65828594378604544L, -10856406013968384L,
                  EmptyList.INSTANCE, "", EmptyList.INSTANCE, AgeGroup.ADULT)
               });

}
