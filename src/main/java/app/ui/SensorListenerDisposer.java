/*
 * Undoes one registration when a composition effect is disposed, with kind choosing what the two
 * fields hold and what teardown runs. The teardowns include unregistering listeners and callbacks,
 * removing observers from their owners, and cancelling a pending press. Each kind casts first and
 * second to its own types, so the constructor arguments must match the kind given.
 */
package app.ui;

import android.content.ComponentCallbacks;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.hardware.SensorManager;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.navigation.NavBackStackEntry;
import app.ui3.ListenerSet;

public final class SensorListenerDisposer
        implements DisposableEffectResult {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * One constructor serves every kind, and its argument names fit only some of them.
     */
    public SensorListenerDisposer(Object key, int kind, Object reason) {
        this.kind = kind;
        this.first = key;
        this.second = reason;
    }
    @Override
    public final void dispose() {
        switch (kind) {
            // Kind 0 unregisters the ShakeListener held in second from the SensorManager held in
            // first.
            case 0: {
                ((SensorManager) this.first).unregisterListener((ShakeListener) this.second);
                return;
            }
            case 5: {
                NavBackStackEntry delegate = (NavBackStackEntry) this.first;
                LifecycleEventObserver callback = (LifecycleEventObserver) this.second;
                delegate.getLifecycle().removeObserver(callback);
                return;
            }
            case 7: {
                ListenerSet listeners = (ListenerSet) this.first;
                Object listener = this.second;
                listeners.entries.remove(listener);
                return;
            }
            case 8: {
                Context context = (Context) this.first;
                ComponentCallbacks callback = (ComponentCallbacks) this.second;
                // Kinds 8 and 9 both remove their callbacks through the application context of the
                // given context.
                context.getApplicationContext().unregisterComponentCallbacks(callback);
                return;
            }
            case 9: {
                Context context = (Context) this.first;
                ComponentCallbacks2 callback = (ComponentCallbacks2) this.second;
                context.getApplicationContext().unregisterComponentCallbacks(callback);
                return;
            }
            default: {
                MutableState cancellationRef = (MutableState) this.first;
                // Only a press still held in the ref is cancelled. A null value means nothing is
                // pending, and the ref is left alone.
                PressInteraction.Press progressCallback = (PressInteraction.Press) cancellationRef.getValue();
                if (progressCallback != null) {
                    PressInteraction.Cancel cancellationSignal = new PressInteraction.Cancel(progressCallback);
                    MutableInteractionSource callback = (MutableInteractionSource) this.second;
                    // With no interaction source the cancel signal is dropped, yet the ref is
                    // still cleared below.
                    if (callback != null) {
                        callback.tryEmit(cancellationSignal);
                    }
                    // Clearing the ref makes a second dispose find null and do nothing.
                    cancellationRef.setValue(null);
                }
                return;
            }
        }
    }}
