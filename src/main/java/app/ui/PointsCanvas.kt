/*
 * Draws each grid point as a rounded square, scaled by one uniform factor so the cells stay
 * square.
 */
package app.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import kotlin.math.min

class PointsCanvas(private val w:Int,private val h:Int,private val pts:ArrayList<Pair<Int,Int>>,private val dotColor:Color):Function1<DrawScope,Unit>{
override fun invoke(p1:DrawScope){
// Fit the w x h grid into the canvas and centre it.
val scaleX=p1.size.width/w
val scaleY=p1.size.height/h
val scale=min(scaleX,scaleY)
val offsetX=(p1.size.width-w*scale)/2f
// For example, a 400x300 canvas with w=10 and h=5 gives scale 40 and offsets 0 and 50, so point
// (2,1) lands at (80,90).
val offsetY=(p1.size.height-h*scale)/2f
for(p in pts){
val cx=p.first*scale+offsetX
val cy=p.second*scale+offsetY
// Each square is 4dp smaller than its cell and anchored at the cell's top-left corner, which
// leaves the gap on its right and bottom.
with(p1){drawRoundRect(color=dotColor,topLeft=Offset(cx,cy),size=Size(scale-4.dp.toPx(),scale-4.dp.toPx()),cornerRadius=CornerRadius(6.dp.toPx(),6.dp.toPx()))}
}
}
}
