/*
 * Runs a coroutine body as a hand-built state machine, and j_2.g launches it. It builds an H_2
 * from w.b and the launching scope's context, then runs the n_2 block held in w.s with that scope.
 * When that block finishes, whether or not it suspended, it runs the DoneCallback in w.u. Field u
 * holds the resume state: 0 before the first step, 1 after the n_2 call. Field v holds the scope
 * that create stores.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import callbacks.DoneCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class c_2(
    @JvmField val w: d_2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var u = 0

    @JvmField
    var v: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each start gets a fresh instance with u at 0, so one run's state is never carried into
        // the next.
        val block = c_2(w, completion as Continuation<Any?>)
        block.v = value
        return block
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val u = this.u
        val w = this.w
        if (u != 0) {
            if (u != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (result is Result.Failure) throw result.exception
        } else {
            if (result is Result.Failure) throw result.exception
            val v = this.v as CoroutineScope
            val scope = H_2(w.b as j_2, v.coroutineContext)
            val s = w.s as n_2
            // The state is set before the call, so a resume after suspension takes the state-1
            // branch and goes straight on to the callback.
            this.u = 1
            if (s.invoke(scope, this) === suspended) {
                return suspended
            }
        }
        (w.u as DoneCallback).run()
        return Unit
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScope
        return (create(scope, completion as Continuation<*>) as c_2).invokeSuspend(Unit)
    }
}
