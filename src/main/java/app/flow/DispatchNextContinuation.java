/*
 * Keeps the resume label and delivered result for TickSource.dispatchNext while it is suspended.
 * It has no saved locals of its own.
 */
package app.flow;

public final class DispatchNextContinuation extends Y5.c_2 {
    public int label;
    public final TickSource owner;
    public Object result;

    public DispatchNextContinuation(TickSource tickSource, Y5.c_2 completion) {
        super(completion);
        this.owner = tickSource;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption. dispatchNext is then re-entered with
        // 0L and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatchNext(0L, this);
    }
}
