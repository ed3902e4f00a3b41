/*
 * Continuation frame for DataStoreFile.write that keeps two saved values; e stores the result,
 * sets the sign bit of label and resumes write with itself.
 */
package app.datastore;

public final class WriteContinuation extends Y5.c_2 {

    public Object firstSaved;
    public Object secondSaved;
    public Object result;
    public int label;
    public final DataStoreFile owner;

    public WriteContinuation(DataStoreFile dataStoreFile, Y5.c_2 completion) {
        super(completion);
        this.owner = dataStoreFile;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(this);
    }
}
