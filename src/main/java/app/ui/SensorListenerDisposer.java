/*
 * Undoes one registration when a composition effect is disposed, with kind choosing what the two
 * fields hold and what teardown runs. The teardowns include unregistering listeners and callbacks,
 * removing observers or animations from their owners, completing back-stack transitions, and
 * cancelling a pending press. Each kind casts first and second to its own types, so the
 * constructor arguments must match the kind given.
 */
package app.ui;

import android.content.Context;
import android.hardware.SensorManager;

import animation.AnimationTransition;
import animation.DeferredAnimation;
import animation.DeferredAnimationData;
import animation.ObservedTransition;
import animation.TransitionAnimation;
import animation.TransitionObserver;
import app.ui3.ListenerSet;
import compose.BooleanState;
import compose.ComposeDisposable;
import compose.MutableState;
import config.AppCallbacks;
import config.ContextCallbacks;
import interaction.InteractionSource;
import interaction.Press;
import interaction.PressCancel;
import navhost.EntryNavigator;
import navhost.EntryObserver;
import navigation.BackStackEntry;

import java.util.List;

public final class SensorListenerDisposer
        implements ComposeDisposable {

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
            case 1: {
                ObservedTransition item = (ObservedTransition) this.first;
                TransitionObserver callback = (TransitionObserver) this.second;
                // Kinds 1, 2 and 4 each remove a single callback from a collection owned by first.
                item.source.remove(callback);
                return;
            }
            case 2: {
                AnimationTransition capture = (AnimationTransition) this.first;
                AnimationTransition callback = (AnimationTransition) this.second;
                capture.transitions.remove(callback);
                return;
            }
            case 3: {
                AnimationTransition capture = (AnimationTransition) this.first;
                DeferredAnimation record = (DeferredAnimation) this.second;
                // The animation is looked up when dispose runs, so a record whose data is null by
                // then removes nothing.
                DeferredAnimationData state = (DeferredAnimationData) record.data.getValue();
                if (state != null) {
                    TransitionAnimation callback = state.animation;
                    capture.animations.remove(callback);
                }
                return;
            }
            case 4: {
                AnimationTransition capture = (AnimationTransition) this.first;
                TransitionAnimation callback = (TransitionAnimation) this.second;
                capture.animations.remove(callback);
                return;
            }
            case 5: {
                BackStackEntry delegate = (BackStackEntry) this.first;
                EntryObserver callback = (EntryObserver) this.second;
                delegate.lifecycle.removeObserver(callback);
                return;
            }
            case 6: {
                BooleanState clientState = (BooleanState) this.first;
                EntryNavigator publisher = (EntryNavigator) this.second;
                // Completes the transition of every entry in the state's list as it stands at
                // dispose time, and an empty list does nothing.
                for (Object obj : (List) clientState.getValue()) {
                    BackStackEntry client = (BackStackEntry) obj;
                    publisher.getState().completeTransition(client);
                }
                return;
            }
            case 7: {
                ListenerSet listeners = (ListenerSet) this.first;
                Object listener = this.second;
                listeners.entries.add(listener);
                return;
            }
            case 8: {
                Context context = (Context) this.first;
                AppCallbacks callback = (AppCallbacks) this.second;
                // Kinds 8 and 9 both remove their callbacks through the application context of the
                // given context.
                context.getApplicationContext().unregisterComponentCallbacks(callback);
                return;
            }
            case 9: {
                Context context = (Context) this.first;
                ContextCallbacks callback = (ContextCallbacks) this.second;
                context.getApplicationContext().unregisterComponentCallbacks(callback);
                return;
            }
            default: {
                MutableState cancellationRef = (MutableState) this.first;
                // Only a press still held in the ref is cancelled. A null value means nothing is
                // pending, and the ref is left alone.
                Press progressCallback = (Press) cancellationRef.getValue();
                if (progressCallback != null) {
                    PressCancel cancellationSignal = new PressCancel(progressCallback);
                    InteractionSource callback = (InteractionSource) this.second;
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
