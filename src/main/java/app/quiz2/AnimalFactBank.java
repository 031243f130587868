/*
 * Holds a fixed bank of true-or-false statements for the quiz, each a TruthItem pairing a Persian
 * sentence with an explanation and its boolean answer, plus a shared factState value created once
 * when the class loads.
 */
package app.quiz2;

import java.util.ArrayList;

public abstract class AnimalFactBank {
    /**
     * Created once from a null first argument and shared by every caller, since the field is
     * static and final.
     */
    public static final androidx.compose.runtime.MutableState factState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Twelve items in fixed order; each explanation opens with the verdict word that matches its
     * boolean, so changing a flag means rewriting that item's explanation too.
     */
    public static final java.util.List facts = kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new TruthItem[]{new TruthItem("همه اسب‌ها حیوان هستند.", "درست! اسب نوعی حیوان است.", true), new TruthItem("همه حیوان‌ها اسب هستند.", "نادرست! فقط بعضی از حیوان‌ها اسب هستند.", false), new TruthItem("بعضی پرنده‌ها نمی‌توانند پرواز کنند.", "درست! شترمرغ و پنگوئن نمی‌توانند پرواز کنند.", true), new TruthItem("دو به‌علاوه دو می‌شود پنج.", "نادرست! دو به‌علاوه دو می‌شود چهار!", false), new TruthItem("مثلث چهار ضلع دارد.", "نادرست! مثلث سه ضلع دارد.", false), new TruthItem("الان داری بازی می‌کنی.", "درست! الان داری با این برنامه بازی می‌کنی. 😄", true), new TruthItem("در ایران بیشترِ مردم فارسی حرف می‌زنند.", "درست! «بیشتر» نه «همه»، هم‌وطنانی هم داریم که ترکی، کردی یا عربی حرف می‌زنند. دقت در همین یک کلمه است.", true), new TruthItem("روباه‌ها همیشه حیله‌گر هستند.", "نادرست! روباه‌ها حیوان‌اند؛ «حیله‌گری» صفت داستان‌هاست. این یک تعمیم نادرست است!", false), new TruthItem("بعضی جمله‌ها نه کاملاً درست‌اند و نه کاملاً نادرست.", "درست! مثل «من دروغ می‌گویم»؛ اگر درست باشد، دروغ است! به این می‌گویند دور باطل (پارادوکس).", true), new TruthItem("بچه‌ها نمی‌توانند کارآگاه باشند.", "نادرست! هر کسی که خوب فکر کند می‌تواند کارآگاه باشد؛ حتی بچه‌ها!", false), new TruthItem("همه ماهی‌ها در دریا زندگی می‌کنند.", "نادرست! بعضی ماهی‌ها در رودخانه و برکه زندگی می‌کنند.", false), new TruthItem("یک هفته هفت روز دارد.", "درست! هفته هفت روز دارد.", true)}), kotlin.collections.EmptyList.INSTANCE);
    /** The same state and list, typed, under the names the quiz callbacks read. */
    @SuppressWarnings("unchecked")
    public static final androidx.compose.runtime.MutableState<java.util.List<TruthItem>> loadedFacts = factState;
    @SuppressWarnings("unchecked")
    public static final java.util.List<TruthItem> defaultFacts = facts;
}
