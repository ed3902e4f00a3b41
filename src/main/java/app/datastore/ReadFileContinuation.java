/*
 * Continuation frame for DataStoreFile.readFile that keeps the store and the open FileInputStream
 * between suspensions; e saves the result, sets the sign bit of label and calls readFile with
 * itself.
 */
package app.datastore;

import java.io.FileInputStream;

public final class ReadFileContinuation extends Y5.c_2 {

    public DataStoreFile store;
    public FileInputStream inputStream;
    public Object result;
    public int label;
    public final DataStoreFile owner;

    public ReadFileContinuation(DataStoreFile dataStoreFile, Y5.c_2 completion) {
        super(completion);
        this.owner = dataStoreFile;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readFile(this);
    }
}
