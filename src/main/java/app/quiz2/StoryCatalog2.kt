package app.quiz2

import androidx.compose.ui.graphics.Color

/** The stories by age group; the picker and the access check list them in this order. */
object StoryCatalog2 {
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
        Story("rumor", "شایعهٔ مدرسه", "📣", Color(0xFF8E24AA).value.toLong(), Color(0xFFEC407A).value.toLong(),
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
    )

    /**
     * The Java catalogs' stories come without pages and questions: the content download (behind
     * the licence) brings them, and until then the picker shows them locked.
     */
    val catalogStories: List<Story> by lazy {
        ChildhoodStories.childhoodStories + CitizenStories.citizenStories + JusticeStories.justiceStories +
            Tier2Stories.tier2Stories + CardCatalog.cards + CharacterCatalog.characters.filterIsInstance<Story>() +
            RoomCatalog.rooms.filterIsInstance<Story>()
    }

    /** Stories the server content may add (ContentHelpers fills it); null until loaded. */
    val loaded = androidx.compose.runtime.mutableStateOf<List<Story>?>(null)

    val all: List<Story> get() = loaded.value ?: (builtIn + catalogStories)

    fun filterByKind(group: AgeGroup): List<Story> = all.filter { it.band == group }
    fun storiesFor(group: AgeGroup): List<Story> = filterByKind(group)
    fun findById(id: String): Story? = all.firstOrNull { it.id == id }
}
