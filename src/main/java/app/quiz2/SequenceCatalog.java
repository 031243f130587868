/*
 * Supplies ordering puzzles: six SequenceItem entries, each with a title, an instruction and a
 * list of four steps, plus a shared mutable state holder. Both are static and created once when
 * the class initializes.
 */
package app.quiz2;

import java.util.ArrayList;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class SequenceCatalog {

   /**
    * Starts as null with the policy from Defaults; nothing in this class reads or writes it, so
    * any value it holds is set by other code.
    */
   public static final androidx.compose.runtime.MutableState store = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

   /**
    * The six items are joined with two empty lists, which adds nothing, so the result holds
    * exactly six items in declaration order while being typed as ArrayList; each item's step
    * strings keep the order they are written in.
    */
   public static final java.util.List sequences = CollectionsKt.plus(
         CollectionsKt.plus(
               CollectionsKt.listOf(
                     new SequenceItem[]{
                           new SequenceItem("ماجرای صبح", "یک صبح معمولی را به ترتیب مرتب کن:",
                              CollectionsKt.listOf(
                                 new String[]{"بیدار شدم", "صبحانه خوردم", "کفش‌هایم را پوشیدم", "به مدرسه رفتم"})),
                           new SequenceItem("پختن کیک", "مراحل پختن کیک را مرتب کن:",
                              CollectionsKt.listOf(
                                 new String[]{"مواد را مخلوط کردیم", "خمیر را در قالب ریختیم", "کیک را در فر گذاشتیم", "کیک را تزئین کردیم"})),
                           new SequenceItem("روز بارانی", "ماجرای روز بارانی را مرتب کن:",
                              CollectionsKt.listOf(new String[]{"آسمان ابری شد", "باران شروع شد", "چتر را باز کردیم", "به خانه رسیدیم"})),
                           new SequenceItem("کار کارآگاه", "مراحل کار یک کارآگاه را مرتب کن:",
                              CollectionsKt
                                 .listOf(new String[]{"سؤال پرسیدیم", "شواهد را جمع کردیم", "دربارهٔ شواهد فکر کردیم", "نتیجه گرفتیم"})),
                           new SequenceItem("کاشت گل", "ماجرای کاشت یک گل را مرتب کن:",
                              CollectionsKt.listOf(new String[]{"بذر را کاشتیم", "به آن آب دادیم", "جوانه زد", "گل داد"})),
                           new SequenceItem("مهمانی", "ماجرای مهمانی را مرتب کن:",
                              CollectionsKt.listOf(
                                 new String[]{"مهمان‌ها آمدند", "بازی کردیم", "شام خوردیم", "خداحافظی کردیم"}))
                     }), EmptyList.INSTANCE), EmptyList.INSTANCE);

}
