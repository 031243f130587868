/*
 * Defines the eight talents and their 24 tasks, tied together by id. t() derives every task id a
 * talent refers to from the talent's own id, and those ids are the keys of tasks, so "logical"
 * points at "logical_1" through "logical_3". Eighteen tasks are single-choice questions; the rest
 * are one ordering task, one cube net, one rotation and three device-motion tasks. Careers name
 * skills with the same strings the tasks use.
 */
package app.quiz2

/**
 * The eight talents; each id is a key of PuzzleData.talentCategories, so a scored "talent:<id>"
 * earns that district's clue.
 */
internal object TalentCatalog {
    /**
     * Fills the talent's id-based lists from fixed patterns. For "spatial" they are spatial_1 and
     * spatial_2; spatial_1 to spatial_3; spatial_3 then spatial_2; and spatial_2 then spatial_3.
     * The careers list is passed twice. Renaming a talent id therefore means renaming its three
     * keys in tasks, or the derived ids match no key there.
     */
    private fun t(id: String, name: String, emoji: String, tagline: String, task: String, careers: List<Career>) =
        Talent(id, name, emoji, tagline, task, listOf("${id}_1", "${id}_2"), listOf("${id}_1", "${id}_2", "${id}_3"),
            listOf("${id}_3", "${id}_2"), listOf("${id}_2", "${id}_3"), careers, careers)

    /** A career; skillKey is the task skill whose score ranks it on the results screen. */
    private fun c(emoji: String, title: String, skillKey: String, note: String) = Career(emoji, title, skillKey, note)

    /**
     * Always passes 0 as the correct index, so the right answer must be written first in options.
     * In logical_1, 2 + 3 × 2 is 8 when the multiplication comes first, and 8 is the first option.
     * explanation defaults to empty, and every choice task except logical_1 leaves it that way.
     * The skill goes to ChoiceTask as its last argument.
     */
    private fun choice(question: String, icon: String, options: List<String>, skill: String, explanation: String = "") =
        ChoiceTask(question, icon, options, 0, explanation, skill)

    /** The talent tasks by id: three per talent, each naming the skill it trains. */
    val tasks: Map<String, ClassifyBase> = mapOf(
        "logical_1" to choice("۲ + ۳ × ۲ چند می‌شود؟", "🧮", listOf("۸", "۱۰", "۷", "۱۲"), "math", "اول ضرب، بعد جمع."),
        "logical_2" to choice("۲، ۴، ۶، ۸ … عدد بعدی؟", "🔢", listOf("۱۰", "۹", "۱۲", "۱۶"), "pattern"),
        "logical_3" to Order("عددها را از کوچک به بزرگ لمس کن.", listOf(1, 3, 5, 8, 13), "sort"),
        "linguistic_1" to choice("کدام واژه با «ماه» هم‌قافیه است؟", "📝", listOf("راه", "مهر", "کوه", "دریا"), "rhyme"),
        "linguistic_2" to choice("«شاد» یعنی …", "📚", listOf("خوشحال", "غمگین", "خسته", "عصبانی"), "meaning"),
        "linguistic_3" to choice("کدام درست نوشته شده است؟", "✍️", listOf("خواهر", "خاهر", "خوهر", "خاحر"), "spelling"),
        "spatial_1" to CubeNet(listOf("قرمز", "آبی", "سبز", "زرد", "بنفش", "نارنجی"), 0, listOf("سبز", "آبی", "زرد", "بنفش"), 0),
        "spatial_2" to RotationItem(RotationOption(arrayListOf(0 to 0, 0 to 1, 0 to 2, 1 to 2), true), 90, listOf(0, 180, 270), true),
        "spatial_3" to choice("از بالا، یک لیوان چه شکلی دیده می‌شود؟", "🥛", listOf("دایره", "مربع", "مثلث", "ستاره"), "view"),
        "musical_1" to choice("کدام صدا زیرتر است؟", "🎵", listOf("سوت", "طبل بزرگ", "رعد", "غرش شیر"), "pitch"),
        "musical_2" to choice("تیک، تیک، تاک … بعدی؟", "🥁", listOf("تیک", "تاک", "دامب", "هیچ"), "rhythm"),
        "musical_3" to choice("کدام ساز زهی است؟", "🎻", listOf("ویولن", "فلوت", "طبل", "ترومپت"), "melody"),
        "bodily_1" to Motion("گوشی را پنج بار تکان بده!", DeviceMotion.SHAKE, 5, 3, "shake"),
        "bodily_2" to Motion("گوشی را به یک طرف کج کن و نگه دار.", DeviceMotion.TILT, 5, 2, "tilt"),
        "bodily_3" to Motion("گوشی را سه ثانیه بی‌حرکت نگه دار.", DeviceMotion.STEADY, 5, 3, "steady"),
        "naturalist_1" to choice("کدام درخت برگ سوزنی دارد؟", "🌲", listOf("کاج", "چنار", "افرا", "توت"), "leaf"),
        "naturalist_2" to choice("برگ‌ها در کدام فصل زرد می‌شوند؟", "🍂", listOf("پاییز", "بهار", "تابستان", "زمستان"), "season"),
        "naturalist_3" to choice("کدام پستاندار است؟", "🐋", listOf("نهنگ", "کوسه", "قزل‌آلا", "هشت‌پا"), "class"),
        "social_1" to choice("دوستت زمین خورده. چه می‌کنی؟", "🤝", listOf("کمکش می‌کنم بلند شود", "می‌خندم", "می‌روم", "چیزی نمی‌گویم"), "care"),
        "social_2" to choice("در کار گروهی، بهترین کار چیست؟", "👥", listOf("به نظر همه گوش بدهیم", "فقط نظر خودم", "کار نکنم", "دعوا کنیم"), "team"),
        "social_3" to choice("دوستت ناراحت به نظر می‌رسد. چه می‌پرسی؟", "💬", listOf("چه شده؟ کمکی از من برمی‌آید؟", "چرا اخم کردی؟", "هیچ", "برو کنار"), "feel"),
        "self_1" to choice("وقتی عصبانی هستی، چه کاری آرامت می‌کند؟", "🧘", listOf("چند نفس عمیق", "داد زدن", "کوبیدن در", "قهر کردن"), "calm"),
        "self_2" to choice("برای رسیدن به یک هدف بزرگ، اول چه می‌کنی؟", "🎯", listOf("آن را به قدم‌های کوچک تقسیم می‌کنم", "صبر می‌کنم", "رهایش می‌کنم", "از دیگران می‌خواهم"), "goal"),
        "self_3" to choice("کدام یک عادت خوب است؟", "🌱", listOf("هر شب زود خوابیدن", "تا دیروقت بیدار ماندن", "صبحانه نخوردن", "همیشه عجله کردن"), "habit"),
    )

