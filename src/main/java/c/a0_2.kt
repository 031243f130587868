package c

import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import ir.ixrilix.app.R

class a0_2(@JvmField val d: Int) : (Any?) -> Any? {

  override operator fun invoke(p1: Any?): Any? {
    return when(d) {
      // parent of the view, if it is a view itself
      0 -> run { val view=p1 as (View); run {
        val parent=view.parent
        if (parent is View) parent else null
      } }
      // back-pressed dispatcher owner stored in the view's tag
      else -> run { val view=p1 as (View); run {
        val tag=view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
        if (tag is OnBackPressedDispatcherOwner) tag else null
      } }
    }
  }

  companion object {
    @JvmField val e = a0_2(0)
    @JvmField val f = a0_2(1)
  }

}
