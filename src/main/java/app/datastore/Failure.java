/*
 * State variant that records a failure together with its Throwable.
 */
package app.datastore;

public final class Failure extends State {
    public final Throwable exception;

    public Failure(Throwable th) {
        this.exception = th;
    }
}
