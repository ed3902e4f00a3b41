/*
 * Declares four tick operations whose defaults ignore their arguments. The long-returning methods
 * return Y.c_2.b, and the awaiting methods return a new l_2 built from l_2.b.
 */
package app.flow;

import G0.l_2;

public interface Ticker {
    default long nextTick(long value, int flags) {
        return Y.c_2.b;
    }

    default Object awaitTick(long first, long second, Y5.c_2 continuation) {
        return new l_2(l_2.b);
    }

    default Object awaitNext(long value, Y5.c_2 continuation) {
        return new l_2(l_2.b);
    }

    default long nextTickDelta(long first, long second, int flags) {
        return Y.c_2.b;
    }
}
