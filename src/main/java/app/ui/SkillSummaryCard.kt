/*
 * Renders one summary row for a life-skills module: an icon, the title with an optional status
 * badge and completion mark, the subtitle, and a trailing arrow. What the row shows comes only
 * from the constructor values, and the arrow takes its colour from the first entry in lessons.
 */
package app.ui

import app.common.Palette
import app.quiz2.composeWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.AnimatedImage
import app.quiz2.LifeSkillsModule
import app.quiz2.ThemeColors

class SkillSummaryCard(private val module:LifeSkillsModule,private val lessons:List<Color>,private val accessibleLessons:Boolean,private val isUnlocked:Boolean,private val isAllCompleted:Boolean):Function3<ColumnScope,Composer,Int,Unit>{
// Card body; invoke draws it through composeWith with the composer and change flags it is given.
private val content:@Composable ColumnScope.()->Unit={
Row(modifier=Modifier.fillMaxWidth().padding(16.dp),verticalAlignment=Alignment.CenterVertically){
AnimatedImage("lifeskills",module.moduleId,module.emoji,null,54.dp,18.dp,null)
Spacer(Modifier.width(14.dp))
// weight(1f) gives the text column all the width left after the icon and spacer, which keeps the
// arrow at the end of the row.
Column(modifier=Modifier.weight(1f)){
Row(verticalAlignment=Alignment.CenterVertically){
Text(text=module.title,color=Color(ThemeColors.getTextPrimary().toULong()),fontWeight=FontWeight.Bold,style=MaterialTheme.typography.titleMedium)
Spacer(Modifier.width(6.dp))
// accessibleLessons takes precedence, so the free badge shows whatever isUnlocked is. The locked
// badge appears only when both flags are false, and an unlocked module without free access shows
// no badge.
if(accessibleLessons){
Box(modifier=Modifier.clip(RoundedCornerShape(6.dp)).background(Color(ThemeColors.getSuccessBackground().toULong())).padding(horizontal=6.dp,vertical=2.dp),contentAlignment=Alignment.Center){
Text(text="رایگان",color=Color(ThemeColors.getSuccessText().toULong()),fontSize=10.sp,fontWeight=FontWeight.Bold)
}
}else if(!isUnlocked){
Box(modifier=Modifier.clip(RoundedCornerShape(6.dp)).background(Palette.cardColor).padding(horizontal=6.dp,vertical=2.dp),contentAlignment=Alignment.Center){
Text(text="\uD83D\uDD12 درس ۱ رایگان",color=Palette.mutedText,fontSize=10.sp,fontWeight=FontWeight.Bold)
}
}
// The completion mark does not depend on the badge and can appear beside either one.
if(isAllCompleted){
Spacer(Modifier.width(6.dp))
Text(text="✅",fontSize=14.sp)
}
}
Text(text=module.subtitle,color=Palette.mutedText,style=MaterialTheme.typography.bodySmall)
}
// lessons must not be empty, because first() throws NoSuchElementException on an empty list; only
// its first colour is used.
Text(text="◂",color=lessons.first(),style=MaterialTheme.typography.titleLarge)
}
}
override fun invoke(p1:ColumnScope,p2:Composer,p3:Int){
composeWith(p2, p3) { p1.content() }
}
}
