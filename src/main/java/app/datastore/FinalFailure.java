/*
 * State variant that wraps a Throwable, which it first passes to i_2.e.
 */
package app.datastore;

import f6.i_2;

public final class FinalFailure extends State {
    public final Throwable exception;

    public FinalFailure(Throwable th) {
        i_2.e(th, "finalException");
        this.exception = th;
    }
}
