/*
 * Serves stories from one of two sources: the list the server content put in loaded or, while that
 * is null, the built-in stories followed by the stories gathered from the other catalogs. Every
 * query (all, the band filter and the id lookup) goes through all, so setting loaded replaces the
 * whole set at once instead of adding to it. Built-in stories store their two gradient colours as
 * packed Compose colour values and carry exactly one question each.
 */
package app.quiz2

import androidx.compose.ui.graphics.Color

/** The stories by age group; the picker and the access check list them in this order. */
object StoryCatalog2 {
    /**
     * Shorthand for the later built-ins. It converts both ARGB longs with
     * Color(...).value.toLong(), the same packed form the direct Story calls use, and wraps the
     * single question in a list. Unlike those direct calls, it requires a band, so every story
     * made through it names its age group.
     */
    private fun story(id: String, title: String, emoji: String, c1: Long, c2: Long, pages: List<String>, lesson: String, question: QuizQuestion, band: AgeGroup) =
        Story(id, title, emoji, Color(c1).value.toLong(), Color(c2).value.toLong(), pages, lesson, listOf(question), band)

    /**
     * filterByKind keeps this order within each band. The first two stories pass no band, so they
     * take Story's default for that parameter. Bridge and t-rumor are TEEN, contract and receipt
     * are ADULT, and every helper entry names its band. In each QuizQuestion, the number after the
     * options is the index of the answer: 1 in the cake story selects its second option. Ids must
     * stay unique across this list and catalogStories, because findById returns only the first
     * match.
     */
    val builtIn: List<Story> = listOf(
        Story("van", "ون گم‌شده", "🚐", Color(0xFF3D5AFE).value.toLong(), Color(0xFF22B8CF).value.toLong(),
            listOf("ون نانوایی صبح زود ناپدید شد.", "رد چرخ‌ها به سمت پارک می‌رفت.", "ون پشت درخت‌ها پارک شده بود؛ راننده فقط جای دیگری گذاشته بودش."),
            "پیش از نتیجه گرفتن، سرنخ‌ها را دنبال کن.",
            listOf(QuizQuestion("ون کجا بود؟", listOf("در پارک", "در نانوایی", "در مدرسه"), 0, "رد چرخ‌ها به پارک می‌رسید."))),
        Story("cake", "کیک نیمه‌خورده", "🍰", Color(0xFFFF7043).value.toLong(), Color(0xFFFFCA28).value.toLong(),
            listOf("نصف کیک تولد خورده شده بود.", "روی میز خرده‌نان و ردِ پنجهٔ گربه بود."),
            "هر حدسی را با شاهد بسنج.",
            listOf(QuizQuestion("چه کسی کیک را خورد؟", listOf("برادر کوچک", "گربه", "مهمان"), 1, "ردِ پنجه روی میز بود."))),
        Story("bridge", "پل شکسته", "🌉", Color(0xFF26A69A).value.toLong(), Color(0xFF66BB6A).value.toLong(),
            listOf("پل روستا یک شبه ترک برداشت.", "گزارش‌ها می‌گفت کامیون سنگین از آن رد شده.", "تابلوی حداکثر وزن سال‌ها پیش افتاده بود."),
            "علت واقعی گاهی در ساختار است، نه در یک نفر.",
            listOf(QuizQuestion("علت اصلی چه بود؟", listOf("باران", "نبودن تابلوی وزن", "بچه‌ها"), 1, "کسی از حد وزن خبر نداشت.")),
            AgeGroup.TEEN),
        Story("t-rumor", "شایعهٔ مدرسه", "📣", Color(0xFF8E24AA).value.toLong(), Color(0xFFEC407A).value.toLong(),
            listOf("خبری پخش شد که امتحان لغو شده.", "هیچ‌کس منبع خبر را نمی‌دانست.", "معلم گفت امتحان سر جایش است."),
            "پیش از پخش خبر، منبعش را بپرس.",
            listOf(QuizQuestion("کار درست چه بود؟", listOf("پخش خبر", "پرسیدن منبع", "نادیده گرفتن"), 1, "خبر بی‌منبع را باید سنجید.")),
            AgeGroup.TEEN),
        Story("contract", "قرارداد بی‌امضا", "📄", Color(0xFF5D4037).value.toLong(), Color(0xFF8D6E63).value.toLong(),
            listOf("دو شریک بر سر سهم خود اختلاف داشتند.", "قرار شفاهی بود و هیچ سندی نبود."),
            "قرارهای مهم را بنویس.",
            listOf(QuizQuestion("چه چیزی اختلاف را کم می‌کرد؟", listOf("قرارداد نوشته", "حافظهٔ خوب", "شانس"), 0, "سند نوشته مرجع هر دو است.")),
            AgeGroup.ADULT),
        Story("receipt", "رسید گم‌شده", "🧾", Color(0xFF455A64).value.toLong(), Color(0xFF90A4AE).value.toLong(),
            listOf("فروشنده می‌گفت پول پرداخت نشده.", "پیامک بانک پرداخت را نشان می‌داد."),
            "سند مستقل از حرف دو طرف قوی‌تر است.",
            listOf(QuizQuestion("کدام شاهد قوی‌تر است؟", listOf("حرف فروشنده", "پیامک بانک"), 1, "پیامک بانک مستقل است.")),
            AgeGroup.ADULT),
        // The stories StoryCategories names that no catalog holds.
        story("lamb", "گرگ و بره", "🐑", 0xFF6D4C41, 0xFFA1887F, listOf("گرگ به بره گفت: «آب را گل کردی!»", "بره گفت: «من پایین‌دستِ تو آب می‌خورم؛ آب از تو به من می‌رسد.»"), "بهانه‌ای که جور درنمی‌آید را بسنج.",
            QuizQuestion("چرا حرف گرگ درست نبود؟", listOf("بره پایین‌دست بود", "بره آب را گل کرده بود"), 0, "آب از سمت گرگ می‌آمد، نه از سمت بره."), AgeGroup.KID),
        story("rooster", "خروس و روباه", "🐓", 0xFFE65100, 0xFFFFB74D, listOf("روباه به خروس گفت: «صدایت زیباترین صداست؛ چشم ببند و بخوان!»", "خروس چشم بست و روباه او را گرفت."), "تعریفِ زیادی را با احتیاط بشنو.",
            QuizQuestion("روباه با چه ترفندی خروس را گول زد؟", listOf("تعریف و تمجید", "تهدید"), 0, "تعریف بی‌جا خروس را غافل کرد."), AgeGroup.KID),
        story("grapes", "روباه و انگور", "🍇", 0xFF6A1B9A, 0xFFBA68C8, listOf("روباه هر چه پرید، دستش به خوشهٔ انگور نرسید.", "رفت و گفت: «این انگورها ترش‌اند!»"), "چیزی را که به دست نیاوردی کوچک نشمار.",
            QuizQuestion("چرا روباه گفت انگورها ترش‌اند؟", listOf("دستش به آن‌ها نرسید", "آن‌ها را چشیده بود"), 0, "او انگور را نچشیده بود."), AgeGroup.KID),
        story("shoes", "کفش‌های عوض‌شده", "👟", 0xFF1565C0, 0xFF64B5F6, listOf("بعد از مهمانی، کفش مینا تنگ شده بود.", "کفش‌های مینا و نازنین شبیه هم بودند، اما شمارهٔ کفش نازنین کوچک‌تر است."), "پیش از نتیجه، تفاوت‌های کوچک را ببین.",
            QuizQuestion("چرا کفش تنگ شده بود؟", listOf("کفش‌ها عوض شده بود", "پای مینا بزرگ شده بود"), 0, "کفش نازنین کوچک‌تر است."), AgeGroup.KID),
        story("tree", "رهگذران و درخت چنار", "🌳", 0xFF2E7D32, 0xFF81C784, listOf("دو رهگذر در سایهٔ چنار استراحت کردند.", "یکی گفت: «این درخت میوه ندارد؛ به هیچ دردی نمی‌خورد!»"), "خوبی‌هایی را که از آن بهره می‌بریم ببین.",
            QuizQuestion("درخت به رهگذران چه داده بود؟", listOf("سایه", "میوه"), 0, "آن‌ها در سایهٔ همان درخت آرام گرفته بودند."), AgeGroup.KID),
        story("friend", "دو دوست و خرس", "🐻", 0xFF5D4037, 0xFFBCAAA4, listOf("دو دوست در جنگل خرسی دیدند؛ یکی تند از درخت بالا رفت.", "دیگری روی زمین خوابید تا خرس رفت."), "دوست واقعی در سختی کنارت می‌ماند.",
            QuizQuestion("کدام دوست دوست واقعی نبود؟", listOf("آنکه تنها بالای درخت رفت", "آنکه روی زمین ماند"), 0, "او دوستش را در خطر تنها گذاشت."), AgeGroup.KID),
        story("elephant", "فیل در تاریکی", "🐘", 0xFF455A64, 0xFF90A4AE, listOf("چند نفر در تاریکی فیلی را لمس کردند.", "یکی گفت ناودان است، یکی گفت بادبزن، یکی گفت ستون."), "هر کس فقط بخشی از حقیقت را می‌بیند.",
            QuizQuestion("چرا هر کس فیل را چیز دیگری دانست؟", listOf("هر کس فقط بخشی را لمس کرد", "فیل عوض می‌شد"), 0, "خرطوم، گوش و پا هر کدام بخشی از فیل بودند."), AgeGroup.KID),
        story("wolf", "چوپان دروغگو", "🐺", 0xFF37474F, 0xFF78909C, listOf("چوپان دو بار به دروغ فریاد زد: «گرگ آمد!»", "بار سوم که گرگ واقعاً آمد، کسی به کمکش نیامد."), "دروغ، اعتماد را از بین می‌برد.",
            QuizQuestion("چرا بار سوم کسی نیامد؟", listOf("دیگر حرفش را باور نکردند", "صدایش را نشنیدند"), 0, "دو دروغ قبلی اعتمادشان را از بین برده بود."), AgeGroup.KID),
        story("crow", "کلاغ و کوزه", "🐦‍⬛", 0xFF263238, 0xFF607D8B, listOf("کلاغ تشنه به کوزه‌ای رسید که ته آن کمی آب بود.", "سنگ‌ریزه‌ها را یکی‌یکی در کوزه انداخت تا آب بالا آمد."), "با فکر، راه‌حل پیدا می‌شود.",
            QuizQuestion("کلاغ چطور به آب رسید؟", listOf("سنگ‌ریزه انداخت", "کوزه را شکست"), 0, "سنگ‌ریزه‌ها آب را بالا آوردند."), AgeGroup.KID),
        story("nuts", "پسر و کوزهٔ گردو", "🌰", 0xFF8D6E63, 0xFFD7CCC8, listOf("پسر مشتش را پر از گردو کرد و دستش از دهانهٔ کوزه بیرون نیامد.", "مادر گفت: «نصفش را بردار؛ دستت بیرون می‌آید.»"), "زیاده‌خواهی کار را سخت می‌کند.",
            QuizQuestion("چرا دست پسر گیر کرد؟", listOf("گردوی زیادی برداشته بود", "کوزه تنگ شده بود"), 0, "با گردوی کمتر دستش بیرون می‌آمد."), AgeGroup.KID),
        story("t-influencer", "کرمِ معجزه‌گر", "📸", 0xFFAD1457, 0xFFF06292, listOf("اینفلوئنسری کرمی را «معجزه» نامید.", "نگفت که برای تبلیغ پول گرفته است."), "تبلیغ پنهان را از نظر واقعی جدا کن.",
            QuizQuestion("اول چه باید پرسید؟", listOf("آیا تبلیغ پولی است؟", "چند دنبال‌کننده دارد؟"), 0, "پول گرفتن، بی‌طرفی را از بین می‌برد."), AgeGroup.TEEN),
        story("t-deepfake", "ویدیوی مدیر", "🎭", 0xFF4527A0, 0xFF9575CD, listOf("ویدیویی پخش شد که مدیر فردا را تعطیل اعلام می‌کرد.", "لب‌هایش با صدا جور نبود و سایت مدرسه چیزی نگفته بود."), "ویدیو را هم باید وارسی کرد.",
            QuizQuestion("کدام نشانه ساختگی بودن را نشان می‌داد؟", listOf("لب‌ها با صدا جور نبود", "کیفیت خوب ویدیو"), 0, "ناهماهنگی لب و صدا نشانهٔ ساختگی بودن است."), AgeGroup.TEEN),
        story("t-pressure", "فشار گروه", "👥", 0xFF00695C, 0xFF4DB6AC, listOf("دوستان آرین گفتند: «اگر با ما کلاس را نپیچانی، بچه‌ننه‌ای!»", "آرین نمی‌خواست، اما می‌ترسید تنها بماند."), "«نه» گفتن هم شجاعت است.",
            QuizQuestion("کار درست آرین چیست؟", listOf("نه بگوید و دلیلش را بگوید", "همراهشان برود"), 0, "تصمیم با خودِ توست، نه با فشار گروه."), AgeGroup.TEEN),
        story("t-trap", "پیامکِ جایزه", "🎣", 0xFFBF360C, 0xFFFF8A65, listOf("پیامکی آمد: «برندهٔ گوشی شدی! روی لینک بزن و رمز کارتت را بنویس.»", "در مسابقه‌ای شرکت نکرده بودی."), "جایزه‌ای که رمز می‌خواهد، دام است.",
            QuizQuestion("با این پیامک چه کنی؟", listOf("روی لینک نزنی و پاکش کنی", "رمز را بنویسی"), 0, "هیچ جایزهٔ واقعی رمز کارت نمی‌خواهد."), AgeGroup.TEEN),
        story("a-ponzi", "طرح پانزی", "💸", 0xFF1B5E20, 0xFF66BB6A, listOf("چارلز پانزی در ۱۹۲۰ سود ۵۰ درصدی در ۴۵ روز وعده داد.", "سود قدیمی‌ها را با پول سرمایه‌گذاران تازه می‌داد تا پول تازه تمام شد."), "سود زیاد و بی‌خطر، نشانهٔ خطر است.",
            QuizQuestion("سود سرمایه‌گذاران قدیمی از کجا می‌آمد؟", listOf("پول سرمایه‌گذاران تازه", "تجارت سودآور"), 0, "هیچ تجارت واقعی‌ای در کار نبود."), AgeGroup.ADULT),
        story("a-madoff", "پروندهٔ مدوف", "📈", 0xFF0D47A1, 0xFF42A5F5, listOf("برنی مدوف سال‌ها سودی یکنواخت و همیشه مثبت گزارش کرد.", "در ۲۰۰۸ که مشتریان پولشان را خواستند، معلوم شد پولی نیست."), "سودی که هرگز نوسان ندارد، باورکردنی نیست.",
            QuizQuestion("کدام نشانه باید شک برمی‌انگیخت؟", listOf("سود همیشه یکنواخت", "شهرت مدوف"), 0, "بازار واقعی نوسان دارد."), AgeGroup.ADULT),
        story("a-enron", "پروندهٔ انرون", "⚡", 0xFFE65100, 0xFFFFA726, listOf("انرون بدهی‌هایش را در شرکت‌های جانبی پنهان کرد.", "در ۲۰۰۱ که حقیقت آشکار شد، شرکت ورشکست شد."), "حساب‌های پیچیده را بی‌پرسش نپذیر.",
            QuizQuestion("انرون چه چیزی را پنهان می‌کرد؟", listOf("بدهی‌ها", "سودها"), 0, "بدهی‌ها بیرون از ترازنامه مانده بود."), AgeGroup.ADULT),
        story("a-worldcom", "پروندهٔ ورلدکام", "📞", 0xFF283593, 0xFF7986CB, listOf("ورلدکام میلیاردها دلار هزینه را سرمایه‌گذاری ثبت کرد.", "در ۲۰۰۲ حسابرس داخلی شرکت، سینتیا کوپر، این را کشف کرد."), "یک پرسش دقیق می‌تواند تقلب بزرگی را آشکار کند.",
            QuizQuestion("چه کسی تقلب را کشف کرد؟", listOf("حسابرس داخلی", "مدیرعامل"), 0, "حسابرس داخلی ثبت‌ها را وارسی کرد."), AgeGroup.ADULT),
        story("a-wirecard", "پروندهٔ وایرکارد", "💳", 0xFF4E342E, 0xFF8D6E63, listOf("وایرکارد گفت ۱٫۹ میلیارد یورو در حساب‌های امانی دارد.", "در ۲۰۲۰ معلوم شد آن پول هرگز وجود نداشته است."), "ادعای دارایی را با سند مستقل بسنج.",
            QuizQuestion("کدام کار تقلب را زودتر نشان می‌داد؟", listOf("تأیید مستقیم از بانک", "اعتماد به گزارش شرکت"), 0, "سند مستقل، ادعای بی‌پایه را آشکار می‌کند."), AgeGroup.ADULT),
    )

