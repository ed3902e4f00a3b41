/*
 * Continuation frame for DataStoreFile.updateData that keeps the store and two saved values; e
 * records the result, sets the sign bit of label and calls updateData with two nulls and itself.
 */
package app.datastore;

public final class UpdateDataContinuation extends Y5.c_2 {
    public DataStoreFile store;
    public Object firstSaved;
    public Object secondSaved;
    public Object result;
    public int label;
    public final DataStoreFile owner;

    public UpdateDataContinuation(DataStoreFile dataStoreFile, Y5.c_2 completion) {
        super(completion);
        this.owner = dataStoreFile;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateData(null, null, this);
    }
}
