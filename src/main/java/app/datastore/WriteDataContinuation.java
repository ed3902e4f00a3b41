/*
 * Continuation frame for DataStoreFile.writeData that keeps the store across suspension; e records
 * the result, sets the sign bit of label and re-enters writeData.
 */
package app.datastore;

public final class WriteDataContinuation extends Y5.c_2 {

    public DataStoreFile store;
    public Object result;
    public int label;
    public final DataStoreFile owner;

    public WriteDataContinuation(DataStoreFile dataStoreFile, Y5.c_2 completion) {
        super(completion);
        this.owner = dataStoreFile;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeData(this);
    }
}
