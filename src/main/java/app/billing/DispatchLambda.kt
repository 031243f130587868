/*
 * Bundles several unrelated callbacks into one function object, where `kind` picks the branch and
 * `first`, `second` and `p1` are cast to the types that branch expects. Branches cover finishing a
 * purchase, saving a case rating, building an accessibility label, scoring a fallacy level,
 * drawing a ring of dots, and resetting a counter and screen state. A wrong argument type for the
 * chosen `kind` throws a cast exception.
 */
package app.billing

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import app.quiz2.CreatedCase
import app.quiz2.FallacyLevel
import app.quiz2.ProgressStore
import app.quiz2.ThemeColors
import app.sound.SoundManager
import app.ui.StateEmpty
import ir.cafebazaar.poolakey.Connection
import ir.cafebazaar.poolakey.entity.PurchaseInfo
import kotlin.jvm.internal.Ref
import kotlin.math.cos
import kotlin.math.sin

class DispatchLambda(val first: Any?, val kind: Int, val second: Any?) : (Any?) -> Any? {
@Suppress("UNCHECKED_CAST")
override operator fun invoke(p1: Any?): Any? {
  return when(kind) {
    // The connection in `ref` is closed and cleared before `callback` runs, so the caller receives
    // the purchase with no open connection left behind.
    0 -> { val callback = (first) as (PurchaseInfo) -> Unit; val ref = (second) as (Ref.ObjectRef<Connection?>); run {
        val info = p1 as PurchaseInfo
        PurchaseFlow.disconnect(ref)
        callback(info)
      } }
    1 -> run { val c=first as (CreatedCase); val ratingState=second as (MutableState<Int>); val v=p1 as (Int); run {
      val id=c.id
      // prefs is lateinit: ratings are only stored once the store has been set up
      val prefsReady=try { ProgressStore.prefs; true } catch (_: UninitializedPropertyAccessException) { false }
      if (prefsReady && ProgressStore.currentProfile()!=null) {
        // Clamps only the stored value to 1..5, so 7 is saved as 5, while `ratingState` below
        // still receives the raw 7.
        val s=v.coerceIn(1,5)
        val sid=ProgressStore.currentProfile()!!.id
        // one rating per profile and case: the profile's previous rating is replaced
        val list=(ProgressStore.caseRatings()[id] ?: emptyList()).filter { it.first!=sid }+Pair(sid,s)
        // Builds a new map with this case's list added or replaced, and assigns it so state
        // readers see the change.
        ProgressStore.caseRatingsState.value=ProgressStore.caseRatings()+(id to list)
        // stored as "caseId|profileId|rating" entries
        val encoded=ProgressStore.caseRatings().entries.flatMap { (key, ratings) -> ratings.map { "$key|${it.first}|${it.second}" } }.toSet()
        // Writes the whole encoded set each time, replacing the previous set, and `apply` saves it
        // in the background.
        ProgressStore.prefs.edit().putStringSet("case_ratings",encoded).apply()
        ProgressStore.recordActivity(id)
      }
      // Runs even when nothing was stored, so the screen always shows the chosen rating.
      ratingState.value=v
      SoundManager.playCorrect()
    } }
    2 -> run { val caseId=(first) as (String); val label=(second) as (String); val receiver=p1 as (SemanticsPropertyReceiver); run {
      receiver.contentDescription=caseId+"، "+label
    } }
    3 -> run { val level=first as (FallacyLevel); val onDone=second as (() -> Unit); val score=p1 as (Int); run {
      ProgressStore.recordAnswer("game:fallacy",score)
      // Integer form of score/size >= 0.8, with no division. For size 10, a score of 8 gives 40 >=
      // 40 and passes, and 7 gives 35 and fails. A size of 0 never passes.
      val size=level.items.size
      // a level counts as done at 80% correct answers or more
      if (size>0 && score*5>=size*4) {
        val levelId=level.id
        val done=ProgressStore.fallacyLevelsDone
        // A level already marked done is not written again.
        if (levelId !in done.value) {
          done.value=(done.value+levelId)
          ProgressStore.prefs.edit().putStringSet("fallacy_levels_done_${ProgressStore.currentProfile()!!.id}",done.value).apply()
        }
      }
      // Called whether or not the level passed.
      onDone()
    } }
    4 -> run { val rotation=first as (State<Float>); val pulse=second as (State<Float>); val scope=p1 as (DrawScope); run {
      val center=scope.center
      val radius=scope.size.minDimension/2.0f
      // 24 dots evenly spaced on a ring, turned by the current rotation
      for (i in 0 until 24) {
        // Dots sit 15 degrees apart. With i=2 and a rotation of 10, the angle is 40 degrees.
        val angle=Math.toRadians((360.0f/24*i+rotation.value).toDouble())
        val distance=(0.92f*radius).toDouble()
        val dx=(cos(angle)*distance).toFloat()
        val dy=(sin(angle)*distance).toFloat()
        // Pulse 0 gives alpha 0.2 and pulse 1 gives 0.45. Each dot has a radius of 3dp.
        scope.drawCircle(Color(ThemeColors.accent.toULong()).copy(alpha=pulse.value*0.25f+0.2f), with(scope) { 3.dp.toPx() }, Offset(center.x+dx, center.y+dy))
      }
    } }
    else -> run { val counter=first as (MutableIntState); val screen=second as (MutableState<Any>); run {
      counter.intValue=p1 as (Int)
      screen.value=StateEmpty
    } }
  }
}
}
