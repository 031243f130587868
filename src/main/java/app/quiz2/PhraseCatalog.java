/*
 * Builds the sayings list from one hard-coded array of Example entries, then the static block cuts
 * it by index into five levels with sayingRange and keeps only the levels whose slice is non-empty
 * in categories. Each Example takes a prompt, a speaker label, four choices, a zero-based index,
 * the answer text, a long explanation and a short one. In every entry the index points at the
 * choice equal to the answer text, so changing one means changing the other. Only getSayings reads
 * sayingsLazy; the levels are always cut from the built-in sayings.
 */
package app.quiz2;

import java.util.ArrayList;
import java.util.List;

/**
 * A bank of short sayings and conversations that each contain a logical fallacy, together with
 * the answer choices, the right answer and explanations, grouped into levels.
 */
public abstract class PhraseCatalog {

    // When set, replaces the built-in sayings.
    public static final androidx.compose.runtime.MutableState sayingsLazy = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Returns the current bank: the value held by sayingsLazy if it is non-null, otherwise the
     * built-in sayings. Only this method honours the override. sayingRange and the levels read the
     * sayings field directly, so an override changes what callers of getSayings see but never
     * which examples a level contains.
     */
    public static List getSayings() {
        // getValue is called on every call and nothing is cached in this method. The value is cast
        // without a check, so a non-null value that is not a List throws ClassCastException here
        // instead of falling back to the built-ins.
        List override = (List) sayingsLazy.getValue();
        // Only null counts as no override. A non-null but empty list is returned as it is, so
        // callers get no sayings at all rather than the built-in ones.
        return override != null ? override : sayings;
    }

    public static final androidx.compose.runtime.MutableState emptyLazy = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    // region Sayings

