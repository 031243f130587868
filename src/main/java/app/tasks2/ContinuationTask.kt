/*
 * Runs one of twenty suspend bodies, chosen by kind, as a resumable state machine. A caller
 * invokes a task with a receiver and a completion. d then builds a fresh task of the same kind
 * that carries the same captured values, and h runs that copy's body from label 0. When a call
 * inside a body returns the suspend marker, h passes it straight up. The next h call then enters
 * the arm named by label, and first and second hold any locals that must survive. Kind 13 builds a
 * kind 12 task for its own work, and kind 5 keeps its threshold in label instead of a resume
 * point.
 */
package app.tasks2

import app.quiz2.ChildProfile
import android.content.Context
import android.graphics.Bitmap
import android.hardware.Sensor
import android.widget.Toast
import app.ui.CertificateShare
import app.ui.ShareCallback
import i0.e1_2
import i0.k2_2
import i0.n1_2
import i0.n2_2
import i0.u1_2
import java.util.concurrent.CancellationException
import n.c1_2
import q.g1_2
import u1.t1_2
import app.sound.ProgressReward

/**
 * Several suspend bodies share this class: [kind] selects the body that [h] runs,
 * and [label] records where a suspended body resumes.
 */
@Suppress("UNCHECKED_CAST")
class ContinuationTask : n4.i_2, v4.d_2 {
    /**
     * Fixed at construction and copied unchanged by d, so a task and every copy made from it run
     * the same body. Values 0 to 18 have their own branches in d and h. Any other value, which the
     * manager/owner constructor sets as 19, falls to the else branches.
     */
    @JvmField
    val kind: Int

    /**
     * Starts at 0 in every constructor but kind 5's. Each body sets it to 1, or to 2 for an
     * alternate path, just before a call that may suspend. That way the next h call resumes in the
     * matching arm, and any other value throws. Kind 5 never suspends and uses this field as its
     * percentage threshold.
     */
    @JvmField
    var label: Int = 0

    /**
     * For kinds that d builds with the four-argument constructor, d fills this with the receiver
     * passed to invoke. Other kinds take it from their creator. Kind 17 also stores its channel
     * here across suspensions.
     */
    @JvmField
    var first: Any? = null

    /**
     * Set by the creator in most kinds. Kind 17 also stores its channel iterator here so the loop
     * can continue after a resume.
     */
    @JvmField
    var second: Any? = null

    /**
     * The only captured value that never changes after construction; every constructor sets it.
     */
    @JvmField
    val third: Any?

    // For kind 5 the label field carries the required completion percentage.
    constructor(
        threshold: Int,
        items: ArrayList<*>?,
        enabled: i0.a1_2?,
        progress: e1_2?,
        completion: l4.d_2?,
    ) : super(2, completion) {
        kind = 5
        label = threshold
        first = items
        second = enabled
        third = progress
    }

    /**
     * first and second stay null until h saves the channel and its iterator there before the first
     * suspension.
     */
    constructor(channel: g5.b_2?, completion: l4.d_2?) : super(2, completion) {
        kind = 17
        third = channel
    }

    /**
     * d uses this for kinds 2, 4, 6, 11 and 13, where all three values come from the creator. Kind
     * 13's h also uses it to build a kind 12 task with a null completion.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: l4.d_2?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Leaves first null. d calls this for kinds 0, 1, 3, 7, 8, 9, 10, 12 and 14 and then stores
     * the receiver in first.
     */
    constructor(second: Any?, third: Any?, completion: l4.d_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.second = second
        this.third = third
    }

    /**
     * The handler is later invoked with pressScope and an offset built from down's c property.
     */
    constructor(
        onPress: Function3<Any?, Any?, Any?, Any?>?,
        pressScope: q.m0_2?,
        down: n1.t_2?,
        completion: l4.d_2?,
    ) : super(2, completion) {
        kind = 16
        first = onPress
        second = pressScope
        third = down
    }

    /**
     * d fills first with the receiver, which h stores into state before running block.
     */
    constructor(state: g1_2?, block: v4.d_2?, completion: l4.d_2?) : super(2, completion) {
        kind = 15
        second = state
        third = block
    }

