/*
 * Continuation frame that keeps an iterator, a saved value and the last result across suspension;
 * e records the result, sets the sign bit of label and re-enters h6.a_2.l.
 */
package app.datastore;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation extends Y5.c_2 {
    public Iterator iterator;
    public Serializable savedValue;
    public Object result;
    public int label;

    public IteratorContinuation(W5.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return h6.a_2.l(null, null, this);
    }
}
