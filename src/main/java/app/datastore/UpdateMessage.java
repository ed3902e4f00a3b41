/*
 * Message carrying an update request: the transform, the o6.n_2 completion, the State it was built
 * with and the caller's context, which is passed through i_2.e.
 */
package app.datastore;

public final class UpdateMessage extends Message {
    public final o6.n_2 completion;
    public final State currentState;
    public final Y5.j_2 scope;
    public final W5.i_2 callerContext;

    public UpdateMessage(e6.e transform, o6.n_2 completion, State state, W5.i_2 callerContext) {
        f6.i_2.e(callerContext, "callerContext");
        // Any e6.e that is not a Y5.j_2 makes this cast throw ClassCastException.
        this.scope = (Y5.j_2) transform;
        this.completion = completion;
        this.currentState = state;
        this.callerContext = callerContext;
    }
}
