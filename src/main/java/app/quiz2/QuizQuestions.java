/*
 * Holds the fixed practice data for the quiz game: ten fill-in-the-blank sentences whose blank is
 * filled with one of three quantifier words. A separate state holder starts at null. Both fields
 * are static and created when the class initializes.
 */
package app.quiz2;

import java.util.ArrayList;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

/** Practice questions for the quiz game. */
public abstract class QuizQuestions {

  /**
   * Created through StateFactory.mutableStateOf with a null initial value and Defaults.policy.
   * Nothing in this class writes to it, so it stays null until other code sets it.
   */
  public static final androidx.compose.runtime.MutableState defaultOptions = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

  /**
   * Each Example gives a sentence with "___" for the blank, an empty string, the three options,
   * the zero-based index of the correct option, that option's text, an explanation and another
   * empty string. The index and the text must agree. For example, index 1 picks element 1 of the
   * options list, "بعضی", which is also the text passed next, and index 2 picks "هیچ". Change both
   * together when editing an entry. The wrapped list is passed to ListUtils.withDefault together
   * with EmptyList.INSTANCE, and the result is stored as an ArrayList.
   */
  public static final java.util.List<Example> questions = CollectionsKt.plus(CollectionsKt.listOf(
    new Example("___ مثلث‌ها سه ضلع دارند.", 
        "", 
        CollectionsKt.listOf("همه", "بعضی", "هیچ"), 
        0,
        "همه", 
        "مثلث به تعریفش سه ضلع دارد؛ اینجا «همه» بی‌خطر است.", 
        ""),
    new Example("___ پرنده‌ها می‌توانند پرواز کنند.", 
      "", 
        CollectionsKt.listOf("همه", "بعضی", "هیچ"), 
        1,
        "بعضی", 
        "بعضی پرنده‌ها مثل شترمرغ و پنگوئن نمی‌توانند پرواز کنند.", 
      ""),
    new Example("___ ماهی‌ها در آب زندگی می‌کنند.", 
      "", 
        CollectionsKt.listOf("همه", "بعضی", "هیچ"), 
        0,
        "همه", 
        "همه ماهی‌ها در آب زندگی می‌کنند.", 
        ""),
    new Example("___ بچه‌ها عاشق بستنی هستند.", 
      "", 
        CollectionsKt.listOf("همه", "بعضی", "هیچ"), 
        1,
        "بعضی", 
        "بعضی بچه‌ها بستنی دوست دارند، اما نه همه!", 
        ""),
    new Example("___ مثلث‌ها سه ضلع دارند.", 
      "", 
        CollectionsKt.listOf("همه", "بعضی", "هیچ"), 
        0,
        "همه", 
        "همه مثلث‌ها سه ضلع دارند؛ این تعریف مثلث است.", 
        ""),
    new Example("___ اسب‌ها می‌توانند پرواز کنند.", 
      "", 
        CollectionsKt.listOf("همه", "بعضی", "هیچ"), 
        2,
        "هیچ", 
        "هیچ اسبی نمی‌تواند پرواز کند!", 
        ""),
    new Example("___ انسان‌ها دو پا دارند.", 
      "", 
        CollectionsKt.listOf("همه", "بعضی", "هیچ"), 
        0,
        "همه", 
        "همه انسان‌ها دو پا دارند.", 
        ""),
    new Example("___ مارها سمی هستند.", 
      "", 
        CollectionsKt.listOf("همه", "بعضی", "هیچ"), 
        1,
        "بعضی", 
        "بعضی مارها سمی هستند، نه همه.", 
        ""),
    new Example("___ پنگوئن‌ها می‌توانند پرواز کنند.", 
      "", 
        CollectionsKt.listOf("همه", "بعضی", "هیچ"), 
        2,
        "هیچ", 
        "هیچ پنگوئنی نمی‌تواند پرواز کند.", 
        ""),
    new Example("___ عددها بزرگ‌تر از صفر هستند.", 
      "", 
        CollectionsKt.listOf("همه", "بعضی", "هیچ"), 
        1,
        "بعضی", 
        "بعضی عددها از صفر بزرگ‌ترند؛ صفر و عددهای منفی نه!", 
        "")
  ), EmptyList.INSTANCE);
}
