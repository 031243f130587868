@file:JvmName("CheckoutComponents")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz2.ArtCatalog
import app.quiz2.PuzzleData

// The shared widgets the screens call. Java restart lambdas reach them as static methods of the
// class CheckoutComponents with their compiled signatures (composer, changed and default masks).

/** Two colours make a horizontal gradient; one colour (or none) a plain fill. */
private fun brushOf(colors: List<Color>): Brush =
    if (colors.size >= 2) Brush.horizontalGradient(colors)
    else Brush.horizontalGradient(listOf(colors.firstOrNull() ?: Color(0xFF6C5CE7), colors.firstOrNull() ?: Color(0xFF6C5CE7)))

/**
 * The screen header: a gradient bar with a back button, the title and an optional trailing
 * slot. app.components.ScreenHeader/ContentContainer, app.ui2.ScreenHeader/SectionHeader,
 * app.widgets.GradientHeader and CheckoutComponents.GradientHeader are this header.
 */
@Composable
fun SectionHeader(
    title: String,
    colors: List<Color>,
    onBack: () -> Unit,
    trailing: (@Composable () -> Unit)? = null,
) {
    Row(
        Modifier.fillMaxWidth().background(brushOf(colors)).padding(horizontal = 8.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextButton(onClick = onBack) { Text("→", color = Color.White, fontSize = 20.sp) }
        Text(
            title,
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        if (trailing != null) trailing()
    }
}

/** The two-line header with a title and a subtitle over a gradient. */
@Composable
fun EmojiHeader(title: String, subtitle: String, colors: List<Color>) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp)).background(brushOf(colors)).padding(18.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(title, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        Spacer(Modifier.height(6.dp))
        Text(subtitle, color = Color.White.copy(alpha = 0.9f), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
    }
}

/**
 * The full-width gradient button. app.components/app.ui2/app.widgets/app.ui.components
 * GradientButton, app.components.ActionButton and Components.GradientButton are this button.
 */
@Composable
fun GradientButton(label: String, colors: List<Color>, onClick: () -> Unit, modifier: Modifier? = null) {
    Box(
        (modifier ?: Modifier).fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(brushOf(colors))
            .clickable(onClick = onClick).padding(vertical = 14.dp, horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(label, color = Color.White, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
    }
}

/** A small pill with a gradient fill that reacts to a tap. */
@Composable
fun TextChip(text: String, items: List<Color>, onClick: () -> Unit, modifier: Modifier? = null) {
    Box(
        (modifier ?: Modifier).clip(RoundedCornerShape(50)).background(brushOf(items))
            .clickable(onClick = onClick).padding(horizontal = 18.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text, color = Color.White, fontWeight = FontWeight.SemiBold)
    }
}

/** A plain text label. */
@Composable
fun Label(label: String, modifier: Modifier) {
    Text(label, modifier = modifier, style = MaterialTheme.typography.bodyMedium)
}

/**
 * A full-size surface that holds a screen's content. ScreenFrame, screenFrame,
 * GradientBackground, ScreenBackground and the ContentContainer wrappers are this frame.
 */
@Composable
fun Container(modifier: Modifier?, content: @Composable () -> Unit) {
    Box((modifier ?: Modifier).fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        content()
    }
}

/**
 * A picture from ArtCatalog for (kind, id), or the emoji on a tinted tile when the catalog has
 * none. TopicImage, QuestionArt, ModuleImage, ModuleIcon, SectionIllustration, ArtTile,
 * EmojiIcon, SettingRow, ToolIllustration and StoryImage are this picture.
 */
@JvmName("AnimatedImage")
@Composable
fun AnimatedImage(
    kind: String,
    id: String,
    emoji: String,
    modifier: Modifier?,
    size: Dp,
    radius: Dp,
    description: String?,
) {
    val resId = ArtCatalog.lookupResId(kind, id)
    val base = (modifier ?: Modifier).size(size).clip(RoundedCornerShape(radius))
    if (resId != 0) {
        Image(painterResource(resId), description, base, contentScale = ContentScale.Crop)
    } else {
        Box(base.background(Color(0x1F6C5CE7)), contentAlignment = Alignment.Center) {
            Text(emoji, fontSize = (size.value * 0.45f).sp)
        }
    }
}

/**
 * The section banner: its picture, title and text on a gradient, with an optional badge and
 * an optional progress bar with its label. `secKey` names the section's still picture in
 * ArtCatalog.uiArt; `type` is the section (the key of its ArtCatalog.sectionGifs entry, which is
 * not played here). app.components.HeroBanner/SectionHeader and
 * CheckoutComponents.SectionIntro are this banner.
 */
@Composable
fun InfoCard(
    type: String,
    secKey: String,
    emoji: String,
    title: String,
    desc: String,
    caseColors: List<Color>,
    modifier: Modifier? = null,
    counterLabel: String? = null,
    progress: Float? = null,
    progressText: String? = null,
) {
    Column(
        (modifier ?: Modifier).fillMaxWidth().clip(RoundedCornerShape(24.dp)).background(brushOf(caseColors)).padding(18.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedImage("ui", secKey, emoji, null, 110.dp, 24.dp, title)
        Spacer(Modifier.height(10.dp))
        Text(title, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        Spacer(Modifier.height(6.dp))
        Text(desc, color = Color.White.copy(alpha = 0.9f), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        if (counterLabel != null) {
            Spacer(Modifier.height(10.dp))
            Text(
                counterLabel,
                Modifier.clip(RoundedCornerShape(50)).background(Color.White.copy(alpha = 0.2f)).padding(horizontal = 12.dp, vertical = 4.dp),
                color = Color.White,
                style = MaterialTheme.typography.labelLarge
            )
        }
        if (progress != null) {
            Spacer(Modifier.height(10.dp))
            LinearProgressIndicator(
                progress = { progress.coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(50)),
                color = Color.White,
                trackColor = Color.White.copy(alpha = 0.3f)
            )
            if (progressText != null) {
                Spacer(Modifier.height(4.dp))
                Text(progressText, color = Color.White, style = MaterialTheme.typography.labelMedium)
            }
        }
    }
}

/**
 * A text card on a plain background with an accent-coloured text. Java reaches it as Caption
 * (TextLambda, its restart lambda); app.ui2.InfoCard(text, bgColor) is this card.
 */
@JvmName("Caption")
@Composable
fun InfoCard(text: String, background: Color, accent: Color) {
    Text(
        text,
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(background).padding(14.dp),
        color = accent,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * The tappable card of a game, tool or feature: emoji, title, description on a gradient; a
 * done/locked mark, an optional badge, and a larger look when featured. FeatureCard and
 * GameCard are this card; `category` and `itemId` name the picture it shows.
 */
@Composable
fun EmojiCard(
    emoji: String,
    title: String,
    description: String,
    colors: List<Color>,
    onClick: () -> Unit,
    modifier: Modifier? = null,
    done: Boolean = false,
    badge: String? = null,
    category: String? = null,
    itemId: String? = null,
    featured: Boolean = false,
) {
    Row(
        (modifier ?: Modifier).fillMaxWidth().clip(RoundedCornerShape(20.dp)).background(brushOf(colors))
            .clickable(onClick = onClick).padding(if (featured) 20.dp else 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (category != null && itemId != null) AnimatedImage(category, itemId, emoji, null, if (featured) 72.dp else 54.dp, 16.dp, title)
        else Text(emoji, fontSize = if (featured) 36.sp else 28.sp)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = Color.White, fontWeight = FontWeight.Bold)
            Text(description, color = Color.White.copy(alpha = 0.9f), style = MaterialTheme.typography.bodySmall)
            if (badge != null) Text(badge, color = Color.White, style = MaterialTheme.typography.labelSmall)
        }
        if (done) Text("✅", fontSize = 20.sp)
    }
}

/**
 * The card of an item with a best score (talent lists): the feature card, with the score as
 * stars beside the badge once there is one.
 */
@Composable
fun ItemCard(
    icon: String,
    title: String,
    subtitle: String,
    colors: List<Color>,
    onClick: () -> Unit,
    modifier: Modifier? = null,
    bestScore: Int = 0,
    badge: String? = null,
    category: String? = null,
    itemId: String? = null,
    featured: Boolean = false,
) {
    val scoreBadge = if (bestScore > 0) "⭐ " + PuzzleData.toPersianDigits(bestScore) else null
    EmojiCard(
        icon, title, subtitle, colors, onClick, modifier, false,
        listOfNotNull(badge, scoreBadge).joinToString("  ").ifEmpty { null }, category, itemId, featured
    )
}

/** The list in a new random order; the given list is left as it is. */
fun <T> shuffled(items: List<T>): List<T> = items.shuffled()

/** A setting row: title and subtitle, and a switch that calls onToggle when flipped. */
@Composable
fun SwitchItem(title: String, subtitle: String, checked: Boolean, onToggle: () -> Unit, modifier: Modifier) {
    Row(modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, fontWeight = FontWeight.SemiBold)
            Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Switch(checked = checked, onCheckedChange = { onToggle() })
    }
}

/**
 * Five stars filled up to `value` (a whole or fractional rating), each `sizeSp` high.
 * ScreenComposables.StarRating and app.rating.StarRatingBar are this row.
 */
@JvmName("starRating")
@Composable
fun starRating(value: Float, sizeSp: androidx.compose.ui.unit.TextUnit) {
    starRating(value, sizeSp, null)
}

/** The star row; with `onRate`, each star can be tapped and reports its number (1 to 5). */
@JvmName("starRatingBar")
@Composable
fun starRating(value: Float, sizeSp: androidx.compose.ui.unit.TextUnit, onRate: ((Int) -> Unit)?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        for (star in 1..5) {
            val filled = star <= value + 0.5f
            val tap = if (onRate != null) Modifier.clickable { onRate(star) }.padding(horizontal = 2.dp) else Modifier.padding(horizontal = 1.dp)
            Text(if (filled) "★" else "☆", tap, color = if (filled) Color(0xFFF2B93B) else Color(0xFFB0B0B0), fontSize = sizeSp)
        }
    }
}

/**
 * The hero banner of a section screen (the games menu): the section's picture, emoji and title
 * on a gradient, with the age badge below. `sectionId` is the section, `questionId` the key of
 * its picture in ArtCatalog.uiArt; `ageGroupId` is the age group the section is shown for.
 */
@Composable
fun SectionHero(
    sectionId: String,
    questionId: String,
    emoji: String,
    title: String,
    ageGroupId: String,
    sectionBgColors: List<Color>,
    ageBadgeText: String,
) {
    InfoCard(sectionId, questionId, emoji, title, "", sectionBgColors, null, ageBadgeText)
}

/** The text card with only a text: on [bgColor], or on the surface colour when it is null. */
@Composable
fun InfoCard(text: String, bgColor: Color?) {
    InfoCard(text, bgColor ?: MaterialTheme.colorScheme.surfaceVariant, MaterialTheme.colorScheme.onSurfaceVariant)
}

/**
 * The card of a story in a list: the feature card with its done mark, showing the story's
 * picture (`category`, `itemId`). Components.StoryCard is this card.
 */
@Composable
fun StoryCard(
    emoji: String,
    title: String,
    subtitle: String,
    colors: List<Color>,
    onClick: () -> Unit,
    done: Boolean,
    category: String?,
    itemId: String?,
) {
    EmojiCard(emoji, title, subtitle, colors, onClick, null, done, null, category, itemId)
}

/**
 * Four section cards (PurchaseCallbackFunction kind 2): the home hub's decisions, games, wonders
 * and tools cards, which SectionsContent draws; its glossary card does nothing here.
 */
@Composable
fun SectionCards(first: () -> Unit, second: () -> Unit, third: () -> Unit, fourth: () -> Unit) {
    app.home.SectionsContent(first, second, third, fourth) {}
}

/**
 * A plan card of the paywall (ParamsHolder is its restart lambda), drawn like the plan cards of
 * PlanScreenContent (CardContent6 kind 0): the selection mark and title, the subtitle, the plan's
 * points, the price label at the end; a tap calls onClick. description and hint, when not empty,
 * stand below.
 */
@Composable
fun PlanCard(
    title: String,
    subtitle: String,
    label: String,
    items: List<*>,
    onClick: () -> Unit,
    selected: Boolean,
    description: String = "",
    hint: String = "",
) {
    androidx.compose.material3.Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp)
    ) {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text((if (selected) "🔘 " else "⚪ ") + title, color = app.common.Palette.titleColor(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
                Spacer(Modifier.height(4.dp))
                Text(subtitle, color = app.common.Palette.secondaryTextColor(), style = MaterialTheme.typography.bodySmall)
                for (item in items) Text("✓ $item", style = MaterialTheme.typography.bodySmall)
                if (description.isNotEmpty()) Text(description, color = app.common.Palette.secondaryTextColor(), style = MaterialTheme.typography.bodySmall)
                if (hint.isNotEmpty()) Text(hint, color = app.common.Palette.accent, style = MaterialTheme.typography.labelSmall)
            }
            Spacer(Modifier.width(8.dp))
            Text(label, color = app.common.Palette.priceColor, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleSmall)
        }
    }
}
