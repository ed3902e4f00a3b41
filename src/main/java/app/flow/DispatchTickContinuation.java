/*
 * Keeps the resume label and delivered result for TickSource.dispatchTick while it is suspended.
 * It has no saved locals of its own.
 */
package app.flow;

public final class DispatchTickContinuation extends Y5.c_2 {
    public int label;
    public final TickSource owner;
    public Object result;

    public DispatchTickContinuation(TickSource tickSource, Y5.c_2 completion) {
        super(completion);
        this.owner = tickSource;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption. dispatchTick is then re-entered with
        // two zero longs and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatchTick(0L, 0L, this);
    }
}
