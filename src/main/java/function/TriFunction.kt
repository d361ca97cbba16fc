/*
 * Declares a function type whose apply maps three arguments to one result.
 */
package function

import kotlin.jvm.internal.FunctionBase

interface TriFunction<P1, P2, P3, R> : FunctionBase<R> {

    fun apply(p1: P1, p2: P2, p3: P3): R

}