    /**
     * StoryCatalog adds the talent activities in this order. Each career's skillKey reuses a task
     * skill name: the first logical career uses "pattern", which is logical_2's skill. Every id
     * here has an entry in StoryCatalog's talentSkills map.
     */
    val talents: List<Talent> = listOf(
        t("logical", "منطقی", "🧮", "الگو و دلیل را می‌بینی.", "یک الگوی عددی را کامل کن.", listOf(c("💻", "برنامه‌نویس", "pattern", "الگوها را زود می‌بینی."), c("📐", "ریاضی‌دان", "math", "با عددها راحت فکر می‌کنی."))),
        t("linguistic", "کلامی", "📚", "با واژه‌ها بازی می‌کنی.", "با سه واژه یک داستان بساز.", listOf(c("✍️", "نویسنده", "meaning", "واژه‌ها را خوب می‌شناسی."), c("📰", "روزنامه‌نگار", "spelling", "دقیق می‌نویسی."))),
        t("spatial", "فضایی", "🧊", "شکل‌ها را در ذهن می‌چرخانی.", "نقشهٔ اتاقت را بکش.", listOf(c("🏛️", "معمار", "fold", "شکل‌ها را در ذهن می‌سازی."), c("🎨", "طراح", "view", "از هر زاویه نگاه می‌کنی."))),
        t("musical", "موسیقایی", "🎵", "ریتم را حس می‌کنی.", "یک ریتم را با دست تکرار کن.", listOf(c("🎼", "آهنگساز", "melody", "صداها را کنار هم می‌چینی."), c("🎻", "نوازنده", "rhythm", "ریتم را حس می‌کنی."))),
        t("bodily", "بدنی", "🤸", "با حرکت یاد می‌گیری.", "یک حرکت تعادلی را ده ثانیه نگه دار.", listOf(c("🏃", "ورزشکار", "shake", "بدنت را خوب به کار می‌گیری."), c("🩺", "جراح", "steady", "دستانت آرام و دقیق‌اند."))),
        t("naturalist", "طبیعت‌گرا", "🌿", "طبیعت را دسته‌بندی می‌کنی.", "سه برگ را مقایسه کن.", listOf(c("🔬", "زیست‌شناس", "class", "موجودات را دسته‌بندی می‌کنی."), c("🐾", "دامپزشک", "leaf", "به طبیعت دقت می‌کنی."))),
        t("social", "میان‌فردی", "🤝", "حال دیگران را می‌فهمی.", "از یک دوست بپرس امروزش چطور بود.", listOf(c("🧑‍🏫", "معلم", "team", "با دیگران خوب کار می‌کنی."), c("🤝", "مشاور", "feel", "حال دیگران را می‌فهمی."))),
        t("self", "درون‌فردی", "🪞", "خودت را می‌شناسی.", "سه احساس امروزت را بنویس.", listOf(c("🧠", "روان‌شناس", "calm", "احساس‌هایت را می‌شناسی."), c("🤔", "فیلسوف", "habit", "دربارهٔ خودت فکر می‌کنی."))),
    )
    /**
     * Alias returning the same list as talents.
     */
    val all: List<Talent> get() = talents
}
