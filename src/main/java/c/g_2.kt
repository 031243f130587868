package c

import android.os.Build
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore

class g_2(@JvmField val e: ComponentActivity, @JvmField val d: Int) : LifecycleEventObserver {

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (d) {
      // drop pending input events once the activity stops
      0 -> if (event == Lifecycle.Event.ON_STOP) {
        val window = e.window
        val view: View? = window?.peekDecorView()
        view?.cancelPendingInputEvents()
      }
      // release context, view models and draw listeners on destroy
      1 -> if (event == Lifecycle.Event.ON_DESTROY) {
        e.e.b = null
        if (!e.isChangingConfigurations) {
          e.e().a()
        }
        val executor = e.l
        val activity = executor.g
        activity.window.decorView.removeCallbacks(executor)
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(executor)
      }
      // restore the view model store from the last configuration, or create one
      2 -> {
        val activity = e
        if (activity.i == null) {
          val lastNonConfigurationInstance = activity.lastNonConfigurationInstance as j_2?
          if (lastNonConfigurationInstance != null) {
            activity.i = lastNonConfigurationInstance.a
          }
          if (activity.i == null) {
            activity.i = ViewModelStore()
          }
        }
        activity.g.f(this)
      }
      // hand the platform back-invoked dispatcher to the back dispatcher
      else -> if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
        val dispatcher = e.k
        val invoker = i_2.a(source as ComponentActivity)
        dispatcher.e = invoker
        dispatcher.c(dispatcher.g)
      }
    }
  }

}
