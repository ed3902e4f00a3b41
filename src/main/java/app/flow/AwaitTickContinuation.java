/*
 * Keeps the suspended state of TickerImpl.awaitTick between resumptions: the resume label, the
 * delivered result, and the owner and the two long values saved across a suspension.
 */
package app.flow;

public final class AwaitTickContinuation extends Y5.c_2 {
    public int label;
    public final TickerImpl owner;
    public Object result;
    public TickerImpl spilledOwner;
    public long spilledFirst;
    public long spilledSecond;

    public AwaitTickContinuation(TickerImpl tickerImpl, Y5.c_2 completion) {
        super(completion);
        this.owner = tickerImpl;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption. awaitTick is then re-entered with two
        // zero longs, and this object supplies the saved values.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitTick(0L, 0L, this);
    }
}