    /**
     * coordinates and boundsProvider are used only to build the request that kind 18's body
     * queues.
     */
    constructor(
        responder: w.h_2?,
        coordinates: t1.w0_2?,
        boundsProvider: v4.a_2?,
        completion: l4.d_2?,
    ) : super(2, completion) {
        kind = 18
        first = responder
        second = coordinates
        third = boundsProvider
    }

    /**
     * manager goes to third and owner to second. The else branch of d passes them in this order,
     * so a copy keeps the same layout.
     */
    constructor(manager: z.n0_2?, owner: r0_2?, completion: l4.d_2?) : super(2, completion) {
        kind = 19
        third = manager
        second = owner
    }

    /**
     * Builds the copy that invoke runs, so the original stays at label 0 and can be invoked again.
     * The copy keeps the kind and the captured second and third, and first where the creator
     * supplied it. Where the body reads its receiver from first, value is stored there instead.
     * Only kind 5 carries a nonzero label into the copy.
     */
    override fun d(value: Any?, completion: l4.d_2): l4.d_2 {
        when (kind) {
            0 -> {
                val task = ContinuationTask(second as androidx.lifecycle.a0_2?, third as z.n0_2?, completion, 0)
                task.first = value
                return task
            }
            1 -> {
                val task = ContinuationTask(second as n2_2?, third as n.c_2?, completion, 1)
                task.first = value
                return task
            }
            2 -> return ContinuationTask(first as e0.j_2?, second as e0.c_2?, third as s.m_2?, completion, 2)
            3 -> {
                val task = ContinuationTask(second as s.k_2?, third as e0.a_2?, completion, 3)
                task.first = value
                return task
            }
            4 -> return ContinuationTask(first as e1.c_2?, second as Context?, third as ChildProfile?, completion, 4)
            // The threshold travels through label, which the kind 5 constructor copies back into
            // label.
            5 -> return ContinuationTask(label, first as ArrayList<*>?, second as i0.a1_2?, third as e1_2?, completion)
            6 -> return ContinuationTask(first as Sensor?, second as i0.a1_2?, third as i0.a1_2?, completion, 6)
            7 -> {
                val task = ContinuationTask(second as u1_2?, third as i0.v0_2?, completion, 7)
                task.first = value
                return task
            }
            8 -> {
                val task = ContinuationTask(second as l4.i_2?, third as h5.d_2?, completion, 8)
                task.first = value
                return task
            }
            9 -> {
                val task = ContinuationTask(second as h5.e_2?, third as i5.f_2?, completion, 9)
                task.first = value
                return task
            }
            10 -> {
                val task = ContinuationTask(second as c1_2?, third as i0.a1_2?, completion, 10)
                task.first = value
                return task
            }
            11 -> return ContinuationTask(first as s.k_2?, second as s.j_2?, third as e5.f0_2?, completion, 11)
            12 -> {
                val task = ContinuationTask(second as q.m_2?, third as v4.d_2?, completion, 12)
                task.first = value
                return task
            }
            13 -> return ContinuationTask(first as q.m_2?, second as o.p0_2?, third as v4.d_2?, completion, 13)
            14 -> {
                val task = ContinuationTask(second as q.f0_2?, third as g1_2?, completion, 14)
                task.first = value
                return task
            }
            15 -> {
                // The three-argument constructor sets kind to 15 itself, so no kind is passed
                // here.
                val task = ContinuationTask(second as g1_2?, third as v4.d_2?, completion)
                task.first = value
                return task
            }
            16 -> return ContinuationTask(
                first as Function3<Any?, Any?, Any?, Any?>?,
                second as q.m0_2?,
                third as n1.t_2?,
                completion,
            )
            17 -> return ContinuationTask(third as g5.b_2?, completion)
            18 -> return ContinuationTask(first as w.h_2?, second as t1.w0_2?, third as v4.a_2?, completion)
            else -> {
                // Reached for kind 19 and any other value not listed above. The argument order
                // matches the constructor that stores manager in third and owner in second.
                val task = ContinuationTask(third as z.n0_2?, second as r0_2?, completion)
                task.first = value
                return task
            }
        }
    }

