/*
 * Continuation frame for StateHolder.setTransform that keeps three saved values, an f6.s_2
 * reference and the store across suspension; e records the result, sets the sign bit of label and
 * re-enters setTransform with null and itself.
 */
package app.datastore;

public final class SetTransformContinuation extends Y5.c_2 {

    public Object firstSaved;
    public Object secondSaved;
    public Object thirdSaved;
    public f6.s_2 valueRef;
    public DataStoreFile store;
    public Object result;
    public int label;
    public final StateHolder owner;

    public SetTransformContinuation(StateHolder stateHolder, Y5.c_2 completion) {
        super(completion);
        this.owner = stateHolder;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setTransform(null, this);
    }
}