    /**
     * The Java catalogs' stories come without pages and questions: the content download (behind
     * the licence) brings them, and until then the picker shows them locked.
     */
    val catalogStories: List<Story> by lazy {
        // Evaluated once, on the first read of catalogStories, and reused after that. The
        // concatenation copies the elements, so a change to those catalogs after the first read is
        // not seen here. Kotlin's default lazy is synchronized, so concurrent first reads still
        // build it once. The first five sources are added whole. The others pass through
        // filterIsInstance, which keeps only their Story elements: a catalog of three entries with
        // one Story adds one story, and a catalog with no Story adds nothing.
        ChildhoodStories.childhoodStories + CitizenStories.citizenStories + JusticeStories.justiceStories +
            Tier2Stories.tier2Stories + CardCatalog.cards + CharacterCatalog.characters.filterIsInstance<Story>() +
            RoomCatalog.rooms.filterIsInstance<Story>() + MedicineCatalog.medicines.filterIsInstance<Story>() +
            FamilyCatalog.members.filterIsInstance<Story>() + ScenarioCatalog.scenarios.filterIsInstance<Story>()
    }

    /** Stories the server content may add (ContentHelpers fills it); null until loaded. */
    val loaded = androidx.compose.runtime.mutableStateOf<List<Story>?>(null)

    /**
     * Only a null loaded falls back; an empty list set there makes all empty, with no built-in or
     * catalog stories. With loaded null this gives builtIn followed by catalogStories, and with
     * loaded set to a one-story list it gives just that story. Reading it inside composition
     * subscribes to loaded, so screens recompose when content arrives.
     */
    val all: List<Story> get() = loaded.value ?: (builtIn + catalogStories)

    /**
     * Keeps the order of all and returns an empty list when no story has that band. A story
     * matches only by its exact band, so the first two built-ins appear under whatever band Story
     * defaults to.
     */
    fun filterByKind(group: AgeGroup): List<Story> = all.filter { it.band == group }
    /**
     * Alias that gives the same result as filterByKind.
     */
    fun storiesFor(group: AgeGroup): List<Story> = filterByKind(group)
    /**
     * Returns the first story with that id in the order of all, so a built-in wins over a catalog
     * story with the same id. While loaded is set, only loaded stories can be found. Returns null
     * when none matches.
     */
    fun findById(id: String): Story? = all.firstOrNull { it.id == id }
}
