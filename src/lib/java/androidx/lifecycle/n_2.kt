/*
 * Collects the flow w as a hand-built suspend state machine. It takes the H_2 scope stored in v,
 * wraps it in a ScopeEmitter with 1 as the first argument, and collects w into that emitter. c_2
 * reaches this block through w.s and passes it the H_2 it builds. State u is 0 before collection
 * starts and 1 after it, so a resume after a suspended collect only finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import emitters.ScopeEmitter
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class n_2(
    @JvmField val w: Flow<Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var u = 0

    @JvmField
    var v: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A new instance per start keeps u at 0 and v bound to the scope of that start.
        val block = n_2(w, completion as Continuation<Any?>)
        block.v = value
        return block
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val u = this.u
        if (u != 0) {
            if (u != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (result is Result.Failure) throw result.exception
        } else {
            if (result is Result.Failure) throw result.exception
            val v = this.v as H_2
            val collector = ScopeEmitter(1, v)
            this.u = 1
            // Collects the flow with this block as the continuation.
            val collect = w::collect as Function2<Any?, Any?, Any?>
            // A bound reference to a suspend function runs as a plain function whose last argument
            // is the continuation. COROUTINE_SUSPENDED back means collection paused, and
            // resumeWith later re-enters invokeSuspend in state 1.
            if (collect.invoke(collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as H_2
        return (create(scope, completion as Continuation<*>) as n_2).invokeSuspend(Unit)
    }
}
