/*
 * Continuation frame for the static DataStoreFile.scopedUpdate that saves a value, the store and
 * an o6.n_2 completion; e records the result, sets the sign bit of label and re-invokes
 * scopedUpdate with owner, null and itself.
 */
package app.datastore;

public final class ScopedUpdateContinuation extends Y5.c_2 {
    public Object saved;
    public DataStoreFile store;
    public o6.n_2 completion;
    public Object result;
    public int label;
    public final DataStoreFile owner;

    public ScopedUpdateContinuation(DataStoreFile dataStoreFile, Y5.c_2 caller) {
        super(caller);
        this.owner = dataStoreFile;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DataStoreFile.scopedUpdate(this.owner, null, this);
    }
}
