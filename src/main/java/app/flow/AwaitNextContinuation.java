/*
 * Keeps the suspended state of TickerImpl.awaitNext between resumptions: the resume label, the
 * delivered result, and the owner and long value saved across a suspension.
 */
package app.flow;

public final class AwaitNextContinuation extends Y5.c_2 {
    public int label;
    public final TickerImpl owner;
    public Object result;
    public TickerImpl spilledOwner;
    public long spilledLong;

    public AwaitNextContinuation(TickerImpl tickerImpl, Y5.c_2 completion) {
        super(completion);
        this.owner = tickerImpl;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption. awaitNext is then
        // re-entered with 0L and this object, which carries the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitNext(0L, this);
    }
}
