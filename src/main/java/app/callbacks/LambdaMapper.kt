/*
 * A single Function1 type acts as three mappers, chosen by classId and shared as companion
 * singletons.
 */
package app.callbacks

import kotlin.jvm.internal.Lambda

class LambdaMapper(arity: Int, val classId: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    companion object {
        val unitMapper = LambdaMapper(1, 0)
        val fieldMapper = LambdaMapper(1, 1)
        val differenceMapper = LambdaMapper(1, 2)
    }

    override fun invoke(`p1`: Any?): Any? {
        if (classId == 0) {
            (`p1` as Number).toLong()
            return Unit
        }
        if (classId == 1) {
            return (`p1` as AgeGroup).level
        }
        // Any classId other than 0 or 1 ends here and returns the bounds height, e.g. top 10 and
        // bottom 40 give 30.
        val bounds = (`p1` as AgeGroup).bounds
        return bounds.bottom - bounds.top
    }
}
