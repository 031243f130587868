/*
 * Supplies coroutine helpers for a quiz screen: a 15-second question countdown that advances or
 * ends the quiz on timeout, a flow that re-evaluates a block whenever applied Compose state it
 * read changes and emits only differing results, and a flow that re-reads the animator duration
 * scale on each change signal.
 */
package app.ui

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import app.quiz2.ComposeHelpers
import app.quiz2.ComposeHelpers.advanceBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 解答時間（15 秒）を数え、未解答のまま時間切れになったら次の問題へ進めるか、最後の問題なら終了にする。
 */
internal fun questionTimer(
    quiz: Any?,
    questions: List<*>,
    isFinished: MutableState<Boolean>,
    remainingSeconds: MutableIntState,
    selectedAnswer: MutableState<Int?>,
    timeoutToggle: MutableState<Boolean>,
    currentIndex: MutableIntState,
): suspend CoroutineScope.() -> Unit = {
    if (!isFinished.value && quiz != null) {
        // The countdown restarts at 15 each time the block runs, and the loop stops early once an
        // answer is selected, checked once per second.
        remainingSeconds.intValue = 15
        while (remainingSeconds.intValue > 0 && selectedAnswer.value == null) {
            delay(1000L)
            advanceBy(-1, remainingSeconds)
        }
        // This is rechecked after the loop because the loop also ends when an answer arrives, so
        // only an unanswered, unfinished question times out.
        if (selectedAnswer.value == null && !isFinished.value) {
            timeoutToggle.value = !timeoutToggle.value
            // With 10 questions lastIndex is 9, so index 8 advances to 9 while index 9 ends the
            // quiz.
            if (currentIndex.intValue < questions.lastIndex) {
                currentIndex.intValue++
            } else {
                isFinished.value = true
            }
        }
    }
}

/** [block] が読み取った状態が変わるたびに、前と異なる新しい値を流す */
internal fun <T> snapshotValueFlow(block: () -> T): Flow<T> = flow {
    val readSet = MutableScatterSet<Any>()
    val readObserver: (Any) -> Unit = { readSet.add(it) }
    val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
    // Apply notifications can come from other threads, and the unlimited channel buffers them
    // while the flow is suspended in emit.
    val applyObserverHandle = Snapshot.registerApplyObserver { changed, _ ->
        appliedChanges.trySend(changed)
    }
    try {
        var lastValue = Snapshot.takeSnapshot(readObserver).run {
            try {
                enter(block)
            } finally {
                dispose()
            }
        }
        emit(lastValue)
        while (true) {
            var found = false
            var changedObjects = appliedChanges.receive()
            // 届いている変更をまとめて取り出し、読み取った状態が含まれるか調べる
            while (true) {
                // Every pending change set is drained, so a burst of applies causes at most one
                // re-evaluation.
                found = found || readSet.any { it in changedObjects }
                changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
            }
            if (found) {
                // The read set is cleared before block runs again, so state that is no longer read
                // stops triggering updates.
                readSet.clear()
                val newValue = Snapshot.takeSnapshot(readObserver).run {
                    try {
                        enter(block)
                    } finally {
                        dispose()
                    }
                }
                if (newValue != lastValue) {
                    lastValue = newValue
                    emit(newValue)
                }
            }
        }
    } finally {
        applyObserverHandle.dispose()
    }
}

/** 変更通知が届くたびにアニメーター duration_scale を読み直して流す */
internal fun animatorScaleFlow(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    changes: ReceiveChannel<*>,
    context: Context,
): Flow<Float> = flow {
    // The observer is registered only while the flow is collected, and each item from changes
    // triggers one read of the setting, which defaults to 1.0.
    resolver.registerContentObserver(uri, false, observer)
    try {
        for (change in changes) {
            emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}