    /**
     * Returns the suspend marker when a called function suspends, and g4.m_2.a when the body has
     * run to its end. In each arm, label is written before the call that may suspend and checked
     * on re-entry. A resumed call therefore skips the setup already done and continues after that
     * call.
     */
    override fun h(result: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0: first holds the receiver scope set by d.
                val suspended = m4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        x4.a_2.r0(result)
                        val scope = first as n1.e0_2
                        // The w value read from i2.o_2.a0(scope) goes into a fresh l_2 holder,
                        // which the a0.a_2 block receives along with source and manager.
                        val viewConfiguration = i2.o_2.a0(scope).w
                        val holder = l_2()
                        holder.b = viewConfiguration
                        val source = second as androidx.lifecycle.a0_2?
                        val manager = third as z.n0_2?
                        val block = a0.a_2(source, holder, manager, null)
                        // Written before the call so that, if i2.o_2.p suspends, the next h call
                        // only finishes the body instead of building the block again.
                        label = 1
                        if (i2.p_2.p(scope, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> x4.a_2.r0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return g4.m_2.a
            }
            // Kind 1: builds a flow from state and collects it into target within the receiver
            // scope.
            1 -> {
                val suspended = m4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        x4.a_2.r0(result)
                        val scope = first as e5.w_2?
                        val state = second as n2_2?
                        val producer = d0_2(state, 1)
                        // The producer d0_2(state, 1) is wrapped by e4.p3_2 and then
                        // androidx.lifecycle.a0_2 to give the flow collected below.
                        val snapshotBlock = e4.p3_2(producer, null)
                        val flow = androidx.lifecycle.a0_2(snapshotBlock)
                        val target = third as n.c_2?
                        val collector = g0_2(target, 0, scope)
                        label = 1
                        if (flow.j(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> x4.a_2.r0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return g4.m_2.a
            }
            // Kind 2: waits on the job in first and then cleans up both interaction and owner.
            2 -> {
                val interaction = third as s.m_2?
                val owner = second as e0.c_2
                // The A collection of owner receives the g call that ends this body on both the
                // normal and the failure path.
                val interactions = owner.A
                val suspended = m4.a_2.COROUTINE_SUSPENDED
                val current = label
                // Checked before any other work so that an unexpected label throws without running
                // either cleanup step.
                if (current != 0 && current != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On first entry, result is passed outside the try, so whatever that call throws
                // skips the cleanup.
                if (current == 0) {
                    x4.a_2.r0(result)
                }
                try {
                    if (current == 0) {
                        val job = first as e0.j_2
                        label = 1
                        if (job.a(this) === suspended) {
                            return suspended
                        }
                    } else {
                        // On resume, result is passed inside the try, so whatever that call throws
                        // still reaches the catch and its cleanup.
                        x4.a_2.r0(result)
                    }
                } catch (e: Throwable) {
                    // Cleanup also runs when the awaited work fails.
                    interactions.g(interaction)
                    i2.o_2.O(owner)
                    throw e
                }
                // g on interactions runs before i2.o_2.O on owner, in the same order as in the
                // catch.
                interactions.g(interaction)
                i2.o_2.O(owner)
                return g4.m_2.a
            }
            3 -> {
                // Starts as the suspend marker. Arm 0 ignores the value returned by h5.s_2.k and
                // returns this marker, so the body can only end through arm 1.
                var outcome: Any? = m4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        x4.a_2.r0(result)
                        val scope = first as e5.w_2?
                        val flow = (second as s.k_2).a
                        val indication = third as e0.a_2?
                        val collector = g0_2(indication, 1, scope)
                        label = 1
                        // This collection never completes normally.
                        h5.s_2.k(flow, collector, this)
                    }
                    1 -> {
                        x4.a_2.r0(result)
                        outcome = g4.m_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            4 -> {
                // Renders the certificate and shares it; a toast reports a failed render.
                val done = g4.m_2.a
                // Read before the label check because both the failure toast and the share below
                // need it.
                val context = second as Context
                val suspended = m4.a_2.COROUTINE_SUSPENDED
                val current = label
                if (current != 0 && current != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                var value = result
                if (current == 0) {
                    x4.a_2.r0(value)
                }
                // Assigned only at the end of the try. The catch returns, so image is always set
                // when the share code runs.
                val image: b1.h_2?
                try {
                    if (current == 0) {
                        val layer = first as e1.c_2
                        label = 1
                        // value holds either the suspend marker or the finished layer result from
                        // layer.i.
                        value = layer.i(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        x4.a_2.r0(value)
                    }
                    // On the resume arm, value is the result passed to h, cast the same way as an
                    // immediate result.
                    image = value as b1.h_2?
                } catch (e: Exception) {
                    // Only Exception is caught here. Errors and other Throwables pass through
                    // without a toast.
                    Toast.makeText(
                        context,
                        "\u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc\u0650 \u06af\u0648\u0627\u0647\u06cc \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f. \u0644\u0637\u0641\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                        Toast.LENGTH_LONG,
                    ).show()
                    // Nothing is shared after a failed render; the body still ends with the normal
                    // done value.
                    return done
                }
                // b1.n0_2.l turns the rendered image into the Bitmap handed to the share call.
                val bitmap: Bitmap = b1.n0_2.l(image)
                val profile = third as ChildProfile?
                val name = profile?.name ?: ""
                // ShareCallback gets the same context, with 0 as its second argument.
                CertificateShare.shareImage(
                    context,
                    bitmap,
                    "\u06af\u0648\u0627\u0647\u06cc \u0646\u0645\u0648\u0646\u0647 - " + name,
                    ShareCallback(context, 0),
                )
                return done
            }
            5 -> {
                // Kind 5 never suspends, so label is read only as the threshold and no resume arm
                // exists.
                val threshold = label
                x4.a_2.r0(result)
                // Fires once the completed share of the items reaches the threshold percentage.
                if ((second as i0.a1_2).getValue() as Boolean &&
                    (threshold <= 0 || (third as e1_2).h() * 100 >= (first as ArrayList<*>).size * threshold)
                ) {
                    ProgressReward.trigger()
                }
                return g4.m_2.a
            }
            // Kind 6: sets the flag in second after a wait, and label records which wait is
            // pending.
            6 -> {
                val suspended = m4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        x4.a_2.r0(result)
                        // Without a sensor the flag is set after a short delay, otherwise after a long timeout.
                        if (first as Sensor? == null) {
                            // Label 1 marks the short wait, so a resume here goes to arm 1, which
                            // sets the flag without any further check.
                            label = 1
                            if (e5.y_2.d(1500L, this) === suspended) {
                                return suspended
                            }
                            (second as i0.a1_2).setValue(true)
                            return g4.m_2.a
                        }
                        // Label 2 marks the long wait. After it, control falls through to the
                        // check below in both the immediate and resumed cases.
                        label = 2
                        if (e5.y_2.d(25000L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        x4.a_2.r0(result)
                        (second as i0.a1_2).setValue(true)
                        return g4.m_2.a
                    }
                    2 -> x4.a_2.r0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // If third became true during the long wait, second is left as it is. Otherwise
                // second is set to true.
                val detected = third as i0.a1_2
                if (!(detected.getValue() as Boolean)) {
                    (second as i0.a1_2).setValue(true)
                }
                return g4.m_2.a
            }
            7 -> {
                // Like kind 3, arm 0 returns the suspend marker no matter what state.b returns.
                // Only arm 1 yields done.
                var outcome: Any? = m4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        x4.a_2.r0(result)
                        val scope = first as e5.w_2?
                        val state = second as u1_2
                        val holder = third as i0.v0_2?
                        label = 1
                        // This call never completes normally.
                        state.b(scope, holder, this)
                    }
                    1 -> {
                        x4.a_2.r0(result)
                        outcome = g4.m_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Kind 8: sends the flow in third to the producer in first, either directly or under
            // another context.
            8 -> {
                val flow = third as h5.d_2?
                val context = second as l4.i_2?
                val suspended = m4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        x4.a_2.r0(result)
                        val producer = first as n1_2?
                        if (context == l4.j_2.d) {
                            val collector = k2_2(producer, 0)
                            label = 1
                            // third must be non-null on this path; a null flow throws here before
                            // anything is collected.
                            if (flow!!.j(collector, this) === suspended) {
                                return suspended
                            }
                        } else {
                            val block = a0.b_2(flow, producer, null, 11)
                            // A different label from the direct path keeps the two suspension
                            // points apart. Both resume through the same arm and need no further
                            // work.
                            label = 2
                            if (e5.y_2.u(context, block, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2 -> x4.a_2.r0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return g4.m_2.a
            }
            // Kind 9: outcome stays done unless the final emit call returns the suspend marker.
            9 -> {
                var outcome: Any? = g4.m_2.a
                val suspended = m4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        x4.a_2.r0(result)
                        val scope = first as e5.w_2
                        val collector = second as h5.e_2?
                        val source = third as i5.f_2
                        val context = source.d
                        val capacity = source.e
                        // A capacity of -3 becomes -2 for the new channel. For example, -3 maps to
                        // -2, while 0 or 64 pass through unchanged.
                        val bufferCapacity = if (capacity == -3) -2 else capacity
                        val overflow = source.f
                        val block = i5.e_2(source, null, 0)
                        // The channel gets the mapped capacity, the source's overflow setting f,
                        // and 4 as its last argument.
                        val channel = g5.i_2.a(bufferCapacity, overflow, 4)
                        // The context of the receiver scope is combined with the source's own
                        // context d before the producer is created.
                        val combined = e5.y_2.f(scope.f(), context, true)
                        val dispatcher = e5.e0_2.a
                        val producerContext =
                            if (combined !== dispatcher && combined.j(l4.e_2.d) == null) combined.d(dispatcher) else combined
                        val producer = g5.n_2(producerContext, channel)
                        // The producer receives the i5.e_2 block through e0 before the collector
                        // is attached by the emit call below.
                        producer.e0(3, producer, block)
                        label = 1
                        // true is passed together with the collector in second and the producer
                        // built above.
                        val emitted = h5.t_2.e(collector, producer, true, this)
                        if (emitted === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> x4.a_2.r0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            10 -> {
                // Read outside the label switch but used only in arm 0, so a resume ignores it.
                val source = second as c1_2?
                val suspended = m4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        x4.a_2.r0(result)
                        val scope = first as n1_2?
                        val producer = m.s_2(source, 0)
                        val snapshotBlock = e4.p3_2(producer, null)
                        val flow = androidx.lifecycle.a0_2(snapshotBlock)
                        val state = third as i0.a1_2?
                        val collector = h5.h_2(scope, source, state, 2)
                        label = 1
                        if (flow.j(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> x4.a_2.r0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return g4.m_2.a
            }
            // Kind 11: passes the interaction to the interactions object and then calls c on the
            // handle in third.
            11 -> {
                val suspended = m4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        x4.a_2.r0(result)
                        val interactions = first as s.k_2
                        val interaction = second as s.j_2?
                        label = 1
                        // If this call suspends, arm 1 finishes the body, so the handle step runs
                        // once on either path.
                        if (interactions.a(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> x4.a_2.r0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null handle is skipped, and the body still completes with done.
                val handle = third as e5.f0_2?
                handle?.c()
                return g4.m_2.a
            }
            12 -> {
                // The d state of second is true only while block runs. It is set to false on every
                // exit: normal end, a throw from the block call, and a throw from the resume step.
                val dragging = (second as q.m_2).d
                val suspended = m4.a_2.COROUTINE_SUSPENDED
                val current = label
                if (current != 0 && current != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (current == 0) {
                    x4.a_2.r0(result)
                    val scope = first as q.n0_2?
                    dragging.setValue(true)
                    try {
                        val block = third as v4.d_2
                        label = 1
                        // If block suspends, the state stays true until a later h call resumes
                        // this task and reaches the reset.
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        dragging.setValue(false)
                        throw e
                    }
                } else {
                    try {
                        x4.a_2.r0(result)
                    } catch (e: Throwable) {
                        dragging.setValue(false)
                        throw e
                    }
                }
                dragging.setValue(false)
                return g4.m_2.a
            }
            // Kind 13: runs a kind 12 task built from the same state and block under the state's
            // mutex c and scope b.
            13 -> {
                val suspended = m4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        x4.a_2.r0(result)
                        val state = first as q.m_2
                        val mutex = state.c
                        val scope = state.b
                        val priority = second as o.p0_2?
                        val block = third as v4.d_2?
                        val task = ContinuationTask(state, block, null, 12)
                        label = 1
                        if (e5.y_2.c(o.r0_2(priority, mutex, task, scope, null), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> x4.a_2.r0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return g4.m_2.a
            }
            // Kind 14: wraps the receiver scope and the state in third into a q.b_2 adapter, with
            // 2 as its middle argument, and runs block with it.
            14 -> {
                val suspended = m4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        x4.a_2.r0(result)
                        val scope = first as q.e1_2?
                        val block = second as q.f0_2
                        val state = third as g1_2?
                        val adapter = q.b_2(scope, 2, state)
                        label = 1
                        if (block.invoke(adapter, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> x4.a_2.r0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return g4.m_2.a
            }
            // Kind 15: the receiver scope is stored into state's h before block runs, so block can
            // read it through state.
            15 -> {
                val suspended = m4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        x4.a_2.r0(result)
                        val scope = first as q.n0_2?
                        val state = second as g1_2
                        state.h = scope
                        val block = third
                        val target = state.i
                        label = 1
                        // block is invoked on the i property of state, not on the receiver scope
                        // itself.
                        if ((block as v4.d_2).invoke(target, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> x4.a_2.r0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return g4.m_2.a
            }
            // Kind 16: runs the press handler once with the press scope and the position of the
            // down event.
            16 -> {
                val suspended = m4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        x4.a_2.r0(result)
                        val onPress = first
                        val pressScope = second as q.m0_2?
                        val position = (third as n1.t_2).c
                        // The c position of the down event is turned into an offset by a1.c_2
                        // before the handler sees it.
                        val offset = a1.c_2(position)
                        label = 1
                        if ((onPress as Function3<Any?, Any?, Any?, Any?>).invoke(pressScope, offset, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> x4.a_2.r0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return g4.m_2.a
            }
            17 -> {
                // Consumes the channel and sends apply notifications while snapshot changes are pending.
                val suspended = m4.a_2.COROUTINE_SUSPENDED
                // On first entry, the channel comes from third. On resume, the channel and
                // iterator come from first and second, where they were saved before the task
                // suspended.
                val current = label
                var source: g5.b_2? = null
                val channel: g5.p_2
                var iterator: g5.a_2? = null
                when (current) {
                    0 -> {
                        x4.a_2.r0(result)
                        source = third as g5.b_2
                        channel = source
                    }
                    1 -> {
                        iterator = second as g5.a_2
                        channel = first as g5.p_2
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Holds either the Boolean from iterator.b or the suspend marker; on resume, it
                // starts as the result passed to h.
                var hasNext: Any? = result
                try {
                    if (current == 0) {
                        iterator = g5.a_2(source)
                        // Saved into fields before each possible suspension, because locals do not
                        // survive the return of h.
                        first = channel
                        second = iterator
                        label = 1
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    } else {
                        x4.a_2.r0(hasNext)
                    }
                    while (hasNext as Boolean) {
                        // The value returned by iterator.c is not used; each pass only reacts to
                        // its arrival.
                        iterator!!.c()
                        // Cleared before the modified set is read, so a change made after this
                        // point is seen on a later pass.
                        t1_2.b.set(false)
                        // The check runs under the s0.n_2.b lock, while s0.n_2.a is called only
                        // after the lock is released.
                        val hasChanges = synchronized(s0.n_2.b) {
                            val modified = (s0.n_2.i.get() as s0.b_2).h
                            modified != null && modified.h()
                        }
                        if (hasChanges) {
                            s0.n_2.a()
                        }
                        first = channel
                        second = iterator
                        label = 1
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // A CancellationException is passed on to the channel as it is. Any other
                    // failure is wrapped in a new CancellationException with the original as its
                    // cause.
                    var cause: CancellationException? = null
                    if (e is CancellationException) {
                        cause = e
                    }
                    if (cause == null) {
                        cause = CancellationException("Channel was consumed, consumer had failed")
                        cause.initCause(e)
                    }
                    // The channel receives the cause first, and then the original exception is
                    // rethrown to the caller.
                    channel.b(cause)
                    throw e
                }
                // Reached when iterator.b reports no more elements; the channel then receives null
                // as its cause.
                channel.b(null)
                return g4.m_2.a
            }
            // Kind 18: queues a request built from the responder, coordinates and bounds, unless
            // the bounds are null or queue.M0 accepts them at once.
            18 -> {
                var outcome: Any? = g4.m_2.a
                val responder = first as w.h_2
                val suspended = m4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        x4.a_2.r0(result)
                        // The q property of responder holds both the pending-request vector u and
                        // the flags y and z used below.
                        val queue = responder.q
                        val coordinates = second as t1.w0_2?
                        val boundsProvider = third as v4.a_2?
                        val request = w.f_2(responder, coordinates, boundsProvider)
                        label = 1
                        // If this first bounds value is null, or queue.M0 returns true, the body
                        // ends with done and never suspends.
                        val bounds = request.invoke() as a1.d_2?
                        if (bounds != null && !queue.M0(bounds, queue.y)) {
                            // A continuation built from this task is created and prepared with t
                            // before it can be resumed or stored.
                            val delegate = i2.o_2.N(this)
                            val continuation = e5.f_2(1, delegate)
                            continuation.t()
                            val entry = q.i_2(request, continuation)
                            val requests = queue.u
                            val vector = requests.a
                            // Bounds are read again before queuing. A null here resumes the
                            // continuation at once with done, and nothing is queued.
                            val currentBounds = request.invoke() as a1.d_2?
                            if (currentBounds == null) {
                                continuation.i(outcome)
                            } else {
                                // The continuation gets q.b_2 over the request list so the entry
                                // can be handled if the continuation is cancelled.
                                continuation.v(q.b_2(requests, 0, entry))
                                val last = vector.f - 1
                                // The walk starts at the index given by a5.d_2(0, last, 1).e and
                                // moves down toward 0.
                                var index = a5.d_2(0, last, 1).e
                                var inserted = false
                                // Walks the queue from the newest request and cancels requests that do not overlap.
                                if (index >= 0) {
                                    while (true) {
                                        val otherBounds = (vector.d[index] as q.i_2).a.invoke() as a1.d_2?
                                        if (otherBounds != null) {
                                            val intersection = currentBounds.d(otherBounds)
                                            // Equal intersection means the new bounds lie inside
                                            // the other request's bounds. For example, 10,10 to
                                            // 20,20 inside 0,0 to 50,50 places the entry just
                                            // after that request, and the walk stops.
                                            if (intersection == currentBounds) {
                                                vector.a(index + 1, entry)
                                                inserted = true
                                                break
                                            }
                                            // This case applies when the other request's bounds
                                            // are not inside the new bounds.
                                            if (intersection != otherBounds) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var cancelIndex = vector.f - 1
                                                if (cancelIndex <= index) {
                                                    while (true) {
                                                        (vector.d[index] as q.i_2).b.m(cause)
                                                        if (cancelIndex == index) {
                                                            break
                                                        }
                                                        cancelIndex++
                                                    }
                                                }
                                            }
                                        }
                                        if (index == 0) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // When no queued request contains the new bounds, the entry goes
                                // to the front of the vector.
                                if (!inserted) {
                                    vector.a(0, entry)
                                }
                                // queue.N0 is called only while the z flag of the queue is false.
                                if (!queue.z) {
                                    queue.N0()
                                }
                            }
                            // outcome becomes the suspend marker only when continuation.s returns
                            // it. Any other result ends the body with done.
                            if (continuation.s() === suspended) {
                                outcome = suspended
                            }
                        }
                    }
                    1 -> x4.a_2.r0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            else -> {
                val suspended = m4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        x4.a_2.r0(result)
                        // Kind 19 and other unlisted kinds: builds an e4.i_2 block from the
                        // receiver scope, manager and owner and runs it through e5.y_2.c.
                        val scope = first as n1.e0_2?
                        val manager = third as z.n0_2?
                        val owner = second as r0_2?
                        val block = e4.i_2(scope, manager, owner, null)
                        label = 1
                        if (e5.y_2.c(block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> x4.a_2.r0(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return g4.m_2.a
            }
        }
    }

    /**
     * Each call works on a fresh copy from d, so this task's own label and fields stay as they
     * were. The first h call receives g4.m_2.a as its initial result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = d(p1, p2 as l4.d_2) as ContinuationTask
        // Kind 5 never suspends, so h's return value is dropped and done is returned directly.
        if (kind == 5) {
            val done = g4.m_2.a
            task.h(done)
            return done
        }
        return task.h(g4.m_2.a)
    }
}
