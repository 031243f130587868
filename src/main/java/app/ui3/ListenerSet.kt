package app.ui3

// The listeners a disposer hands back: SensorListenerDisposer kind 7 removes its listener from entries.
class ListenerSet {
    @JvmField val entries: MutableList<Any?> = ArrayList()
}