    public static final java.util.List sayings = kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new Example[]{
            new Example(
                    "همه بچه‌های کلاس این بازی را دارند؛ پس حتماً بازی خوبی است!",
                    "دانیال",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"همرنگی با جماعت", "حمله به شخص", "ترساندن", "حرف بی‌ربط"}),
                    0,
                    "همرنگی با جماعت",
                    "اینکه خیلی‌ها یک کار را می‌کنند، دلیل نمی‌شود آن کار درست باشد! این «همرنگی با جماعت» است.",
                    "فقط چون خیلی‌ها یک کار را می‌کنند، دلیل نمی‌شود درست باشد."
            ),
            new Example(
                    "مامان پرسید: «تکلیفت را کردی؟» و من گفتم: «مامان! ببین چه گربهٔ قشنگی!»",
                    "سارا",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"حمله به شخص", "حرف بی‌ربط", "تعمیم عجولانه", "یا این یا آن"}),
                    1,
                    "حرف بی‌ربط",
                    "وقتی به جای جواب دادن به سؤال، حرف دیگری می‌زنیم تا موضوع عوض شود، به آن «حرف بی‌ربط» می‌گویند.",
                    "به جای جواب دادن، حرف دیگری می‌زنی تا موضوع عوض شود."
            ),
            new Example(
                    "مهدی گفت: «این فیلم خیلی خوب است.» رضا جواب داد: «تو همیشه اشتباه می‌کنی، پس حرفت هم غلط است!»",
                    "مهدی و رضا",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"همرنگی با جماعت", "ترساندن", "حمله به شخص", "حرف بی‌ربط"}),
                    2,
                    "حمله به شخص",
                    "به جای اینکه درباره فیلم حرف بزنیم، به شخص حمله کردیم! به این می‌گویند «حمله به شخص».",
                    "به جای جواب دادن به حرف، به خودِ آدم حمله می‌کنی."
            ),
            new Example(
                    "مادر گفت: «اگر امشب دیر بخوابی، فردا صبح بیدار نمی‌شوی، بعد همه کارهایت خراب می‌شود و آخرش همه‌چیز از دست می‌رود!»",
                    "مادر",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"تعمیم عجولانه", "سرازیری لغزنده", "همرنگی با جماعت", "حمله به شخص"}),
                    1,
                    "سرازیری لغزنده",
                    "وقتی یک اتفاق کوچک را به یک فاجعه بزرگ وصل می‌کنیم، به آن «سرازیری لغزنده» می‌گویند. یک شب دیر خوابیدن، آخر دنیا نیست!",
                    "می‌گویی یک کار کوچک حتماً به یک فاجعه بزرگ می‌رسد."
            ),
            new Example(
                    "«اتوبوس مدرسهٔ ما قرمز است؛ پس همهٔ اتوبوس‌های مدرسه در دنیا قرمزند!»",
                    "نگار",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"حرف بی‌ربط", "یا این یا آن", "تعمیم عجولانه", "ترساندن"}),
                    2,
                    "تعمیم عجولانه",
                    "از یک اتوبوس درباره همه اتوبوس‌های دنیا نتیجه گرفتن، «تعمیم عجولانه» است. اول باید خیلی‌ها را ببینی!",
                    "از یک یا چند مورد، درباره همه نتیجه می‌گیری."
            ),
            new Example(
                    "بابا گفت: «یا همین حالا اتاقت را مرتب می‌کنی، یا تا آخر عمر هیچ‌وقت بیرون نمی‌روی!»",
                    "بابا",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"یا این یا آن", "حمله به شخص", "همرنگی با جماعت", "حرف بی‌ربط"}),
                    0,
                    "یا این یا آن",
                    "همیشه فقط دو راه وجود ندارد! این «یا این یا آن» است؛ راه‌های دیگری هم هست.",
                    "می‌گویی فقط دو راه هست، ولی راه‌های بیشتری هم هست."
            ),
            new Example(
                    "«بازیگر معروف این خمیردندان را تعریف می‌کند؛ پس حتماً بهترین خمیردندان است!»",
                    "آگهی تلویزیون",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"حرف بی‌ربط", "اعتماد به شخص مشهور بدون دلیل", "ترساندن", "تعمیم عجولانه"}),
                    1,
                    "اعتماد به شخص مشهور بدون دلیل",
                    "بازیگر بودن، دلیل نمی‌شود که درباره خمیردندان حرف درستی بزند! او برای این حرف پول گرفته است.",
                    "می‌گویی چون آدم مشهوری گفته، حتماً درست است."
            ),
            new Example(
                    "«دیروز باران بارید و من سرفه کردم؛ پس باران من را مریض کرد.»",
                    "حسین",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"همرنگی با جماعت", "حمله به شخص", "بعد از این، پس برای این", "یا این یا آن"}),
                    2,
                    "بعد از این، پس برای این",
                    "فقط چون یک اتفاق بعد از اتفاق دیگر افتاد، دلیل نمی‌شود اولی باعث دومی شده باشد! شاید جای دیگری سرما خورده باشی.",
                    "چون یک چیز بعد از چیز دیگر افتاد، می‌گویی اولی دلیل دومی است."
            ),
            new Example(
                    "دختر گریه‌کنان گفت: «من خیلی ناراحتم؛ پس حتماً حق با من است!»",
                    "مریم",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"دلسوزی به جای دلیل", "حمله به شخص", "حرف بی‌ربط", "تعمیم عجولانه"}),
                    0,
                    "دلسوزی به جای دلیل",
                    "احساسات خیلی مهم‌اند، اما دلیل درست بودن یک حرف نیستند. هم حرف و هم دلیلش را بررسی کن!",
                    "به جای دلیل، با احساسات می‌خواهی قبول شوی."
            ),
            new Example(
                    "شایان گفت: «پدربزرگم همیشه این کار را می‌کرده؛ پس حتماً این کار درست است.»",
                    "شایان",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"تعمیم عجولانه", "همیشه همین‌طور بوده", "حرف بی‌ربط", "ترساندن"}),
                    1,
                    "همیشه همین‌طور بوده",
                    "قدیمی بودن یک کار، دلیل درست بودنش نیست! آدم‌ها همیشه چیزهای تازه یاد می‌گیرند.",
                    "می‌گویی چون قدیمی است، پس درست است."
            ),
            new Example(
                    "مهدی می‌گوید: «بهتر است بچه‌ها کمتر بازی کامپیوتری کنند.» سارا جواب می‌دهد: «یعنی می‌گویی هیچ‌وقت هیچ بازی نکنیم و فقط کتاب بخوانیم؟!»",
                    "مهدی و سارا",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"حمله به شخص", "تعمیم عجولانه", "مترسک", "یا این یا آن"}),
                    2,
                    "مترسک",
                    "سارا حرف مهدی را بزرگ و زشت کرد تا راحت‌تر ردش کند؛ به جای «کمتر» گفت «هیچ‌وقت». این «مترسک» است!",
                    "حرف طرف مقابل را بزرگ و زشت می‌کنی تا راحت ردش کنی."
            ),
            new Example(
                    "پرسیدم: «چرا می‌گویی این قصه راست است؟» گفت: «چون این کتاب راست می‌گوید.» پرسیدم: «از کجا می‌دانی کتاب راست می‌گوید؟» گفت: «چون قصه‌اش راست است!»",
                    "نگار",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"حرف بی‌ربط", "استدلال دایره‌ای", "ترساندن", "تعمیم عجولانه"}),
                    1,
                    "استدلال دایره‌ای",
                    "با حرفِ خودش، حرفِ خودش را ثابت کرد! دور خودش چرخید، بدون هیچ دلیل واقعی.",
                    "با حرف خودت، حرف خودت را ثابت می‌کنی؛ دور خودت می‌چرخی."
            ),
            new Example(
                    "رضا گفت: «همه ستاره‌ها آدم مشهورند. خورشید هم یک ستاره است. پس خورشید آدم مشهور است!»",
                    "رضا",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"بازی با معنی کلمه", "بعد از این، پس برای این", "یا این یا آن", "همرنگی با جماعت"}),
                    0,
                    "بازی با معنی کلمه",
                    "کلمه «ستاره» دو معنی دارد: ستاره آسمان و آدم مشهور. رضا یک معنی را با معنی دیگر قاطی کرد!",
                    "یک کلمه با دو معنی را قاطی می‌کنی."
            ),
            new Example(
                    "دانش‌آموز می‌گوید: «معلم پرسید دیگر تقلب نمی‌کنی؟»، انگار تقلب، هنوز بدون اثبات، از قبل ثابت شده!",
                    "معلم",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"حمله به شخص", "سرازیری لغزنده", "حرف بی‌ربط", "سؤال جهت‌دار"}),
                    3,
                    "سؤال جهت‌دار",
                    "این سؤال فرض کرده که تو قبلاً تقلب می‌کردی! سؤالی که حرفی ثابت‌نشده را توی خودش قایم می‌کند، «سؤال جهت‌دار» است.",
                    "سؤالی که یک حرفِ ثابت‌نشده را توی خودش قایم کرده."
            ),
            new Example(
                    "مادر گفت: «چرا اتاقت را به هم ریختی؟» علی گفت: «تو هم دیروز میز آشپزخانه را نامرتب گذاشتی!»",
                    "علی",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"تو هم همین کار را می‌کنی", "حمله به شخص", "تعمیم عجولانه", "دلسوزی به جای دلیل"}),
                    0,
                    "تو هم همین کار را می‌کنی",
                    "حتی اگر مادر هم جایی را نامرتب گذاشته باشد، دلیل نمی‌شود کارِ علی درست باشد! ایراد طرف مقابل، کار ما را درست نمی‌کند.",
                    "می‌گویی تو هم اشتباه کردی؛ پس اشتباه من درست است!"
            ),
            new Example(
                    "گفت: «قانون می‌گوید همه باید صف بایستند… ولی من چون عجله دارم، لازم نیست!»",
                    "پسرک",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"همرنگی با جماعت", "ترساندن", "استثنای بی‌دلیل", "بازی با معنی کلمه"}),
                    2,
                    "استثنای بی‌دلیل",
                    "بدون دلیل واقعی، خودش را از قانون مستثنی کرد. اگر دلیلی برای استثنا نداری، قانون برای همه است!",
                    "خودت را بدون دلیل از قانون مستثنی می‌کنی."
            ),
            new Example(
                    "گفت: «مدرسه مثل زندان است؛ چون هر دو دیوار دارند و باید تویشان بمانی!»",
                    "سام",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"سرازیری لغزنده", "تشبیه ضعیف", "حمله به شخص", "تعمیم عجولانه"}),
                    1,
                    "تشبیه ضعیف",
                    "فقط چون دو چیز یک شباهت کوچک دارند، مثل هم نیستند! مدرسه برای یاد گرفتن است، زندان برای مجازات.",
                    "دو چیزِ متفاوت را فقط به‌خاطر یک شباهت کوچک، مثل هم می‌دانی."
            ),
            new Example(
                    "گفت: «هیچ‌کس ثابت نکرده که روی سیاره‌های دیگر موجود زنده هست؛ پس حتماً هیچ موجود زنده‌ای آنجا نیست!»",
                    "کیان",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"نبود دلیل، دلیل بر نبودن", "تعمیم عجولانه", "بعد از این، پس برای این", "حرف بی‌ربط"}),
                    0,
                    "نبود دلیل، دلیل بر نبودن",
                    "اینکه هنوز دلیلی پیدا نکرده‌ایم، دلیل نمی‌شود چیزی وجود ندارد؛ شاید هنوز دنبالش نگشته‌ایم!",
                    "می‌گویی چون ثابت نشده، پس غلط است."
            ),
            new Example(
                    "گفت: «این اختراع را باور نمی‌کنم چون یک بچهٔ مدرسه‌ای آن را ساخته!»",
                    "دانیال",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"حمله به شخص", "همرنگی با جماعت", "استثنای بی‌دلیل", "قضاوت از روی منشأ"}),
                    3,
                    "قضاوت از روی منشأ",
                    "درستی یک ایده به این بستگی ندارد که چه کسی گفته! یک بچه هم می‌تواند ایدهٔ عالی داشته باشد.",
                    "ایده را به‌خاطر اینکه چه کسی گفته، رد می‌کنی."
            ),
            new Example(
                    "آگهی می‌گوید: «اگر همین امروز این قفل را نخری، خانه‌ات حتماً دزد می‌آید!»",
                    "آگهی تلویزیون",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"دلسوزی به جای دلیل", "ترساندن", "اعتماد به شخص مشهور بدون دلیل", "تعمیم عجولانه"}),
                    1,
                    "ترساندن",
                    "به جای دلیل برای خوب بودنِ قفل، تو را می‌ترساند تا بخری! ترساندن به جای دلیل، مغالطه است.",
                    "به جای دلیل، با ترساندن می‌خواهی قبول شوی."
            ),
            new Example(
                    "علی گفت: «هر دانش‌آموز کلاس ما فوتبال خوب بازی می‌کند؛ پس تیم فوتبال کلاس ما حتماً بهترین تیم است!»",
                    "علی",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"جزء به کل", "تعمیم عجولانه", "حمله به شخص", "استدلال دایره‌ای"}),
                    0,
                    "جزء به کل",
                    "اینکه هر بچه به‌تنهایی خوب بازی کند، دلیل نمی‌شود تیمِ با هم خوب باشد! شاید با هم هماهنگ نباشند. این «جزء به کل» است.",
                    "چون هر جزء خوب است، می‌گویی کلش هم خوب است."
            ),
            new Example(
                    "سارا گفت: «مدرسه ما بهترین مدرسه شهر است؛ پس من هم حتماً بهترین دانش‌آموزم!»",
                    "سارا",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"حمله به شخص", "کل به جزء", "تعمیم عجولانه", "مترسک"}),
                    1,
                    "کل به جزء",
                    "خوب بودنِ کل مدرسه، دلیل نمی‌شود هر دانش‌آموزش عالی باشد! این «کل به جزء» است.",
                    "چون کل خوب است، می‌گویی هر جزئیش هم خوب است."
            ),
            new Example(
                    "آگهی می‌گوید: «فقط تا نیمه‌شب! اگر همین الان سفارش ندهی، این قیمت باورنکردنی برای همیشه از دست می‌رود!»",
                    "آگهی تلویزیون",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"فوریت", "تکرار", "ترساندن", "همرنگی با جماعت"}),
                    0,
                    "فوریت",
                    "وقتی می‌گویند «فقط همین الان!» و عجله می‌سازند تا نتوانی خوب فکر کنی، به آن «فوریت» می‌گویند. چرا باید همین الان تصمیم بگیری؟",
                    "با ایجاد عجله و کمبود وقت، نمی‌گذاری طرف خوب فکر کند."
            ),
            new Example(
                    "یک آگهی، یک جمله را آن‌قدر تکرار می‌کند که همه حفظش می‌شوند: «این بهترین شامپوی دنیاست!»",
                    "آگهی تلویزیون",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"تکرار", "فوریت", "حمله به شخص", "تعمیم عجولانه"}),
                    0,
                    "تکرار",
                    "تکرار یک حرف، آن را درست نمی‌کند! فقط باعث می‌شود آشنا به نظر برسد و راحت‌تر باورش کنیم.",
                    "یک ادعا را آن‌قدر تکرار می‌کنی تا مردم باورش کنند."
            ),
            new Example(
                    "آگهی یک نوشابه را کنار پرچم کشور و یک ورزشکار قهرمان نشان می‌دهد تا بگوید این نوشابه «ملی و قهرمانانه» است.",
                    "آگهی تلویزیون",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"انتقال", "تکرار", "فوریت", "تشبیه ضعیف"}),
                    0,
                    "انتقال",
                    "با کنار هم گذاشتن کالا و یک نماد محبوب (پرچم، قهرمان)، احساس خوبِ آن نماد را به کالا منتقل می‌کنند. این «انتقال» است!",
                    "احساس خوب یا بدِ یک نماد را به کالا یا حرف دیگری منتقل می‌کنی."
            ),
            new Example(
                    "آگهی می‌گوید: «این ساعت مخصوص آدم‌های خاص و خوش‌سلیقه است؛ نه برای همه!»",
                    "آگهی تلویزیون",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"جذابیت نخبه", "همرنگی با جماعت", "فوریت", "ترساندن"}),
                    0,
                    "جذابیت نخبه",
                    "با گفتن اینکه «فقط آدم‌های خاص» می‌خرند، وسوسه‌ات می‌کنند تا خودت را خاص نشان بدهی. این «جذابیت نخبه» است؛ دلیلی برای خوب بودن کالا نیست!",
                    "با گفتن اینکه «فقط آدم‌های خاص» دارند، وسوسه‌ات می‌کنی."
            ),
            new Example(
                    "آگهی می‌گوید: «این مسواک جدیدترین فناوری دنیا را دارد؛ پس حتماً بهترین مسواک است!»",
                    "آگهی تلویزیون",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"توسل به فناوری", "همیشه همین‌طور بوده", "تکرار", "تعمیم عجولانه"}),
                    0,
                    "توسل به فناوری",
                    "جدید و پیشرفته بودن، به‌تنهایی دلیل بهتر بودن نیست! باید بپرسیم این فناوری واقعاً چه کار بهتری می‌کند.",
                    "می‌گویی چون جدید و پیشرفته است، پس بهتر است."
            )
    }), kotlin.collections.CollectionsKt.listOf(new Example[]{
            new Example(
                    "مطالعه‌ای گفت این نوشابه ضرر دارد، ولی من فقط آن یکی مقاله را نشان می‌دهم که گفت بی‌ضرر است.",
                    "نیما",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"شواهد گزینشی", "تکرار", "فوریت", "مترسک"}),
                    0,
                    "شواهد گزینشی",
                    "فقط شواهدی را که با نظرت جور است نشان می‌دهی و بقیه را پنهان می‌کنی.",
                    "فقط شواهد به نفع خودت را می‌آوری."
            ),
            new Example(
                    "این شربت گیاهی است؛ پس حتماً بی‌خطر است!",
                    "پست اینستاگرام",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"تعمیم عجولانه", "توسل به طبیعت", "حمله به شخص", "یا این یا آن"}),
                    1,
                    "توسل به طبیعت",
                    "طبیعی بودن دلیل بی‌خطر بودن نیست؛ بعضی گیاهان سمی‌اند.",
                    "می‌گویی چون طبیعی است، پس خوب است."
            ),
            new Example(
                    "پنج بار پشت هم شیر آمده؛ این بار حتماً خط می‌آید!",
                    "آرش",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"تکرار", "ترساندن", "مغالطهٔ قمارباز", "مترسک"}),
                    2,
                    "مغالطهٔ قمارباز",
                    "هر پرتاب سکه مستقل است؛ نتیجه‌های قبلی شانس بعدی را عوض نمی‌کنند.",
                    "فکر می‌کنی شانس، گذشته را جبران می‌کند."
            ),
            new Example(
                    "بچه‌هایی که صبحانه می‌خورند نمره‌های بهتری دارند؛ پس صبحانه باهوشت می‌کند.",
                    "کانال خبری",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"فوریت", "حرف بی‌ربط", "یا این یا آن", "همبستگی به جای علت"}),
                    3,
                    "همبستگی به جای علت",
                    "دو چیز که با هم دیده می‌شوند، لزوماً علت هم نیستند؛ شاید عامل سومی در کار باشد.",
                    "از همراه بودن دو چیز، علت نتیجه می‌گیری."
            ),
            new Example(
                    "پسرخاله‌ام این قرص را خورد و لاغر شد؛ پس برای همه جواب می‌دهد.",
                    "مهسا",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"تکیه بر حکایت", "همرنگی با جماعت", "تشبیه ضعیف", "انتقال"}),
                    0,
                    "تکیه بر حکایت",
                    "تجربهٔ یک نفر، دلیل کافی برای همه نیست.",
                    "از یک تجربه، حکم کلی می‌دهی."
            ),
            new Example(
                    "تو ثابت کن این شایعه دروغ است؛ تا نکنی، من باورش دارم!",
                    "گروه کلاس",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"مترسک", "جابه‌جایی بار اثبات", "فوریت", "تکرار"}),
                    1,
                    "جابه‌جایی بار اثبات",
                    "کسی که ادعا می‌کند باید دلیل بیاورد، نه کسی که شک دارد.",
                    "اثبات ادعایت را از دیگران می‌خواهی."
            ),
            new Example(
                    "این‌همه پول خرج این ماشین کرده‌ام؛ باید باز هم تعمیرش کنم، حتی اگر نمی‌ارزد.",
                    "آقای رحیمی",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"هزینهٔ ازدست‌رفته", "تعمیم عجولانه", "مترسک", "ترساندن"}),
                    0,
                    "هزینهٔ ازدست‌رفته",
                    "پولی که رفته برنمی‌گردد؛ تصمیم را باید با سود و زیان آینده گرفت.",
                    "به خاطر خرج گذشته، خرج بیشتری می‌کنی."
            ),
            new Example(
                    "یکی می‌گوید زمین گرد است، یکی می‌گوید صاف؛ حقیقت لابد وسط است.",
                    "مجری برنامه",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"حمله به شخص", "یا این یا آن", "حد وسط کاذب", "تکرار"}),
                    2,
                    "حد وسط کاذب",
                    "میانهٔ دو نظر همیشه درست نیست؛ باید شواهد را سنجید.",
                    "فکر می‌کنی حقیقت همیشه وسط است."
            ),
            new Example(
                    "پیش از آنکه او حرف بزند بگویم: او از آن آدم‌هایی است که همیشه دروغ می‌گویند.",
                    "همکار",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"فوریت", "انتقال", "سؤال جهت‌دار", "مسموم کردن چاه"}),
                    3,
                    "مسموم کردن چاه",
                    "پیش از شنیدن حرف کسی، او را بی‌اعتبار کردن راه سنجیدن حرفش را می‌بندد.",
                    "پیش از شنیدن، گوینده را بی‌اعتبار می‌کنی."
            ),
            new Example(
                    "او میلیاردر است؛ پس نظرش دربارهٔ تربیت بچه درست است.",
                    "روزنامه",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"توسل به ثروت", "تکرار", "سرازیری لغزنده", "مترسک"}),
                    0,
                    "توسل به ثروت",
                    "پولدار بودن کسی را در هر موضوعی متخصص نمی‌کند.",
                    "می‌گویی چون پولدار است، پس درست می‌گوید."
            ),
            new Example(
                    "گرانی فقط تقصیر یک نفر است و هیچ علت دیگری ندارد.",
                    "سخنران",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"تشبیه ضعیف", "علت ساده‌شده", "فوریت", "همرنگی با جماعت"}),
                    1,
                    "علت ساده‌شده",
                    "رویدادهای بزرگ معمولاً چند علت با هم دارند.",
                    "برای مسئله‌ای پیچیده فقط یک علت می‌بینی."
            ),
            new Example(
                    "اگر این گزارش درست باشد، همه نگران می‌شوند؛ پس درست نیست.",
                    "مدیر",
                    kotlin.collections.CollectionsKt.listOf(new String[]{"تکرار", "حمله به شخص", "توسل به نتیجه", "جزء به کل"}),
                    2,
                    "توسل به نتیجه",
                    "خوشایند نبودن نتیجه، ادعا را نادرست نمی‌کند.",
                    "چون نتیجه‌اش را دوست نداری، ردش می‌کنی."
            )
    }));

    // Returns the sayings from index "from" up to "to" (clamped to the list size), or an empty list
    // when "from" is past the end.
    public static List sayingRange(int from, int to) {
        // Reads the static field, not getSayings, so a slice always comes from the built-in
        // examples. The static block below calls this method during class initialization. That
        // only works because sayings is declared earlier in the class, and Java runs static
        // initializers in textual order. If the block moved above the field, this would read null.
        List list = sayings;
        // This check is needed because ArrayList.subList rejects a start index past the size. It
        // also catches a start equal to the size, which subList would accept and turn into an
        // empty view. Example: if sayings holds only 27 entries without extras, sayingRange(27, 33)
        // and sayingRange(33, 39) both end up here.
        if (from >= list.size()) {
            // The level table relies on this value having no elements, because its filter drops a
            // level when items.isEmpty() is true.
            return kotlin.collections.EmptyList.INSTANCE;
        }

        // Only the end is clamped. The start must still be zero or more and no greater than the
        // clamped end, or subList throws: IndexOutOfBoundsException for a negative start,
        // IllegalArgumentException when start exceeds end. Example with 27 entries:
        // sayingRange(18, 27) gives indices 18 to 26, which is nine examples, and sayingRange(20,
        // 40) clamps 40 to 27 and gives seven. The result is a view backed by sayings, not a copy,
        // so a later structural change to sayings makes it throw ConcurrentModificationException
        // when used.
        return list.subList(from, to > sayings.size() ? sayings.size() : to);
    }

    // endregion

    // region Levels

    // Only the levels that have at least one saying.
    public static final ArrayList categories;

    static {
        // Levels are listed in display order, each with an id, an emoji, a title, a subtitle and
        // its slice of sayings. The ranges are half-open and contiguous (0-8, 8-18, 18-27, 27-33,
        // 33-39), so each index belongs to at most one level. The subtitle counts of the first
        // three (8, 10 and 9) equal the widths of their ranges. Inserting an example into the
        // array shifts the contents of every later level, so ranges and counts must be moved
        // together.
        Iterable categories2 = kotlin.collections.CollectionsKt.listOf(new FallacyLevel[]{
                new FallacyLevel("easy", "🐣", "کارآگاه تازه‌کار", "۸ مغالطهٔ پرکاربرد و آشنا", sayingRange(0, 8)),
                new FallacyLevel("hard", "🦅", "کارآگاه حرفه‌ای", "۱۰ مغالطهٔ چالشی و جدید", sayingRange(8, 18)),
                new FallacyLevel("propaganda", "📺", "کارآگاه تبلیغات", "۹ ترفند تبلیغاتی و رسانه‌ای", sayingRange(18, 27)),
                new FallacyLevel("teenpro", "🧩", "کارآگاهِ شایعه", "۶ مغالطهٔ تازه برای نوجوان", sayingRange(27, 33)),
                new FallacyLevel("adultpro", "🔎", "کارآگاهِ استدلال", "۶ مغالطهٔ تازه برای بزرگسال", sayingRange(33, 39))
        });

        // Collects the kept levels in the same order as the table. A level's position here drops
        // by one for every earlier level that was left out.
        ArrayList<FallacyLevel> result = new ArrayList<>();

        // The cast to Iterable<FallacyLevel> is unchecked and depends on the table above holding
        // only FallacyLevel objects.
        for (FallacyLevel category : (Iterable<FallacyLevel>) categories2) {
            FallacyLevel fallacyLevel = category;
            {
                // A level is kept only when its slice has at least one saying. With only 27 entries
                // above, the last two ranges start at 27 and 33, so sayingRange returns kotlin.collections.EmptyList.INSTANCE for
                // both. If that value is empty, those two levels are left out and three categories
                // remain.
                if (!fallacyLevel.getItems().isEmpty()) {
                    // Adds the loop element itself, since fallacyLevel is just another name for
                    // the same object.
                    result.add(category);
                }

            }

        }


        // Assigned once, after the loop finishes. final fixes only the reference; the list it
        // points to stays a plain, modifiable ArrayList that any caller can reach through this
        // public field.
        categories = result;
    }

    // endregion
}
