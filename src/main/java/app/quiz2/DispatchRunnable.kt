/*
 * Runs one unrelated piece of work chosen by kind on whichever thread executes it, casting target
 * to the type that branch expects. Kinds 0 to 7 pass target to a callback or a static handler.
 * Kind 8 plays tones, kind 9 applies queued keyboard commands, kind 10 builds the EmojiCompat
 * metadata repo, and kinds 11 to 13 handle a hover-exit event, a measure-and-layout pass and text
 * comparison between node snapshots. A target of the wrong type fails with ClassCastException at
 * the cast, so each kind must be paired with the object its branch reads.
 */
package app.quiz2

import android.graphics.Typeface
import android.media.AudioManager
import android.media.ToneGenerator
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.screens.ScreenComposables
import org.json.JSONObject

class DispatchRunnable(val kind: Int, val target: Any?) : Runnable {

    /**
     * The screens argument is not used; the typeface becomes target and kind is fixed at 14.
     */
    constructor(screens: ScreenComposables, typeface: Typeface) : this(14, typeface)

    override fun run() {
        when (kind) {
            // Kinds 0 and 2 call their callback with null.
            0 -> (target as (JSONObject?) -> Unit).invoke(null)
            1 -> Activation.applyStatus(target as LicenseStatus)
            2 -> (target as (LicenseStatus?) -> Unit).invoke(null)
            3 -> {
                val observer = target as androidx.lifecycle.b0_2
                val providerOwner = observer.i
                // ON_PAUSE is dispatched only when field e is zero, and that sets f. ON_STOP then
                // needs d to be zero and f to be true, so a stop never goes out before a pause has
                // been recorded, either in this run or an earlier one.
                if (observer.e == 0) {
                    observer.f = true
                    providerOwner.d(androidx.lifecycle.n_2.ON_PAUSE)
                }
                if (observer.d == 0 && observer.f) {
                    providerOwner.d(androidx.lifecycle.n_2.ON_STOP)
                    observer.g = true
                }
            }
            4 -> {
                val executor = target as c.k_2
                val pending = executor.e
                // The pending runnable runs at most once per run, and e is cleared only after it
                // returns.
                if (pending != null) {
                    pending.run()
                    executor.e = null
                }
            }
            5 -> s2.r_2.c(target as s2.r_2)
            6 -> {
                val focusedView = target as View
                // "input_method" is the InputMethodManager service name; the soft keyboard is
                // requested for this view with no flags.
                val imm = focusedView.context.getSystemService("input_method") as InputMethodManager
                imm.showSoftInput(focusedView, 0)
            }
            7 -> e0.n_2.a(target as e0.n_2)
            8 -> {
                // Blocks the running thread for about 240 ms per tone, so it must not run on the
                // main thread.
                val sequence = target as List<Number>
                val tg = ToneGenerator(AudioManager.STREAM_MUSIC, 80)
                for (tone in sequence) {
                    // Each value picks DTMF 1 to 6 by remainder: 7 gives 1 and so DTMF_2. A
                    // negative value such as -1 gives a negative remainder and falls to DTMF_6.
                    val t = tone.toInt() % 6
                    val tid = when (t) {
                        0 -> ToneGenerator.TONE_DTMF_1
                        1 -> ToneGenerator.TONE_DTMF_2
                        2 -> ToneGenerator.TONE_DTMF_3
                        3 -> ToneGenerator.TONE_DTMF_4
                        4 -> ToneGenerator.TONE_DTMF_5
                        else -> ToneGenerator.TONE_DTMF_6
                    }
                    // Each tone lasts 180 ms, and the 240 ms sleep leaves a 60 ms gap before the
                    // next one.
                    tg.startTone(tid, 180)
                    Thread.sleep(240)
                }
                tg.release()
            }
            9 -> {
                val textInputSession = target as i2.d0_2
                val ic = textInputSession.b
                // Field n is cleared before the commands are applied.
                textInputSession.n = null
                val commands = textInputSession.m
                var showKeyboard: Boolean? = null
                var restartKeyboard: Boolean? = null
                val count = commands.f
                if (count > 0) {
                    val array = commands.d
                    var i = 0
                    // Commands are applied in queue order, so a later command overrides an earlier
                    // one. Ordinal 0 sets both flags true and ordinal 1 sets both false. Ordinals
                    // 2 and 3 set only the show flag, and only while restart is not false. For
                    // example, ordinal 1 followed by ShowKeyboard leaves both false.
                    do {
                        val command = array[i] as i2.c0_2
                        when (command.ordinal) {
                            0 -> {
                                restartKeyboard = true
                                showKeyboard = true
                            }
                            1 -> {
                                restartKeyboard = false
                                showKeyboard = false
                            }
                            // keyboard visibility requests are dropped once input was stopped
                            2, 3 -> if (restartKeyboard != false) showKeyboard = command == i2.c0_2.ShowKeyboard
                        }
                    } while (++i < count)
                }
                commands.g()
                // On start, input is restarted before the keyboard is shown, so the keyboard
                // attaches to the fresh connection.
                if (restartKeyboard == true) {
                    val imm = (ic.c as Lazy<*>).value as InputMethodManager
                    imm.restartInput(ic.b as View)
                }
                // A null show flag means no show or hide command was in the queue, so visibility
                // is left unchanged.
                if (showKeyboard != null) {
                    if (showKeyboard) ((ic.d as androidx.lifecycle.a0_2).e as androidx.lifecycle.a0_2).E()
                    else ((ic.d as androidx.lifecycle.a0_2).e as androidx.lifecycle.a0_2).u()
                }
                // On stop, input is restarted only after the keyboard has been hidden, the reverse
                // of the start order.
                if (restartKeyboard == false) {
                    val imm = (ic.c as Lazy<*>).value as InputMethodManager
                    imm.restartInput(ic.b as View)
                }
            }
            10 -> {
                val schedule = target as i3.r_2
                // A null h means there is no loader state to report to, so the work is skipped.
                val done = kotlin.synchronized(schedule.d) { schedule.h == null }
                if (done) return
                try {
                    val fetchFonts = schedule.c()
                    val resultCode = fetchFonts.e
                    if (resultCode == 2) kotlin.synchronized(schedule.d) {}
                    // Any non-zero result code is turned into an exception, which the outer catch
                    // reports through I.
                    if (resultCode != 0) throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    lateinit var repo: i3.u_2
                    try {
                        // Each beginSection is closed in a finally, so trace sections stay
                        // balanced even when building the typeface or repo throws.
                        android.os.Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val ctx = schedule.a_3
                        val reqArr = fetchFonts
                        val typeface = y2.d_2.a.i(ctx, arrayOf(reqArr))
                        val buffer = u.r_2.j(schedule.a_3, fetchFonts.a)
                        if (buffer != null && typeface != null) {
                            try {
                                android.os.Trace.beginSection("EmojiCompat.MetadataRepo.create")
                                repo = i3.u_2(typeface, i2.o_2.V(buffer))
                            } finally {
                                android.os.Trace.endSection()
                            }
                        } else throw RuntimeException("Unable to open file.")
                    } finally {
                        android.os.Trace.endSection()
                    }
                    // The result is handed over under the lock on d and only if h is still set,
                    // while b is called outside the lock on both the success and the failure path.
                    kotlin.synchronized(schedule.d) {
                        val loaderState = schedule.h
                        loaderState?.J(repo)
                    }
                    schedule.b()
                } catch (t: Throwable) {
                    kotlin.synchronized(schedule.d) {
                        val loaderState = schedule.h
                        loaderState?.I(t)
                    }
                    schedule.b()
                }
            }
            11 -> {
                val view = target as u1.w_2
                view.w0_3 = false
                val pendingHoverExitEvent = view.q0
                // A null q0 throws NullPointerException here; an event whose action is not 10,
                // which is ACTION_HOVER_EXIT, throws IllegalStateException before G is called.
                if (pendingHoverExitEvent!!.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.G(pendingHoverExitEvent)
            }
            12 -> {
                val lambda = target as u1.h0_2
                // Measure and layout run before the semantics check, each inside its own trace
                // section.
                android.os.Trace.beginSection("measureAndLayout")
                try {
                    lambda.d.t(true)
                } finally {
                    android.os.Trace.endSection()
                }
                android.os.Trace.beginSection("checkForSemanticsChanges")
                try {
                    lambda.g()
                } finally {
                    android.os.Trace.endSection()
                }
                // J is cleared only when both steps complete without throwing.
                lambda.J = false
            }
            13 -> {
                val cb = target as w0.c_2
                // Nothing happens unless g reports a change.
                val changed = cb.g()
                val untilUnchanged = cb.q
                val view = cb.d
                if (changed) {
                    view.t(true)
                    // The first pass walks the entries returned by f and compares each one's text
                    // with the stored snapshot map. A node missing from that map sends its text
                    // through j whenever the key is present, and a node already in it sends only
                    // when the first text element differs.
                    cb.k(view.semanticsOwner.a(), cb.r)
                    cb.i(view.semanticsOwner.a(), cb.r)
                    val next = cb.f()
                    val diff = next
                    val addedIds = diff.b
                    val beforeSnapshot = diff.a
                    // The metadata array has one extra trailing word, so the last group index is
                    // size - 2; for example, size 3 gives groups 0 and 1.
                    val lastIndex = beforeSnapshot.size - 2
                    // walk the occupied slots of the map, eight metadata bytes per group
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var bitmask = beforeSnapshot[i]
                            // This masks, in each byte, the high bit where the byte's own high bit
                            // is set and its lowest bit is clear. Any mismatch with all-0x80 means
                            // the group may hold an occupied byte, which the < 128 test below
                            // confirms one byte at a time.
                            val isSet: Boolean =
                                (bitmask.inv() shl 7) and bitmask and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L
                            if (isSet) {
                                // Yields 8 for every group before the last and 7 for the last: for
                                // i = 0 with lastIndex = 1, the complement of -1 is 0, giving 8;
                                // for i = lastIndex, the complement of 0 is -1, whose sign bit
                                // gives 7.
                                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until bitCount) {
                                    if ((bitmask and 0xFFL) < 128L) {
                                        // The slot index is group times eight plus the byte
                                        // number, so byte 3 of group 2 is slot 19.
                                        val id = addedIds[(i shl 3) + j]
                                        val oldNode = untilUnchanged.f(id) as u1.m2_2?
                                        val newNode = diff.f(id) as u1.n2_2?
                                        val newAccessibilityNode = newNode?.a
                                            ?: run { i2.k_2.L("no value for specified key"); throw NullPointerException() }
                                        val sendEventForVirtualView = newAccessibilityNode.g
                                        val newNodeInfo = newAccessibilityNode.d
                                        val pairs = newNodeInfo.d
                                        if (oldNode == null) {
                                            for ((key, _) in newNodeInfo) {
                                                if (key == a2.q_2.u) {
                                                    val newText = pairs[a2.q_2.u] as List<*>?
                                                    cb.j(
                                                        (newText?.firstOrNull() as c2.g_2?).toString(),
                                                        sendEventForVirtualView
                                                    )
                                                }
                                            }
                                        } else {
                                            for ((key, _) in newNodeInfo) {
                                                if ((key as a2.t_2) == a2.q_2.u) {
                                                    val oldText = oldNode.a.d[a2.q_2.u] as List<*>?
                                                    val oldAnnotated = oldText?.firstOrNull() as c2.g_2?
                                                    val newText = pairs[a2.q_2.u] as List<*>?
                                                    val newAnnotated = newText?.firstOrNull() as c2.g_2?
                                                    if (oldAnnotated != newAnnotated) {
                                                        cb.j(newAnnotated.toString(), sendEventForVirtualView)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifts the next metadata byte into the low eight bits.
                                    bitmask = bitmask shr 8
                                }
                                // A short count means this was the last group, so the walk ends.
                                if (bitCount != 8) break
                            }
                            if (i == lastIndex) break
                            i++
                        }
                    }
                    // After all text has been compared, the stored map is rebuilt from a fresh
                    // result of f; each entry is wrapped together with another f result and stored
                    // through i under the same id.
                    untilUnchanged.a()
                    val newer = cb.f()
                    val diff2 = newer
                    val removedIds = diff2.b
                    val afterSnapshot = diff2.c
                    val diffArray = diff2.a
                    val lastIndex2 = diffArray.size - 2
                    if (lastIndex2 >= 0) {
                        var i = 0
                        while (true) {
                            var bitmask = diffArray[i]
                            val isSet: Boolean =
                                (bitmask.inv() shl 7) and bitmask and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L
                            if (isSet) {
                                val bitCount = 8 - ((i - lastIndex2).inv() ushr 31)
                                for (j in 0 until bitCount) {
                                    if ((bitmask and 0xFFL) < 128L) {
                                        val bitIndex = (i shl 3) + j
                                        val id = removedIds[bitIndex]
                                        // Ids and values are read at the same slot index, so the
                                        // two arrays must stay aligned.
                                        val removedNode = afterSnapshot[bitIndex] as u1.n2_2
                                        val removed = u1.m2_2(removedNode.a, cb.f())
                                        untilUnchanged.i(id, removed)
                                    }
                                    bitmask = bitmask shr 8
                                }
                                if (bitCount != 8) break
                            }
                            if (i == lastIndex2) break
                            i++
                        }
                    }
                    // The root snapshot is replaced and s is cleared only when a change was
                    // processed.
                    cb.r = u1.m2_2(view.semanticsOwner.a(), cb.f())
                    cb.s = false
                }
            }
            // This kind is the one set by the secondary constructor, and it always throws
            // NullPointerException.
            14 -> throw NullPointerException()
            else -> (target as Function2<Any?, Any?, Any?>).invoke(false, "خطا در ذخیره فایل صدا")
        }
    }
}
