/*
 * Draws one frame of an animation driven by the number held in progressState, with kind choosing
 * the routine. Kind 1 scatters 42 particles that rise and fade, kind 4 sweeps a slanted gradient
 * band across the area, and any other kind passes the progress to a layer's f and g. Every invoke
 * reads progressState again, so each frame uses its current number.
 */
package app.ui

class DrawLambda(val progressState: i0.n2_2<*>, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(arg1: Any?) {
        when (kind) {
            1 -> drawBurst(arg1 as d1.e_2)
            4 -> drawGradient(arg1 as d1.e_2)
            else -> {
                val layer = arg1 as b1.p0_2
                // The state is read as a Number and converted to Float, so any numeric state type
                // works, and the same p goes to both layer calls.
                val p = (progressState.value as Number).toFloat()
                layer.f(p)
                layer.g(p)
            }
        }
    }

    private fun drawBurst(drawScope: d1.e_2) {
        val w = a1.f_2.d(drawScope.d())
        val h = a1.f_2.b(drawScope.d())
        // Fixed seed, so every frame draws the same particles
        val r = y4.e_2()
        r.e = 20260814
        r.f = 0
        r.g = 0
        r.h = 0
        r.i = -20260815
        r.j = -727762944
        var i = 0
        // r.c() is called 64 times on the seeded object before the particle loop reads its first
        // value.
        while (i < 64) {
            r.c()
            i = i + 1
        }
        var k = 0
        // Every particle takes its values from r in call order, so adding, removing or reordering
        // an r call changes the values of every later particle.
        while (k < 42) {
            val delay = r.b() * 0.3f
            // A particle starts after its delay and reaches 1 when the overall progress reaches 1.
            // With delay 0.3 and progress 0.65 the ratio is (0.65 - 0.3) / (1 - 0.3) = 0.5, which
            // is then passed through Q with bounds 0 and 1.
            val localProgress = x4.a_2.Q(((progressState.value as Number).toFloat() - delay) / (1.0f - delay), 0.0f, 1.0f)
            // A particle whose local progress is not above zero draws nothing in this frame.
            if (!(localProgress <= 0.0f)) {
                val startX = (r.b() - 0.5f) * w * 0.3f + w / 2f
                val endX = (r.b() - 0.5f) * w * 0.7f + startX
                val rise = (r.b() * 0.55f + 0.4f) * h
                val x = i2.p_2.G(startX, endX, localProgress)
                // The vertical position starts at 1.15 times the height and moves up by rise as
                // localProgress goes from 0 to 1. With h = 1000, rise 600 and localProgress 0.5 it
                // is 1150 - 300 = 850.
                val sy = 1.15f * h - rise * localProgress
                val alpha = x4.a_2.Q(1f - localProgress, 0.0f, 1.0f)
                val palette = EmojiAnimations.colors
                val color = (palette[r.d(0, palette.size)] as b1.v_2).a
                val rot = r.b() * 360f
                // Every fourth particle (k = 0, 4, 8 and so on) is drawn from starPath, and the
                // rest are drawn through d1.e_2.B at an offset built from x and sy.
                if (k % 4 == 0) {
                    val base = drawScope.x(6)
                    val s = base + (drawScope.x(8) * r.b())
                    (drawScope.D().b as androidx.lifecycle.a0_2).F(x, sy)
                    // The nested try/finally blocks undo in reverse order: each u call restores
                    // the count saved before its own block, and the outermost finally calls F with
                    // -x and -sy to pair the F(x, sy) above. Later particles start from the same
                    // state even if a draw call throws.
                    try {
                        val pivot = drawScope.W()
                        val outer = drawScope.D()
                        val count = outer.k()
                        outer.f().l()
                        try {
                            (outer.b as androidx.lifecycle.a0_2).C(rot, pivot)
                            val inner = drawScope.D()
                            val n = inner.k()
                            inner.f().l()
                            try {
                                (inner.b as androidx.lifecycle.a0_2).D(s, s, 0L)
                                d1.e_2.g0(drawScope, EmojiAnimations.starPath, color, alpha, null, 56)
                            } finally {
                                inner.f().k()
                                inner.u(n)
                            }
                        } finally {
                            outer.f().k()
                            outer.u(count)
                        }
                    } finally {
                        (drawScope.D().b as androidx.lifecycle.a0_2).F(-x, -sy)
                    }
                } else {
                    val rx = drawScope.x(4)
                    val rSize = rx + (drawScope.x(7) * r.b())
                    val off = x4.a_2.v(x, sy)
                    d1.e_2.B(drawScope, color, rSize, off, alpha, 112)
                }
            }
            k = k + 1
        }
    }

    private fun drawGradient(drawScope: d1.e_2) {
        val w = a1.f_2.d(drawScope.d())
        val h = a1.f_2.b(drawScope.d())
        val bandW = 0.5f * w
        val p = (progressState.value as Number).toFloat()
        // The band's left edge moves from -bandW at progress 0 to w at progress 1, so the band
        // starts fully off the left side and ends fully off the right. With w = 400, bandW = 200
        // and p = 0.5 the edge is at -200 + 600 * 0.5 = 100.
        val startX = -bandW + ((w + bandW) * p)
        // The brush runs from (startX, -h) to (startX + bandW, h), which slants the band. Both
        // outer stops use the same b1.v_2.g color around the middle stop.
        val brush = b1.f0_2(h4.n_2.F0(arrayOf(b1.v_2(b1.v_2.g), b1.v_2(b1.v_2.c(0.22f, b1.v_2.d)), b1.v_2(b1.v_2.g))), x4.a_2.v(startX, -h), x4.a_2.v(startX + bandW, h))
        d1.e_2.c0(drawScope, brush, 0L, 0L, 0.0f, null, 126)
    }
}
