/*
 * Renders a card's body text in one of several fixed styles picked by an integer variant. The
 * class is passed to a column-based container as its content and forwards each call to a private
 * composable lambda. Only the text changes between uses; the variant sets padding, typography,
 * alignment and colour.
 */
package app.ui

import app.common.Palette
import app.quiz2.composeWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.quiz2.ThemeColors

class CardTextContent(private val text:String,private val variant:Int):Function3<ColumnScope,Composer,Int,Unit>{
// Card body; invoke draws it through composeWith with the composer and change flags it is given.
private val content:@Composable ColumnScope.()->Unit={
when(variant){
// In variant 0 the caller's text appears only inside the white box, large and bold in the
// highlight colour, under two fixed lines of copy.
0->{
Column(modifier=Modifier.padding(16.dp),horizontalAlignment=Alignment.CenterHorizontally){
Text("\uD83E\uDD1D دعوت از دوستان (+۳۰ روز هدیهٔ متقابل)",color=Palette.chipTextColor,fontWeight=FontWeight.Bold,style=MaterialTheme.typography.titleSmall)
Spacer(Modifier.height(6.dp))
Text("اگر دوستت هنگام خرید، کد معرف تو را وارد کند، هم به اشتراک او و هم به اشتراک تو ۳۰ روز رایگان اضافه می‌شود!",color=Color(ThemeColors.getTextPrimary().toULong()),textAlign=TextAlign.Center,style=MaterialTheme.typography.bodySmall)
Spacer(Modifier.height(8.dp))
// Clip comes before background so the white fill follows the 12dp rounded corners, and padding
// after background keeps the spacing inside the white area.
Box(modifier=Modifier.clip(RoundedCornerShape(12.dp)).background(Color.White).padding(horizontal=20.dp,vertical=8.dp),contentAlignment=Alignment.Center){
Text(text=text,color=Color(ThemeColors.getOrange().toULong()),fontWeight=FontWeight.Bold,style=MaterialTheme.typography.titleLarge)
}
}
}
// Variants 1 and 2 share one centred style and pass no colour, so they do not use the ThemeColors
// palette.
1,2->{
Text(text=text,style=MaterialTheme.typography.bodyLarge,textAlign=TextAlign.Center,modifier=Modifier.padding(16.dp))
}
// Variant 3 adds a bullet and a space; the else branch draws the same line, so any unlisted
// variant, including a negative one, looks the same.
3->{
Text(text="• "+text,modifier=Modifier.padding(14.dp),style=MaterialTheme.typography.bodyLarge)
}
4->{
Text(text=text,modifier=Modifier.padding(14.dp),color=Color(ThemeColors.getTextPrimary().toULong()),style=MaterialTheme.typography.titleSmall)
}
5->{
Text(text=text,modifier=Modifier.padding(14.dp),color=Color(ThemeColors.getTextPrimary().toULong()),style=MaterialTheme.typography.bodyMedium)
}
6->{
Text(text=text,style=MaterialTheme.typography.bodyLarge,modifier=Modifier.padding(horizontal=16.dp,vertical=10.dp))
}
7->{
Text(text=text,modifier=Modifier.padding(14.dp),color=Color(ThemeColors.getTextPrimary().toULong()),textAlign=TextAlign.Center,style=MaterialTheme.typography.bodyMedium)
}
// Variants 5, 8 and 9 draw the same bodyMedium line, and variant 7 differs from them only by
// centring.
8,9->{
Text(text=text,modifier=Modifier.padding(14.dp),color=Color(ThemeColors.getTextPrimary().toULong()),style=MaterialTheme.typography.bodyMedium)
}
// fillMaxWidth makes centring apply across the whole column width, even for a single short line.
10->{
Text(text=text,modifier=Modifier.fillMaxWidth().padding(14.dp),textAlign=TextAlign.Center,style=MaterialTheme.typography.bodyLarge)
}
else->{
Text(text="• "+text,modifier=Modifier.padding(14.dp),style=MaterialTheme.typography.bodyLarge)
}
}
}
override fun invoke(p1:ColumnScope,p2:Composer,p3:Int){
composeWith(p2, p3) { p1.content() }
}
// Draws the text from composable code, in a column of its own (the daily question's prompt cards).
@Composable
fun Content(){
Column{content()}
}
}
