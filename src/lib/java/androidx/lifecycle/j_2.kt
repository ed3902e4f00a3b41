/*
 * Drives two jobs kept on the d_2 in m. g cancels and clears the job in m.w, then launches a c_2
 * block into m.v unless m.v already holds one. h launches a b_2 block into m.w on the immediate
 * main dispatcher. Both read l with !!, so l must be set first.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.lifecycle

import androidx.arch.core.internal.SafeIterableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class j_2 : I_2() {
    @JvmField
    var l: SafeIterableMap<Any?, Any?>? = null

    @JvmField
    var m: d_2? = null

    override fun g() {
        val iterator = l!!.iterator()
        if (iterator.hasNext()) {
            iterator.next().value!!
            throw ClassCastException()
        }
        val m = this.m
        if (m != null) {
            val w = m.w as Job?
            w?.cancel(null)
            m.w = null
            // This check keeps g from starting a second c_2 while m.v still holds a job.
            if (m.v as Job? == null) {
                val block = c_2(m, null)
                m.v = (m.t as CoroutineScope).launch(block = block as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    override fun h() {
        val iterator = l!!.iterator()
        if (iterator.hasNext()) {
            iterator.next().value!!
            throw ClassCastException()
        }
        val m = this.m
        if (m != null) {
            // h must not run twice without a g between the calls, since only g sets m.w back to
            // null.
            if (m.w as Job? != null) {
                throw IllegalStateException("Cancel call cannot happen without a maybeRun")
            }
            val block = b_2(m, null)
            m.w = (m.t as CoroutineScope).launch(
                Dispatchers.Main.immediate,
                block = block as suspend CoroutineScope.() -> Unit
            )
        }
    }

    suspend fun l() {
    }
}
